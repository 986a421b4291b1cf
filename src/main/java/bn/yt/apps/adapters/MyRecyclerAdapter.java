/*
 * Binds a list of VideoItem objects to RecyclerView rows, loading each thumbnail with Picasso and
 * showing the title and vName. A tapped row is reported to the ItemClickListener with its item and
 * position. filterList rebuilds the shown list from a snapshot taken at construction, then has the
 * RecyclerView redraw.
 */
package bn.yt.apps.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bn.yt.apps.R;
import bn.yt.apps.beans.VideoItem;
import bn.yt.apps.interfaces.ItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.CustomViewHolder> {
    /**
     * The list that is shown; the constructor keeps the caller's own list rather than a copy, so
     * filterList changes the caller's list too.
     */
    private List<VideoItem> feedItemList;
    /**
     * Copy of every item passed in, taken once in the constructor; filtering starts from it each
     * time, so items dropped by one query can come back for the next.
     */
    private List<VideoItem> tempList;
    private Context mContext;
    private ItemClickListener listener;

    public MyRecyclerAdapter(Context context, List<VideoItem> feedItemList,ItemClickListener listener) {
        this.feedItemList = feedItemList;
        this.mContext = context;
        this.listener = listener;
        tempList = new ArrayList<>();
        tempList.addAll(feedItemList);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, null);
        CustomViewHolder viewHolder = new CustomViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int i) {
        // Each bind sets a fresh click listener, so a recycled holder reports the item and
        // position it was last bound to.
        final VideoItem feedItem = feedItemList.get(i);

        //Download image using picasso library
        Picasso.with(mContext).load(feedItem.getThumbUrl())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(customViewHolder.imageView);

        customViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(feedItem,i);
            }
        });

        //Setting text view title
        customViewHolder.textView.setText(feedItem.getTitle());
        customViewHolder.textView2.setText(feedItem.getvName());

    }

    @Override
    public int getItemCount() {
        // Counts the current filtered list, not the full snapshot.
        return (null != feedItemList ? feedItemList.size() : 0);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;
        protected TextView textView;
        protected TextView textView2;

        public CustomViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imv_thumbnail);
            this.textView = (TextView) view.findViewById(R.id.tv_title);
            this.textView2 = (TextView) view.findViewById(R.id.tv_desc);
        }
    }

    public void filterList(String charText ){
        // Both the query and the compared fields are lower-cased with the device locale, so
        // matching ignores case; e.g. query 'shiva' matches a vName containing 'Shiva'.
        charText = charText.toLowerCase(Locale.getDefault());
        feedItemList.clear();
        // An empty query restores every item in its original order.
        if ( charText.length() == 0 ){
            feedItemList.addAll(tempList);
        }else{
            for (VideoItem item : tempList) {
                // A substring match on either the title or vName is enough; an item matching both
                // is still added only once.
                if (item.getTitle().toLowerCase(Locale.getDefault()).contains(charText) || item.getvName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    feedItemList.add(item);
                }
            }
        }
        // Needed because the list was changed in place; without it the RecyclerView keeps drawing
        // the old rows.
        notifyDataSetChanged();
    }
}

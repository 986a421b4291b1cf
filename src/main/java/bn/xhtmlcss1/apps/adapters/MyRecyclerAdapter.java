/*
 * Binds a list of VideoItem entries to RecyclerView rows, showing each item's thumbnail through
 * Picasso and its title and vName in two text views. The constructor keeps the caller's list as
 * the live data and copies its contents into a second list that serves as the unfiltered source.
 * filterList rebuilds the live list in place from that copy and redraws it. A row tap passes the
 * item and its bound position to the ItemClickListener.
 */
package bn.xhtmlcss1.apps.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bn.xhtmlcss1.apps.R;
import bn.xhtmlcss1.apps.beans.VideoItem;
import bn.xhtmlcss1.apps.interfaces.ItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.CustomViewHolder> {
    /**
     * The caller's own list, displayed and rewritten in place by filterList, so the caller's list
     * holds the filtered contents too.
     */
    private List<VideoItem> feedItemList;

    private Context mContext;

    private ItemClickListener listener;

    /**
     * Snapshot of the items given at construction; both branches of filterList rebuild from it, so
     * items filtered out can come back.
     */
    private List<VideoItem> tempList;

    public MyRecyclerAdapter(Context context, List<VideoItem> feedItemList, ItemClickListener listener) {
        this.feedItemList = feedItemList;
        this.mContext = context;
        this.listener = listener;
        tempList = new ArrayList<>();
        tempList.addAll(feedItemList);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the layout params on the row's root in the XML are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int position) {
        final VideoItem feedItem = feedItemList.get(position);

        //Render image using Picasso library
        Picasso.with(mContext)
                .load(feedItem.getThumbUrl())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(customViewHolder.imageView);

        // A new listener is set on every bind, replacing the one from the row's previous item;
        // position is the value captured at bind time.
        customViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(feedItem, position);
            }
        });

        //Setting text view title
        customViewHolder.textView.setText(feedItem.getTitle());

        customViewHolder.textView2.setText(feedItem.getvName());
    }

    @Override
    public int getItemCount() {
        return (null != feedItemList ? feedItemList.size() : 0);
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;
        protected TextView textView, textView2;

        public CustomViewHolder(View view) {
            super(view);

            this.imageView = (ImageView) view.findViewById(R.id.imv_thumbnail);
            this.textView = (TextView) view.findViewById(R.id.tv_title);
            this.textView2 = (TextView) view.findViewById(R.id.tv_desc);
        }
    }


    public void filterList(String query) {
        // Matching is case-insensitive in the default locale, and an empty query restores every
        // item from the snapshot. For example, the query "Rice" becomes "rice" and keeps only
        // items whose title or vName contains it, such as "Egg Fried Rice Recipe".
        query = query.toLowerCase(Locale.getDefault());
        feedItemList.clear();
        if (query.length() == 0) {
            feedItemList.addAll(tempList);
        } else {
            for (VideoItem item : tempList) {
                if (item.getTitle().toLowerCase(Locale.getDefault()).contains(query) 
                    || item.getvName().toLowerCase(Locale.getDefault()).contains(query)) {
                    feedItemList.add(item);
                }
            }
        }
        // Full refresh, since items may have been removed or restored at any position.
        notifyDataSetChanged();
    }

}

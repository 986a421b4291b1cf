/*
 * Binds VideoItems to list rows showing thumbnail, title and name, and forwards a row tap to the
 * ItemClickListener with the item and its bound position. The list passed in is used as the live
 * data and is changed by filterList. A separate copy taken in the constructor keeps the full set
 * to filter from.
 */
package bn.bbtv.apps.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bn.bbtv.apps.R;
import bn.bbtv.apps.beans.VideoItem;
import bn.bbtv.apps.interfaces.ItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.CustomViewHolder> {
    /**
     * Same list object the caller passed in, so filtering also changes the caller's list.
     */
    private List<VideoItem> feedItemList;
    /**
     * Full, unfiltered snapshot taken once at construction; items added to the caller's list later
     * are not in it.
     */
    private List<VideoItem> tempList;
    private Context mContext;
    private ItemClickListener listener;

    public MyRecyclerAdapter(Context context, List<VideoItem> feedItemList, ItemClickListener listener) {
        this.feedItemList = feedItemList;
        mContext = context;
        this.listener = listener;

        tempList = new ArrayList<>();
        tempList.addAll(feedItemList);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int i) {
        // The position is captured at bind time, so after filtering it is an index into the
        // filtered list, not the original order.
        final VideoItem feedItem = feedItemList.get(i);

        Picasso.with(mContext).load(feedItem.getThumbUrl())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(customViewHolder.imageView);

        customViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(feedItem, i);
            }
        });

        //Setting text views for title and name
        customViewHolder.textView.setText(feedItem.getTitle());
        customViewHolder.textView2.setText(feedItem.getvName());

    }

    @Override
    public int getItemCount() {
        // Zero rows when no list was given.
        return (null != feedItemList ? feedItemList.size() : 0);
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;
        protected TextView textView;
        protected TextView textView2;


        public CustomViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imv_thumbnail);
            textView = (TextView) view.findViewById(R.id.tv_title);
            textView2 = (TextView) view.findViewById(R.id.tv_desc);

        }
    }


    // Filters the shown items by title or name
    public void filterList(String charText) {
        // Both the query and each field are lowered with the default locale so matching ignores
        // case; for example Dribble matches names containing dribble. The query must not be null.
        charText = charText.toLowerCase(Locale.getDefault());
        feedItemList.clear();
        if (charText.length() == 0) {
            feedItemList.addAll(tempList);
        } else {
            for (VideoItem item : tempList) {
                if (item.getTitle().toLowerCase(Locale.getDefault()).contains(charText) || item.getvName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    feedItemList.add(item);
                }
            }
        }
        // A full refresh is needed because any number of rows may have been removed or restored at
        // once.
        notifyDataSetChanged();
    }
}

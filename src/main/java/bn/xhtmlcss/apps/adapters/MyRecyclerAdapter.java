/*
 * Feeds a list of VideoItem objects into a RecyclerView, one row per item with a thumbnail loaded
 * by Picasso, the title and the video name. The adapter shows feedItemList and keeps tempList as a
 * full copy taken at construction, so filterList can rebuild the shown rows from it on every
 * query. Row taps go to the ItemClickListener with the item and its index in the currently shown
 * list.
 */
package bn.xhtmlcss.apps.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bn.xhtmlcss.apps.R;
import bn.xhtmlcss.apps.beans.VideoItem;
import bn.xhtmlcss.apps.interfaces.ItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.CustomViewHolder> {
    /**
     * This is the caller's own list object, not a copy, so when filterList clears and refills it
     * the caller sees those changes too.
     */
    private List<VideoItem> feedItemList;
    /**
     * Snapshot of every item present at construction; only those items can come back through
     * filterList.
     */
    private List<VideoItem> tempList;
    private ItemClickListener listener;

    /**
     * Used only as the Picasso context for thumbnail loading.
     */
    private Context mContext;

    public MyRecyclerAdapter(Context context, List<VideoItem> feedItemList, ItemClickListener listener) {
        this.feedItemList = feedItemList;
        this.mContext = context;
        this.listener = listener;
        this.tempList = new ArrayList<>();
        tempList.addAll(feedItemList);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int i) {
        // Position i indexes the current, possibly filtered list, and the click handler below
        // reports that same index.
        final VideoItem feedItem = feedItemList.get(i);

        // Shows the launcher icon while the thumbnail loads and keeps it if the load fails.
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

        customViewHolder.textView.setText(feedItem.getTitle());
        customViewHolder.textView2.setText(feedItem.getvName());

    }

    @Override
    public int getItemCount() {
        return (null != feedItemList ? feedItemList.size() : 0);
    }

    // Keeps items whose title or video name contains the query; an empty query restores the full list.
    public void filterList(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Rebuilding from tempList after the clear keeps matches in their original order. For
        // example, the query "CSS" becomes "css" and keeps an item whose name is "Intro to CSS",
        // because both sides are lowercased.
        feedItemList.clear();
        if (charText.length() == 0) {
            feedItemList.addAll(tempList);
        } else {
            for (VideoItem item : tempList) {
                if (item.getTitle().toLowerCase(Locale.getDefault()).contains(charText) ||
                        item.getvName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    feedItemList.add(item);
                }
            }
        }
        // Redraws every row, which also rebinds the click handlers with the new positions.
        notifyDataSetChanged();
    }


    /**
     * Looks up the three child views once per holder, so rebinding a recycled row needs no further
     * findViewById calls.
     */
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

}

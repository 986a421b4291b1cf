/*
 * Shows VideoItem rows in a RecyclerView and narrows them with a text query. The constructor keeps
 * the caller's list as the displayed list and copies its items into a second list that never
 * changes afterwards. filterList rebuilds the displayed list from that copy and asks the view to
 * redraw. Each bound row loads its thumbnail, shows title and vName, and reports taps to the
 * ItemClickListener.
 */
package bn.cpch.apps.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bn.cpch.apps.R;
import bn.cpch.apps.beans.VideoItem;
import bn.cpch.apps.interfaces.ItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.CustomViewHolder> {
    /**
     * This is the caller's own list, not a copy, so filterList's clear and add also change the
     * list the caller passed in.
     */
    private List<VideoItem> feedItemList;
    private Context mContext;
    private ItemClickListener listener;
    /**
     * Snapshot of every item at construction. filterList always reads from here, so clearing
     * feedItemList never loses items, but items added to the caller's list later are not included.
     */
    private List<VideoItem> tempList;

    public MyRecyclerAdapter(Context context, List<VideoItem> feedItemList, ItemClickListener listener) {
        this.feedItemList = feedItemList;
        mContext = context;
        this.listener = listener;
        tempList = new ArrayList<>();
        tempList.addAll(feedItemList);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates one list_row per holder, and RecyclerView reuses these holders for other
        // positions.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int position) {
        // position indexes the current filtered list: if a filter leaves two items, position 1 is
        // the second match, not the second original item.
        final VideoItem feedItem = feedItemList.get(position);
        // The launcher icon shows while the image loads and if loading fails. Picasso's into also
        // drops any earlier request on this recycled ImageView.
        Picasso.with(mContext).load(feedItem.getThumbUrl())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(customViewHolder.imageView);
        // Set on every bind, replacing the listener from the view's previous use, so a click
        // reports the item and filtered position bound last.
        customViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(feedItem, position);
            }
        });
        customViewHolder.textView.setText(feedItem.getTitle());
        customViewHolder.textView2.setText(feedItem.getvName());
    }

    @Override
    public int getItemCount() {
        // Reads the displayed list, so the count drops as filterList removes items.
        return (null != feedItemList ? feedItemList.size() : 0);
    }

    /**
     * Holds the row's three views, found once when the row is inflated, so binding only sets their
     * content.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;
        protected TextView textView;
        protected TextView textView2;

        public CustomViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imv_thumbnail);
            this.textView = (TextView) view.findViewById(R.id.tv_title);
            // tv_desc is filled with the item's vName, not its desc field.
            this.textView2 = (TextView) view.findViewById(R.id.tv_desc);
        }
    }

    /**
     * charText must be non-null. An empty query restores every item. Otherwise an item is kept
     * when its title or vName contains the query, ignoring case in the default locale. Example:
     * "CLASS" keeps "7.1. Auto Storage Class". Items keep their original order, and any
     * item with a null title or vName throws here.
     */
    public void filterList(String charText) {
        // The query is lowercased here, and each field below, with the same locale, which makes
        // the contains checks case-insensitive.
        charText = charText.toLowerCase(Locale.getDefault());
        // Cleared before refilling so items matched by an earlier query don't remain.
        feedItemList.clear();
        if (charText.length() == 0) {
            feedItemList.addAll(tempList);
        } else {
            for (VideoItem item : tempList) {
                if (item.getTitle().toLowerCase(Locale.getDefault())
                        .contains(charText) ||
                        item.getvName().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                    feedItemList.add(item);
                }
            }
        }
        // Uses a full redraw, since any subset of rows may have appeared or gone.
        notifyDataSetChanged();
    }
}

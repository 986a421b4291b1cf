/*
 * Shows a list of VideoItem rows, each with a thumbnail, title and vName, and narrows that list by
 * a text query. The adapter keeps two lists: feedItemList, which rows are bound from, and
 * tempList, a fixed copy of the starting items that filterList rebuilds feedItemList from. Taps on
 * a row go to the ItemClickListener given to the constructor, with the item and its position in
 * the current, possibly filtered, list.
 */
package bn.lsps.apps.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bn.lsps.apps.R;
import bn.lsps.apps.beans.VideoItem;
import bn.lsps.apps.interfaces.ItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.CustomViewHolder> {
    /**
     * This is the caller's own list object, not a copy, so filterList clears and refills the list
     * the caller passed in.
     */
    private List<VideoItem> feedItemList;
    /**
     * Snapshot of the items at construction. Later changes to feedItemList never reach it, which
     * is what lets an empty query bring every item back.
     */
    private List<VideoItem> tempList;
    private Context mContext;
    private ItemClickListener listener;

    public MyRecyclerAdapter(Context context, List<VideoItem> feedItemList, ItemClickListener listener) {
        this.feedItemList = feedItemList;
        this.mContext = context;
        this.listener = listener;
        tempList= new ArrayList<>();
        // The copy is taken before any filtering, so it holds the full set. A null feedItemList
        // throws NullPointerException here.
        tempList.addAll(feedItemList);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int position) {
        // position indexes feedItemList, so after filtering it counts matching items only. For
        // example, with two matches, position 1 is the second match, wherever it sits in tempList.
        final VideoItem feedItem = feedItemList.get(position);

        //Render image using Picasso library
        Picasso.with(mContext).load(feedItem.getThumbUrl())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(customViewHolder.imageView);

        // The listener is set again on every bind because holders are reused. Replacing it makes a
        // recycled row report its current item and position.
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

    /**
     * Lower-cases the query and both fields with the default locale, so matching ignores case. An
     * empty query restores every item; otherwise items whose title or vName contains the query are
     * kept in their original order. For example, "JUKEBOX" keeps "Siva Sthuthi Sthotrams Jukebox".
     */
    public void filterList(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        feedItemList.clear();
        if (charText.length() == 0) {
            feedItemList.addAll(tempList);
        } else {
            for (VideoItem item : tempList) {
                if (item.getTitle().toLowerCase(Locale.getDefault()).contains(charText)
                        || item.getvName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    feedItemList.add(item);
                }
            }
        }
        // The whole list is reported as changed because the filter can drop or restore items at
        // any index.
        notifyDataSetChanged();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;
        protected TextView textView;
        protected TextView textView2;

        public CustomViewHolder(View view) {
            super(view);
            // The ids belong to R.layout.list_row, which is inflated in onCreateViewHolder. The
            // lookups run once per holder here rather than on every bind.
            this.imageView = (ImageView) view.findViewById(R.id.imv_thumbnail);
            this.textView = (TextView) view.findViewById(R.id.tv_title);
            this.textView2 = (TextView) view.findViewById(R.id.tv_desc);
        }
    }
}

/*
 * Shows a list of VideoItem rows in a RecyclerView and reports taps to an ItemClickListener. Each
 * row has a Picasso-loaded thumbnail, the title and the vName. The displayed list is the caller's
 * own list object, and a copy taken at construction keeps the full set. filterList rebuilds the
 * displayed list from that copy, then asks the RecyclerView to rebind every row.
 */
package bn.fdv.apps.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bn.fdv.apps.R;
import bn.fdv.apps.beans.VideoItem;
import bn.fdv.apps.interfaces.ItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.CustomViewHolder>  {

    /**
     * Backs every row. It is held by reference, so filterList's clear and refill also change the
     * list the caller passed in.
     */
    private List<VideoItem> feedItemList;
    private Context mContext;
    private ItemClickListener listener;
    /**
     * Snapshot of the items at construction time. Later changes to the caller's list are not in
     * it, so filterList can only restore what was present then.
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
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int position) {
        // position indexes the current, possibly filtered, list, and the click listener below
        // reports that same index.
        final VideoItem feedItem = feedItemList.get(position);

        // Shows the launcher icon while the thumbnail loads and again if it fails.
        Picasso.with(mContext)
                .load(feedItem.getThumbUrl())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(customViewHolder.imageView);

        customViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(feedItem, position);
            }
        });
        customViewHolder.textView.setText(feedItem.getTitle());
        customViewHolder.textView2.setText(feedItem.getvName());
    }

    @Override
    public int getItemCount() {
        return (null != feedItemList ? feedItemList.size() : 0);
    }

    /**
     * Keeps each saved item whose title or vName contains charText as a substring, comparing both
     * lower-cased in the default locale. charText and those two fields must be non-null, and an
     * empty query restores every saved item.
     */
    public void filterList(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        feedItemList.clear();
        if (charText.length() == 0) {
            feedItemList.addAll(tempList);
        }
        else
        {
            for (VideoItem videoItem : tempList)
            {
                if (videoItem.getTitle().toLowerCase(Locale.getDefault()).contains(charText) || videoItem.getvName().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    feedItemList.add(videoItem);
                }
            }
        }
        // Without this the RecyclerView keeps the old rows and the positions captured when they
        // were bound.
        notifyDataSetChanged();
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

}

/*
 * Shows video items in a RecyclerView, one row per item with a Picasso-loaded thumbnail, the title
 * and vName, and passes row taps to an ItemClickListener. filterList narrows the shown rows to the
 * items that match a query, drawing from a copy made at construction, then calls
 * notifyDataSetChanged so the rows rebind.
 */
package bobby.com.bn.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bobby.com.bn.R;
import bobby.com.bn.beans.VideoItem;
import bobby.com.bn.interfaces.ItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.CustomViewHolder> {
    /**
     * Backing list for the rows; it is the caller's own list object, so filterList clears and
     * refills that list in place.
     */
    private List<VideoItem> feedItemList;
    private Context mContext;
    /**
     * Snapshot of all items taken in the constructor; filterList always rebuilds from it, so items
     * added to the caller's list later are dropped by the next filter.
     */
    private List<VideoItem> tempList;
    private ItemClickListener listener;

    public MyRecyclerAdapter(Context context, List<VideoItem> feedItemList,ItemClickListener listener) {
        this.feedItemList = feedItemList;
        this.mContext = context;
        this.listener = listener;
        tempList=new ArrayList<>();
        tempList.addAll(feedItemList);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, null);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int  position) {
        // The tap handler captures this bind-time item and position and passes both to the
        // listener.
        final VideoItem feedItem = feedItemList.get(position);
        //Download image using picasso library
        Picasso.with(mContext).load(feedItem.getThumbUrl())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(customViewHolder.imageView);
        customViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(feedItem,position);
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
     * Case-insensitive substring match on title or vName in the default locale; for example "cat"
     * keeps an item titled "Funny Cats". An empty query restores the full snapshot.
     */
    public void filterList(String charText){
        charText = charText.toLowerCase(Locale.getDefault());
        feedItemList.clear();
        if (charText.length() == 0) {
            feedItemList.addAll(tempList);
        }
        else
        {
            for (VideoItem item : tempList)
            {
                if (item.getTitle().toLowerCase(Locale.getDefault()).contains(charText) || item.getvName().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    feedItemList.add(item);
                }
            }
        }
        // Needed because the list changed in place; without it the view keeps showing stale rows.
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

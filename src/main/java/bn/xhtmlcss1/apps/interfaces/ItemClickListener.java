package bn.xhtmlcss1.apps.interfaces;

import bn.xhtmlcss1.apps.beans.VideoItem;

/**
 *  Listener interface for recycler-view item click event callback<br>
 */
public interface ItemClickListener {
    /**
     * Call-back method for item click event
     *
     * @param feedItem  Feed item selected
     * @param position  Selected item position in the list
     */
    void onItemClick(VideoItem feedItem, int position);
}

/*
 * Callback that receives the tapped VideoItem and its position in the adapter's current list.
 */
package bn.fdv.apps.interfaces;

import bn.fdv.apps.beans.VideoItem;

public interface ItemClickListener {
    void onItemClick(VideoItem videoItem, int position);
}

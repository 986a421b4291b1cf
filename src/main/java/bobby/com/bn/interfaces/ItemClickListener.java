/*
 * Callback that receives the tapped video item and its row position.
 */
package bobby.com.bn.interfaces;

import bobby.com.bn.beans.VideoItem;

public interface ItemClickListener {
    void onItemClick(VideoItem feedItem, int position);
}

/*
 * Callback for a tapped row, given the item and its list position.
 */
package bn.lsps.apps.interfaces;

import bn.lsps.apps.beans.VideoItem;

public interface ItemClickListener {
    void onItemClick(VideoItem videoItem, int pos);
}

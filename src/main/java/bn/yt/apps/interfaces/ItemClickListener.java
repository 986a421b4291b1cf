/*
 * Callback through which the list adapter reports a tapped item and its position.
 */
package bn.yt.apps.interfaces;

import bn.yt.apps.beans.VideoItem;

public interface ItemClickListener {
    void onItemClick(VideoItem item,int position);
}

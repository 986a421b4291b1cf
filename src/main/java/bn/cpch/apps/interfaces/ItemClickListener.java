/*
 * Callback the list adapter calls when a row is tapped, passing the bound item and its position.
 */
package bn.cpch.apps.interfaces;

import bn.cpch.apps.beans.VideoItem;

public interface ItemClickListener {
    public void onItemClick(VideoItem item, int position);
}

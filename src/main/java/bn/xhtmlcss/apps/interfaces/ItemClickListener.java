/*
 * The list adapter calls this with the tapped item and its position.
 */
package bn.xhtmlcss.apps.interfaces;

import bn.xhtmlcss.apps.beans.VideoItem;

public interface ItemClickListener {
    public void onItemClick(final VideoItem item, final int position);
}

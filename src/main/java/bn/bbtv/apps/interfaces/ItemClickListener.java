/*
 * Callback through which a list reports a tapped video item and its position.
 */
package bn.bbtv.apps.interfaces;

import bn.bbtv.apps.beans.VideoItem;

public interface ItemClickListener {
  void onItemClick(VideoItem item, int position);
}

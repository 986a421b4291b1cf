/*
 * Immutable record of one video: its title, id, display name, thumbnail link and description, set
 * once in the constructor and read through getters.
 */
package bn.bbtv.apps.beans;

public class VideoItem {

  private String title;
  private String videoId;
  private String thumbUrl;
  private String vName;
  private String desc;

  /**
   * The name comes before the thumbnail link in the arguments, so callers must pass them in that
   * order.
   */
  public VideoItem(String title, String videoId, String vname, String thumbUrl, String desc) {
    this.title = title;
    this.videoId = videoId;
    this.thumbUrl = thumbUrl;
    this.vName = vname;
    this.desc = desc;
  }

  public String getVideoId() {
    return videoId;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public String getTitle() {
    return title;
  }

  public String getvName(){
    return vName;
  }

  public String getDesc() {
    return desc;
  }
}

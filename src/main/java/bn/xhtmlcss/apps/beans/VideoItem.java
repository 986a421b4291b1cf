/*
 * Fixed record for one video's id, thumbnail URL, title, name and description, which the list
 * adapter reads to draw rows and to filter them.
 */
package bn.xhtmlcss.apps.beans;

public class VideoItem {

    private String videoId;
    private String thumbUrl;
    private String title;
    private String vName;
    private String desc;

    /**
     * Parameters come in the order title, id, name, thumbnail URL, description, which is not the
     * field order.
     */
    public VideoItem(String title, String videoId, String vName, String thumbUrl, String desc) {
        this.title = title;
        this.videoId = videoId;
        this.thumbUrl = thumbUrl;
        this.vName = vName;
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

    public String getvName() {
        return vName;
    }

    public String getDesc() {
        return desc;
    }
}

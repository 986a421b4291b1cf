/*
 * Holds one video's title, id, thumbnail URL, vName and description, all set once in the
 * constructor and read through getters.
 */
package bn.xhtmlcss1.apps.beans;

public class VideoItem {
    private String title;
    private String videoId;
    private String thumbUrl;

    private String vName;
    private String desc;

    /**
     * Argument order differs from field order: vName comes before thumbUrl, so callers must pass
     * them in that order.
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

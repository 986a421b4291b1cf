/*
 * Holds the five strings that describe one video. They are set once in the constructor and only
 * read through getters afterwards.
 */
package bn.lsps.apps.beans;

public class VideoItem {
    private String videoId;
    private String title;
    private String thumbUrl;
    private String vName;
    private String desc;

    /**
     * The argument order is title, videoId, vName, thumbUrl, desc, which differs from the field
     * order. Callers must pass values in this order.
     */
    public VideoItem(String title, String videoId, String vName,String thumbUrl,  String desc) {
        this.title = title;
        this.videoId = videoId;
        this.thumbUrl = thumbUrl;
        this.vName=vName;
        this.desc=desc;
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

/*
 * Holds the five strings that describe one video; they are set once in the constructor and
 * afterwards only read through getters.
 */
package bn.yt.apps.beans;

public class VideoItem {

    private String videoId;
    private String title;
    private String desc;
    private String thumbUrl;
    private String vName;


    /**
     * Parameter order differs from field order: title, videoId, vName, thumbUrl, desc; callers
     * must pass them in this order.
     */
    public VideoItem(String title, String videoId,String vName,String thumbUrl,String desc) {
        this.title = title;
        this.videoId = videoId ;
        this.thumbUrl = thumbUrl;
        this.vName = vName;
        this.desc = desc;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getThumbUrl() {
        return thumbUrl ;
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

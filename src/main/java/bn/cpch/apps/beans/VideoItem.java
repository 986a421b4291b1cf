/*
 * Immutable holder for one video's title, id, thumbnail URL, vName and description, set once in
 * the constructor and read through getters.
 */
package bn.cpch.apps.beans;

public class VideoItem {
    private String title;
    private String videoId;
    private String thumbUrl;
    private String vName;
    private String desc;

    /**
     * Arguments come in the order title, videoId, vName, thumbUrl, desc, with vName before
     * thumbUrl unlike the field order; swapping those two strings mixes the values without any
     * error.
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

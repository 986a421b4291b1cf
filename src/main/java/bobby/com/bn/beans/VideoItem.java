/*
 * Holds one video's title, ID, vName, thumbnail URL and description, set once in the constructor
 * and read through getters.
 */
package bobby.com.bn.beans;

public class VideoItem {
    private String vName;
    private String title;
    private String thumbUrl;
    private String videoId;
    private String desc;

    /**
     * Argument order differs from field order: title, videoId, vName, thumbUrl, desc.
     */
    public VideoItem(String title, String videoId,String vName, String thumbUrl,String desc) {
        this.title = title;
        this.videoId = videoId;
        this.thumbUrl = thumbUrl;
        this.vName = vName;
        this.desc=desc;
    }

    public String getVideoId(){
        return this.videoId;
    }

    public String getThumbUrl(){
        return this.thumbUrl;
    }

    public String getTitle(){
        return this.title;
    }

    public String getvName(){
        return this.vName;
    }

    public String getDesc(){
        return this.desc;
    }
}

/*
 * Pairs a title with the resource id of a raw video file; both are fixed at construction.
 */
package torteno.fire.head.entity;

/**
 * A video that ships in res/raw.
 */
public class VideoInfo {
    private final String title;
    private final int rawId;

    public VideoInfo(String title, int rawId) {
        this.title = title;
        this.rawId = rawId;
    }

    public String getTitle() {
        return title;
    }

    public int getRawId() {
        return rawId;
    }
}

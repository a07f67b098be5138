/*
 * Mutable holder for media metadata (thumbnail, width, height, duration and an orientation string)
 * with plain accessors and a debug string.
 */
package media;

public class MediaExtraInfo {
    /**
     * Has no accessor; callers set and read the public field directly.
     */
    public String thumbnail;
    public int width;
    public int height;
    public long duration;
    public String orientation;

    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Labels the thumbnail field as videoThumbnail in the output.
     */
    @Override
    public String toString() {
        return "MediaExtraInfo{" +
                "videoThumbnail='" + thumbnail + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }
}

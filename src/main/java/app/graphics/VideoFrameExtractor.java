/*
 * Saves one frame every frameSeconds seconds of a video through FileUtils.saveBitmap, named
 * frame_0000, frame_0001 and so on. Any failure while reading is printed and ends extraction, and
 * the retriever is released in finally.
 */
package app.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.io.FileUtils;

import java.io.IOException;
import java.util.Locale;

public abstract class VideoFrameExtractor {
    public static void extractFrames(Context ctx, Uri uri, int frameSeconds) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            //在获取前，设置数据源
            mediaMetadataRetriever.setDataSource(ctx, uri);
            long duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            //这里默认每隔n秒取一帧
            int flag = (int) (duration / (frameSeconds * 1000));
            for (int i = 0; i < flag; i++) {
                //这里就是截图的方法了。需要参数：第n微秒。这里的单位是微秒，所以 *1000*1000
                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(i * frameSeconds * 1000L * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (bitmap != null) {
                    // %04d pads the index, so 7 becomes frame_0007 and the names sort in order.
                    FileUtils.saveBitmap(ctx, String.format(Locale.getDefault(), "frame_%04d", i), bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

}

package gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import app.io.FileUtils;
import okio.Okio;

/** Splits an animated GIF into its frames and saves each as an image, as VideoFrameExtractor does for a video. */
public final class GifSplitter {

    public static void split(Context ctx, Uri uri) {
        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(ctx).getBitmapPool()));
            decoder.read(Okio.buffer(Okio.source(in)).readByteArray());
            for (int i = 0; i < decoder.getFrameCount(); i++) {
                decoder.advance();
                Bitmap frame = decoder.getNextFrame();
                if (frame != null) {
                    FileUtils.saveBitmap(ctx, String.format(Locale.getDefault(), "gif_frame_%04d", i), frame);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

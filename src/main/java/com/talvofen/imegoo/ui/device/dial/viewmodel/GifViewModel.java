/*
 * Builds an animated GIF from a list of frame URIs and posts the resulting file to
 * gifFileLiveData. Each call writes to the same smack.gif in the app cache dir, replacing any
 * earlier one. Frames are scaled and added in list order, and the encoder is finished before the
 * file is posted.
 */
package com.talvofen.imegoo.ui.device.dial.viewmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.talrarex.droid.view.base.BaseViewModel;
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import app.io.FileUtils;

import com.bumptech.glide.gifencoder.AnimatedGifEncoder;

public class GifViewModel extends BaseViewModel {

    public final MutableLiveData<File> gifFileLiveData = new SingleLiveEvent<>();

    public void createGif(Activity context, int interval, int loopNum, List<Uri> fpsList) {
        //把所有帧合成gif
        try {
            String gifPath = FileUtils.getCacheDir(context) + "/smack.gif";
            File gifFile = new File(gifPath);
            FileOutputStream fos = new FileOutputStream(gifFile);

            AnimatedGifEncoder encoder = new AnimatedGifEncoder();
            //开始写入文件
            encoder.start(fos);
            //设置延迟时间
            encoder.setDelay(interval);
            //设置循环次数
            encoder.setRepeat(loopNum);

            // Each frame has its own try, so a URI that cannot be opened or decoded is logged and
            // skipped while the rest still go in. With no usable frames, the file is still
            // finished and posted.
            for (Uri fpsUri : fpsList) {
                try (InputStream inputStream =
                             context.getContentResolver().openInputStream(fpsUri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (bitmap != null) {
                        // Scales without filtering to a fixed 480 by 480 square, so frames with
                        // other aspect ratios are stretched.
                        Bitmap adjustedBitmap = Bitmap.createScaledBitmap(bitmap, 480, 480, false);
                        encoder.addFrame(adjustedBitmap);
                        bitmap.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            encoder.finish();
            fos.close();

            gifFileLiveData.postValue(gifFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

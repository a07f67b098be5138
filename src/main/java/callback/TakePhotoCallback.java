package callback;

import android.net.Uri;

/**
 * description ：拍照结果回调
 */
public interface TakePhotoCallback {
    void onSuccess(Uri uri);

    void onFailure();
}

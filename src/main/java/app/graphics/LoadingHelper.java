package app.graphics;

import android.app.Activity;

import com.talvofen.imegoo.view.LoadingDialog;

import app.callback2.ActionListener;

/**
 * description ：全局加载框，同一时间只显示一个；超时自动关闭并回调
 */
public class LoadingHelper {

    // 未指定时长时的超时秒数
    public static final int DEFAULT_TIMEOUT = 30;

    public static volatile LoadingHelper instance;

    public LoadingDialog dialog;

    public static LoadingHelper getInstance() {
        if (instance == null) {
            synchronized (LoadingHelper.class) {
                if (instance == null) {
                    instance = new LoadingHelper();
                }
            }
        }
        return instance;
    }

    public void show(Activity activity) {
        show(activity, "", DEFAULT_TIMEOUT);
    }

    public void show(Activity activity, String message) {
        show(activity, message, DEFAULT_TIMEOUT);
    }

    public void show(Activity activity, int timeoutSeconds) {
        show(activity, "", timeoutSeconds);
    }

    public void show(Activity activity, String message, int timeoutSeconds) {
        dismiss();
        dialog = new LoadingDialog(activity, timeoutSeconds, false);
        dialog.setMessage(message);
        dialog.show();
    }

    /**
     * 超时关闭后的回调
     */
    public void setCallback(ActionListener callback) {
        if (dialog != null) {
            dialog.setCallback(callback);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}

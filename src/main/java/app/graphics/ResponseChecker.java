package app.graphics;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.talvofen.request.HttpConfig;

/**
 * description ：检查服务器返回码：成功返回 true；失败时提示服务器的 msg，showOnSuccess 为 true 时成功也提示
 */
public abstract class ResponseChecker {

    public static boolean check(Context context, int code, String msg, boolean showOnSuccess) {
        boolean success = code == HttpConfig.getInstance().getSuccessCode();
        if ((!success || showOnSuccess) && context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
        return success;
    }
}

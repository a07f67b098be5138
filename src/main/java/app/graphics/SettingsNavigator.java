package app.graphics;

import android.content.Context;
import android.content.Intent;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.tool.WebViewActivity;

import app.io.DeviceInfo;

/**
 * description ：打开用户协议、隐私政策、使用指南网页（中文系统打开中文页）
 */
public abstract class SettingsNavigator {

    public static final String BASE_URL = "https://files.example/open/";

    public static void openUserAgreement(Context context) {
        open(context, context.getString(R.string.user_agreement), "UserAgreement");
    }

    public static void openPrivacyPolicy(Context context) {
        open(context, context.getString(R.string.privacy_policy), "PrivacyPolicy");
    }

    public static void openGuide(Context context) {
        open(context, context.getString(R.string.usage_guide), "UserGuide");
    }

    public static void open(Context context, String title, String page) {
        String lang = DeviceInfo.getLocaleTag(context).contains("zh") ? "zh" : "en";
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("titleName", title);
        intent.putExtra("javaScript", false);
        intent.putExtra("URL_NAME", BASE_URL + page + "_" + lang + ".html");
        context.startActivity(intent);
    }
}

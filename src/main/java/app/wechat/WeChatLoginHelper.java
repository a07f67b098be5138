package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * description ：微信登录：注册应用并请求授权，授权码由 WXEntryActivity 以 MessageEvent("event_wei_xin_login_success", code) 发出
 */
public abstract class WeChatLoginHelper {

    // 微信开放平台的 AppID（不在源码中）
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI api;

    public static void prepare(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static void requestLogin(int state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(state);
        api.sendReq(req);
    }
}

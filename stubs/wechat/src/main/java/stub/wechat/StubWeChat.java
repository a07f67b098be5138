package stub.wechat;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the WeChat app on the phone (tests and the start command only). {@link #install} puts a package
 * com.tencent.mm on the phone, signed with WeChat's public release certificate (the one the SDK checks before it
 * sends anything). {@link #answerAuthRequest} takes the auth request the app's SDK sent to WeChat's entry activity,
 * lets the named WeChat user "approve" it and answers the way WeChat does: it opens the requesting app's
 * {@code <package>.wxapi.WXEntryActivity} with a {@link SendAuth.Resp} holding an authorization code (derived from the
 * user and the app id, so one user always maps to one account) and the request's state.
 */
public final class StubWeChat {

    public static final String PACKAGE = "com.tencent.mm";
    private static final String ENTRY = "com.tencent.mm.plugin.base.stub.WXEntryActivity";
    private static final String RELEASE_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    private static String user;

    private StubWeChat() {
    }

    /** Installs WeChat with the named user logged in. */
    public static void install(Application app, String weChatUser) {
        user = weChatUser;
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[] {new Signature(RELEASE_CERT)};
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Answers the auth request the app last sent to WeChat; returns the app's WXEntryActivity that WeChat opened, or
     * null when no auth request was sent.
     */
    public static Activity answerAuthRequest(Application app) {
        ShadowApplication shadow = Shadows.shadowOf(app);
        Intent request;
        while ((request = shadow.getNextStartedActivity()) != null) {
            ComponentName c = request.getComponent();
            if (c != null && PACKAGE.equals(c.getPackageName()) && ENTRY.equals(c.getClassName())) {
                break;
            }
        }
        if (request == null || request.getExtras() == null) {
            return null;
        }
        String content = request.getStringExtra("_mmessage_content");
        String appPackage = request.getStringExtra("_mmessage_appPackage");
        String appId = content == null ? "" : content.substring(content.indexOf("appid=") + 6);
        SendAuth.Req req = new SendAuth.Req(request.getExtras());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.transaction = req.transaction;
        resp.state = req.state;
        resp.code = code(appId, req.scope);
        resp.lang = "en";
        resp.country = "CN";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");

        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = appPackage;
        args.targetClassName = appPackage + ".wxapi.WXEntryActivity";
        args.content = "weixin://oauth?code=" + resp.code + "&state=" + resp.state;
        args.bundle = bundle;
        MMessageActV2.send(app, args);

        Intent reply = shadow.getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> entry = (Class<? extends Activity>) Class.forName(reply.getComponent().getClassName());
            return Robolectric.buildActivity(entry, reply).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app has no " + args.targetClassName, e);
        }
    }

    /** The authorization code of this user for this app and scope. */
    static String code(String appId, String scope) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest((user + "|" + appId + "|" + scope).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                sb.append(String.format("%02x", d[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

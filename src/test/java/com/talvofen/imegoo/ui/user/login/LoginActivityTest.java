package com.talvofen.imegoo.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.main.MainActivity;
import com.talvofen.imegoo.ui.user.RegisterActivity;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.net.bean.UserBean;

import android.view.View;
import java.time.Duration;
import org.robolectric.shadows.ShadowSystemClock;
import app.graphics.PromptDialogHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.google.StubGoogleAccounts;
import stub.server.StubServer;
import stub.wechat.StubWeChat;

/**
 * Register, password login, Google and WeChat sign-in from the login screen, and its input checks.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;
    private ActivityController<LoginActivity> controller;
    private LoginActivity login;

    /** A user's tap: later than the app's double-tap guard (500 ms) allows. */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
    }

    @Before
    public void setUp() {
        // a dialog the prompt helper still holds from an earlier test belongs to a gone window
        PromptDialogHelper.getInstance().dialog = null;
        server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
        KernelSpUtils.removeOnlineUser();
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login = controller.get();
        login.binding.checkBox.setChecked(true);
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // counted in real sleeps: the app may move Robolectric's clock
        boolean ok = false;
        for (int i = 0; i < 1500 && !(ok = done.getAsBoolean()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", ok);
    }

    private Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private void register(String email, String password) throws InterruptedException {
        click(login.binding.textView3);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        register.binding.firstEditText.setText(email);
        click(register.binding.thirdTextView);
        await(() -> server.lastCode(email) != null && !register.binding.thirdTextView.isEnabled());
        register.binding.secondEditText.setText(server.lastCode(email));
        register.binding.thirdEditText.setText(password);
        register.binding.checkBox.setChecked(true);
        click(register.binding.materialButton);
        await(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    }

    @Test
    public void registerThenLogInWithTheMd5Password() throws InterruptedException {
        register("ann@mail.example", "secret12");
        assertFalse(KernelSpUtils.getToken().isEmpty());
        KernelSpUtils.removeOnlineUser();

        login.binding.editText1.setText("ann@mail.example");
        login.binding.editText2.setText("secret12");
        click(login.binding.button2);
        assertEquals(MainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        UserBean user = KernelSpUtils.getUserBean();
        assertFalse(user.getToken().isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void googleSignInLogsInAsThirdPartyType102() throws InterruptedException {
        StubGoogleAccounts.signIn(login, "bob@gmail.example", "Bob");
        click(login.binding.imageButton2);
        Intent google = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoogleLoginActivity sign = Robolectric.buildActivity(GoogleLoginActivity.class, google).setup().get();
        await(sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertEquals("bob@gmail.example", shadowOf(sign).getResultIntent().getStringExtra("id"));
        assertEquals("YOUR_GOOGLE_SERVER_CLIENT_ID", StubGoogleAccounts.lastServerClientId());

        shadowOf(login).receiveResult(google, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
        assertEquals(MainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        assertEquals("Bob", KernelSpUtils.getUserBean().getNickname());
    }

    @Test
    public void weChatAuthCodeLogsIn() throws InterruptedException {
        StubWeChat.install(RuntimeEnvironment.getApplication(), "wx-carol");
        click(login.binding.imageButton4);
        assertNotNull(StubWeChat.answerAuthRequest(RuntimeEnvironment.getApplication()));
        assertEquals(MainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        assertFalse(KernelSpUtils.getToken().isEmpty());
    }

    @Test
    public void emailAndPasswordAreCheckedBeforeLogin() {
        login.binding.editText1.setText("");
        click(login.binding.button2);
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.EnterEmail), ShadowToast.getTextOfLatestToast());

        login.binding.editText1.setText("not-an-email");
        click(login.binding.button2);
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.invalidEmail), ShadowToast.getTextOfLatestToast());

        login.binding.editText1.setText("ann@mail.example");
        login.binding.editText2.setText("");
        click(login.binding.button2);
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.input_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void domesticLoginTakesAPhoneNumber() {
        java.util.Locale.setDefault(java.util.Locale.CHINA);
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        try {
            LoginActivity phoneLogin = c.get();
            phoneLogin.binding.editText1.setText("2380000000");
            phoneLogin.binding.editText2.setText("secret12");
            click(phoneLogin.binding.button2);
            ShadowLooper.idleMainLooper();
            assertEquals(phoneLogin.getString(R.string.ErrorPhone), ShadowToast.getTextOfLatestToast());
        } finally {
            c.destroy();
            java.util.Locale.setDefault(java.util.Locale.US);
        }
    }
}

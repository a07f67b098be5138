package com.talvofen.imegoo.ui;

import static com.talvofen.imegoo.ui.user.login.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.main.MainActivity;
import com.talvofen.imegoo.ui.tool.WebViewActivity;
import com.talvofen.imegoo.ui.user.UserInfoActivity;
import com.talvofen.imegoo.ui.user.login.LoginActivity;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.net.bean.UserBean;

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
import org.robolectric.shadows.ShadowLooper;

import app.io.SpStore;
import stub.server.StubServer;

/**
 * The launcher's consent screen and its routing on each state, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = freshInstall();
    }

    /** The server stand-in started, and the app as freshly installed: no consent, no offline user, nobody logged in. */
    static StubServer freshInstall() {
        // a dialog the prompt helper still holds from an earlier test belongs to a gone window
        PromptDialogHelper.getInstance().dialog = null;
        StubServer server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
        SpStore.open("imegoo_data").remove("state_privacy_policy");
        SpStore.open("imegoo_data").remove("init_offline_user");
        KernelSpUtils.removeOnlineUser();
        return server;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The screen the launcher opens, waiting for the launch check to answer. */
    static Intent launch() throws InterruptedException {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = nextStarted();
        assertNotNull("the launcher opened nothing", next);
        assertTrue(launch.isFinishing());
        return next;
    }

    /** The next screen the app started, or null, waiting while the main looper runs (screens ask the server first). */
    static Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 1500 && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return next;
    }

    @Test
    public void consentLinksOpenTheWebPagesAndAgreeOpensLogin() throws InterruptedException {
        Intent consent = launch();
        assertEquals(LaunchPermissionsActivity.class.getName(), consent.getComponent().getClassName());
        LaunchPermissionsActivity screen = Robolectric.buildActivity(LaunchPermissionsActivity.class, consent).setup().get();

        Spanned text = (Spanned) screen.getBinding().privacyText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        links[1].onClick(screen.getBinding().privacyText);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL_NAME").endsWith("/PrivacyPolicy_en.html"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(page.getStringExtra("URL_NAME"), shadowOf(web.getBinding().webView).getLastLoadedUrl());

        click(screen.getBinding().agreeButton);
        assertTrue(SpStore.open("imegoo_data").get("state_privacy_policy", false));
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void routesOnEachState() throws InterruptedException {
        SpStore.open("imegoo_data").put("state_privacy_policy", true);
        assertEquals(UserInfoActivity.class.getName(), launch().getComponent().getClassName());

        SpStore.open("imegoo_data").put("init_offline_user", true);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());

        UserBean gone = new UserBean();
        gone.setToken("no-such-token");
        KernelSpUtils.saveUserBean(gone);
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        assertTrue(KernelSpUtils.getToken().isEmpty());
    }
}

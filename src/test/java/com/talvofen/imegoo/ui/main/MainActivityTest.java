package com.talvofen.imegoo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.FragmentMineBinding;
import com.talvofen.imegoo.ui.device.ota.FirmwareUpgradeActivity;
import com.talvofen.imegoo.ui.my.AboutActivity;
import com.talvofen.imegoo.ui.my.FeedbackActivity;
import com.talvofen.imegoo.ui.my.IntegralActivity;
import com.talvofen.imegoo.ui.tool.QrActivity;
import com.talvofen.kernel.KernelApplication;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory;
import com.talvofen.imegoo.view.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.io.Md5Util;
import app.io.SpStore;
import stub.server.StubServer;

/**
 * J10–J12, J14 and the watch-initiated prompts J52/J55: the main shell, the Mine tab and the screens it opens,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KernelApplication.class)
public class MainActivityTest {

    private StubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
        KernelSpUtils.removeOnlineUser();
        SpStore.open("imegoo_data").put("init_offline_user", true);
        ActivityManager.RunningAppProcessInfo me = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), 1, null);
        me.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(me));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static <T> T value(LiveData<T> data) throws InterruptedException {
        await(() -> data.getValue() != null);
        return data.getValue();
    }

    private FragmentMineBinding mine() {
        main.getBinding().radioButton4.performClick();
        ShadowLooper.idleMainLooper();
        return main.mineFragment.getBinding();
    }

    @Test
    public void tabsSwitchAndPlusOffersAddByQr() {
        assertTrue(main.homeFragment.isVisible());
        main.getBinding().radioButton2.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.deviceFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        main.getBinding().radioButton1.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.customizedFragment.isVisible());
        mine();
        assertTrue(main.mineFragment.isVisible());
        assertEquals(main.getString(R.string.me), main.getBinding().textView.getText().toString());

        main.getBinding().imageView.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.qrAddLinearLayout).performClick();
        assertEquals(QrActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(popup.isShowing());
    }

    @Test
    public void watchFindingThePhonePromptsUntilItStops() {
        EventBus.getDefault().post("event_start_find_phone");
        ShadowLooper.idleMainLooper();
        PromptDialog prompt = (PromptDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(main.getString(R.string.need_open_app_easy_find_phone), prompt.binding.titleText.getText().toString());

        EventBus.getDefault().post("event_stop_find_phone");
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        assertFalse(main.isPromptShowing);
    }

    @Test
    public void unfinishedOtaOpensTheForcedUpgrade() {
        EventBus.getDefault().post("event_ota_upgrade_not_complete");
        ShadowLooper.idleMainLooper();
        Intent upgrade = shadowOf(main).getNextStartedActivity();
        assertEquals(FirmwareUpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        assertTrue(upgrade.getBooleanExtra(FirmwareUpgradeActivity.FORCE_UPGRADE, false));
    }

    @Test
    public void mineOffersTheNewerVersionAndAbout() throws InterruptedException {
        FragmentMineBinding mine = mine();
        await(() -> mine.view2.getVisibility() == View.VISIBLE);
        mine.linearLayout3.performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertTrue(opened[0].getData().toString().endsWith("/files/app/imegoo-1.6.0.apk"));

        mine.linearLayout1.performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("V1.5.0", ((android.widget.TextView) page.findViewById(R.id.text_view2)).getText().toString());
    }

    @Test
    public void feedbackRefusesAnEmptyTextThenSends() throws InterruptedException {
        mine().constraintLayout3.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();

        feedback.getBinding().actionButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(feedback.getString(2131886883), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.getBinding().editText.setText("The strap is loose");
        feedback.getBinding().actionButton.performClick();
        await(feedback::isFinishing);
        assertEquals(feedback.getString(2131887160), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsShowTheBalanceAndCheckInOnce() throws InterruptedException {
        AccountViewModel vm = new AccountViewModelByFactory().create(AccountViewModel.class);
        vm.sendEmailCode("hal@mail.example");
        value(vm.sendEmailCodeLiveData);
        vm.emailRegister("hal@mail.example", Md5Util.md5("secret12"), server.lastCode("hal@mail.example"));
        KernelSpUtils.saveUserBean(value(vm.emailRegisterLiveData).getData());

        mine().textView3.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(IntegralActivity.class.getName(), intent.getComponent().getClassName());
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class, intent).setup().get();
        await(() -> points.getBinding().labelText2.getText().length() > 0 && points.getBinding().actionButton.isEnabled());
        int before = Integer.parseInt(points.getBinding().labelText2.getText().toString());

        points.getBinding().actionButton.performClick();
        await(() -> !points.getBinding().actionButton.isEnabled());
        assertTrue(Integer.parseInt(points.getBinding().labelText2.getText().toString()) > before);
    }
}

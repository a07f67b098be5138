package com.talvofen.imegoo.ui.main;

import static com.talvofen.imegoo.ui.user.login.LoginActivityTest.click;
import static com.talvofen.imegoo.ui.user.login.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.talvofen.imegoo.ui.my.AboutActivity;
import com.talvofen.imegoo.ui.my.FeedbackActivity;
import com.talvofen.imegoo.ui.my.IntegralActivity;
import com.talvofen.imegoo.ui.tool.QrActivity;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory;
import com.talvofen.imegoo.view.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import app.graphics.PromptDialogHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.io.Md5Util;
import app.io.SpStore;
import stub.server.StubServer;

/**
 * The main shell, the Mine tab and the screens it opens, and the watch-initiated prompts, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // a dialog the prompt helper still holds from an earlier test belongs to a gone window
        PromptDialogHelper.getInstance().dialog = null;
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

    private static <T> T value(LiveData<T> data) throws InterruptedException {
        await(() -> data.getValue() != null);
        return data.getValue();
    }

    private FragmentMineBinding mine() {
        click(main.getBinding().radioButton4);
        ShadowLooper.idleMainLooper();
        return main.mineFragment.getBinding();
    }

    @Test
    public void tabsSwitchAndPlusOffersAddByQr() {
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.deviceFragment.isAdded());
        click(main.getBinding().radioButton1);
        ShadowLooper.idleMainLooper();
        assertTrue(main.customizedFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        mine();
        assertTrue(main.mineFragment.isVisible());
        assertEquals(main.getString(R.string.me), main.getBinding().textView.getText().toString());

        click(main.getBinding().imageView);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.qrAddLinearLayout));
        assertEquals(QrActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(popup.isShowing());
    }

    @Test
    public void watchFindingThePhonePromptsUntilItStops() {
        EventBus.getDefault().post("event_start_find_phone");
        ShadowLooper.idleMainLooper();
        PromptDialog prompt = (PromptDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(main.getString(R.string.need_open_app_easy_find_phone), prompt.binding.messageText.getText().toString());

        EventBus.getDefault().post("event_stop_find_phone");
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        assertFalse(main.isPromptShowing);
    }

    @Test
    public void mineOffersTheNewerVersionAndAbout() throws InterruptedException {
        FragmentMineBinding mine = mine();
        await(() -> mine.view2.getVisibility() == View.VISIBLE);
        click(mine.linearLayout3);
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertTrue(opened[0].getData().toString().endsWith("/files/app/imegoo-1.6.0.apk"));

        click(mine.linearLayout1);
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("V1.5.0", ((android.widget.TextView) page.findViewById(R.id.text_view2)).getText().toString());
    }

    @Test
    public void feedbackRefusesAnEmptyTextThenSends() throws InterruptedException {
        click(mine().constraintLayout3);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();

        click(feedback.getBinding().actionButton);
        ShadowLooper.idleMainLooper();
        assertEquals(feedback.getString(2131886883), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.getBinding().editText.setText("The strap is loose");
        click(feedback.getBinding().actionButton);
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

        click(mine().textView3);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IntegralActivity.class.getName(), intent.getComponent().getClassName());
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class, intent).setup().get();
        await(() -> points.getBinding().recordList.getAdapter().getItemCount() > 0 && points.getBinding().actionButton.isEnabled());
        int before = Integer.parseInt(points.getBinding().labelText2.getText().toString());

        click(points.getBinding().actionButton);
        await(() -> !points.getBinding().actionButton.isEnabled());
        assertTrue(Integer.parseInt(points.getBinding().labelText2.getText().toString()) > before);
    }
}

package com.talvofen.imegoo.ui.user;

import static com.talvofen.imegoo.ui.user.login.LoginActivityTest.click;
import static com.talvofen.imegoo.ui.user.login.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.device.BoundWatch;
import com.talvofen.imegoo.ui.main.MainActivity;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory;
import com.talvofen.kernel.net.bean.UserBean;
import com.talvofen.pickerview.view.WheelView;
import com.talvofen.view.DecimalRulerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.graphics.PromptDialogHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.io.Md5Util;
import app.io.SpStore;
import stub.google.StubGoogleAccounts;
import stub.server.StubServer;

/**
 * Verify then reset/change/delete, the account page and logout, the profile, units, and the
 * permission and background-run pages, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private StubServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // a dialog the prompt helper still holds from an earlier test belongs to a gone window
        PromptDialogHelper.getInstance().dialog = null;
        server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
        KernelSpUtils.removeOnlineUser();
        SpStore.open("imegoo_data").remove("init_offline_user");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    private static <T> T value(LiveData<T> data) throws InterruptedException {
        await(() -> data.getValue() != null);
        return data.getValue();
    }

    /** A logged-in user registered by email (the app's own view model). */
    private UserBean loggedIn(String email) throws InterruptedException {
        AccountViewModel vm = new AccountViewModelByFactory().create(AccountViewModel.class);
        vm.sendEmailCode(email);
        value(vm.sendEmailCodeLiveData);
        vm.emailRegister(email, Md5Util.md5("secret12"), server.lastCode(email));
        UserBean user = value(vm.emailRegisterLiveData).getData();
        KernelSpUtils.saveUserBean(user);
        return user;
    }

    @Test
    public void verifiedCodeOpensResetChangeOrDelete() throws InterruptedException {
        loggedIn("dan@mail.example");
        Class<?>[] next = {ResetPasswordActivity.class, UpdateEmailOrPhoneActivity.class, DeleteAccountActivity.class};
        for (int type = 1; type <= 3; type++) {
            ValidAccountActivity valid = Robolectric.buildActivity(ValidAccountActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ValidAccountActivity.class).putExtra("type", type)).setup().get();
            valid.binding.editText.setText("dan@mail.example");
            click(valid.binding.textView);
            await(() -> !valid.binding.textView.isEnabled());
            assertEquals("", valid.binding.editText2.getText().toString()); // the code comes by mail only
            String code = server.lastCode("dan@mail.example");
            valid.binding.editText2.setText((code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
            ShadowToast.reset();
            click(valid.binding.materialButton);
            await(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            valid.binding.editText2.setText(code);
            click(valid.binding.materialButton);
            Intent[] started = new Intent[1];
            await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(next[type - 1].getName(), started[0].getComponent().getClassName());
        }
    }

    @Test
    public void accountShowsMaskedContactsAndLogoutSignsOutOfGoogleToo() throws InterruptedException {
        loggedIn("erin@mail.example");
        StubGoogleAccounts.signIn(RuntimeEnvironment.getApplication(), "erin@gmail.example", "Erin");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("e***@mail.example", account.binding.textView1.getText().toString());

        click(account.binding.materialButton);
        ShadowLooper.idleMainLooper();
        PromptDialog dialog = (PromptDialog) ShadowDialog.getLatestDialog();
        click(dialog.binding.secondButton);
        await(account::isFinishing);
        assertTrue(KernelSpUtils.getToken().isEmpty());
        await(() -> !StubGoogleAccounts.isSignedIn());
    }

    @Test
    public void newAccountPicksABirthdayAndItsSaveGoesToTheServerAndTheWatch() throws Exception {
        BoundWatch bound = BoundWatch.bind();
        loggedIn("eve@mail.example");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> "2000-01-01".contentEquals(info.getBinding().tvBirthday.getText())); // the new account's defaults

        click(info.getBinding().llBirthday);
        ViewGroup content = info.findViewById(android.R.id.content);
        ViewGroup picker = (ViewGroup) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        ((WheelView) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setCurrentPosition(90); // year 1990
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("1990-01-01", info.getBinding().tvBirthday.getText().toString());

        click(info.getBinding().llAvatar);
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        File avatar = new File(info.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("path", avatar.getPath()));
        click(info.getBinding().tvSave);
        await(info::isFinishing);

        assertEquals("1990-01-01", KernelSpUtils.getUserBean().getBirthday());
        assertTrue(KernelSpUtils.getUserBean().getAvatar().contains("/files/upload/"));
        byte[] frame = bound.lastSent(0x02, 0x05);
        assertEquals(1990, (frame[9] & 0xFF) << 8 | frame[10] & 0xFF);
        bound.release();
    }

    @Test
    public void offlineProfileIsSavedLocallyAndOpensMain() throws InterruptedException {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info.getBinding().llNickname);
        Intent nick = shadowOf(info).getNextStartedActivityForResult().intent;
        SetNickNameActivity set = Robolectric.buildActivity(SetNickNameActivity.class, nick).setup().get();
        set.getBinding().editText.setText("Fay");
        click(set.getBinding().button);
        shadowOf(info).receiveResult(nick, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        assertEquals("Fay", info.getBinding().tvNickname.getText().toString());

        click(info.getBinding().tvSave);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SpStore.open("imegoo_data").get("init_offline_user", false));
        assertEquals("Fay", KernelSpUtils.getUserBean().getNickname());
    }

    /** An imperial user picks the height in inches and the weight in pounds; the profile keeps centimetres and kilograms. */
    @Test
    public void imperialHeightAndWeightAreKeptInCentimetresAndKilograms() throws InterruptedException {
        UserBean user = KernelSpUtils.getUserBean();
        user.setMetricSystem(false);
        KernelSpUtils.saveUserBean(user);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info.getBinding().llHeight);
        ((DecimalRulerView) info.getDialogView().findViewById(2131297278)).chooseListener.onEndResult("70");
        click(info.getBinding().llWeight);
        ((DecimalRulerView) info.getDialogView().findViewById(2131297278)).chooseListener.onEndResult("220");
        click(info.getBinding().tvSave);

        assertEquals(178, KernelSpUtils.getUserBean().getHeight());
        assertEquals(99.8, KernelSpUtils.getUserBean().getWeight(), 0.05);
    }

    @Test
    public void unitsAreSavedAndAnnounced() throws InterruptedException {
        SetUnitActivity units = Robolectric.buildActivity(SetUnitActivity.class).setup().get();
        click(units.getBinding().constraintLayout3);
        click(units.getBinding().constraintLayout2);
        click(units.getBinding().button);
        ShadowLooper.idleMainLooper();
        assertFalse(KernelSpUtils.getUserBean().isMetricSystem());
        assertFalse(KernelSpUtils.getUserBean().isDegreeCentigrade());
        assertTrue(events.contains("update_user_info"));

        loggedIn("gus@mail.example");
        SetUnitActivity online = Robolectric.buildActivity(SetUnitActivity.class).setup().get();
        click(online.getBinding().constraintLayout3);
        click(online.getBinding().button);
        await(online::isFinishing);
        assertFalse(KernelSpUtils.getUserBean().isMetricSystem());
    }

    @Test
    public void permissionPageOpensSettingsAndGuideFollowsTheBrand() {
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = permissions.findViewById(R.id.first_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View row = list.getChildAt(0).findViewById(R.id.cl);
        click(row);
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(settings.getAction().startsWith("android.settings."));

        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        ApplyBackgroundProtectionActivity guide = Robolectric.buildActivity(ApplyBackgroundProtectionActivity.class).setup().get();
        assertEquals(guide.getString(R.string.MIUIportable), guide.getBinding().textView3.getText().toString());
        assertTrue(shadowOf(guide.getBinding().webView).getLastLoadedUrl().endsWith("/XiaomiMIUI_en.html"));
    }
}

package com.talvofen.imegoo.ui.device;

import static com.talvofen.imegoo.ui.device.BoundWatch.idle;
import static com.talvofen.imegoo.ui.device.BoundWatch.row;
import static com.talvofen.imegoo.ui.device.BoundWatch.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.MenstrualReminderBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.graphics.QrCodeUtils;
import app.graphics.WalletQrCache;
import app.io.ByteUtils;
import app.platform.AppType;

/** The Device tab's message switches, wallet and menstrual screens, opened as the tab opens them, against the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSettingsTest.GalleryImages.class)
public class DeviceSettingsTest {

    /** Robolectric fakes the gallery decode; the platform's getBitmap is openInputStream + decodeStream. */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            return BitmapFactory.decodeStream(cr.openInputStream(url));
        }
    }

    private BoundWatch bound;

    @Before
    public void setUp() {
        bound = BoundWatch.bind();
    }

    @After
    public void tearDown() {
        bound.release();
    }

    @Test
    public void aMessageSwitchGoesToTheWatchAndTheAckedStateShows() {
        NotificationSwitchActivity screen = Robolectric.buildActivity(NotificationSwitchActivity.class).setup().get();
        RecyclerView list = screen.getBinding().recyclerView;
        assertEquals(AppType.values().length, list.getAdapter().getItemCount()); // the stand-in's 2A28 supports every app
        CheckBox wechat = row(list, AppType.WECHAT.ordinal()).findViewById(R.id.toggle_checkbox);
        assertFalse(wechat.isChecked());

        wechat.performClick();
        idle();

        assertTrue(ByteUtils.getBit(bound.lastSent(0x03, 0x0D)[0], 5)); // WeChat's bit
        assertTrue(KernelSpUtils.getNotificationSwitchBean().isWechat());
        CheckBox shown = row(list, AppType.WECHAT.ordinal()).findViewById(R.id.toggle_checkbox);
        assertTrue(shown.isChecked());
    }

    @Test
    public void aWalletQrFromTheGalleryIsPushedSavedListedAndReset() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity card = Robolectric.buildActivity(WalletCardActivity.class).setup().get();
        RecyclerView wallets = ((WalletCardActivity) card).binding.recyclerView;
        tap(row(wallets, 0).findViewById(R.id.container)); // WeChat, the first wallet
        ShadowActivity.IntentForResult toSettings = shadowOf(card).getNextStartedActivityForResult();

        WalletSettingsActivity settings = Robolectric.buildActivity(WalletSettingsActivity.class, toSettings.intent).setup().get();
        tap(settings.binding.btnSelectImage);
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        QrCodeUtils.createQrBitmap("wxp://f2f0abc").compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(settings.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        tap(settings.binding.btnSave);
        idle();

        byte[] pushed = bound.lastSent(0x09, 0x02);
        assertEquals(1, pushed[0]); // WeChat
        assertEquals("wxp://f2f0abc", new String(pushed, 1, pushed.length - 1, StandardCharsets.UTF_8));
        assertTrue(settings.isFinishing());
        assertEquals("wxp://f2f0abc", WalletQrCache.getInstance().getQrInfo().getBrand());
        shadowOf(card).receiveResult(toSettings.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, row(wallets, 0).findViewById(R.id.hint_text).getVisibility());
        assertEquals(View.VISIBLE, row(wallets, 0).findViewById(R.id.arrow_icon).getVisibility());

        WalletSettingsActivity again = Robolectric.buildActivity(WalletSettingsActivity.class, toSettings.intent).setup().get();
        tap(again.binding.btnReset);
        idle();
        assertArrayEquals(new byte[]{1}, bound.lastSent(0x09, 0x03));
        assertEquals("", WalletQrCache.getInstance().getQrInfo().getBrand());
    }

    @Test
    public void menstrualRemindersAreSentAndTheAckedStateShows() {
        MenstrualSettingActivity screen = Robolectric.buildActivity(MenstrualSettingActivity.class).setup().get();
        screen.binding.switchReminder.setChecked(true);
        screen.binding.switchPeriodReminder.setChecked(true);
        tap(screen.binding.tvCycle);
        screen.valueWheel.setCurrentPosition(screen.cycleValues.indexOf("30"));
        ((SelectorDialog) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();
        tap(screen.binding.btnSave);
        idle();

        byte[] sent = bound.lastSent(0x03, 0x07);
        assertEquals((byte) 0x82, sent[0]); // on, period reminder, no ovulation reminder
        assertEquals(30, sent[4]);
        MenstrualReminderBean stored = KernelSpUtils.getMenstrualReminderBean();
        assertEquals(30, stored.getCycle());
        assertTrue(screen.binding.switchReminder.isChecked());
        assertTrue(screen.binding.switchPeriodReminder.isChecked());
        assertFalse(screen.binding.switchOvulationReminder.isChecked());
    }

    @Test
    public void theMasterBitGatesTheSettingsWhileThePeriodAndOvulationBitsAreKept() {
        MenstrualReminderBean stored = new MenstrualReminderBean();
        stored.setType(0x03); // off, with both reminders
        KernelSpUtils.saveMenstrualReminderBean(stored);
        MenstrualSettingActivity screen = Robolectric.buildActivity(MenstrualSettingActivity.class).setup().get();

        assertFalse(screen.binding.switchReminder.isChecked());
        assertTrue(screen.binding.switchPeriodReminder.isChecked());
        assertTrue(screen.binding.switchOvulationReminder.isChecked());
        assertEquals(0.3f, screen.binding.layoutBaseSettings.getAlpha(), 0f);
        assertFalse(screen.binding.tvCycle.isClickable());

        screen.binding.switchReminder.setChecked(true);
        screen.binding.switchOvulationReminder.setChecked(false);
        assertTrue(screen.binding.tvCycle.isClickable());
        tap(screen.binding.btnSave);
        idle();
        assertEquals((byte) 0x82, bound.lastSent(0x03, 0x07)[0]);

        screen.binding.switchReminder.setChecked(false);
        screen.binding.switchOvulationReminder.setChecked(true);
        tap(screen.binding.btnSave);
        idle();
        assertEquals(0x03, bound.lastSent(0x03, 0x07)[0]);
        assertEquals(0x03, KernelSpUtils.getMenstrualReminderBean().getType());
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(screen.binding.switchReminder.isChecked(),
                screen.binding.switchPeriodReminder.isChecked(), screen.binding.switchOvulationReminder.isChecked()));
    }
}

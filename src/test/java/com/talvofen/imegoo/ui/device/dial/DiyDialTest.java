package com.talvofen.imegoo.ui.device.dial;

import static com.talvofen.imegoo.ui.device.dial.DialStoreTest.MAC;
import static com.talvofen.imegoo.ui.device.dial.DialStoreTest.await;
import static com.talvofen.imegoo.ui.device.dial.DialStoreTest.bind;
import static com.talvofen.imegoo.ui.device.dial.DialStoreTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.main.MainActivity;
import com.talvofen.imegoo.ui.tool.CroppingActivity;
import com.talvofen.imegoo.ui.tool.GalleryResultListener;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.KernelSpUtils;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.graphics.RepeatFormatter;
import app.io.SpStore;
import stub.server.StubServer;
import stub.watch.StubWatch;
import util.ByteCodec;

/** The Dials tab's DIY page: a photo through the cropper, a colour and elements, installed on the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiyDialTest {

    private Application app;
    private StubWatch watch;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        server = StubServer.start(Uri.parse(app.getString(R.string.server_url)).getPort());
        watch = StubWatch.start(MAC, "W1", 1, 0x0102);
        watch.setPlatform(2); // the DIY background is converted for platforms 2-4
    }

    @After
    public void tearDown() {
        BleOperateUtils.getInstance().disconnection();
        server.stop();
    }

    private File photo(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        File file = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void click(android.view.View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    /** The Dials tab with a bound watch; its page 1 once it is there. */
    private <T extends androidx.fragment.app.Fragment> T diyPage(MainActivity main, Class<T> type) throws Exception {
        bind();
        main.getBinding().radioButton1.performClick();
        await(() -> page(main, type) != null);
        return page(main, type);
    }

    @Test
    public void photoDialIsInstalledOnTheWatch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiyDialFragment diy = diyPage(main, DiyDialFragment.class);

        click(diy.getBinding().actionButton2);
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        CroppingActivity cropping = Robolectric.buildActivity(CroppingActivity.class, crop.intent).setup().get();
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo(600, 500).getPath());
        new GalleryResultListener(cropping).onResult(new ArrayList<>(List.of(picked)));
        ShadowActivity.IntentForResult ucrop = shadowOf(cropping).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, ucrop.intent).setup().get();
        shadowOf(cropping).receiveResult(ucrop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(cropping.isFinishing());
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropping).getResultCode(), shadowOf(cropping).getResultIntent());
        Bitmap cropped = android.graphics.BitmapFactory.decodeFile(new File(app.getExternalFilesDir("/image"), "type_diy_dial.jpg").getPath());
        assertEquals(384, cropped.getWidth()); // the watch's 128 x 160 ratio, at most 3 times its size
        assertEquals(480, cropped.getHeight());
        assertTrue(new File(SpStore.getStore("imegoo_data").getString("sp_diy_dial_presets_image", "")).exists());

        click(diy.getBinding().radioOption5);
        click(diy.getBinding().layoutFooter);
        SelectorDialog picker = (SelectorDialog) ShadowDialog.getLatestDialog();
        diy.loopView.setCurrentPosition(3);
        picker.binding.confirmButton.performClick();
        click(diy.getBinding().actionButton1);

        await(() -> app.getString(R.string.device_install_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(8 + 128 * 160 * 2, watch.file(2).length);
        assertEquals(3, diy.pushBean.getTimeTopElement());
        assertTrue(new File(SpStore.getStore("imegoo_data").getString("sp_diy_dial_image", "")).exists());
    }
    /** A cropped photo comes back to the page (as CroppingActivity leaves it) and is installed: the file has the watch's size. */
    private int installedImageSize(MainActivity main, android.view.View photoButton, android.view.View saveButton) throws Exception {
        click(photoButton);
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        SpStore.getStore("imegoo_data").putString("sp_diy_dial_presets_image", photo(600, 500).getPath());
        shadowOf(main).receiveResult(crop.intent, android.app.Activity.RESULT_OK, null);
        click(saveButton);
        await(() -> watch.file(2) != null);
        return watch.file(2).length;
    }

    @Test
    public void roundWatchGetsARoundPageAndAnImageOfItsScreen() throws Exception {
        watch.setScreen(2, 4); // round, 240 x 240
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiyDialRoundFragment round = diyPage(main, DiyDialRoundFragment.class);
        assertEquals(8 + 240 * 240 * 2, installedImageSize(main, round.getBinding().buttonTwo, round.getBinding().buttonOne));
    }

    @Test
    public void roundPageChecksTheColourButtonChosenBeforeWhenOpenedAgain() throws Exception {
        watch.setScreen(2, 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiyDialRoundFragment round = diyPage(main, DiyDialRoundFragment.class);
        await(() -> round.diyDialBean != null);
        click(round.getBinding().radioButtonEight);
        long chosen = RepeatFormatter.toUnsignedColor(round.currentColor);
        click(round.getBinding().buttonOne); // the elements only, no new background
        await(() -> ByteCodec.toInt(KernelSpUtils.getDiyDialBean().getElementColors()) == chosen);

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.getBinding().radioButton1.performClick();
        await(() -> page(again, DiyDialRoundFragment.class) != null);
        assertTrue(page(again, DiyDialRoundFragment.class).getBinding().radioButtonEight.isChecked());
    }

    @Test
    public void roundPageResetBeforeTheWatchToldItsDiyDialDoesNotCrash() throws Exception {
        watch.setScreen(2, 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiyDialRoundFragment round = diyPage(main, DiyDialRoundFragment.class);
        round.diyDialBean = null; // as initData leaves it when no DIY info was read yet
        click(round.getBinding().buttonThree);
        assertTrue(round.getBinding().radioButtonNine.isChecked());
    }

    @Test
    public void wideWatchGetsTheLandscapePageAndAnImageOfItsScreen() throws Exception {
        watch.setScreen(1, 15); // 296 x 240
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiyDialLandscapeFragment wide = diyPage(main, DiyDialLandscapeFragment.class);
        assertEquals(8 + 296 * 240 * 2, installedImageSize(main, wide.getBinding().actionButton2, wide.getBinding().actionButton1));
    }
}

package com.talvofen.imegoo.ui.device.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.talvofen.imegoo.R;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.watch.StubWatch;

/** Remote camera: the watch's shutter takes a picture, the watch closes the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotographActivityTest {

    private static final String MAC = "C0:11:22:33:44:55";
    private StubWatch watch;

    @Before
    public void bindWatch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        watch = StubWatch.start(MAC, "W1", 1, 0x0102);
        new DeviceDBService().addDeviceRecord("W1", MAC, MAC, Utils.getOtaAddress(MAC), 0x0102, 1);
        BleOperateUtils.getInstance().connect(MAC);
        idle();
    }

    @After
    public void tearDown() {
        BleOperateUtils.getInstance().disconnection();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchShutterTakesAPictureAndTheWatchClosesTheCamera() {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap scene = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        scene.eraseColor(Color.RED);
        ProcessCameraProvider.show(scene);
        PhotographActivity camera = Robolectric.buildActivity(PhotographActivity.class,
                new Intent(app, PhotographActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();
        idle();

        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);

        watch.sendEvent(0x03); // shutter
        idle();
        assertEquals(app.getString(R.string.photo_taken_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
        Bitmap photo = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertEquals(40, photo.getWidth());
        assertFalse(camera.isFinishing());

        watch.sendEvent(0x02, (byte) 0); // camera closed on the watch
        idle();
        assertTrue(camera.isFinishing());
    }
}

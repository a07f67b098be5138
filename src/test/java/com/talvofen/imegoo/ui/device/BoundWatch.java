package com.talvofen.imegoo.ui.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;

import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;


import stub.watch.StubWatch;

/** The watch stand-in bound the way DeviceConnectActivity binds it, for the Device tab's settings screens. */
public final class BoundWatch {

    public static final String MAC = "C0:11:22:33:44:55";

    public final StubWatch watch;

    private BoundWatch(StubWatch watch) {
        this.watch = watch;
    }

    public static BoundWatch bind() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StubWatch watch = StubWatch.start(MAC, "W1", 1, 0x0102);
        new DeviceDBService().addDeviceRecord("W1", MAC, MAC, Utils.getOtaAddress(MAC), 0x0102, 1);
        BleOperateUtils.getInstance().connect(MAC);
        idle();
        return new BoundWatch(watch);
    }

    /** The view of a list's row, the list laid out tall enough for every row it has here. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap: taps are seconds apart, so the app's double-tap guard lets it through. */
    public static void tap(View view) {
        DeviceLinkTest.clickable();
        view.performClick();
        DeviceLinkTest.clickable();
    }

    /** The data of the last command frame (D1) the app wrote under this group and key, or null. */
    public byte[] lastSent(int group, int key) {
        List<byte[]> frames = watch.received();
        for (int i = frames.size() - 1; i >= 0; i--) {
            byte[] f = frames.get(i);
            if (f[0] == (byte) 0xD1 && f[2] == group && f[3] == key) {
                return Arrays.copyOfRange(f, 7, f.length);
            }
        }
        return null;
    }

    public void release() {
        BleOperateUtils.getInstance().disconnection();
    }
}

package com.talvofen.imegoo.ui.device.dial;

import static com.talvofen.imegoo.ui.device.BoundWatch.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.main.MainActivity;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import stub.watch.StubWatch;

/** The Dials tab's store against the server and watch stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DialStoreTest {

    public static final String MAC = "C0:11:22:33:44:55";

    private Application app;
    private StubWatch watch;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        server = StubServer.start(Uri.parse(app.getString(R.string.server_url)).getPort());
        watch = StubWatch.start(MAC, "W1", 1, 0x0102);
    }

    @After
    public void tearDown() {
        BleOperateUtils.getInstance().disconnection();
        server.stop();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    public static void bind() {
        new DeviceDBService().addDeviceRecord("W1", MAC, MAC, Utils.getOtaAddress(MAC), 0x0102, 1);
        BleOperateUtils.getInstance().connect(MAC);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        return page(activity.getSupportFragmentManager(), type);
    }

    /** The pages of the Dials tab sit in its fragment's own manager. */
    private static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = f.isAdded() ? page(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void storeOffersOnlyTheDialsThatFitTheWatchScreen() throws Exception {
        watch.setScreen(0, 3); // shape 0, 128 x 128
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        bind();
        main.getBinding().radioButton1.performClick();
        await(() -> page(main, DialStoreFragment.class) != null && !page(main, DialStoreFragment.class).styles.isEmpty());
        java.util.List<String> codes = new java.util.ArrayList<>();
        page(main, DialStoreFragment.class).styles.forEach(s -> s.getDials().forEach(d -> codes.add(d.getCode())));
        assertTrue(codes.contains("D204")); // shape 0 only
        assertTrue(!codes.contains("D104") && !codes.contains("D303")); // shape 1 only, pixel code 2 only
    }

    @Test
    public void dialFromTheStoreInstallsOnTheWatch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        bind();
        main.getBinding().radioButton1.performClick();
        await(() -> page(main, DialStoreFragment.class) != null && !page(main, DialStoreFragment.class).styles.isEmpty());
        DialStoreFragment store = page(main, DialStoreFragment.class);

        View style = row(store.getBinding().recyclerView, 0);
        style.findViewById(R.id.styleLayout).performClick();
        DialStyleActivity styleScreen = open(main, DialStyleActivity.class);
        assertEquals(store.styles.get(0).getId(), styleScreen.getIntent().getIntExtra("styleId", 0));
        RecyclerView dials = styleScreen.getBinding().styleList;
        await(() -> dials.getAdapter().getItemCount() > 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(dials, 0).performClick();

        DialDetailActivity detail = open(styleScreen, DialDetailActivity.class);
        await(() -> detail.dialDetails != null && !detail.dialDetails.getRecommend().isEmpty());
        int openedInstalls = detail.dialDetails.getInstallNumber();
        // a recommended dial of the same style is shown, installed and reported
        String recommended = detail.dialDetails.getRecommend().get(0).getCode();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(detail.getBinding().recyclerView, 0).performClick();
        await(() -> recommended.equals(detail.dialDetails.getCode()));
        int installs = detail.dialDetails.getInstallNumber();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        detail.getBinding().materialButton.performClick();
        await(() -> watch.file(5) != null && app.getString(R.string.device_dial_install_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new String(watch.file(5), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("IMEGOO-STUB-DIAL " + recommended + "\n"));
        await(() -> String.valueOf(installs + 1).equals(detail.getBinding().timeText.getText().toString()));
        detail.requestDetail(detail.dialCode); // the server counted the recommended dial, not the one first shown
        await(() -> detail.dialCode.equals(detail.dialDetails.getCode()));
        assertEquals(openedInstalls, detail.dialDetails.getInstallNumber());
        detail.requestDetail(recommended);
        await(() -> recommended.equals(detail.dialDetails.getCode()));
        assertEquals(installs + 1, detail.dialDetails.getInstallNumber());
    }
}

package com.talvofen.imegoo.ui.main;

import static com.talvofen.imegoo.ui.device.BoundWatch.row;
import static com.talvofen.imegoo.ui.device.DeviceLinkTest.clickable;
import static com.talvofen.imegoo.ui.device.DeviceLinkTest.idle;
import static com.talvofen.imegoo.ui.device.DeviceLinkTest.settle;
import static com.talvofen.imegoo.ui.device.other.EarbudScreensTest.sent;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;


import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.IncludeEarphoneBinding;
import com.talvofen.imegoo.ui.device.DeviceDetailsActivity;
import com.talvofen.imegoo.ui.device.DeviceLinkTest;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.BleUtils;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.protocol.model.DeviceSupportFunBean;
import com.talvofen.view.looview.LoopView;

import java.util.List;
import java.util.stream.Collectors;

import app.chart.TypeLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import stub.watch.StubWatch;

/** The Device tab of the main screen with a watch bound through it: card, grid, settings, earbud panel, details. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFragmentTest {

    private static final String MAC = DeviceLinkTest.MAC;

    private Application app;
    private StubServer server;
    private StubWatch watch;
    private MainActivity main;
    private DeviceFragment tab;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = DeviceLinkTest.phoneReady(app);
        watch = StubWatch.start(MAC, "W1", 1, 0x0102);
        watch.setEarbuds(90, 85);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = main.deviceFragment;
        idle();
    }

    @After
    public void tearDown() {
        BleOperateUtils.getInstance().disconnection();
        server.stop();
    }

    /** As DeviceConnectActivity does: the device row, then the link; the bind runs by itself. */
    private void bind() {
        new DeviceDBService().addDeviceRecord("W1", MAC, MAC, Utils.getOtaAddress(MAC), 0x0102, 1);
        BleOperateUtils.getInstance().connect(MAC);
        idle();
        clickable(); // the panel's in-ear switch, set from the watch's state, counts as a click
    }

    private View gridItem(int type) {
        for (int i = 0; i < tab.functionList.size(); i++) {
            if (tab.functionList.get(i).getType() == type) {
                return row(tab.binding.functionRecyclerView, i);
            }
        }
        throw new AssertionError("no grid item " + type);
    }

    @Test
    public void boundWatchShowsOnTheCardAndIsActivated() throws Exception {
        bind();
        settle(() -> tab.deviceViewModel.activateDeviceLiveData.getValue() != null);

        assertEquals(0, tab.deviceViewModel.activateDeviceLiveData.getValue().getCode());
        assertEquals(1, DeviceManager.getInstance().getRefreshDeviceInfo().getActivate());
        assertEquals("W1", tab.binding.deviceNameText.getText().toString());
        assertEquals(app.getString(R.string.connected), tab.binding.connectStatusText.getText().toString());
        assertEquals("80%", tab.binding.batteryText.getText().toString());
        assertEquals(View.GONE, tab.binding.addDeviceLayout.getVisibility());

        // the link drops and comes back: the bind runs again, the activation does not
        Object activation = tab.deviceViewModel.activateDeviceLiveData.getValue();
        watch.disconnect();
        idle();
        BleOperateUtils.getInstance().connect(MAC);
        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);
        assertEquals(2, sent(watch, 0x01, 0x01).size());
        assertSame(activation, tab.deviceViewModel.activateDeviceLiveData.getValue());
    }

    @Test
    public void gridAndSettingsSendTheirCommands() {
        bind();
        gridItem(3).performClick(); // find the watch
        idle();
        assertArrayEquals(new byte[]{1}, sent(watch, 0x04, 0x07).get(0));

        clickable();
        gridItem(1).performClick(); // time format: 12-hour
        SelectorDialog dialog = (SelectorDialog) ShadowDialog.getLatestDialog();
        ((LoopView) dialog.contentView.findViewById(R.id.loop_view_4)).setCurrentPosition(1);
        dialog.binding.confirmButton.performClick();
        idle();
        assertEquals(1, sent(watch, 0x03, 0x02).size());
        assertEquals(app.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());

        clickable();
        tab.binding.shutdownLayout.performClick();
        clickable();
        ((PromptDialog) ShadowDialog.getLatestDialog()).binding.secondButton.performClick();
        idle();
        assertEquals(1, sent(watch, 0x04, 0x0D).size());
    }

    @Test
    public void earbudPanelSendsTheHeadphoneCommandsAndShowsTheWatchsState() {
        bind();
        IncludeEarphoneBinding panel = tab.binding.headphoneLayout;
        panel.eqMode3Button.performClick();
        idle();
        assertArrayEquals(new byte[]{3}, sent(watch, 0x0B, 0x06).get(0));
        assertTrue(panel.eqMode3Button.isChecked());
        assertFalse(panel.eqMode0Button.isChecked());

        panel.noiseMode2Button.performClick();
        idle();
        List<byte[]> noise = sent(watch, 0x0B, 0x05);
        assertArrayEquals(new byte[]{2}, noise.get(noise.size() - 1));

        clickable();
        panel.inEarCheckSwitch.performClick();
        idle();
        assertArrayEquals(new byte[]{1}, sent(watch, 0x0B, 0x03).get(0));
        assertTrue(panel.inEarCheckSwitch.isChecked());

        panel.customEqButton.performClick();
        idle();
        assertEquals(10, sent(watch, 0x0B, 0x07).get(0).length);
    }

    @Test
    public void detailsUnbindGoesThroughTheTabAndClearsTheDevice() {
        bind();
        tab.binding.deviceDetailsLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        DeviceDetailsActivity details = Robolectric.buildActivity(DeviceDetailsActivity.class, intent).setup().get();
        assertEquals(MAC, details.getBinding().firstText.getText().toString());

        clickable();
        details.getBinding().button.performClick();
        clickable();
        ((PromptDialog) ShadowDialog.getLatestDialog()).binding.secondButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        idle();

        assertFalse(BleUtils.isConnect());
        assertEquals(1, sent(watch, 0x01, 0x02).size()); // the unbind frame reached the watch before the link closed
        assertNull(watch.boundCode());
        assertNull(DeviceManager.getInstance().getRefreshDeviceInfo());
        assertNull(KernelSpUtils.getDeviceSupportFunBean());
        assertEquals(View.VISIBLE, tab.binding.addDeviceLayout.getVisibility());

        bind(); // the same watch can be added again: it takes the new code
        assertTrue(BleUtils.isConnect());
        assertEquals(DeviceManager.getInstance().getRefreshDeviceInfo().getBindCode(), watch.boundCode());
    }

    @Test
    public void featureBitsChooseTheGridItems() {
        DeviceSupportFunBean features = new DeviceSupportFunBean();
        features.setTimeFormat(true);
        features.setFindDevice(true);
        features.setMessageNotification(true);
        features.setSleep(false);
        features.setHr(false);
        tab.functionList.clear();
        tab.addFunction(features);

        assertEquals(List.of(0, 1, 3), tab.functionList.stream().map(TypeLabel::getType).collect(Collectors.toList()));
        assertEquals(app.getString(R.string.time_format), tab.functionList.get(1).getValue());
    }
}

/*
 * Starts or stops a find signal on the left or right earbud. The "leftEar" extra (default true)
 * sets the radio buttons and the center icon, and the find button toggles on
 * findAnimView.isRunning(). Starting needs a connection and a headphone marked connected in the
 * stored HeadPhoneBoxCurrentDataBean. It then shows a loader, schedules a 10-second stop, starts
 * the animation and writes the find command. Stopping, by tap or by timeout, resets the UI, clears
 * the handler and writes the matching stop command.
 */
package com.talvofen.imegoo.ui.device;

import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityFindHeadPhoneBinding;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.HeadPhoneBoxCurrentDataBean;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;

public class FindHeadPhoneActivity extends CustomBaseActivity<ActivityFindHeadPhoneBinding> {
    /**
     * Holds only the find timeout; stopFind clears every callback on it.
     */
    public Handler handler = new Handler();

    @Override
    public ActivityFindHeadPhoneBinding createBinding() {
        return ActivityFindHeadPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        boolean leftEar = getIntent().getBooleanExtra("leftEar", true);

        binding.rbLeft.setChecked(leftEar);
        binding.rbRight.setChecked(!leftEar);

        setEarIcon(leftEar);

        binding.rgEar.setOnCheckedChangeListener((radioGroup, id) -> onEarChanged(radioGroup, id));
        binding.btnFind.setOnClickListener(v -> onFindButtonClick(v));
    }

    /**
     * Only the icon follows the radio group; the side sent to the device is read from rbLeft at
     * start and stop.
     */
    private void onEarChanged(RadioGroup group, int id) {
        if (id == R.id.left) {
            setEarIcon(true);
        } else if (id == R.id.right) {
            setEarIcon(false);
        }
    }

    public final void setEarIcon(boolean leftEar) {
        if(leftEar){
            binding.findAnimView.setCenterDrawable(2131689549);
        }else{
            binding.findAnimView.setCenterDrawable(2131689550);
        }
    }

    private void onFindButtonClick(View v){
        // The animation's running state is the only find state, so no separate flag needs to be
        // kept in step.
        if (!binding.findAnimView.isRunning()) {
            startFind();
        }else{
            stopFind();
        }
    }

    public final void startFind() {
        if (!ConnectionChecker.isConnected()) {
            return;
        }

        // A missing stored bean is replaced by a default one, so the check below runs on a
        // non-null object.
        HeadPhoneBoxCurrentDataBean boxData = KernelSpUtils.getHeadPhoneBoxCurrentDataBean();
        if (boxData == null) {
            boxData = new HeadPhoneBoxCurrentDataBean();
        }

        if (!boxData.isHeadphoneConnected()) {
            showToast(getString(2131886416));
            return;
        }

        startFindTimer();

        binding.findAnimView.start();
        binding.btnFind.setText(getString(2131887026));

        ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setFindHeadPhone(binding.rbLeft.isChecked(), true));
    }

    public final void startFindTimer() {
        LoadingHelper.getInstance().show(this, 2);
        // After 10 * 1000 = 10000 ms, onFindTimeout stops the search if it is still running.
        handler.postDelayed(() -> onFindTimeout(), 10*1000);
    }

    private void onFindTimeout() {
        // Skips a find the user has already stopped.
        if (binding.findAnimView.isRunning()) {
            stopFind();
        }
    }

    public final void stopFind() {
        binding.findAnimView.stop();
        binding.btnFind.setText(getString(2131886381));

        // Callbacks are cleared before the connection check, so the pending timeout is cancelled
        // even when no stop command can be sent.
        handler.removeCallbacksAndMessages(null);

        // The UI resets even without a connection; only the device write is skipped.
        if (!ConnectionChecker.isConnected()) {
            return;
        }

        ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setFindHeadPhone(binding.rbLeft.isChecked(), false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentActivity(this);
    }
}

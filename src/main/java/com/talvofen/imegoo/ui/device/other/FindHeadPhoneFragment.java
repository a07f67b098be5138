/*
 * Shows a screen that toggles a find signal for one earbud, with the side set by the leftEar
 * argument. Each button click starts or stops the signal based on whether headPhoneView is
 * running. Starting arms a 10-second timeout on the shared handler, animates the view and writes
 * an "on" command. Stopping resets the view and button, clears the handler and writes an "off"
 * command when connected. onDestroy also stops.
 */
package com.talvofen.imegoo.ui.device.other;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;
import graphics.LoginChecker;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.talrarex.droid.view.base.BaseFragment;
import com.talvofen.imegoo.databinding.FragmentFindHeadPhoneBinding;
import com.talvofen.kernel.ProtocolUtils;

public class FindHeadPhoneFragment extends BaseFragment<FragmentFindHeadPhoneBinding> {

    public boolean leftEar;
    public final Handler handler = new Handler();

    public FindHeadPhoneFragment() {
    }

    /**
     * The side is also put in the arguments because initViews reads it back from there; the
     * no-argument constructor leaves the field unset.
     */
    public FindHeadPhoneFragment(boolean leftEar) {
        this.leftEar = leftEar;
        Bundle args = new Bundle();
        args.putBoolean("leftEar", leftEar);
        setArguments(args);
    }

    public static FindHeadPhoneFragment newInstance(boolean leftEar) {
        return new FindHeadPhoneFragment(leftEar);
    }

    @Override
    public FragmentFindHeadPhoneBinding inflateBinding() {
        return FragmentFindHeadPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        // requireArguments throws if the fragment was built without arguments.
        leftEar = requireArguments().getBoolean("leftEar");
        setCenterImage(leftEar);
        getBinding().actionButton.setOnClickListener(this::onFindClicked);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopFinding();
    }

    public final void setCenterImage(boolean leftEar) {
        if (leftEar) {
            getBinding().headPhoneView.setCenterDrawable(2131689563);
        } else {
            getBinding().headPhoneView.setCenterDrawable(2131689564);
        }
    }

    private void onFindClicked(View view) {
        // The view's running state is the only record of whether finding is active.
        if (!getBinding().headPhoneView.isRunning()) {
            startFinding();
        } else {
            stopFinding();
        }
    }

    public final void startFinding() {
        // A missing connection returns silently, while a missing login shows a toast; in both
        // cases no timer is posted and no command is sent.
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        if (!LoginChecker.isLoggedIn()) {
            showToast(getString(2131886481));
            return;
        }
        startFindingTimer();
        getBinding().headPhoneView.start();
        getBinding().actionButton.setText(getString(2131887156));
        ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setFindHeadPhone(leftEar, true));
    }

    public final void startFindingTimer() {
        LoadingHelper.getInstance().show(getActivity(), 2);
        // After 10000 ms, onFindTimeout runs unless stopFinding has already removed it.
        handler.postDelayed(this::onFindTimeout, 10000);
    }

    public final void onFindTimeout() {
        if (getBinding().headPhoneView.isRunning()) {
            stopFinding();
        }
    }

    public final void stopFinding() {
        getBinding().headPhoneView.stop();
        getBinding().actionButton.setText(getString(2131886433));
        // A null token removes every pending callback and message, including the timeout.
        handler.removeCallbacksAndMessages(null);
        // The view and button are reset even when disconnected; only the off command is skipped.
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setFindHeadPhone(leftEar, false));
    }
}

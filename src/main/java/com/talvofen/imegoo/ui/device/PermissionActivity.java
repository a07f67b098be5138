/*
 * Screen listing permission items in two lists: ungranted ones, whose rows open the matching
 * system settings page, and granted ones. An optional brand settings guide is shown when the
 * device supports it. Leaving the screen clears canRefresh in onStop, so the next onResume shows a
 * loading indicator and re-queries both lists two seconds later. This picks up changes made in
 * system settings.
 */
package com.talvofen.imegoo.ui.device;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.adapter.PermissionAdapter;
import com.talvofen.imegoo.databinding.ActivityPermissionBinding;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;

import java.util.List;

import app.io.ClickUtils;
import app.io.DeviceInfo;
import app.io.DeviceBrand;
import app.io.LocationUtils;
import app.io.PermissionChecker;

import app.graphics.LoadingHelper;

import util.DensityUtil;

import app.chart.PermissionItem;

/**
 * Displays app permission state and opens system settings for missing access.
 */
public class PermissionActivity extends CustomBaseActivity<ActivityPermissionBinding> {

    /**
     * Adapter for the granted list; it has no click listener.
     */
    public PermissionAdapter secondAdapter;
    /**
     * Adapter for the ungranted list; its row clicks go to onPermissionItemClick.
     */
    public PermissionAdapter firstAdapter;
    /**
     * True from initView until the first onStop, so the first onResume skips the delayed refresh.
     */
    public boolean canRefresh = true;
    /**
     * Runs the delayed refresh; onDestroy clears its pending callbacks.
     */
    public Handler handler = new Handler();

    @Override
    public ActivityPermissionBinding createBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The adapters are only created in initView, so this method needs initView to have run
        // first.
        LinearLayoutManager first = new LinearLayoutManagerScrollTop(this);
        first.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPermissions.setLayoutManager(first);
        binding.rvPermissions.setAdapter(firstAdapter);
        firstAdapter.setClickListener((view, permissionCategory, position) ->
                onPermissionItemClick(view, permissionCategory, position));
        LinearLayoutManager second = new LinearLayoutManagerScrollTop(this);
        second.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFeatures.setLayoutManager(second);
        binding.rvFeatures.setAdapter(secondAdapter);
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle(getString(2131886728));
        canRefresh = true;
        Drawable settingIcon = ContextCompat.getDrawable(this, 2131689625);
        int intrinsicWidth = DensityUtil.dp2px(18);
        int intrinsicHeight = DensityUtil.dp2px(24);
        settingIcon.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        binding.tvSettingGuide.setCompoundDrawables(null, null, settingIcon, null);
        if (DeviceBrand.isBrandSettingsAvailable()) {
            binding.layoutSettingGuide.setVisibility(View.VISIBLE);
            binding.layoutSettingGuide.setOnClickListener(view -> onSettingsHelpClick(view));
        } else {
            binding.layoutSettingGuide.setVisibility(View.GONE);
        }
        // The two queries split the items into ungranted and granted; a block is hidden when its
        // list is empty.
        List<PermissionItem> permissionCategories = app.graphics.PermissionChecker.getInstance().getUngrantedPermissions(this);
        List<PermissionItem> features = app.graphics.PermissionChecker.getInstance().getGrantedPermissions(this);
        binding.layoutPermissions.setVisibility(permissionCategories.size() == 0 ? View.GONE : View.VISIBLE);
        binding.layoutFeatures.setVisibility(features.size() == 0 ? View.GONE : View.VISIBLE);
        firstAdapter = new PermissionAdapter(this, permissionCategories);
        secondAdapter = new PermissionAdapter(this, features);
    }

    /**
     * Opens the settings shortcut that matches the clicked row's type.
     */
    private void onPermissionItemClick(View view, PermissionItem permissionCategory, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Rows with an empty title or already granted do nothing.
        if (TextUtils.isEmpty(permissionCategory.getTitle()) || permissionCategory.isGranted()) {
            return;
        }
        // Types 1 and 8 open this app's system details page. Types 2 and 6 open location settings,
        // 3 battery optimization, 7 auto-start, and any other type does nothing.
        if (permissionCategory.getType() == 1 || permissionCategory.getType() == 8) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), (String) null));
            startIntent(intent);
        } else if (permissionCategory.getType() == 2 || permissionCategory.getType() == 6) {
            LocationUtils.openLocationSettings(this);
        } else if (permissionCategory.getType() == 3) {
            DeviceInfo.requestIgnoreBatteryOptimizations(this);
        } else if (permissionCategory.getType() == 7) {
            PermissionChecker.openAutoStartSettings(this);
        }
    }

    private void onSettingsHelpClick(View view) {
        DeviceBrand.openBrandSettings(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingHelper.getInstance().dismiss();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // canRefresh stays false after the first stop, so every later resume schedules another
        // refresh.
        if (!canRefresh) {
            LoadingHelper.getInstance().show(this, getString(2131886730));
            // The two-second delay gives the platform time to report the new permission state
            // after returning from settings.
            handler.postDelayed(() -> refreshPermissionLists(), 2000L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        canRefresh = false;
    }

    /**
     * Reloads both permission lists from current platform permission state.
     */
    private void refreshPermissionLists() {
        List<PermissionItem> list = app.graphics.PermissionChecker.getInstance().getUngrantedPermissions(PermissionActivity.this);
        binding.layoutPermissions.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        List<PermissionItem> features = app.graphics.PermissionChecker.getInstance().getGrantedPermissions(PermissionActivity.this);
        binding.layoutFeatures.setVisibility(features.size() == 0 ? View.GONE : View.VISIBLE);
        firstAdapter.setData(list);
        secondAdapter.setData(features);
        LoadingHelper.getInstance().dismiss();
    }
}

/*
 * Shows the app's permissions in two lists, not yet granted and granted, and sends the user to the
 * matching system screen when a not-granted entry is tapped. initViews queries
 * app.graphics.PermissionChecker, sets section visibility and creates both adapters. initData then
 * attaches those adapters, so it depends on initViews having run first. After the activity has
 * been stopped, each onResume shows a loading dialog and rebuilds the lists two seconds later
 * through handler. onDestroy dismisses the dialog and drops pending posts.
 */
package com.talvofen.imegoo.ui.user;

import app.chart.PermissionItem;
import app.graphics.LoadingHelper;
import app.io.ClickUtils;
import app.io.DeviceBrand;
import app.io.DeviceInfo;
import app.io.LocationUtils;
import app.io.PermissionChecker;
import util.DensityUtil;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.PermissionAdapter;
import com.talvofen.imegoo.databinding.ActivityPermissionBinding;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;

import java.util.List;

public class PermissionActivity extends BaseActivity2<ActivityPermissionBinding> {

    /**
     * Stays true from initViews until the first onStop, so the first resume after creation does
     * not reload. After any stop it stays false, and every later resume refreshes.
     */
    public boolean refreshOnResume = true;
    public PermissionAdapter primaryAdapter;
    public PermissionAdapter secondaryAdapter;
    /**
     * Carries the delayed refreshLists posts. They are cleared in onDestroy so none runs after the
     * activity is destroyed.
     */
    public Handler handler = new Handler();
    /**
     * Reached only from thirdLinearLayout, which is shown only when isBrandSettingsAvailable
     * returns true.
     */
    private void onSettingsClick(View view) {
        DeviceBrand.openBrandSettings(this);
    }

    @Override
    public ActivityPermissionBinding inflateBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingHelper.getInstance().dismiss();
        // A null token removes every pending callback and message on this handler, including the
        // queued refresh.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!refreshOnResume) {
            LoadingHelper.getInstance().show(this, getString(2131886842));
            // Each qualifying resume posts its own refresh 2000 ms later. refreshLists dismisses
            // the loading dialog shown just above.
            handler.postDelayed(() -> refreshLists(), 2000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here on, later resumes re-query the permission state.
        refreshOnResume = false;
    }

    @Override
    public void initData() {
        // 主要权限列表布局设置
        LinearLayoutManager primaryLayoutManager = new LinearLayoutManagerScrollTop(this);
        // primaryAdapter must already exist here, because setClickListener is called on it below.
        primaryLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((ActivityPermissionBinding) getBinding()).firstRecyclerView.setLayoutManager(primaryLayoutManager);
        ((ActivityPermissionBinding) getBinding()).firstRecyclerView.setAdapter(primaryAdapter);
        // Only the not-granted list gets a click handler. Taps on the granted list reach no
        // handler in this activity.
        primaryAdapter.setClickListener((view, item, position) -> onItemClick(view, item, position));

        // 次要权限列表布局设置
        LinearLayoutManager secondaryLayoutManager = new LinearLayoutManagerScrollTop(this);
        secondaryLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((ActivityPermissionBinding) getBinding()).secondRecyclerView.setLayoutManager(secondaryLayoutManager);
        ((ActivityPermissionBinding) getBinding()).secondRecyclerView.setAdapter(secondaryAdapter);
    }

    @Override
    public void initViews() {
        // 启用边到边布局
        EdgeToEdge.enable(this);

        // 主内容的窗口插图监听器
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // With edge-to-edge enabled, content would draw behind the system bars. Padding by
            // their insets keeps it clear.
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        ((ActivityPermissionBinding) getBinding()).titleView.setTitle(getString(2131886838));
        refreshOnResume = true;
        // 创建箭头图标
        Drawable arrowIcon = ContextCompat.getDrawable(this, 2131689672);
        // 设置图标大小
        int iconWidth = DensityUtil.dpToPx(18);
        int iconHeight = DensityUtil.dpToPx(24);
        // setCompoundDrawables uses the drawable's bounds as given, so the bounds must be set
        // first. Without them the icon would have an empty size.
        arrowIcon.setBounds(0, 0, iconWidth, iconHeight);

        ((ActivityPermissionBinding) getBinding()).actionText.setCompoundDrawables(null, null, arrowIcon, null);
        boolean brandSettings = DeviceBrand.isBrandSettingsAvailable();
        // The brand-settings row is visible and clickable only when brandSettings is true.
        // Otherwise it is GONE.
        if (brandSettings) {
            ((ActivityPermissionBinding) getBinding()).thirdLinearLayout.setVisibility(View.VISIBLE);
            ((ActivityPermissionBinding) getBinding()).thirdLinearLayout.setOnClickListener(this::onSettingsClick);
        } else {
            ((ActivityPermissionBinding) getBinding()).thirdLinearLayout.setVisibility(View.GONE);
        }
        // 获取未授权和授权权限列表
        List<PermissionItem> ungrantedPermissions = app.graphics.PermissionChecker.getInstance().getUngrantedPermissions(this);
        // Two separate queries fill the lists. An empty list hides its whole section, and the
        // adapters are built from the same lists that initData later attaches.
        List<PermissionItem> grantedPermissions = app.graphics.PermissionChecker.getInstance().getGrantedPermissions(this);

        // 控制主要权限布局的可见性
        ((ActivityPermissionBinding) getBinding()).firstLinearLayout.setVisibility(ungrantedPermissions.size() == 0 ? View.GONE : View.VISIBLE);
        // 控制次要权限布局的可见性
        ((ActivityPermissionBinding) getBinding()).secondLinearLayout.setVisibility(grantedPermissions.size() == 0 ? View.GONE : View.VISIBLE);

        // 设置未授权权限的适配器
        primaryAdapter = new PermissionAdapter(this, ungrantedPermissions);

        // 设置授权权限的适配器
        secondaryAdapter = new PermissionAdapter(this, grantedPermissions);
    }

    /**
     * Queries both lists again and toggles section visibility. The new items then go into the
     * existing adapters, so the RecyclerViews stay bound to them.
     */
    public final void refreshLists() {
        // 获取未授权和授权权限列表
        List<PermissionItem> ungrantedPermissions = app.graphics.PermissionChecker.getInstance().getUngrantedPermissions(this);
        // 控制主要权限布局的可见性
        ((ActivityPermissionBinding) getBinding()).firstLinearLayout.setVisibility(ungrantedPermissions.size() == 0 ? View.GONE : View.VISIBLE);

        List<PermissionItem> grantedPermissions = app.graphics.PermissionChecker.getInstance().getGrantedPermissions(this);
        // 控制次要权限布局的可见性
        ((ActivityPermissionBinding) getBinding()).secondLinearLayout.setVisibility(grantedPermissions.size() == 0 ? View.GONE : View.VISIBLE);

        primaryAdapter.setItems(ungrantedPermissions);
        secondaryAdapter.setItems(grantedPermissions);
        // Closes the loading dialog opened in onResume once the lists are updated.
        LoadingHelper.getInstance().dismiss();
    }

    /**
     * Does nothing for a fast repeat click, an item with an empty title, or an already granted
     * item.
     */
    public final void onItemClick(View view, PermissionItem item, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (TextUtils.isEmpty(item.getTitle()) || item.isGranted()) {
            return;
        }
        // Types 1 and 8 open the app details page, 2 and 6 location settings, 3 the
        // battery-optimisation request and 7 the auto-start settings. Any other type does nothing.
        if (item.getType() == 1 || item.getType()  == 8) {
            // 打开应用详情设置页
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package" URI with this app's name targets this app's own details page.
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }else if (item.getType() == 2 || item.getType()  == 6) {
            //权限,前台定位
            LocationUtils.openLocationSettings(this);
        }else if (item.getType() == 3) {
            //权限,忽略电池优化
            DeviceInfo.requestIgnoreBatteryOptimizations(this);
        }else if(item.getType() == 7) {
            //权限,自启动
            PermissionChecker.openAutoStartSettings(this);
        }
    }
}

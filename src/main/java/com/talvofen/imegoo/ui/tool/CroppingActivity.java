/*
 * Lets the user choose an image and crops it with UCrop, with settings chosen by the typeName
 * extra. The image comes either from a four-column grid of device images or from a new camera shot
 * taken through the first tile. For "type_user_avatar", the crop is square with a circular mask,
 * and the saved path is returned in the "path" extra. For "type_diy_dial", the ratio comes from
 * the stored device resolution, and the bitmap may be rounded. Its saved path is then written to
 * preferences. The grid needs storage permission and is rebuilt on every resume while that
 * permission is held.
 */
package com.talvofen.imegoo.ui.tool;

import com.luck.picture.lib.config.SelectMimeType;

import app.graphics.PermissionDialogHelper;
import app.graphics.ImageOptions;
import app.graphics.PromptDialogHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.talrarex.droid.view.base.BaseActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvofen.imegoo.adapter.GridAdapter;
import com.talvofen.imegoo.databinding.ActivityCroppingBinding;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.DeviceInfoBean;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.R;

import app.io.PermissionChecker;
import app.io.FileUtils;
import app.io.SpStore;

import app.chart.TitledValue;

import util.DensityUtil;

import com.luck.picture.lib.basic.PictureSelector;

/**
 * 图片裁剪
 * type_user_avatar 用户头像
 * type_diy_dial 自定义表盘
 */
public class CroppingActivity extends BaseActivity<ActivityCroppingBinding> {
    public GridAdapter gridAdapter;
    /**
     * The camera tile is always first, followed by TitledValue paths; loadGalleryMedia clears the
     * list and rebuilds it in that order.
     */
    public final List items = new ArrayList<>();
    /**
     * Read in initViews; it picks the crop ratio, the output file name and the result handling,
     * and any other value matches neither branch.
     */
    public String typeName;

    @Override
    public ActivityCroppingBinding inflateBinding() {
        return ActivityCroppingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 69 is the request code UCrop.start uses, so only a finished crop lands here.
        if (resultCode == RESULT_OK && requestCode == 69) {
            try {
                Uri croppedUri = UCrop.getOutput(data);
                // Decoding or saving failures are rethrown as RuntimeException.
                Bitmap croppedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), croppedUri);
                if ("type_user_avatar".equals(typeName)) {
                    File savedFile = FileUtils.saveBitmap(CroppingActivity.this, typeName, croppedBitmap);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("path", savedFile.toString());
                    setResult(RESULT_OK, resultIntent);
                } else if ("type_diy_dial".equals(typeName)) {
                    // The dial bitmap is rounded when ImageOptions.isRound() holds, then saved,
                    // and its path is stored under "sp_diy_dial_presets_image" in "imegoo_data";
                    // the result carries no data.
                    if (ImageOptions.isRound()) {
                        croppedBitmap = FileUtils.roundBitmap(croppedBitmap);
                    }
                    File savedFile = FileUtils.saveBitmap(CroppingActivity.this, typeName, croppedBitmap);
                    SpStore.open("imegoo_data").putString("sp_diy_dial_presets_image", savedFile.toString());
                    setResult(RESULT_OK);
                }
                // Finishes after any successful crop; for an unknown typeName no result is set.
                finish();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1004:
                // A full grant for request 1004 loads the grid; a denial shows a dialog whose
                // confirm opens app settings, with separate strings for API 33 and later.
                if (PermissionChecker.getInstance().isAllGranted(grantResults)) {
                    loadGalleryMedia();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        showStoragePermissionDialog(getString(2131886232), getString(2131886233), getString(2131886470), getString(2131886858));
                    } else {
                        showStoragePermissionDialog(getString(2131887157), getString(2131887158), getString(2131886470), getString(2131886858));
                    }
                }
                break;
        }
    }

    private void showStoragePermissionDialog(String str, String str2, String str3, String str4) {
        PromptDialogHelper.getInstance().showConfirmPrompt(CroppingActivity.this, str, str2, str3, str4,
                () -> openAppSettings());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the grid after returning from settings.
        if (PermissionChecker.getInstance().hasStoragePermission(CroppingActivity.this)) {
            loadGalleryMedia();
        }
    }

    @Override
    public void initData() {
        // If permission is held but without full access, only a toast is shown and onResume still
        // loads. Without permission, the explanation dialog loads on confirm only with full
        // access, and its cancel finishes the activity.
        if (PermissionChecker.getInstance().hasStoragePermission(CroppingActivity.this)) {
            if (!PermissionChecker.getInstance().hasFullMediaAccess(CroppingActivity.this)) {
                showToast(getString(2131886991));
            }
        } else {
            PermissionDialogHelper.getInstance().showPermissionDialogWithCancel(CroppingActivity.this,
                    getString(2131886999), String.format(getString(2131886996), getString(R.string.app_name)),
                    getString(2131886134), dialog -> {
                        if (PermissionChecker.getInstance().hasFullMediaAccess(CroppingActivity.this)) {
                            loadGalleryMedia();
                        } else {
                            showToast(getString(2131886991));
                        }
                    }, dialog -> finish());
        }
    }

    @Override
    public void initViews() {
        getBinding().titleView.setTitle(getString(2131886855));
        // One dp gaps over a span of 4, matching the layout manager.
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dpToPx(CroppingActivity.this, 1.0F), false));
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(CroppingActivity.this, 4));

        RecyclerView.ItemAnimator itemAnimator = getBinding().recyclerView.getItemAnimator();
        // Change animations are switched off and the animator is removed, so notifyDataSetChanged
        // redraws without item animations.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            getBinding().recyclerView.setItemAnimator(null);
        }

        typeName = getIntent().getStringExtra("typeName");

        // The camera tile is added before any permission check, so the grid is never empty.
        items.add(new TitledValue(2131689712));
        gridAdapter = new GridAdapter(items);
        getBinding().recyclerView.setAdapter(gridAdapter);
        // Events registered through setItemLongClickListener go to onAddItemClick with the
        // position and item path.
        gridAdapter.setItemLongClickListener((holder, position, item) -> {
            onAddItemClick(holder, position, item);
        });

    }

    public final void onAddItemClick(RecyclerView.ViewHolder holder, int position, String item) {
        // Position 0 is the camera tile; any other position crops that item's path directly.
        if (position == 0) {
            // With camera permission, the shot goes to CameraResultListener. Otherwise the
            // dialog's confirm opens the camera with GalleryResultListener. Both start cropping
            // from the first result.
            if (PermissionChecker.getInstance().hasCameraPermission(CroppingActivity.this)) {
                PictureSelector.create(CroppingActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new CameraResultListener(CroppingActivity.this));
            } else {
                PermissionDialogHelper.getInstance().showPermissionDialog(CroppingActivity.this,
                        getString(2131886235), String.format(getString(2131886231), getString(R.string.app_name)),
                        getString(2131886134), dialog -> {
                            PictureSelector.create(CroppingActivity.this)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResult(new GalleryResultListener(CroppingActivity.this));
                        });
            }
        } else {
            startCrop(item);
        }
    }

    public void startCrop(String path) {
        Uri uri;
        if (path.startsWith("content")) {
            uri = Uri.parse(path);
        } else {
            uri = Uri.fromFile(new File(path));
        }

        // 裁剪界面及输出参数
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.isDarkStatusBarBlack(true);
        options.isForbidSkipMultipleCrop(true);
        options.useSourceImageAspectRatio();
        options.setDimmedLayerBorderColor(getColor(2131099730));
        options.setCircleStrokeColor(getColor(2131099730));
        //裁剪比例
        if ("type_user_avatar".equals(typeName)) {
            // The avatar crop uses a 1:1 ratio under a circular dimmed layer.
            options.withAspectRatio(1.0F, 1.0F);
            options.setCircleDimmedLayer(true);
        } else if ("type_diy_dial".equals(typeName)) {
            DeviceInfoBean deviceInfoBean = KernelSpUtils.getDeviceInfoBean();
            // Falls back to a new DeviceInfoBean when none is stored; with 240x280 the ratio is
            // 240:280 and the result is capped at 720x840.
            if (deviceInfoBean == null) {
                deviceInfoBean = new DeviceInfoBean();
            }
            int i = deviceInfoBean.getResolutionWidth();
            int j = deviceInfoBean.getResolutionHeight();
            options.withAspectRatio(i, j);
            options.withMaxResultSize(i * 3, j * 3);
            options.setCircleDimmedLayer(ImageOptions.isRound());
        }
        options.isCropDragSmoothToCenter(true);
        options.setRootViewBackgroundColor(getColor(2131099755));
        options.isDragCropImages(false);
        // JPEG at quality 100, matching the .jpg output name.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.isForbidCropGifWebp(false);
        options.setToolbarTitle(getString(2131886289));
        options.setToolbarCancelDrawable(2131689696);
        options.setToolbarColor(getColor(2131099755));
        // The output is <external files>/image/<typeName>.jpg, so each type reuses one file and a
        // new crop overwrites it.
        UCrop croper = UCrop.of(uri, Uri.fromFile(new File(getExternalFilesDir("/image").getAbsolutePath(), typeName + ".jpg")));
        //设置裁剪编辑相关属性
        croper.withOptions(options);
        // The crop result comes back to onActivityResult with request code 69.
        croper.start(CroppingActivity.this);
    }

    public final void loadGalleryMedia() {
        // Queries all images at once without paging, newest modified first, and rebuilds items
        // with the camera tile first and each available path after it.
        PictureSelector.create(CroppingActivity.this)
                .dataSource(SelectMimeType.ofImage())
                .isPageStrategy(false)
                .setQuerySortOrder(MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")
                .obtainMediaData(list -> {
                    items.clear();
                    items.add(new TitledValue(2131689712));
                    for (Object object : list) {
                        LocalMedia localMedia = (LocalMedia) object;
                        String path = localMedia.getAvailablePath();
                        TitledValue str = new TitledValue(path);
                        items.add(str);
                    }

                    gridAdapter.notifyDataSetChanged();
                });
    }

    public final void openAppSettings() {
        // Opens this app's system details page in a new task so permissions can be changed there.
        Intent intent2 = new Intent();
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent2.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent2);
    }

}

/*
 * Collects a feedback report with three parts: a category picked on a string-array wheel, required
 * text, and up to five attached images. It sends the report through the shared view model. The
 * image list ends with a placeholder marker, which the grid shows as the add tile. Each picked
 * path goes in before the marker, or replaces it once the list holds five entries. On submit, the
 * real paths are copied into an internal image folder and the copies are sent. The loading dialog
 * shown on submit closes when the view model posts a result, which also ends the activity, or when
 * the activity is destroyed.
 */
package com.talvofen.imegoo.ui.my;

import app.graphics.PermissionDialogHelper;
import app.graphics.LoadingHelper;
import app.graphics.PromptDialogHelper;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.adapter.FeedbackPhotoAdapter;
import com.talvofen.imegoo.databinding.ActivityFeedbackBinding;
import com.talvofen.imegoo.view.ImageViewDialog;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.mutual.viewmodel.SharedViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.SharedViewModelByFactory;
import com.talvofen.kernel.net.utils.KernelNetworkUtil;
import com.talvofen.view.looview.LoopView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.talvofen.imegoo.R;

import app.io.PermissionChecker;
import app.io.ClickUtils;
import app.io.DeviceInfo;
import app.io.FileUtils;

import app.callback2.Cancellable;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity2<ActivityFeedbackBinding> {
    /**
     * Category labels loaded in initData and fed to the wheel; selectedPickerIndex and wheel
     * indexes point into this list.
     */
    public List pickerItems;
    public View pickerView;
    public SelectorDialog selectorDialog;
    public FeedbackPhotoAdapter photoAdapter;
    /**
     * Chosen category index, starting at the third entry; it is shown in footerText and sent as
     * the first argument of feedbackAdd.
     */
    public int selectedPickerIndex = 2;
    /**
     * Holds String paths plus the placeholder marker and is handed to photoAdapter; each change
     * here is followed by notifyDataSetChanged so the grid matches.
     */
    public List selectedImagePaths = new ArrayList();
    /**
     * Created in initViews; initData observes it, so initViews has to run first.
     */
    public SharedViewModel viewModel;

    @Override
    public ActivityFeedbackBinding inflateBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog in case the activity goes away before the submit result
        // arrives.
        LoadingHelper.getInstance().dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1004 is handled: a full grant opens the gallery with the image view as
        // the fast-click key, and any denial leads to the settings dialog.
        switch (requestCode) {
            case 1004:
                if (PermissionChecker.getInstance().isAllGranted(grantResults)) {
                    openGallery(getBinding().imageView);
                } else {
                    // The flag is only a check for API 33 or later; it selects which title and
                    // message strings the dialog shows.
                    boolean isNeverAsk = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
                    String title = getString(isNeverAsk ? 2131886232 : 2131887157);
                    String content = getString(isNeverAsk ? 2131886233 : 2131887158);
                    showPermissionDeniedDialog(title, content, getString(2131886470), getString(2131886858));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initData() {
        // The marker is the resource name of a drawable, and every add-tile check compares against
        // this same string, so the list starts as one add tile.
        selectedImagePaths.add(getResources().getResourceName(2131689481));
        pickerItems = Arrays.asList(getResources().getStringArray(2130903047));
        // With index 2 the array needs at least three entries, or get throws
        // IndexOutOfBoundsException.
        getBinding().footerText.setText((String) pickerItems.get(selectedPickerIndex));

        // Any posted value, whatever its content, takes the success path.
        viewModel.feedbackBeanMutableLiveData.observe(FeedbackActivity.this, dataResult -> onFeedbackSubmitted(dataResult));
    }

    @Override
    public void initViews() {
        EdgeToEdge.enable(this);
        // After edge-to-edge is enabled, the root view pads itself by the system bar insets so
        // content stays clear of the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getBinding().titleView.setTitle(getString(2131886427));

        viewModel = new ViewModelProvider(FeedbackActivity.this, new SharedViewModelByFactory()).get(SharedViewModel.class);

        photoAdapter = new FeedbackPhotoAdapter(this, selectedImagePaths);
        photoAdapter.setOnPhotoClickListener(new FeedbackPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Removing and then calling addPlaceholderItem restores the add tile when the list
                // was full: [A,B,C,D,E] minus C gives [A,B,D,E], then the marker is appended.
                selectedImagePaths.remove(position);
                photoAdapter.notifyDataSetChanged();
                addPlaceholderItem();
            }

            @Override
            public void onPhotoClick(View view, int position) {
                String path = (String) selectedImagePaths.get(position);
                if (path.equals(getResources().getResourceName(2131689481))) {
                    // With storage permission, the picker opens only if full media access is also
                    // held; with partial access the tap has no effect.
                    if (PermissionChecker.getInstance().hasStoragePermission(FeedbackActivity.this)) {
                        if (PermissionChecker.getInstance().hasFullMediaAccess(FeedbackActivity.this)) {
                            openGallery(view);
                        }
                    } else {
                        // Without permission, an explanation dialog comes first, and its callback
                        // rechecks full media access before opening the gallery.
                        PermissionDialogHelper.getInstance().showPermissionDialog(FeedbackActivity.this,
                                getString(2131886999), String.format(getString(2131886996), getString(R.string.app_name)),
                                getString(2131886134), dialog -> {
                                    if (PermissionChecker.getInstance().hasFullMediaAccess(FeedbackActivity.this)) {
                                        openGallery(view);
                                    }
                                });
                    }
                } else {
                    ImageViewDialog dialog = new ImageViewDialog(FeedbackActivity.this);
                    dialog.setImageUrl((String) selectedImagePaths.get(position));
                    dialog.show();
                }
            }
        });

        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().recyclerView.setAdapter(photoAdapter);

        getBinding().formLayout.setOnClickListener(view -> {
            if (ClickUtils.isFastClick(view)) {
                return;
            }
            showSelectorDialog();
        });

        getBinding().linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().checkBox.setChecked(!getBinding().checkBox.isChecked());
            }
        });

        getBinding().actionButton.setOnClickListener(view -> {
            if (ClickUtils.isFastClick(view)) {
                return;
            }

            // The network is checked before the text, so an offline user sees the network message
            // even with empty text.
            if (!KernelNetworkUtil.getInstance().isNetwork(FeedbackActivity.this)) {
                showToast(getString(2131886881));
                return;
            }

            String text = getBinding().editText.getText().toString().trim();
            // The text is trimmed first, so whitespace-only input counts as empty.
            if (TextUtils.isEmpty(text)) {
                showToast(getString(2131886883));
                return;
            }

            LoadingHelper.getInstance().show(this, getString(2131886308));

            File imageDir = new File(getFilesDir().getAbsolutePath() + "/image/");

            // mkdir creates only the last folder, and its result is not checked.
            if (!imageDir.isDirectory()) {
                imageDir.mkdir();
            }

            List<String> pathList = new ArrayList<>();

            for (int i = 0; i < selectedImagePaths.size(); i++) {
                String path = (String) selectedImagePaths.get(i);
                if (path.equals(getResources().getResourceName(2131689481))) {
                    continue;
                }

                String path2 = (String) selectedImagePaths.get(i);
                File file = new File(path2);
                // The copy keeps the source name: /sdcard/DCIM/a.jpg becomes
                // <filesDir>/image/a.jpg.
                String destinationPath = imageDir + File.separator + file.getName();
                FileUtils.copyFile(this, path2, destinationPath);
                pathList.add(destinationPath);
            }

            // Arguments are category index, text, OS version, device model, an empty string and
            // the copied paths; the reply arrives through the observed live data.
            viewModel.feedbackAdd(selectedPickerIndex, text, DeviceInfo.getOsVersion(), DeviceInfo.getDeviceModel(), "", pathList);
        });
    }

    /**
     * Inflates a new wheel each call but returns before building a dialog while one is showing, so
     * selectors never stack.
     */
    public final void showSelectorDialog() {
        pickerView = getLayoutInflater().inflate(2131493159, null);
        LoopView loopView = pickerView.findViewById(R.id.loop_view_4);
        loopView.setDividerColor(Color.TRANSPARENT);
        loopView.setCenterTextColor(ContextCompat.getColor(this, 2131100602));
        loopView.applyStyle();
        loopView.setItems(pickerItems);
        loopView.setInitPosition(0);
        // Moves the wheel from position 0 to the saved category.
        loopView.setCurrentPosition(selectedPickerIndex);

        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }

        selectorDialog = new SelectorDialog.Builder(this).setView(pickerView).build();
        selectorDialog.setTitleText(getString(2131886429));
        selectorDialog.setConfirmClickListener(dialog -> {
            onSelectorConfirmed(loopView, dialog);
        });
        selectorDialog.show();
    }

    /**
     * Appends the marker only when it is absent, so the list never holds two add tiles.
     */
    public final void addPlaceholderItem() {
        for (String value : (List<String>) selectedImagePaths) {
            if (value.equals(getResources().getResourceName(2131689481))) {
                return;
            }
        }

        selectedImagePaths.add(getResources().getResourceName(2131689481));
        getBinding().recyclerView.getAdapter().notifyDataSetChanged();
    }

    public final void onSelectorConfirmed(LoopView loopView, Dialog dialog) {
        // The wheel's selected index both updates the stored category and picks the label shown in
        // footerText.
        selectedPickerIndex = loopView.getSelectedItem();
        getBinding().footerText.setText((String) pickerItems.get(loopView.getSelectedItem()));
    }

    /**
     * The payload is ignored; a success toast is shown and the activity finishes.
     */
    public final void onFeedbackSubmitted(String str) {
        LoadingHelper.getInstance().dismiss();
        showToast(getString(2131887160));
        finish();
    }

    private void showPermissionDeniedDialog(String str, String str2, String str3, String str4) {
        PromptDialogHelper.getInstance().showPromptWithCallbacks(this, str, str2, str3, str4, new Cancellable() {
            @Override
            public void start() {
                // Opens this app's page in system settings as a new task; the cancel callback
                // finishes this activity instead.
                Intent intent2 = new Intent();
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent2.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent2);
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    /**
     * Registered in a field initializer, which runs before the activity starts, as the Activity
     * Result API requires.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onImagePicked(result));

    public final void onImagePicked(ActivityResult result) {
        // Only a successful pick whose URI FileUtils resolves to a path changes the list.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri imageUri = data.getData();
                String imagePath = FileUtils.getPathFromUri(FeedbackActivity.this, imageUri);
                if (imagePath != null) {
                    // At five entries the last slot is overwritten, dropping the marker:
                    // [A,B,C,D,P] becomes [A,B,C,D,E]. Below five, the path goes just before the
                    // marker, so [A,P] becomes [A,B,P].
                    if (selectedImagePaths.size() == 5) {
                        selectedImagePaths.set(selectedImagePaths.size() - 1, imagePath);
                    } else {
                        selectedImagePaths.add(selectedImagePaths.size() - 1, imagePath);
                    }
                    getBinding().recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    public final void openGallery(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        pickImageLauncher.launch(intent);
    }
}

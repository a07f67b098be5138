/*
 * A fragment that lets the user pick photos and shows a preview: one photo is loaded directly, and
 * several are handed to a view model that builds a GIF using two values chosen on wheel pickers.
 * photoPaths backs the photo grid and photoUris holds only the real picks, in the same order.
 * File-transfer callback events become messages on a main-looper handler. The handler updates the
 * static install state, shows or dismisses a progress dialog, and on completion saves a bitmap and
 * stores its path in preferences.
 */
package com.talvofen.imegoo.ui.device.dial;

import app.graphics.ConnectionChecker;
import app.graphics.PromptDialogHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import image.ImageLoader;

import com.talrarex.droid.view.base.BaseFragment;
import com.talvofen.imegoo.adapter.SmackPhotoAdapter;
import com.talvofen.imegoo.databinding.FragmentSmackBinding;
import com.talvofen.imegoo.ui.device.dial.viewmodel.GifViewModel;
import com.talvofen.imegoo.view.ImageViewDialog;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.ble.filetransfers.FileTransferCallback;
import com.talvofen.kernel.ota.BigFileUtils;
import com.talvofen.view.dialog.ProgressDialog;
import com.talvofen.view.looview.LoopView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.R;

import app.io.PermissionChecker;
import app.io.ClickUtils;
import app.io.SpStore;
import app.io.FileUtils;

public class SmackFragment extends BaseFragment<FragmentSmackBinding> {

    //第一次弹框的位置
    public int firstPickerIndex = 11;
    //第二次弹框的位置。
    public int secondPickerIndex = 11;
    public View pickerView;
    public ProgressDialog progressDialog;
    public SelectorDialog selectorDialog;
    //滚轮控件
    public LoopView loopView;
    public View progressView;
    public int progress;

    /**
     * Message codes for the handler below; each case reads only the message's what field.
     */
    public final int first = 0;
    public final int second = 1;
    public final int third = 2;
    public final int fourth = 3;
    public final int fifth = 4;
    public final int sixth = 5;
    //安装状态
    public enum InstallState {
        NONE,           //未安装
        INSTALLING,     //安装中
        INSTALL_FIAL,    //安装失败
        INSTALL_COMPLETE,  //安装成功

        ;
    }

    /**
     * Static, so one state is shared by every instance of this fragment; initViews sets it back to
     * NONE.
     */
    public static InstallState installState = InstallState.NONE;

    /**
     * Bound to the main looper, so transfer callbacks may post from any thread while dialogs and
     * views are still touched on the main thread only.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Progress refresh: the dialog is created or updated only while INSTALLING, and in
                // any other state a visible dialog is dismissed.
                case first:
                    if (installState == InstallState.INSTALLING) {
                        showProgressDialog();
                    }else{
                        if(progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    break;
                // Posted one second after a transfer timeout.
                case second:
                    //发送失败
                    installState = InstallState.INSTALL_FIAL;
                    if(progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showConfirmDialog(getString(2131886538));
                    break;
                // Posted one second after a disconnect; the message text travels in the bundle
                // under "errMsg".
                case third:
                    //断开设备
                    installState = InstallState.INSTALL_FIAL;
                    if(progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Bundle bundle = msg.getData();
                    String errMsg = bundle.getString("errMsg");
                    showConfirmDialog(errMsg);
                    break;
                // Posts the reset message, then zeroes progress, which in turn posts the
                // progress-refresh message.
                case fourth:
                    handler.sendEmptyMessage(fifth);
                    updateProgress(0);
                    break;
                case fifth:
                    reset();
                    break;
                // Completion: the image at the stored preset path is decoded, saved again under
                // the name "diyChoosePhoto", and that new file's path is stored under a second
                // key.
                case sixth:
                    installState = InstallState.INSTALL_COMPLETE;
                    if(progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showToast(getString(2131886361));
                    {
                        Bitmap b = BitmapFactory.decodeFile(SpStore.getStore("imegoo_data").getString("sp_diy_dial_presets_image",""));
                        File bitmapFile = FileUtils.saveBitmap(requireContext(), "diyChoosePhoto", b);
                        SpStore.getStore("imegoo_data").putString("sp_diy_dial_image",bitmapFile.getPath());
                    }
                    break;

            }
        }

    };

    public int pendingIndexA = 0;
    public int pendingIndexB = 0;
    /**
     * Grid entries: picked file paths followed by a placeholder resource name that marks the add
     * tile; when the list is full, the placeholder is overwritten.
     */
    public List<String> photoPaths = new ArrayList<>();
    /**
     * Only real picks, kept in the same order as the path entries before the placeholder, so
     * removePhoto can drop the same index from both lists.
     */
    public List<Uri> photoUris = new ArrayList<>();

    public SmackPhotoAdapter photoAdapter;

    /**
     * Counts entries in photoPaths, placeholder included, so at most five photos fit once the
     * placeholder is replaced.
     */
    public final int maxPhotos = 5;

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created.
     */
    public final ActivityResultLauncher<Intent> pickLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> onPhotoPicked(result));

    /**
     * Parallel to percentValues: index 0 holds 50, and index i from 1 to 50 holds 100*i, which
     * gives 51 entries.
     */
    public List<String> percentLabels = new ArrayList<>();

    public List<Integer> percentValues = new ArrayList<>();

    public GifViewModel gifViewModel;

    @Override
    public FragmentSmackBinding inflateBinding() {
        return FragmentSmackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        gifViewModel = new ViewModelProvider(this).get(GifViewModel.class);

        // The list starts with only the placeholder, so the grid first shows a single add tile.
        photoPaths.add(getResources().getResourceName(2131689482));
        bindPlaceholder(getBinding().constraintLayout4);
        bindPlaceholder(getBinding().imageView);

        percentLabels.add(String.format(getString(2131887229),50));
        percentValues.add(50);
        for(int i = 1 ; i <= 50;++i) {
            percentLabels.add(String.format(getString(2131887229),100*i));
            percentValues.add(100*i);
        }
        // Labels must be filled before these lookups, or index 11 would be out of range.
        getBinding().textView3.setText(percentLabels.get(firstPickerIndex));
        getBinding().textView2.setText(percentLabels.get(secondPickerIndex));
    }

    @Override
    public void initListeners() {
        // Observed with the fragment as lifecycle owner; loadPreview skips a null file.
        gifViewModel.gifFileLiveData.observe(this, file -> {
            loadPreview(file);
        });
    }

    @Override
    public void initViews() {
        installState = InstallState.NONE;
        gifViewModel = new ViewModelProvider(this).get(GifViewModel.class);
        getBinding().constraintLayout3.setOnClickListener(this::onFirstPickerClick);
        getBinding().constraintLayout1.setOnClickListener(this::onSecondPickerClick);
        getBinding().button.setOnClickListener(this::onConfirmClick);
        photoAdapter = new SmackPhotoAdapter(requireContext(), photoPaths);
        photoAdapter.setClickListener(new SmackPhotoAdapter.SmackPhotoClickListener() {
            @Override
            public void onDeleteClick(View v, int index) {
                removePhoto(index);
            }

            @Override
            public void onPhotoClick(View v, int index) {
                // A tap on the placeholder opens the picker, gated on permissions; a tap on a real
                // photo shows it enlarged.
                if (photoPaths.get(index).equals(getResources().getResourceName(2131689482))) {
                    if(!PermissionChecker.getInstance().hasStoragePermission(requireActivity())){
                        // Without storage permission, a prompt is shown instead, and its confirm
                        // action re-checks media access before opening the gallery.
                        PromptDialogHelper.getInstance().showConfirm(requireActivity(), getString(2131886999), String.format(getString(2131886996), getString(R.string.app_name)), getString(2131886134),dialog->{
                            confirmPhotoDelete(v, dialog);
                        });
                        return;
                    }
                    if(!PermissionChecker.getInstance().hasFullMediaAccess(requireActivity())) {
                        return;
                    }
                    openGallery(v);
                } else {
                    ImageViewDialog dialog = new ImageViewDialog(requireActivity());
                    dialog.setImageUrl(photoPaths.get(index));
                    dialog.show();
                }
            }

            public final void confirmPhotoDelete(View v, Dialog dialog) {
                if(!PermissionChecker.getInstance().hasFullMediaAccess(requireActivity())) {
                    return;
                }
                openGallery(v);
            }
        });

        // Four columns, so a full set of five entries wraps onto a second row.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        getBinding().recyclerView.setAdapter(photoAdapter);
    }






    private void bindPlaceholder(View view) {
    }


















    private void onFirstPickerClick(View view) {
        showPicker(firstPickerIndex, true);
    }

    private void onSecondPickerClick(View view) {
        showPicker(secondPickerIndex,false);
    }

    private void onConfirmClick(View view) {
        prepareDial();
    }




    private void showConfirmDialog(String msg) {
        PromptDialogHelper.getInstance().showConfirmPrompt(getContext(), getString(2131886980), msg, getString(2131886864), PromptDialog.NOT_DISPLAY, this::onPromptCancel);
    }



    private void openGallery(View view) {
        // Rapid repeat taps are dropped, so the picker is not launched twice.
        if(ClickUtils.isFastClick(view)) { return;}
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        pickLauncher.launch(intent);
    }

    private void onPhotoPicked(ActivityResult result) {
        // Cancelled picks or results without data leave both lists unchanged.
        if(result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if(data == null) {
            return;
        }
        Uri uri = data.getData();
        addPickedPhoto(uri);
        refreshPreview();
    }

    private void addAddPhotoItem(){
        // Scans for an existing placeholder so the add tile is never listed twice; it is always
        // appended at the end.
        for(String path : photoPaths) {
            if(path.equals(getResources().getResourceName(2131689482))) {
                return;
            }
        }
        photoPaths.add(getResources().getResourceName(2131689482));
        getBinding().recyclerView.getAdapter().notifyDataSetChanged();
    }

    public final void addPickedPhoto(Uri uri) {
        // A URI whose path cannot be resolved is dropped before either list changes, which keeps
        // the two lists aligned.
        String path = FileUtils.getPathFromUri(requireContext(), uri);
        if(path == null) {
            return;
        }
        photoUris.add(uri);
        // Example: with [A, placeholder], size 2 is not 5, so B goes in at index 1, giving [A, B,
        // placeholder]; with [A, B, C, D, placeholder], E replaces the placeholder at index 4.
        if(photoPaths.size() == maxPhotos) {
            photoPaths.set(photoPaths.size() - 1, path);
        }else {
            photoPaths.add(photoPaths.size() - 1, path);
        }
        getBinding().recyclerView.getAdapter().notifyDataSetChanged();
    }

    public final void refreshPreview() {
        if(photoUris.isEmpty()) {
            return;
        }
        // A single photo is loaded directly, with no GIF building.
        if(photoUris.size() == 1) {
            String path = FileUtils.getPathFromUri(requireContext(), photoUris.get(0));
            ImageLoader.getInstance().loadImage(requireContext(), path, getBinding().imageView, 2131689481);
            return;
        }
        // Both pickers index percentValues; at the default index 11, duration and gap are each
        // 1100. The result arrives later through gifFileLiveData.
        int duration = percentValues.get(firstPickerIndex);
        int gap = percentValues.get(secondPickerIndex);
        gifViewModel.createGif(requireActivity(), duration, gap, photoUris);
    }

    public final void prepareDial() {
        ConnectionChecker.isConnected();
    }























    public final void loadPreview(File file) {
        if(file == null) { return;}
        ImageLoader.getInstance().loadFile(requireContext(), file, getBinding().imageView);
    }

    public final void removePhoto(int index) {
        // The path is removed first; the URI at the same index is removed only if that index is in
        // range, so removing a trailing entry beyond the URIs leaves photoUris alone.
        photoPaths.remove(index);
        if(index < photoUris.size()) {
            photoUris.remove(index);
        }
        // With no photos left, only the list is refreshed and the add tile is restored; the
        // preview image is not changed.
        if(photoUris.size() == 0) {
            photoAdapter.notifyDataSetChanged();
            addAddPhotoItem();
            return;
        }
        if(photoUris.size() == 1) {
            String path = FileUtils.getPathFromUri(requireContext(), photoUris.get(0));
            ImageLoader.getInstance().loadImage(requireContext(), path, getBinding().imageView, 2131689481);
        }else {
            // Two or more remaining photos rebuild the GIF with the current picker values.
            refreshPreview();
        }
        photoAdapter.notifyDataSetChanged();
        addAddPhotoItem();
    }

    private void reset() {
    }
    private void showPicker(int index, boolean isFirstPicker) {
        // A new picker view is inflated on every call, and onPickerConfirmed later reads its
        // selection through the loopView field.
        pickerView = getLayoutInflater().inflate(2131493159, null);
        loopView = pickerView.findViewById(2131297349);
        loopView.setItems(percentLabels);
        loopView.setInitPosition(0);
        loopView.setCurrentPosition(index);
        loopView.setDividerColor(Color.TRANSPARENT);
        loopView.refresh();
        // If a selector dialog is already showing, no second dialog is opened.
        if(selectorDialog != null && selectorDialog.isShowing()){
            return;
        }
        selectorDialog = new SelectorDialog.Builder(requireActivity())
                .setView(pickerView)
                .setConfirmListener(dialog -> onPickerConfirmed(isFirstPicker, dialog))
                .setCancelListener(dialog -> {})
                .build();
        if(isFirstPicker) {
            selectorDialog.setTitle(getString(2131886548));
        }else {
            selectorDialog.setTitle(getString(2131886238));
        }
        selectorDialog.show();
    }

    public final void onPromptCancel() {
        // Dismissing a prompt marks the install as failed and enables the confirm button again.
        installState = InstallState.INSTALL_FIAL;
        getBinding().button.setEnabled(true);
    }

    private void updateProgress(int i) {
        // Stored in a field because showProgressDialog reads it when the posted message is
        // handled.
        progress = i;
        handler.sendEmptyMessage(first);
    }

    public final void onPickerConfirmed(boolean isFirst, Dialog d) {
        // The chosen index and label are stored only; the preview is not rebuilt until
        // refreshPreview runs again.
        final int index = loopView.getSelectedItem();
        String label = percentLabels.get(index);
        if(isFirst) {
            getBinding().textView3.setText(label);
            firstPickerIndex = index;
        }else {
            getBinding().textView2.setText(label);
            secondPickerIndex = index;
        }
    }

    private void showProgressDialog() {
        try {
            // A new dialog and view are created only when none is showing; otherwise the existing
            // progressView is updated in place.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressView = getLayoutInflater().inflate(2131492983, null);
                progressDialog = new ProgressDialog(requireActivity());
                progressDialog.setView(progressView);
                progressDialog.show();
            }
            TextView textView = progressView.findViewById(2131297469);
            TextView textView1 = progressView.findViewById(2131296566);
            TextView textView2 = progressView.findViewById(2131297648);
            textView.setText(getString(2131886980));
            textView1.setText(getString(2131886981));
            ProgressBar progressBar = progressView.findViewById(2131296802);
            progressBar.setProgress(progress);
            // The value is shown as a whole number, for example 45 becomes "45%".
            textView2.setText(progress + "%");
        }catch(Exception e) {
            // Any failure while building or updating the dialog releases the BigFileUtils
            // instance.
            BigFileUtils.getInstance(getContext()).release();
        }
    }

    public final FileTransferCallback callback = new FileTransferCallback() {

        @Override
        public void OTAUpgradeNegotiation(int mode) {

        }

        @Override
        public void onFinish() {
            // The completion work is posted so that it runs on the main looper.
            handler.sendEmptyMessage(sixth);
        }

        @Override
        public void transferTimeOut() {
            // Removing the pending message first means repeated timeouts within one second produce
            // a single failure message.
            handler.removeMessages(second);
            handler.sendEmptyMessageDelayed(second, 1000);
        }

        @Override
        public void transferProgress(double progress) {
            // The cast drops the fraction, so 45.9 becomes 45.
            updateProgress((int)progress);
        }

        @Override
        public void deviceCurrentState(int curState) {

        }

        @Override
        public void disconnect() {
            Message msg = new Message();
            msg.what = third;
            Bundle bundle = new Bundle();
            bundle.putString("errMsg", getString(2131886539));
            msg.setData(bundle);
            // As with timeouts, a pending disconnect message is replaced, so only one error prompt
            // appears.
            handler.removeMessages(third);
            handler.sendMessageDelayed(msg, 1000);
        }

        @Override
        public void onOtaRestartDevice(int errCode) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending messages, including the delayed failure and disconnect ones, so none
        // runs after destroy and calls getString or requireContext on a detached fragment.
        handler.removeCallbacksAndMessages(null);
    }
}

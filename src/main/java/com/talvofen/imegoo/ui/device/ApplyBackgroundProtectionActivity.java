/*
 * Shows a web guide for keeping the app running in the background, chosen by phone brand. initView
 * matches the system brand string to an index 0–5 and a label, and loadGuideUrl turns that index
 * plus the system language into one of twelve guide pages in the WebView. Tapping the brand row
 * opens a wheel picker in a SelectorDialog; confirming stores the picked index, shows its label
 * and loads that guide. selectedIndex is shared between these steps, and showPicker derives it
 * again from the label text so the wheel opens on the brand being shown.
 */
package com.talvofen.imegoo.ui.device;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityApplyBackgroundProtectionBinding;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.view.looview.LoopView;

import java.util.Arrays;
import java.util.List;

import app.io.DeviceInfo;
import util.Logger;
import app.io.DeviceBrand;

public class ApplyBackgroundProtectionActivity extends CustomBaseActivity<ActivityApplyBackgroundProtectionBinding> {

    /**
     * Kept so a second tap while the dialog is showing does not open another one.
     */
    public SelectorDialog selectorDialog;
    public View pickerView;
    /**
     * Brand index in the range 0–5, shared by the label, the picker and loadGuideUrl. 5 is the
     * fallback for any brand not matched.
     */
    public int selectedIndex;

    @Override
    public ActivityApplyBackgroundProtectionBinding createBinding() {
        return ActivityApplyBackgroundProtectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.titleBar.setTitle(getString(R.string.Usermsg_setting_information_Protection_8015));
        // Matching is a case-sensitive substring test, tried in order, and the first hit wins. A
        // brand string that matches none of the five substrings gets index 5 and the "other"
        // label.
        String mobileType = DeviceBrand.getBrand();
        Logger.log("mobileType", "initView: mobileType = " + mobileType);

        if (mobileType.contains("Xiaomi")) {
            selectedIndex = 1;
            binding.tvBrand.setText(getString(R.string.common_mobile_brand_xiaomi_11));
        } else if (mobileType.contains("HUAWEI")) {
            selectedIndex = 0;
            binding.tvBrand.setText(getString(R.string.common_mobile_brand_huawei_6));
        } else if (mobileType.contains("vivo")) {
            selectedIndex = 3;
            binding.tvBrand.setText(getString(R.string.common_mobile_brand_vivo_22));
        } else if (mobileType.contains("OPPO")) {
            selectedIndex = 2;
            binding.tvBrand.setText(getString(R.string.common_mobile_brand_oppo_u_15));
        } else if (mobileType.contains("samsung")) {
            selectedIndex = 4;
            binding.tvBrand.setText(getString(R.string.common_mobile_brand_samsung_14));
        } else {
            selectedIndex = 5;
            binding.tvBrand.setText(getString(R.string.common_mobile_brand_other_24));
        }
        // Only the brand row opens the picker; onClick ignores any other view.
        binding.brandLayout.setOnClickListener(view -> onClick(view));
        // Loads the guide for the detected brand as soon as the screen is built.
        loadGuideUrl(selectedIndex);
    }

    public final void onClick(View v) {
        if (binding.brandLayout.equals(v)) {
            showPicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentActivity(this);
    }

    public final void showPicker() {
        // The wheel shows R.array.phone_brands, and the confirm step uses the wheel position as
        // the guide index. The array must therefore follow the same 0–5 order as loadGuideUrl.
        String[] brands = getResources().getStringArray(R.array.phone_brands);
        List list = Arrays.asList(brands);
        // Gets the index from the label text, so a label set by an earlier confirm maps back to
        // its index. Text that matches none of the first five labels gives 5.
        if (TextUtils.equals(binding.tvBrand.getText().toString(), getString(R.string.common_mobile_brand_huawei_6))) {
            selectedIndex = 0;
        } else if (TextUtils.equals(binding.tvBrand.getText().toString(), getString(R.string.common_mobile_brand_xiaomi_11))) {
            selectedIndex = 1;
        } else if (TextUtils.equals(binding.tvBrand.getText().toString(), getString(R.string.common_mobile_brand_oppo_u_15))) {
            selectedIndex = 2;
        } else if (TextUtils.equals(binding.tvBrand.getText().toString(), getString(R.string.common_mobile_brand_vivo_22))) {
            selectedIndex = 3;
        } else if (TextUtils.equals(binding.tvBrand.getText().toString(), getString(R.string.common_mobile_brand_samsung_14))) {
            selectedIndex = 4;
        } else {
            selectedIndex = 5;
        }
        pickerView = getLayoutInflater().inflate(R.layout.pickerview_store, null);
        LoopView picker = pickerView.findViewById(R.id.loop);
        picker.setDividerColor(0);
        picker.applyStyle();
        picker.setItems(list);
        // Starts at item 0, then moves to selectedIndex so the wheel opens on the current brand.
        picker.setInitPosition(0);
        picker.setCurrentPosition(selectedIndex);
        // When the dialog is already open, the call returns here and no second dialog is built.
        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }
        selectorDialog = new SelectorDialog.Builder(ApplyBackgroundProtectionActivity.this)
                .setView(pickerView)
                .build();
        selectorDialog.setTitleText(getString(R.string.common_mobile_brand_other_24));
        selectorDialog.setConfirmClickListener(dialogInterface -> {
            // The wheel position becomes the new shared index. It is also used to read the label
            // from the same list, so the label and the guide stay in step.
            selectedIndex = picker.getSelectedItem();
            binding.tvBrand.setText((CharSequence) list.get(selectedIndex));
            loadGuideUrl(selectedIndex);
        });
        selectorDialog.show();
    }

    public final void loadGuideUrl(int index) {
        // Clears the cache, including disk files, and reloads before switching pages, so a guide
        // is not shown from stale cached content.
        binding.webView.clearCache(true);
        binding.webView.reload();
        // The language test is a substring match on "zh": any language string containing it gets
        // the Chinese page, and all others get the English page. An index outside 0–5 matches no
        // case and loads no new page.
        switch (index) {
            case 0:
                if (DeviceInfo.getLanguage().contains("zh")) {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/HuaweiEMUI_zh.html");
                } else {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/HuaweiEMUI_en.html");
                }
                break;
            case 1:
                if (DeviceInfo.getLanguage().contains("zh")) {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/XiaomiMIUI_zh.html");
                } else {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/XiaomiMIUI_en.html");
                }
                break;
            case 2:
                if (DeviceInfo.getLanguage().contains("zh")) {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/OPPOColorOS_zh.html");
                } else {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/OPPOColorOS_en.html");
                }
                break;
            case 3:
                if (DeviceInfo.getLanguage().contains("zh")) {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/VivoFuntouchOS_zh.html");
                } else {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/VivoFuntouchOS_en.html");
                }
                break;
            case 4:
                if (DeviceInfo.getLanguage().contains("zh")) {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/SumsungOneUI_zh.html");
                } else {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/SumsungOneUI_en.html");
                }
                break;
            case 5:
                if (DeviceInfo.getLanguage().contains("zh")) {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/OtherPhones_zh.html");
                } else {
                    binding.webView.loadUrl("https://guide.watchapp.example/open/OtherPhones_en.html");
                }
                break;
        }

        // Returning false lets the WebView follow links inside itself. Load errors are caught and
        // ignored, so a failed page gives no message.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });

        // The bar tracks load progress and is hidden at 100. Nothing in this class makes it
        // visible again after that.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}

/*
 * Shows the wallets the connected device supports and opens a settings screen for the one tapped.
 * initView fills the shared wallets list from the support flags in KernelSpUtils, builds the
 * adapter over it and registers the result launcher. A row click sends the chosen WalletType to
 * WalletSettingsActivity through that launcher. When that screen returns RESULT_OK, the list is
 * rebuilt in place and handed to the adapter again.
 */
package com.talvofen.imegoo.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.WalletListAdapter;
import com.talvofen.imegoo.databinding.ActivityWalletCardBinding;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.WalletBean;

import java.util.ArrayList;
import java.util.List;

import app.io.ClickUtils;

import type.WalletType;

public class WalletCardActivity extends CustomBaseActivity<ActivityWalletCardBinding> {

    public WalletListAdapter adapter;
    /**
     * This list object is created once and never replaced: loadSupportedWallets clears and refills
     * it, and the same reference goes to both the adapter constructor and setWallets.
     */
    public List wallets = new ArrayList<WalletType>();
    public ActivityResultLauncher settingsLauncher;

    @Override
    public void initData() {}

    @Override
    public void initView() {
        binding.titleBar.setTitle(getString(R.string.button_wallet));
        // Filled before the adapter is created so that the adapter is constructed with the current
        // entries.
        loadSupportedWallets();

        adapter = new WalletListAdapter(this, wallets);
        adapter.setOnClickListener((v, walletType, index) -> onWalletClick(v, walletType, index));

        LinearLayoutManager layoutManager = new LinearLayoutManagerScrollTop(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The Activity Result API requires registration before the activity reaches STARTED.
        // onWalletClick launches through this launcher, so it relies on this line having run.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSettingsResult(result));
    }

    private void onWalletClick(View v, WalletType walletType, int index) {
        // Clicks that ClickUtils reports as too fast are dropped, so a double tap does not open
        // two settings screens.
        if (ClickUtils.isFastClick(v)) return;

        Intent intent = new Intent(this, WalletSettingsActivity.class);
        Bundle bundle = new Bundle();
        // The enum value itself is stored, and the key must match the one
        // WalletSettingsActivity.initView reads back.
        bundle.putSerializable("walletTypeName", walletType);
        intent.putExtras(bundle);
        settingsLauncher.launch(intent);
    }

    private void onSettingsResult(ActivityResult result) {
        // Any other result code, such as the one left by backing out, leaves the list and adapter
        // untouched.
        if (result.getResultCode() == RESULT_OK) {
            showToast(getString(R.string.string_setting_success));
            loadSupportedWallets();
            adapter.setWallets(wallets);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentActivity(this);
    }

    @Override
    public ActivityWalletCardBinding createBinding() {
        return ActivityWalletCardBinding.inflate(getLayoutInflater());
    }

    /**
     * Each enabled flag adds exactly one entry, in this fixed order, which is also the display
     * order; if no flag is set the list ends up empty. For example, WeChat and Alipay enabled
     * gives [WECHAT, ALIPAY]. The isX flag maps to TWITTER.
     */
    public final void loadSupportedWallets() {
        WalletBean wallet = KernelSpUtils.getSupportWalletBean();
        wallets.clear();
        if (wallet.isWechat()) wallets.add(WalletType.WECHAT);
        if (wallet.isQq()) wallets.add(WalletType.QQ);
        if (wallet.isAlipay()) wallets.add(WalletType.ALIPAY);
        if (wallet.isMeituan()) wallets.add(WalletType.MEITUAN);
        if (wallet.isX()) wallets.add(WalletType.TWITTER);
        if (wallet.isFacebook()) wallets.add(WalletType.FACEBOOK);
        if (wallet.isWhatsApp()) wallets.add(WalletType.WHATS_APP);
        if (wallet.isLine()) wallets.add(WalletType.LINE);
        if (wallet.isTim()) wallets.add(WalletType.TIM);
        if (wallet.isSnapchat()) wallets.add(WalletType.SNAPCHAT);
        if (wallet.isViber()) wallets.add(WalletType.VIBER);
        if (wallet.isPayPal()) wallets.add(WalletType.PAY_PAL);
        if (wallet.isInstagram()) wallets.add(WalletType.INSTAGRAM);
        if (wallet.isLinkedIn()) wallets.add(WalletType.LINKED_IN);
        if (wallet.isOther()) wallets.add(WalletType.OTHER);
    }
}

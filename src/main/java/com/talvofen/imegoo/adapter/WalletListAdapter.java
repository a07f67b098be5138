/*
 * Lists WalletType entries, each with a logo, a name, and either an arrow or a loading hint
 * depending on whether a DeviceInfo field tied to that wallet type holds text. The DeviceInfo is
 * read from WalletQrCache when the adapter is built and again on each setWallets call, with an
 * empty DeviceInfo as the fallback so binding never dereferences null. Row taps are passed, with
 * the wallet type and position, to a WalletClickListener set via setOnClickListener.
 */
package com.talvofen.imegoo.adapter;

import app.graphics.WalletQrCache;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.R;

import java.util.List;

import app.chart.DeviceInfo;

import type.WalletType;

public class WalletListAdapter extends RecyclerView.Adapter<WalletListAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout container;
        public ImageView logoIcon;
        public ImageView arrowIcon;
        public TextView nameText;
        public TextView hintText;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            logoIcon = view.findViewById(R.id.logo_icon);
            arrowIcon = view.findViewById(R.id.arrow_icon);
            hintText = view.findViewById(R.id.hint_text);
            nameText = view.findViewById(R.id.name_text);
        }

    }

    public Context context;
    /**
     * A snapshot read from WalletQrCache; it does not refresh by itself, so later cache changes
     * appear only after setWallets.
     */
    public DeviceInfo deviceInfo;
    public WalletClickListener listener;
    /**
     * Must hold WalletType values, because onBindViewHolder casts each one.
     */
    public List wallets;

    public WalletListAdapter(Context context, List list) {
        this.context = context;
        wallets = list;
        deviceInfo = WalletQrCache.getInstance().getQrInfo();
        // Substituting a new DeviceInfo for null lets every getter call in onBindViewHolder run;
        // the fields of that object then decide which rows show the hint.
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
        }
    }

    // shows the hint text when no value is stored for the entry, otherwise the arrow
    public final void updateBalanceView(ViewHolder viewHolder, String str) {
        // TextUtils.isEmpty treats both null and "" as empty, and both lead to the loading_hint
        // branch, while a value of even one character takes the arrow branch. Each branch sets
        // both views, so a recycled holder never shows both the hint and the arrow, or neither.
        if (TextUtils.isEmpty(str)) {
            viewHolder.arrowIcon.setVisibility(View.GONE);
            viewHolder.hintText.setVisibility(View.VISIBLE);
            viewHolder.hintText.setText(context.getString(R.string.loading_hint));
            return;
        }

        viewHolder.hintText.setVisibility(View.GONE);
        viewHolder.hintText.setText("");
        viewHolder.arrowIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards a row click and does nothing while no WalletClickListener is registered.
     */
    public final void dispatchItemClick(WalletType paymentPlatform, int i, View view) {
        if (listener != null) {
            listener.onItemClick(view, paymentPlatform, i);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final WalletType paymentPlatform = (WalletType) wallets.get(i);
        // Each wallet type reads its own DeviceInfo getter; for example WECHAT uses getBrand and
        // QQ uses getFirmwareVersion. A type outside this chain leaves the logo, name and hint as
        // the recycled holder last had them.
        if (paymentPlatform == WalletType.WECHAT) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_wechat);
            viewHolder.nameText.setText(R.string.wechat);
            updateBalanceView(viewHolder, deviceInfo.getBrand());
        } else if (paymentPlatform == WalletType.QQ) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_qq);
            viewHolder.nameText.setText(R.string.qq);
            updateBalanceView(viewHolder, deviceInfo.getFirmwareVersion());
        } else if (paymentPlatform == WalletType.ALIPAY) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_alipay);
            viewHolder.nameText.setText(R.string.alipay);
            updateBalanceView(viewHolder, deviceInfo.getModel());
        } else if (paymentPlatform == WalletType.MEITUAN) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_meituan);
            viewHolder.nameText.setText(R.string.meituan);
            updateBalanceView(viewHolder, deviceInfo.getSerialNumber());
        } else if (paymentPlatform == WalletType.TWITTER) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_x);
            viewHolder.nameText.setText(R.string.x);
            updateBalanceView(viewHolder, deviceInfo.getImei());
        } else if (paymentPlatform == WalletType.FACEBOOK) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_facebook);
            viewHolder.nameText.setText(R.string.facebook);
            updateBalanceView(viewHolder, deviceInfo.getMacAddress());
        } else if (paymentPlatform == WalletType.WHATS_APP) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_whatsapp);
            viewHolder.nameText.setText(R.string.whatsapp);
            updateBalanceView(viewHolder, deviceInfo.getBluetoothName());
        } else if (paymentPlatform == WalletType.LINE) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_line);
            viewHolder.nameText.setText(R.string.line);
            updateBalanceView(viewHolder, deviceInfo.getOsVersion());
        } else if (paymentPlatform == WalletType.TIM) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_tim);
            viewHolder.nameText.setText(R.string.tim);
            updateBalanceView(viewHolder, deviceInfo.getDeviceId());
        } else if (paymentPlatform == WalletType.SNAPCHAT) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_snapchat);
            viewHolder.nameText.setText(R.string.snapchat);
            updateBalanceView(viewHolder, deviceInfo.getRegion());
        } else if (paymentPlatform == WalletType.VIBER) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_viber);
            viewHolder.nameText.setText(R.string.viber);
            updateBalanceView(viewHolder, deviceInfo.getToken());
        } else if (paymentPlatform == WalletType.PAY_PAL) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_paypal);
            viewHolder.nameText.setText(R.string.paypal);
            updateBalanceView(viewHolder, deviceInfo.getCarrier());
        } else if (paymentPlatform == WalletType.INSTAGRAM) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_instagram);
            viewHolder.nameText.setText(R.string.instagram);
            updateBalanceView(viewHolder, deviceInfo.getNetworkType());
        } else if (paymentPlatform == WalletType.LINKED_IN) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_linkedin);
            viewHolder.nameText.setText(R.string.linkedin);
            updateBalanceView(viewHolder, deviceInfo.getSessionId());
        } else if (paymentPlatform == WalletType.OTHER) {
            viewHolder.logoIcon.setImageResource(R.mipmap.ic_message_push_other);
            viewHolder.nameText.setText(R.string.other);
            updateBalanceView(viewHolder, deviceInfo.getBuildNumber());
        }
        // Rebound on every bind so the listener always carries this row's wallet type and
        // position.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dispatchItemClick(paymentPlatform, i, view);
            }
        });
    }

    @Override
    public WalletListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_wallet_list, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    /**
     * Re-reads the cached DeviceInfo along with taking the new list, then redraws all rows so the
     * hints reflect both.
     */
    public void setWallets(List list) {
        wallets = list;
        deviceInfo = WalletQrCache.getInstance().getQrInfo();
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
        }
        notifyDataSetChanged();
    }

    public interface WalletClickListener {
        void onItemClick(View view, WalletType paymentPlatform, int i);
    }

    public void setOnClickListener(WalletClickListener walletClickListener) {
        listener = walletClickListener;
    }
}

package com.talvofen.imegoo.ui.device;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.NotificationListAdapter;
import com.talvofen.imegoo.databinding.ActivityMessagePushBinding;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.NotificationSwitchBean;

import java.util.ArrayList;
import java.util.List;

import app.chart.SelectableItem;
import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;
import app.platform.AppType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：消息通知开关：列出手表（2A28）支持的应用和来电提醒，切换后把全部开关发给手表，手表应答后显示保存的状态
 */
public class NotificationSwitchActivity extends BaseActivity<ActivityMessagePushBinding> {

    public NotificationListAdapter adapter;
    public NotificationSwitchBean switchBean;

    @Override
    public ActivityMessagePushBinding inflateBinding() {
        return ActivityMessagePushBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        getBinding().titleView.setTitle(getString(R.string.notifications));
        adapter = new NotificationListAdapter(new ArrayList<>());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setNotificationStateListener(this::onAppToggled);
        getBinding().checkBox1.setOnClickListener(this::onCallToggled);
    }

    @Override
    public void initData() {
        loadSwitches();
    }

    @Override
    public void onDestroy() {
        LoadingHelper.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void loadSwitches() {
        NotificationSwitchBean support = KernelSpUtils.getSupportNotificationBean();
        if (support == null) {
            support = new NotificationSwitchBean();
        }
        switchBean = KernelSpUtils.getNotificationSwitchBean();
        if (switchBean == null) {
            switchBean = new NotificationSwitchBean();
        }
        getBinding().layout1.setVisibility(support.isCall() ? View.VISIBLE : View.GONE);
        getBinding().checkBox1.setChecked(switchBean.isCall());
        List<SelectableItem> items = new ArrayList<>();
        for (AppType type : AppType.values()) {
            if (isOn(support, type)) {
                SelectableItem item = new SelectableItem();
                item.setItem(type);
                item.setSelected(isOn(switchBean, type));
                items.add(item);
            }
        }
        adapter.setItems(items);
    }

    public final void onCallToggled(View v) {
        switchBean.setCall(getBinding().checkBox1.isChecked());
        sendSwitches();
    }

    public final void onAppToggled(SelectableItem item, int position) {
        setOn(switchBean, item.getItem(), item.isSelected());
        sendSwitches();
    }

    public final void sendSwitches() {
        if (!ConnectionChecker.isConnected()) {
            loadSwitches();
            return;
        }
        LoadingHelper.getInstance().show(this, getString(R.string.sync_data));
        ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setMessageNotificationsSwitch(switchBean));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if (TextUtils.equals("event_notification_switch", event)) {
            LoadingHelper.getInstance().dismiss();
            showToast(getString(R.string.set_success));
            loadSwitches();
        }
    }

    public static boolean isOn(NotificationSwitchBean bean, AppType type) {
        switch (type) {
            case SMS: return bean.isSms();
            case WECHAT: return bean.isWechat();
            case QQ: return bean.isQq();
            case DINGDING: return bean.isDingding();
            case WEIBO: return bean.isWeibo();
            case ALIPAY: return bean.isAlipay();
            case WHATS_APP: return bean.isWhatsApp();
            case TWITTER: return bean.isX();
            case FACEBOOK: return bean.isFacebook();
            case LINE: return bean.isLine();
            case TIM: return bean.isTim();
            case SNAPCHAT: return bean.isSnapchat();
            case VIBER: return bean.isViber();
            case PAY_PAL: return bean.isPayPal();
            case INSTAGRAM: return bean.isInstagram();
            case LINKED_IN: return bean.isLinkedIn();
            case SKYPE: return bean.isSkype();
            case KAKAO_TALK: return bean.isKakaoTalk();
            case ZALO: return bean.isZalo();
            default: return bean.isOther();
        }
    }

    public static void setOn(NotificationSwitchBean bean, AppType type, boolean on) {
        switch (type) {
            case SMS: bean.setSms(on); break;
            case WECHAT: bean.setWechat(on); break;
            case QQ: bean.setQq(on); break;
            case DINGDING: bean.setDingding(on); break;
            case WEIBO: bean.setWeibo(on); break;
            case ALIPAY: bean.setAlipay(on); break;
            case WHATS_APP: bean.setWhatsApp(on); break;
            case TWITTER: bean.setX(on); break;
            case FACEBOOK: bean.setFacebook(on); break;
            case LINE: bean.setLine(on); break;
            case TIM: bean.setTim(on); break;
            case SNAPCHAT: bean.setSnapchat(on); break;
            case VIBER: bean.setViber(on); break;
            case PAY_PAL: bean.setPayPal(on); break;
            case INSTAGRAM: bean.setInstagram(on); break;
            case LINKED_IN: bean.setLinkedIn(on); break;
            case SKYPE: bean.setSkype(on); break;
            case KAKAO_TALK: bean.setKakaoTalk(on); break;
            case ZALO: bean.setZalo(on); break;
            default: bean.setOther(on); break;
        }
    }
}

/*
 * Shows one of several health-data explanation screens, chosen by the integer "func_type" extra.
 * initData compares that extra with DataDescription ordinals and inflates the matching layout into
 * the binding's ViewStub; some branches also wire links. Those link handlers call openDescPage,
 * which launches a new instance of this same activity with another ordinal, so each linked page
 * stacks on the back stack. Because a ViewStub inflates only once, each instance shows at most one
 * explanation.
 */
package com.talvofen.imegoo.ui.health.desc;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.io.ClickUtils;
import app.model.DataDescription;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityCloverDescBinding;

/**
 * 健康数据详情页面
 */
public class FuncDescActivity extends BaseActivity<ActivityCloverDescBinding> {

    /**
     * Sets the stub's layout and inflates it, returning the inflated root so callers can find
     * child views; a second call on the same instance fails, because the stub has already replaced
     * itself in the view hierarchy.
     */
    public final View initViewStub(int layoutId) {
        getBinding().viewStub.setLayoutResource(layoutId);

        return getBinding().viewStub.inflate();
    }

    /**
     * The extra key must match the one initData reads; the value is an enum ordinal, so sender and
     * receiver agree only while both use the same DataDescription order.
     */
    public final void openDescPage(int funcType) {
        Intent intent = new Intent(this, FuncDescActivity.class);
        intent.putExtra("func_type", funcType);
        startActivity(intent);
    }

    /**
     * 显示幸运草相关数据说明
     */
    public final void showCloverDataDesc() {
        getBinding().viewStub.setLayoutResource(R.layout.clover_data_desc_view);

        // Inflates the stub directly, the same way initViewStub does, so this counts as the one
        // inflation allowed for this instance.
        View root = getBinding().viewStub.inflate();

        TextView textView1 = root.findViewById(2131297684);
        // The tapped text opens the step-counting principle page.
        textView1.setOnClickListener(this::onStepPrincipleClick);
    }

    /**
     * 显示 步数说明
     */
    public final void showStepDesc() {
        // The step_desc string is used as a format pattern with the app name as its only argument,
        // so its placeholder receives the localized app name.
        String format = String.format(getString(R.string.step_desc), getString(R.string.app_name));

        View root = initViewStub(R.layout.step_desc_view);

        TextView textView1 = root.findViewById(R.id.textView1);
        TextView textView2 = root.findViewById(R.id.textView2);

        textView2.setText(format);

        // The first text leads to the inaccurate-step-count page, whose own layout links onward to
        // three further pages.
        textView1.setOnClickListener(this::onInaccurateStepCountClick);
    }

    /**
     * 显示 步数说明
     */
    public final void showStepDesc2() {
        String format = String.format(getString(R.string.step_desc), getString(R.string.app_name));

        // Same formatted text as showStepDesc, but this layout gets no click handler, so the chain
        // of pages ends here.
        View root = initViewStub(R.layout.step_desc2_view);

        TextView textView2 = root.findViewById(R.id.textView2);

        textView2.setText(format);
    }

    public final void showInaccurateStepCount() {
        View root = initViewStub(R.layout.step_count_inaccurate_view);

        ConstraintLayout layout1 = root.findViewById(R.id.layout1);
        ConstraintLayout layout2 = root.findViewById(R.id.layout2);
        ConstraintLayout layout3 = root.findViewById(R.id.layout3);

        // Each of the three rows opens a different page: the second step description, the counting
        // principle, and the wearable-device inaccuracy page.
        layout1.setOnClickListener(this::onStepDesc2Click);
        layout2.setOnClickListener(this::onStepPrincipleIntroClick);
        layout3.setOnClickListener(this::onWearableStepCountClick);
    }

    public final void onStepDesc2Click(View view) {
        // Drops taps that ClickUtils reports as too rapid, so a double tap does not push two
        // copies of the next page.
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        openDescPage(DataDescription.STEP_DESC2.ordinal());
    }

    public final void onStepPrincipleIntroClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        openDescPage(DataDescription.STEP_COUNTING_PRINCIPLE_INTRODUCE.ordinal());
    }

    public final void onWearableStepCountClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        openDescPage(DataDescription.WEARABLE_DEVICE_STEP_COUNT_INACCURATE.ordinal());
    }

    public final void onStepPrincipleClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        openDescPage(DataDescription.STEP_COUNTING_PRINCIPLE_INTRODUCE.ordinal());
    }

    public final void onInaccurateStepCountClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        openDescPage(DataDescription.INACCURATE_STEP_COUNT.ordinal());
    }

    /**
     * The title is the step-detail string for every func_type, including the heart-rate, oxygen,
     * sleep, blood-pressure and weight pages.
     */
    @Override
    public void initViews() {
        // 设置标题

        getBinding().titleView.setTitle(getString(R.string.text_step_detail));
    }

    @Override
    public ActivityCloverDescBinding inflateBinding() {
        return ActivityCloverDescBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // -1 is the default when the extra is absent; no ordinal is negative, so that case, like
        // any unlisted value, matches no branch and leaves the area below the title empty.
        int type = getIntent().getIntExtra("func_type", -1);

        if (type == DataDescription.CLOVER_DATA_DESC.ordinal()) {
            showCloverDataDesc();
        } else if (type == DataDescription.STEP_COUNTING_PRINCIPLE_INTRODUCE.ordinal()) {
            // Static pages: this branch and the ones from the wearable-device case onward only
            // inflate a layout and attach no handlers.
            initViewStub(R.layout.step_principle_desc_view);
        } else if (type == DataDescription.STEP_DESC.ordinal()) {
            showStepDesc();
        } else if (type == DataDescription.INACCURATE_STEP_COUNT.ordinal()) {
            showInaccurateStepCount();
        } else if (type == DataDescription.STEP_DESC2.ordinal()) {
            showStepDesc2();
        } else if (type == DataDescription.WEARABLE_DEVICE_STEP_COUNT_INACCURATE.ordinal()) {
            initViewStub(R.layout.device_step_inaccurate);
        } else if (type == DataDescription.HEART_RATE_DESC.ordinal()) {
            initViewStub(R.layout.heart_rate_desc_view);
        } else if (type == DataDescription.OXYGEN_SATURATION_DESC.ordinal()) {
            initViewStub(R.layout.oxygen_desc_view);
        } else if (type == DataDescription.SLEEP_DESC.ordinal()) {
            initViewStub(R.layout.sleep_desc_view);
        } else if (type == DataDescription.BLOOD_PRESSURE_DESC.ordinal()) {
            initViewStub(R.layout.blood_pressure_desc);
        } else if (type == DataDescription.WEIGHT.ordinal()) {
            initViewStub(R.layout.weight_desc);
        }
    }
}

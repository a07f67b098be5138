/*
 * A title bar that inflates layout_title into itself and fills the title text, text colour, back
 * icon and optional right image from the TitleView XML attributes. The default back icon follows
 * ClickUtils.isDarkMode, and the default text colour comes from a colour resource. A back tap goes
 * to the listener given to the overridden setOnClickListener, or finishes the hosting Activity
 * when none is set. The right-hand action is either text or an image, and the setters show one and
 * hide the other; taps on either go to functionClickListener. The context must be an Activity,
 * since the constructor casts it.
 */
package com.talvofen.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talvofen.view.databinding.LayoutTitleBinding;

import app.io.ClickUtils;

/**
 * 标题栏
 */
public class TitleView extends ConstraintLayout {
    public final Activity activity;
    public LayoutTitleBinding binding;
    public View.OnClickListener clickListener;
    public FunctionClickListener functionClickListener;

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Throws ClassCastException if the view is inflated with a context that is not an
        // Activity.
        activity = (Activity) context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int defIcon = ClickUtils.isDarkMode(getContext())
                ? R.mipmap.ic_title_back_white
                : R.mipmap.ic_title_back_black;

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);
        int icon = ta.getResourceId(R.styleable.TitleView_drawableLeft, defIcon);
        String title = ta.getString(R.styleable.TitleView_title);
        int textColor = ta.getColor(R.styleable.TitleView_titleTextColor, ContextCompat.getColor(getContext(), R.color.view_title_text));
        // Zero means the attribute is absent, which leaves the right image hidden below.
        int iconRight = ta.getResourceId(R.styleable.TitleView_drawableRight, 0);
        // Passing this as the root attaches the inflated layout as this view's children; bind then
        // looks up its views.
        binding = LayoutTitleBinding.bind(View.inflate(activity, R.layout.layout_title, this));
        binding.nameText.setText(title);
        binding.nameText.setTextColor(textColor);
        binding.backImage.setImageResource(icon);
        if (iconRight != 0) {
            binding.addImage.setVisibility(View.VISIBLE);
            binding.addImage.setImageResource(iconRight);
        } else {
            binding.addImage.setVisibility(View.GONE);
        }
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.functionText.setOnClickListener(this::onFunctionTextClick);
        binding.addImage.setOnClickListener(this::onFunctionImageClick);
    }

    public void setTitle(String title) {
        binding.nameText.setText(title);
    }

    public void setTextColor(int color) {
        binding.nameText.setTextColor(color);
    }

    /**
     * 隐藏回退按钮
     */
    public void hideBackButton(){
        // INVISIBLE rather than GONE keeps the button's space, so the rest of the bar does not
        // shift.
        binding.backImage.setVisibility(INVISIBLE);
    }
    /**
     * 设置回退按钮
     * @param resId 图片
     */
    public void setBackImg(@NonNull Integer resId){
        // A null argument clears the drawable but keeps the button clickable.
        if(resId!=null) {
            binding.backImage.setImageResource(resId);
        }else{
            binding.backImage.setImageDrawable(null);
        }
    }

    /**
     * 设置文本类型的操作
     * @param text 文本内容
     */
    public void setFunctionText(String text){
        binding.functionText.setText(text);
        binding.functionText.setVisibility(VISIBLE);
        binding.addImage.setVisibility(GONE);
    }

    public void setFunctionImage(int resId){
        binding.functionText.setVisibility(GONE);
        binding.addImage.setVisibility(VISIBLE);
        binding.addImage.setImageResource(resId);
    }

    private void onBackClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        } else {
            // With no listener set, the back tap closes the Activity the bar sits in.
            activity.finish();
        }
    }

    private void onFunctionTextClick(View v){
        if(functionClickListener!=null){
            functionClickListener.onClick(v);
        }
    }

    public final void onFunctionImageClick(View v){
        if(functionClickListener!=null){
            functionClickListener.onClick(v);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    public void setOnFunctionClickListener(FunctionClickListener l){
        functionClickListener = l;
    }

    public interface FunctionClickListener{
        void onClick(View v);
    }
}

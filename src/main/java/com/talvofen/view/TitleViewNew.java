/*
 * A title bar built like TitleView but from layout_title2, reading the same TitleView styleable
 * attributes. Its defaults are fixed: a black back icon and black title text. A back tap goes to
 * the listener stored by the overridden setOnClickListener, or finishes the hosting Activity,
 * which the constructor casts from the context. The setters swap between a text action and an
 * image action on the right and change the title text and colour.
 */
package com.talvofen.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvofen.view.databinding.LayoutTitle2Binding;

/**
 * 标题栏
 */
public class TitleViewNew extends ConstraintLayout {
    public Activity activity;
    public LayoutTitle2Binding binding;
    public View.OnClickListener clickListener;

    public TitleViewNew(@NonNull Context context) {
        this(context, null);
    }

    public TitleViewNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleViewNew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Throws ClassCastException if the context is not an Activity.
        activity = (Activity) context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);
        int icon = ta.getResourceId(R.styleable.TitleView_drawableLeft, R.mipmap.ic_title_back_black);
        String title = ta.getString(R.styleable.TitleView_title);
        int textColor = ta.getColor(R.styleable.TitleView_titleTextColor, Color.BLACK);
        // Zero means no right image was given, so it starts hidden.
        int iconRight = ta.getResourceId(R.styleable.TitleView_drawableRight, 0);
        // Inflating with this as the root makes the layout's views children of the bar before bind
        // looks them up.
        binding = LayoutTitle2Binding.bind(View.inflate(activity, R.layout.layout_title2, this));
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
     * 设置回退按钮
     * @param resId 图片
     */
    public void setBackImg(Integer resId){
        if(resId!=null) {
            binding.backImage.setImageResource(resId);
        }else{
            // A null argument removes the back button from the layout entirely instead of clearing
            // its image.
            binding.backImage.setVisibility(View.GONE);
        }
    }

    /**
     * 设置文本类型的操作
     * @param text 文本内容
     */
    public void setFunctionText(String text){
        binding.functionText.setText(text);
        // Showing the text hides the image, so only one right-hand action is ever visible through
        // these setters.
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
            // With no listener set, the back tap finishes the hosting Activity.
            activity.finish();
        }
    }

    private void onFunctionTextClick(View v){

    }

    private void onFunctionImageClick(View v){

    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    public void setOnFunctionClickListener(FunctionClickListener l){

    }

    public interface FunctionClickListener{
    }
}

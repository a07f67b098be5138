/*
 * A title bar that inflates its layout into itself and sets up a back icon, a title text and an
 * optional right-hand function icon from XML attributes. The constructors pass the attributes to
 * init, which reads them, binds the child views and wires their clicks. After that, the setters
 * change those same bound views. A back click goes to the listener given to setOnClickListener, or
 * finishes the hosting Activity when none is set. The function slot shows either text or an image,
 * and each setter hides the other.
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

public class TitleView2 extends ConstraintLayout {

    public LayoutTitle2Binding binding;
    public OnClickListener clickListener;
    public Activity activity;

    public TitleView2(@NonNull Context context) {
        this(context, null);
    }

    public TitleView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView2(@NonNull Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The context must be an Activity, because the cast throws ClassCastException otherwise.
        // This reference is later used for inflation and for finish().
        activity = (Activity) context;

        init(attrs);
    }

    public final void init(AttributeSet attrs) {

        TypedArray titleView = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);
        // When the attributes are absent, the left icon defaults to R.mipmap.ic_back, the text
        // colour to black, and the right icon to 0, which hides the function image below.
        int leftImg = titleView.getResourceId(R.styleable.TitleView_drawableLeft,
                R.mipmap.ic_back);
        String title = titleView.getString(R.styleable.TitleView_title);
        int color = titleView.getColor(R.styleable.TitleView_titleTextColor, Color.BLACK);
        int rightImg = titleView.getResourceId(R.styleable.TitleView_drawableRight, 0);

        // Inflating with this view as the root attaches the layout's views to it, and the binding
        // then gives access to titleText, backImage, functionText and functionImage.
        binding = LayoutTitle2Binding.bind(View.inflate(activity, R.layout.layout_title2, this));

        binding.titleText.setText(title);
        binding.titleText.setTextColor(color);
        binding.backImage.setImageResource(leftImg);
        if (rightImg != 0) {
            binding.functionImage.setVisibility(VISIBLE);
            binding.functionImage.setImageResource(rightImg);
        } else {
            binding.functionImage.setVisibility(GONE);
        }

        binding.backImage.setOnClickListener(this::onBackClick);
        binding.functionText.setOnClickListener(this::onFunctionTextClick);
        binding.functionImage.setOnClickListener(this::onFunctionImageClick);
    }

    private void onBackClick(View it) {
        if (clickListener != null) {
            clickListener.onClick(it);
        } else {
            activity.finish();
        }
    }

    private void onFunctionTextClick(View it) {

    }

    private void onFunctionImageClick(View it) {

    }

    public void setBackImg(@NonNull Integer resImg) {
        if (resImg != null) {
            binding.backImage.setImageResource(resImg);
        } else {
            binding.backImage.setImageDrawable(null);
        }
    }

    public void setTextColor(int color) {
        binding.titleText.setTextColor(color);
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    public void setFunctionImage(int resImg) {
        binding.functionText.setVisibility(GONE);
        binding.functionImage.setVisibility(VISIBLE);
        binding.functionImage.setImageResource(resImg);
    }

    public void setFunctionText(String text) {
        binding.functionText.setText(text);
        binding.functionText.setVisibility(VISIBLE);
        binding.functionImage.setVisibility(GONE);
    }

    /**
     * The listener is only stored here and only onBackClick reads it, so it receives back-icon
     * clicks rather than clicks on this layout.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        clickListener = l;
    }

    public void setOnFunctionClickListener(OnFunctionClickListener listener) {

    }

    public interface OnFunctionClickListener {

    }
}

/*
 * A title bar that inflates its layout into itself, fills in the title text, title color, back
 * icon and either an option icon or option text from XML attributes, and routes clicks. The
 * constructor finds the hosting Activity first, so the back image can finish it when no back
 * listener is set. One option listener serves both the option icon and the option text. The
 * setters change the bound views after construction, so they rely on binding, which init has
 * already created.
 */
package com.talrarex.droid.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrarex.droid.view.databinding.LibLayoutTitleBinding;

/**
 * 自定义标题
 */
public class TitleView extends ConstraintLayout {
    /**
     * Null when the context chain holds no Activity; in that case the back image does nothing
     * unless backClickListener is set.
     */
    public final Activity activity;
    public LibLayoutTitleBinding binding;

    /**
     * Both listeners are read at click time rather than in init, so setting them any time after
     * construction takes effect on the next click.
     */
    public View.OnClickListener backClickListener;
    public View.OnClickListener optionClickListener;

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = findActivity(context);
        init(attrs);
    }

    /**
     * Unwraps nested ContextWrapper layers, such as a themed wrapper around an Activity, until it
     * finds an Activity. A base context that is not a wrapper ends the search with null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 加载布局 获取xml属性设置
     */
    public final void init(AttributeSet attrs) {

        // attrs is null when the view is built from code; every lookup below then falls back to
        // its default.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.LibTitleView);

        // The defaults are the packaged back icon, black title text, and 0 for no option icon; a
        // missing string comes back null.
        int backIcon = attributes.getResourceId(R.styleable.LibTitleView_iconBack, R.mipmap.ic_title_back);
        String title = attributes.getString(R.styleable.LibTitleView_title);
        String optionText = attributes.getString(R.styleable.LibTitleView_optionText);
        int titleTextColor = attributes.getColor(R.styleable.LibTitleView_titleTextColor, Color.BLACK);
        int optionImageSrc = attributes.getResourceId(R.styleable.LibTitleView_optionIcon, 0);

        // Inflating with this view as the parent attaches the layout and returns this view, so
        // bind searches its children and the ConstraintLayout cast holds.
        binding = LibLayoutTitleBinding.bind(View.inflate(getContext(), R.layout.lib_layout_title, this));

        binding.titleText.setText(title);
        binding.titleText.setTextColor(titleTextColor);
        binding.backImage.setImageResource(backIcon);
        // The icon takes priority: when both an icon and text are set, only the icon shows. When
        // neither is set, both stay hidden.
        if (optionImageSrc != 0) {
            binding.optionIcon.setVisibility(VISIBLE);
            binding.optionIcon.setImageResource(optionImageSrc);
            binding.optionText.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(optionText)) {
            binding.optionText.setVisibility(VISIBLE);
            binding.optionText.setText(optionText);
            binding.optionIcon.setVisibility(GONE);
        } else {
            binding.optionIcon.setVisibility(GONE);
            binding.optionText.setVisibility(GONE);
        }

        // A custom back listener replaces the default finish; setting it back to null restores
        // finishing the Activity.
        binding.backImage.setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onClick(v);
            } else if (activity != null) {
                activity.finish();
            }
        });

        binding.optionText.setOnClickListener(v -> {
            if (optionClickListener != null) {
                optionClickListener.onClick(v);
            }
        });

        binding.optionIcon.setOnClickListener(v -> {
            if (optionClickListener != null) {
                optionClickListener.onClick(v);
            }
        });

    }

    /**
     * Null clears the back image instead of restoring the default icon.
     */
    public void setBackImg(Integer resId) {
        if (resId != null) {
            binding.backImage.setImageResource(resId);
        } else {
            binding.backImage.setImageDrawable(null);
        }
    }

    /**
     * A listener set on the whole view becomes the back handler; super is never called, so the
     * view itself gets no click listener.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        backClickListener = l;
    }

    public void setOnOptionClickListener(@Nullable View.OnClickListener l) {
        optionClickListener = l;
    }

    public void setTextColor(int color) {
        binding.titleText.setTextColor(color);
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }
}

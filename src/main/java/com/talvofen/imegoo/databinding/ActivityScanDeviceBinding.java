/*
 * Binds the views of the activity_scan_device layout to final fields, including a RecyclerView and
 * a TitleView. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * resolves each child by id in a fixed order and throws for the first one missing. contentLayout
 * is the root itself, cast rather than looked up, and the binding keeps only these references.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

/**
 *扫描设备
 */
@SuppressWarnings("all")
public final class ActivityScanDeviceBinding implements ViewBinding {
    /**
     * Holds the View given to bind, cast to ConstraintLayout; contentLayout refers to the same
     * object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton appCompatButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    /**
     * Typed as TitleView, so bind fails with ClassCastException if the view found under this id is
     * of another class.
     */
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView textView;

    /**
     * Two AppCompatButton and two AppCompatTextView parameters share types, so their positions
     * must match the fields. A swap compiles but binds the wrong view.
     */
    public ActivityScanDeviceBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatButton appCompatButton, @NonNull AppCompatImageView imageView,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull AppCompatButton secondButton, @NonNull RecyclerView recyclerView,
                                     @NonNull AppCompatTextView firstTextView,
                                     @NonNull AppCompatTextView secondTextView, @NonNull TitleView titleView,
                                     @NonNull TextView textView) {
        this.rootView = rootView;
        this.appCompatButton = appCompatButton;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.titleView = titleView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root get parent-based layout params
        // while attaching stays under the flag.
        View root = inflater.inflate(R.layout.activity_scan_device, parent, false);
        // When this is true, parent has to be non-null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanDeviceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Leaving this block by break means a lookup returned null, with id still set to that
        // lookup's value. Falling through to the return means all eight lookups succeeded.
        missingId: {
            id = 2131296431;
            // If rootView is not a ViewGroup, findChildViewById returns null here, so the error
            // names this id before the root is ever cast.
            AppCompatButton appCompatButton = ViewBindings.findChildViewById(rootView, id);
            if (appCompatButton == null) {
                break missingId;
            }

            id = 2131296867;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root cast comes after two lookups. A ViewGroup root of another class throws
            // ClassCastException here only if appCompatButton and imageView were both found first.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = 2131297301;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131297304;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297305;
            AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131297306;
            AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131297469;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // This is the last lookup. Because the ids rise through the block, when several views
            // are absent the one with the smallest id is reported.
            id = 2131297723;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView goes in twice, as the root and as contentLayout.
            return new ActivityScanDeviceBinding((ConstraintLayout) rootView, appCompatButton, imageView,
                    contentLayout, secondButton, recyclerView, firstTextView, secondTextView, titleView,
                    textView);
        }
        // Resolves the failing id to its resource name for the exception text. An id these
        // resources do not know makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

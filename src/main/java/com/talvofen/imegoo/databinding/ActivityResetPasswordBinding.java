/*
 * Binds the views of the activity_reset_password layout to final fields, using the same
 * inflate-then-bind path. inflate builds the tree, optionally adds it to a parent, and calls bind.
 * bind finds each required child by id and throws on the first one that is absent. contentLayout
 * is not a separate child but the root itself.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talvofen.imegoo.R;

/**
 * 设置新密码
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final ImageButton firstImageButton;

    @NonNull
    public final ImageButton secondImageButton;

    @NonNull
    public final ImageButton thirdImageButton;

    /**
     * This is the same object as rootView when built through bind, since bind casts the root
     * rather than looking up an id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Arguments are positional, and the three ImageButton and two EditText parameters share types,
     * so a mix-up in order compiles but binds the wrong views.
     */
    public ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MaterialButton materialButton, @NonNull EditText firstEditText,
                                        @NonNull EditText secondEditText, @NonNull ImageButton firstImageButton,
                                        @NonNull ImageButton secondImageButton, @NonNull ImageButton thirdImageButton,
                                        @NonNull ConstraintLayout contentLayout, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.materialButton = materialButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.thirdImageButton = thirdImageButton;
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached in the next step, if
        // at all.
        View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
        // attachToParent true with a null parent reaches addView on null, so callers that attach
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id always holds the value of the lookup in progress, so a break carries the missing
        // view's id to the lines after the block.
        missingId: {
            id = 2131296414;
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = 2131296670;
            EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = 2131296671;
            EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            id = 2131296759;
            ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
            if (firstImageButton == null) {
                break missingId;
            }

            // The three ImageButtons are looked up in turn. If only the second is absent, the
            // first lookup succeeds, the second breaks, and the third is never tried.
            id = 2131296767;
            ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
            if (secondImageButton == null) {
                break missingId;
            }

            id = 2131296768;
            ImageButton thirdImageButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageButton == null) {
                break missingId;
            }

            // Cast from the root, not searched. A root that is not a ConstraintLayout throws
            // ClassCastException here, but only after the six lookups above succeed.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = 2131297611;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views. The root is passed both as
            // rootView and as contentLayout.
            return new ActivityResetPasswordBinding((ConstraintLayout) rootView, materialButton,
                    firstEditText, secondEditText, firstImageButton, secondImageButton, thirdImageButton,
                    contentLayout, titleTextView);
        }
        // Builds the message from the resource name of the id left by the failing lookup, then
        // throws it as a NullPointerException. An id these resources do not know makes
        // getResourceName throw Resources.NotFoundException first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

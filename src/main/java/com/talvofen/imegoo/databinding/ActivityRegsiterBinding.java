/*
 * Binds the views of the activity_regsiter layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout,
 * optionally adds it to a parent, and hands it to bind. bind can also be given a tree that already
 * exists. bind looks up each required child by resource id, throws at the first one that is
 * absent, and otherwise passes every view to the constructor. The resulting object only holds
 * these references; it keeps no other state and needs no call order after construction.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talvofen.imegoo.R;

/**
 * 用户注册页面
 */
public final class ActivityRegsiterBinding implements ViewBinding {
    /**
     * The root of the tree. When the object is built through bind, this is the View passed in,
     * cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final EditText thirdEditText;

    @NonNull
    public final ImageButton firstImageButton;

    @NonNull
    public final ImageButton secondImageButton;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * When built through bind, this is the same object as rootView rather than a separate child,
     * because bind assigns it by casting the root instead of searching by id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    /**
     * Stores each argument unchanged. Arguments are matched by position, and several share a type
     * (three EditText, two ImageButton, six TextView), so swapping two of them still compiles but
     * binds the wrong view.
     */
    public ActivityRegsiterBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull MaterialButton materialButton, @NonNull CheckBox checkBox,
                                   @NonNull EditText firstEditText, @NonNull EditText secondEditText,
                                   @NonNull EditText thirdEditText, @NonNull ImageButton firstImageButton,
                                   @NonNull ImageButton secondImageButton, @NonNull LinearLayout linearLayout,
                                   @NonNull ConstraintLayout contentLayout, @NonNull TextView firstTextView,
                                   @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
                                   @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
                                   @NonNull TextView sixthTextView) {
        this.rootView = rootView;
        this.materialButton = materialButton;
        this.checkBox = checkBox;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root is not yet part of any
     * hierarchy.
     */
    @NonNull
    public static ActivityRegsiterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegsiterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but never attaches here, so the inflater can use parent to build the
        // root's layout params while attaching stays under the flag below.
        View root = inflater.inflate(R.layout.activity_regsiter, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, but it only searches below root, so attaching does not change
        // which views it finds.
        return bind(root);
    }

    @NonNull
    public static ActivityRegsiterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Every lookup sets id first and leaves the block on null, so on exit id holds the
        // resource id of the missing view. Reaching the return statement means all fourteen
        // lookups succeeded.
        missingId: {
            id = 2131296421;
            // findChildViewById searches only the descendants of rootView, never rootView itself.
            // It returns null when none has the id or when rootView is not a ViewGroup. The result
            // is cast to the declared type on assignment, so a view of another class throws
            // ClassCastException instead of leaving the block.
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = 2131296448;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131296666;
            EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = 2131296667;
            EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            id = 2131296670;
            EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
            if (thirdEditText == null) {
                break missingId;
            }

            id = 2131296759;
            ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
            if (firstImageButton == null) {
                break missingId;
            }

            id = 2131296768;
            ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
            if (secondImageButton == null) {
                break missingId;
            }

            id = 2131296882;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than by id. A root that is not a
            // ConstraintLayout throws ClassCastException here, but only if the eight lookups above
            // all found their views.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The ids are looked up in rising numeric order. If firstTextView and fifthTextView
            // are both absent, the exception names firstTextView's resource because its lookup
            // comes first.
            id = 2131297496;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131297577;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131297578;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131297579;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = 2131297580;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = 2131297611;
            TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as contentLayout, so both fields point at
            // one object.
            return new ActivityRegsiterBinding((ConstraintLayout) rootView, materialButton, checkBox,
                    firstEditText, secondEditText, thirdEditText, firstImageButton, secondImageButton,
                    linearLayout, contentLayout, firstTextView, secondTextView, thirdTextView, fourthTextView,
                    fifthTextView, sixthTextView);
        }
        // Turns the failing numeric id into its full resource name for the message.
        // getResourceName throws Resources.NotFoundException if these resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException, which reaches the caller of bind or
        // inflate unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

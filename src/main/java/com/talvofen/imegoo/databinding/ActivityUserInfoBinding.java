/*
 * Gives typed, final references to the views of one layout whose root is a ConstraintLayout, so
 * callers reach them without repeated ID searches. inflate loads the layout resource and hands the
 * root to bind. bind resolves twenty-four descendants by ID in a fixed order, reuses the root
 * itself as main, and passes all of them to the constructor. The first lookup that comes back
 * empty stops the sequence and becomes a NullPointerException carrying that ID's resource name.
 * Six looked-up fields are ConstraintLayouts and fourteen are TextViews; the rest are an
 * ImageView, an AppCompatButton, a LinearLayoutCompat and a TitleView.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.TitleView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; for instances made by bind it is the same object as main.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * This and the next five ConstraintLayout fields are descendants found by ID, separate from the
   * root container.
   */
  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final ConstraintLayout llNickname;

  @NonNull
  public final ConstraintLayout llGender;

  @NonNull
  public final ConstraintLayout llBirthday;

  @NonNull
  public final ConstraintLayout llHeight;

  @NonNull
  public final ConstraintLayout llWeight;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Not looked up: bind stores the root here as well, so main and rootView are one view for every
   * instance bind returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvHeightUnit;

  /**
   * bind requires the view with this ID to be an AppCompatButton or a subclass; a view of any
   * other class fails the cast in bind.
   */
  @NonNull
  public final AppCompatButton tvSave;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView textView10;

  /**
   * Resolved like the other fields, so the view with this ID must be a TitleView or a subclass of
   * it.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Takes twenty-six views in the order bind passes them. Many neighbouring parameters share
   * TextView or ConstraintLayout, so swapping two compiles but mislabels the fields; keep this
   * order in step with bind.
   */
  public ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull ConstraintLayout llAvatar,
      @NonNull ConstraintLayout llNickname, @NonNull ConstraintLayout llGender,
      @NonNull ConstraintLayout llBirthday, @NonNull ConstraintLayout llHeight,
      @NonNull ConstraintLayout llWeight, @NonNull TextView tvNickname,
      @NonNull TextView tvGender, @NonNull TextView tvBirthday, @NonNull TextView tvHeight,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout main,
      @NonNull TextView tvHeightUnit, @NonNull AppCompatButton tvSave,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightUnit, @NonNull TextView textView10,
      @NonNull TitleView titleView, @NonNull TextView textView11,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView2 = textView2;
    this.llAvatar = llAvatar;
    this.llNickname = llNickname;
    this.llGender = llGender;
    this.llBirthday = llBirthday;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.tvNickname = tvNickname;
    this.tvGender = tvGender;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.tvHeightUnit = tvHeightUnit;
    this.tvSave = tvSave;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.textView10 = textView10;
    this.titleView = titleView;
    this.textView11 = textView11;
    this.linearLayoutCompat = linearLayoutCompat;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand below keeps attachment to a single addView,
    // done only when attachToParent is true.
    View root = inflater.inflate(2131492949, parent, false);
    // A true value requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed bind after an attach leaves the root inside parent while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out to report the missing view's ID.
    int id;
    // Breaking out of this labelled block skips the constructor call and jumps to the error code,
    // with id still set to the lookup that failed.
    missingId: {
      id = 2131296378;
      // findChildViewById returns null for an ID with no matching descendant, and the generic cast
      // at this assignment throws ClassCastException if the found view is not a TextView.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296379;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296523;
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = 2131296524;
      ConstraintLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = 2131296525;
      ConstraintLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = 2131296526;
      ConstraintLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = 2131296527;
      ConstraintLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = 2131296528;
      ConstraintLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = 2131296727;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = 2131296728;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = 2131296748;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = 2131296818;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = 2131296819;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // main is the cast root, not a lookup; this line comes after thirteen lookups, so a missing
      // earlier view is reported before a wrong root type would be.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = 2131297093;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = 2131297401;
      // If this ID resolves to a view that is not an AppCompatButton, ClassCastException is thrown
      // here instead of the missing-view error.
      AppCompatButton tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = 2131297593;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = 2131297594;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = 2131297595;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297702;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297721;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131297734;
      // The generic cast needs a LinearLayoutCompat or subclass at this ID, the same rule as every
      // other typed lookup in this block.
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = 2131297735;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131297787;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131297788;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; main and rootView receive the same root
      // view.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, textView, textView2,
          llAvatar, llNickname, llGender, llBirthday, llHeight,
          llWeight, tvNickname, tvGender, tvBirthday, tvHeight, ivAvatar, main,
          tvHeightUnit, tvSave, tvWeight, tvWeightUnit, textView10, titleView, textView11,
          linearLayoutCompat, textView12, textView13, textView14);
    }
    // id is the last value assigned before the failing lookup: if every view up to tvHeight
    // resolves but ivAvatar does not, id is 2131296819 here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later IDs are never searched, and the views already
    // found are dropped with the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

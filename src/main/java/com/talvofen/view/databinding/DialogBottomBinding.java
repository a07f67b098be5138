/*
 * Typed view references for the dialog_bottom layout: cancel and confirm buttons, a container
 * FrameLayout, the llcBg layout and a title text. inflate creates the view tree and passes its
 * root to bind. bind resolves the five children in a fixed order and fails on the first one
 * missing.
 */
package com.talvofen.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.R;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button bottomDialogCancelBtn;

  @NonNull
  public final Button bottomDialogConfirmBtn;

  @NonNull
  public final FrameLayout bottomDialogContainer;

  @NonNull
  public final LinearLayoutCompat llcBg;

  @NonNull
  public final TextView tvTitle;

  public DialogBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button bottomDialogCancelBtn, @NonNull Button bottomDialogConfirmBtn,
      @NonNull FrameLayout bottomDialogContainer, @NonNull LinearLayoutCompat llcBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDialogCancelBtn = bottomDialogCancelBtn;
    this.bottomDialogConfirmBtn = bottomDialogConfirmBtn;
    this.bottomDialogContainer = bottomDialogContainer;
    this.llcBg = llcBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, and bind needs that
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one. The exception therefore
    // names the first missing view, and the lookups after it never run.
    missingId: {
      id = R.id.bottom_dialog_cancel_btn;
      Button bottomDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_confirm_btn;
      Button bottomDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_container;
      FrameLayout bottomDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContainer == null) {
        break missingId;
      }

      id = R.id.llc_bg;
      LinearLayoutCompat llcBg = ViewBindings.findChildViewById(rootView, id);
      if (llcBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new DialogBottomBinding((LinearLayoutCompat) rootView, bottomDialogCancelBtn,
          bottomDialogConfirmBtn, bottomDialogContainer, llcBg, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id; an id unknown to the resources
    // would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

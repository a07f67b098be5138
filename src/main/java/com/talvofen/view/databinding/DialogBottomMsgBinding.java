/*
 * Typed view references for the dialog_bottom_msg layout: cancel and confirm buttons plus three
 * text views. inflate creates the tree and passes its root to bind. bind resolves the five
 * children in order and throws naming the first missing one.
 */
package com.talvofen.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.R;

public final class DialogBottomMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button bottomDialogCancelBtn;

  @NonNull
  public final Button bottomDialogConfirmBtn;

  @NonNull
  public final TextView bottomMsgMsgTv;

  @NonNull
  public final TextView bottomMsgTitleTv;

  @NonNull
  public final TextView bottomMsgTv;

  public DialogBottomMsgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button bottomDialogCancelBtn, @NonNull Button bottomDialogConfirmBtn,
      @NonNull TextView bottomMsgMsgTv, @NonNull TextView bottomMsgTitleTv,
      @NonNull TextView bottomMsgTv) {
    this.rootView = rootView;
    this.bottomDialogCancelBtn = bottomDialogCancelBtn;
    this.bottomDialogConfirmBtn = bottomDialogConfirmBtn;
    this.bottomMsgMsgTv = bottomMsgMsgTv;
    this.bottomMsgTitleTv = bottomMsgTitleTv;
    this.bottomMsgTv = bottomMsgTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root. It is added to
    // parent afterwards, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bottom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgBinding bind(@NonNull View rootView) {
    int id;
    // The cancel and confirm lookups use the same ids as DialogBottomBinding; the three text view
    // ids belong to this layout only. Each failed lookup leaves id pointing at the view that was
    // not found.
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

      id = R.id.bottom_msg_msg_tv;
      TextView bottomMsgMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomMsgMsgTv == null) {
        break missingId;
      }

      id = R.id.bottom_msg_title_tv;
      TextView bottomMsgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomMsgTitleTv == null) {
        break missingId;
      }

      id = R.id.bottom_msg_tv;
      TextView bottomMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomMsgTv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new DialogBottomMsgBinding((LinearLayoutCompat) rootView, bottomDialogCancelBtn,
          bottomDialogConfirmBtn, bottomMsgMsgTv, bottomMsgTitleTv, bottomMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

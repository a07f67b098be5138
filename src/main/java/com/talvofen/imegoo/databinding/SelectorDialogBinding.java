/*
 * Builds or wraps the selector_dialog tree: a LinearLayoutCompat root with two AppCompatButtons, a
 * FrameLayout and a message TextView. Both inflate overloads end in bind. bind looks up each child
 * by numeric ID, stops at the first missing one and reports it through a NullPointerException.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;

/**
 * Auto-generated view binding for R.layout.selector_dialog.
 */
public final class SelectorDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView messageText;

  public SelectorDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatButton cancelButton,
      @NonNull FrameLayout buttonFrame, @NonNull LinearLayoutCompat contentLayout,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.buttonFrame = buttonFrame;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no parent layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296389;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131296390;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131296391;
      // buttonFrame must be a FrameLayout. A view of another class under this ID fails the cast
      // with ClassCastException.
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      // contentLayout is the root itself. After the three lookups above, a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = 2131297702;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new SelectorDialogBinding((LinearLayoutCompat) rootView, confirmButton, cancelButton,
          buttonFrame, contentLayout, messageText);
    }
    // The message names the first absent child. If both buttons exist but buttonFrame does not, id
    // is still 2131296391.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

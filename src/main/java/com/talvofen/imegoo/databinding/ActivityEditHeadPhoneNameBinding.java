/*
 * Binds the edit-name screen's layout to typed view references: inflate builds the layout from its
 * resource and hands the root to bind, which looks up each required child by id and builds the
 * holder, and getRoot returns that root to the host. bind checks the button, text label, edit
 * field and title view in that fixed order and stops at the first one it cannot find. The body
 * layout is not looked up at all; it is the root itself cast to ConstraintLayout.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

public final class ActivityEditHeadPhoneNameBinding implements ViewBinding {
  /**
   * Same object as bodyLayout, since bind fills both from a single cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TitleView titleView;

  public ActivityEditHeadPhoneNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout bodyLayout,
      @NonNull TextView textView, @NonNull EditText editText, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyLayout = bodyLayout;
    this.textView = textView;
    this.editText = editText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHeadPhoneNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHeadPhoneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; bind then always receives the layout's own root. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_head_phone_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHeadPhoneNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id holding the first view
    // that was not found; for example, a missing edit field leaves R.id.textboxName in id, and the
    // title view is never searched.
    missingId: {
      id = 2131296414;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot break out; a root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

      id = 2131297564;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textboxName;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131297702;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityEditHeadPhoneNameBinding((ConstraintLayout) rootView, actionButton,
          bodyLayout, textView, editText, titleView);
    }
    // Turns the failing id into its resource name for the message, in the form
    // package:id/textboxName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

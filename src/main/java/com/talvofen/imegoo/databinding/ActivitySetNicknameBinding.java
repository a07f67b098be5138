/*
 * Gives typed access to the views of a layout whose ConstraintLayout root holds a button, an edit
 * field, a text label and a TitleView. Both inflate overloads end in bind. bind resolves each
 * child by id in a fixed order and builds the holder, or throws naming the first child it could
 * not find. Callers then read the public final fields or call getRoot.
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

import com.talvofen.view.TitleView;

public final class ActivitySetNicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleView titleView;

  public ActivitySetNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull EditText editText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView textView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    // contentLayout and rootView are the same object, because bind passes the root, cast to
    // ConstraintLayout, for both.
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays unattached
    // until the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // that parent. Attaching is done separately below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(2131492942, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNicknameBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the missing view's
    // id. For example, if both editText and textView were absent, only editText's id would be
    // reported, since it is searched first.
    missingId: {
      id = 2131296414;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296669;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131297662;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297702;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivitySetNicknameBinding((ConstraintLayout) rootView, button, editText,
          contentLayout, textView, titleView);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of a layout rooted in a ConstraintLayout behind final, typed fields. Either
 * inflate call loads the layout resource and passes the root to bind. bind resolves six
 * descendants by ID in order and constructs the holder, or throws a NullPointerException naming
 * the first ID that is absent. Its IDs and field types match ActivityUpdateEmailOrPhoneBinding
 * exactly; only the layout resource given to the inflater differs, so a layout bound here must
 * define all six IDs with these view classes.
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

public final class ActivityValidAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Alias of rootView when built by bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  public ActivityValidAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton materialButton, @NonNull EditText editText,
      @NonNull EditText editText2, @NonNull ImageButton imageButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.materialButton = materialButton;
    this.editText = editText;
    this.editText2 = editText2;
    this.imageButton = imageButton;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is added to it by the explicit addView
    // below, never by the inflater.
    View root = inflater.inflate(2131492950, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidAccountBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out to report the missing view's ID.
    int id;
    missingId: {
      id = 2131296421;
      // A view with this ID that is not a MaterialButton raises ClassCastException here; a missing
      // one returns null and breaks out.
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = 2131296666;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131296667;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131296759;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // The root is cast, not searched for, and this runs only after the first four lookups have
      // passed.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = 2131297578;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297611;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityValidAccountBinding((ConstraintLayout) rootView, materialButton, editText,
          editText2, imageButton, constraintLayout, textView, textView2);
    }
    // If only the second EditText is missing, id is 2131296667 at this point, since the button and
    // first EditText lookups passed and nothing later was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_choose_sex layout to typed final fields: two radio buttons with their labels,
 * a next button, a subtitle, a title bar and a divider. inflate creates the tree and calls bind.
 * bind looks up all eight children by ID in a fixed order, returns a binding holding them and the
 * root, or throws a NullPointerException naming the first ID that was absent. A binding obtained
 * this way never holds a null field.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView2;

public final class ActivityChooseSexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final TextView maleLabel;

  @NonNull
  public final TextView femaleLabel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TitleView2 titleView;

  /**
   * Declared as a plain View, so any kind of view carrying ID divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public ActivityChooseSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton nextButton, @NonNull RadioButton maleRadio,
      @NonNull RadioButton femaleRadio, @NonNull TextView maleLabel,
      @NonNull TextView femaleLabel, @NonNull TextView subtitleText,
      @NonNull TitleView2 titleView, @NonNull View divider) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.maleLabel = maleLabel;
    this.femaleLabel = femaleLabel;
    this.subtitleText = subtitleText;
    this.titleView = titleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build layout params. Attaching is done separately, and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSexBinding bind(@NonNull View rootView) {
    int id;
    // Before each findChildViewById call, id takes the ID being searched. When a lookup returns
    // null the break leaves the block with id still naming that view. If, for example, maleRadio
    // and divider were both missing, maleRadio is the one reported, since it is checked first.
    missingId: {
      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.maleRadio;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.femaleRadio;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.maleLabel;
      TextView maleLabel = ViewBindings.findChildViewById(rootView, id);
      if (maleLabel == null) {
        break missingId;
      }

      id = R.id.femaleLabel;
      TextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView2 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // All eight children were found by this point. The cast needs the root view itself to be a
      // ConstraintLayout.
      return new ActivityChooseSexBinding((ConstraintLayout) rootView, nextButton, maleRadio,
          femaleRadio, maleLabel, femaleLabel, subtitleText, titleView, divider);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

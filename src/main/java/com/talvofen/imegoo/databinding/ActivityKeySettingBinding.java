/*
 * Binds the views of the activity_key_setting layout, among them a save button, a check box and a
 * radio group with two options, into final typed fields. Either inflate overload inflates the
 * layout and passes its root to bind. bind resolves each required child by id, wraps them in a new
 * instance and throws a NullPointerException naming the first id it cannot find. cardLayout6 is
 * taken from the root rather than looked up, so it aliases rootView.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

/**
 * Instances only hold references; the current selection or checked state is read through the
 * referenced views, not through this class.
 */
public final class ActivityKeySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final CheckBox enableCheckBox;

  @NonNull
  public final ConstraintLayout cardLayout1;

  @NonNull
  public final ConstraintLayout cardLayout2;

  @NonNull
  public final ConstraintLayout cardLayout3;

  @NonNull
  public final ConstraintLayout cardLayout4;

  @NonNull
  public final ConstraintLayout cardLayout5;

  @NonNull
  public final ImageView iconImage;

  /**
   * Same object as rootView; it is never searched for by id.
   */
  @NonNull
  public final ConstraintLayout cardLayout6;

  /**
   * Nothing here checks that the two radio buttons sit inside optionGroup; that relation comes
   * from the layout, and the three are bound independently.
   */
  @NonNull
  public final RadioButton optionRadio1;

  @NonNull
  public final RadioButton optionRadio2;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TitleView titleView;

  /**
   * labelText8 and labelText9 follow titleView in both field and constructor order; keep that
   * order when adding views so the constructor call in bind stays aligned.
   */
  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  /**
   * Arguments are positional and several share a type, so the order must match the call in bind
   * exactly; a swapped TextView pair compiles and binds the wrong view.
   */
  public ActivityKeySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton saveButton, @NonNull CheckBox enableCheckBox,
      @NonNull ConstraintLayout cardLayout1, @NonNull ConstraintLayout cardLayout2,
      @NonNull ConstraintLayout cardLayout3, @NonNull ConstraintLayout cardLayout4,
      @NonNull ConstraintLayout cardLayout5, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout cardLayout6, @NonNull RadioButton optionRadio1,
      @NonNull RadioButton optionRadio2, @NonNull RadioGroup optionGroup,
      @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull TextView labelText4, @NonNull TextView labelText5, @NonNull TextView labelText6,
      @NonNull TextView labelText7, @NonNull TitleView titleView, @NonNull TextView labelText8,
      @NonNull TextView labelText9) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.enableCheckBox = enableCheckBox;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardLayout3 = cardLayout3;
    this.cardLayout4 = cardLayout4;
    this.cardLayout5 = cardLayout5;
    this.iconImage = iconImage;
    this.cardLayout6 = cardLayout6;
    this.optionRadio1 = optionRadio1;
    this.optionRadio2 = optionRadio2;
    this.optionGroup = optionGroup;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.titleView = titleView;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while inflate still
    // returns the inflated view itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_key_setting, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeySettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it holds the id that was not found.
    int id;
    // Leaving this labeled block early is the only way to reach the error code; the return inside
    // it runs only after every lookup has succeeded.
    missingId: {
      id = R.id.saveButton;
      // The lookup covers rootView's descendants only; a view of a different class under this id
      // causes ClassCastException rather than the missing-id error.
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.enableCheckBox;
      CheckBox enableCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (enableCheckBox == null) {
        break missingId;
      }

      id = R.id.cardLayout1;
      ConstraintLayout cardLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout1 == null) {
        break missingId;
      }

      id = R.id.cardLayout2;
      ConstraintLayout cardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }

      id = R.id.cardLayout3;
      ConstraintLayout cardLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout3 == null) {
        break missingId;
      }

      id = R.id.cardLayout4;
      ConstraintLayout cardLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout4 == null) {
        break missingId;
      }

      id = R.id.cardLayout5;
      ConstraintLayout cardLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout5 == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The child lookup never returns rootView itself, so the root is used directly. This cast
      // runs before the radio lookups, so a root of another type fails here with
      // ClassCastException before any later missing id is reported.
      ConstraintLayout cardLayout6 = (ConstraintLayout) rootView;

      id = R.id.optionRadio1;
      RadioButton optionRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio1 == null) {
        break missingId;
      }

      id = R.id.optionRadio2;
      RadioButton optionRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio2 == null) {
        break missingId;
      }

      // The group is checked after its two buttons, so if both a button and the group are missing,
      // the button's id is the one reported.
      id = R.id.optionGroup;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.labelText1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.labelText2;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.labelText3;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.labelText4;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.labelText5;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = R.id.labelText6;
      TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = R.id.labelText7;
      TextView labelText7 = ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.labelText8;
      TextView labelText8 = ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      id = R.id.labelText9;
      TextView labelText9 = ViewBindings.findChildViewById(rootView, id);
      if (labelText9 == null) {
        break missingId;
      }

      // rootView appears twice in the result, as the root and as cardLayout6.
      return new ActivityKeySettingBinding((ConstraintLayout) rootView, saveButton, enableCheckBox,
          cardLayout1, cardLayout2, cardLayout3, cardLayout4, cardLayout5, iconImage, cardLayout6,
          optionRadio1, optionRadio2, optionGroup, labelText1, labelText2, labelText3, labelText4,
          labelText5, labelText6, labelText7, titleView, labelText8, labelText9);
    }
    // The numeric id is turned back into its resource name, so the message reads, for example,
    // package:id/saveButton when the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

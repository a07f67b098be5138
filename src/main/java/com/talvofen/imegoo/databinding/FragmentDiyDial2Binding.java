/*
 * Collects the views of a fragment layout into one object: three buttons, a radio group, ten radio
 * buttons, a scroll view and an included element section. inflate turns the layout into a view
 * tree and hands its root to bind. bind looks up each required child beneath that root in a fixed
 * order and stops at the first one that is absent, throwing NullPointerException with that ID's
 * resource name. The included section is found as a plain View and converted with
 * IncludeDiyElementBinding.bind, and only that sub-binding is kept. All fields are final and set
 * once in the constructor, so one instance stays tied to one inflated tree.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiyDial2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonThree;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton radioButtonEight;

  @NonNull
  public final RadioButton radioButtonFive;

  @NonNull
  public final RadioButton radioButtonFour;

  @NonNull
  public final RadioButton radioButtonNine;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonSeven;

  @NonNull
  public final RadioButton radioButtonSix;

  @NonNull
  public final RadioButton radioButtonTen;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioButton radioButtonTwo;

  /**
   * Held separately from the radio buttons. Nothing in this class ties the buttons to this group;
   * that grouping comes from the layout itself.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Typed as plain View, so the layout may use any view class under this ID, and no cast can fail
   * for it.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ImageView imageView;

  /**
   * A binding for the included element section, not a view. bind wraps the view found under that
   * section's ID.
   */
  @NonNull
  public final IncludeDiyElementBinding diyElementBinding;

  /**
   * Parameter order follows bind's lookup order, not the field order. Ten RadioButtons, three
   * AppCompatButtons, four ConstraintLayouts, three TextViews and two Views are passed by
   * position, so swapping two of the same type still compiles but wires the wrong views.
   */
  public FragmentDiyDial2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButtonOne, @NonNull RadioButton radioButtonTwo,
      @NonNull AppCompatButton buttonOne, @NonNull AppCompatButton buttonTwo,
      @NonNull AppCompatButton buttonThree, @NonNull ConstraintLayout layoutOne,
      @NonNull ImageView imageView, @NonNull IncludeDiyElementBinding diyElementBinding,
      @NonNull RelativeLayout relativeLayoutOne, @NonNull RelativeLayout relativeLayoutTwo,
      @NonNull ConstraintLayout layoutTwo, @NonNull NestedScrollView scrollView,
      @NonNull RadioButton radioButtonThree, @NonNull RadioButton radioButtonFour,
      @NonNull LinearLayout linearLayout, @NonNull RadioButton radioButtonFive,
      @NonNull RadioButton radioButtonSix, @NonNull RadioButton radioButtonSeven,
      @NonNull RadioButton radioButtonEight, @NonNull RadioGroup radioGroup,
      @NonNull ConstraintLayout layoutThree, @NonNull TextView textOne, @NonNull View viewOne,
      @NonNull TextView textTwo, @NonNull ConstraintLayout layoutFour, @NonNull View viewTwo,
      @NonNull TextView textThree, @NonNull RadioButton radioButtonNine,
      @NonNull RadioButton radioButtonTen) {
    this.rootView = rootView;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.linearLayout = linearLayout;
    this.radioButtonEight = radioButtonEight;
    this.radioButtonFive = radioButtonFive;
    this.radioButtonFour = radioButtonFour;
    this.radioButtonNine = radioButtonNine;
    this.radioButtonSeven = radioButtonSeven;
    this.radioButtonSix = radioButtonSix;
    this.radioButtonTen = radioButtonTen;
    this.radioButtonThree = radioButtonThree;
    this.radioGroup = radioGroup;
    this.relativeLayoutOne = relativeLayoutOne;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.scrollView = scrollView;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.imageView = imageView;
    this.diyElementBinding = diyElementBinding;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast, the outermost view of this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyDial2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyDial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With false, the returned view is the
    // layout's root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(2131492996, parent, false);
    if (attachToParent) {
      // parent is dereferenced, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 29 lookups, each of which sets id, searches the descendants of rootView, and breaks out
   * of the labeled block on null. Example: if both the scroll view and the radio group were
   * absent, the scroll view is searched first, so the exception names only its ID.
   */
  @NonNull
  public static FragmentDiyDial2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296380;
      RadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = 2131296384;
      RadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = 2131296417;
      AppCompatButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = 2131296424;
      AppCompatButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = 2131296425;
      AppCompatButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = 2131296498;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131296617;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296629;
      // Fetched as a plain View so that its null check reports this ID before any conversion takes
      // place.
      View diyElementBinding = ViewBindings.findChildViewById(rootView, id);
      if (diyElementBinding == null) {
        break missingId;
      }
      // Converted right away, so the included section's own views are resolved before the
      // remaining lookups run.
      IncludeDiyElementBinding binding_diyElementBinding = IncludeDiyElementBinding.bind(diyElementBinding);

      id = 2131296630;
      RelativeLayout relativeLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOne == null) {
        break missingId;
      }

      id = 2131296631;
      RelativeLayout relativeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwo == null) {
        break missingId;
      }

      id = 2131296632;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = 2131296633;
      // The search covers all descendants, so views nested inside this scroll view are still found
      // by the same search from rootView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131296738;
      RadioButton radioButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonThree == null) {
        break missingId;
      }

      id = 2131296749;
      RadioButton radioButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFour == null) {
        break missingId;
      }

      id = 2131296921;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297129;
      RadioButton radioButtonFive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFive == null) {
        break missingId;
      }

      id = 2131297155;
      RadioButton radioButtonSix = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSix == null) {
        break missingId;
      }

      id = 2131297188;
      RadioButton radioButtonSeven = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSeven == null) {
        break missingId;
      }

      id = 2131297229;
      RadioButton radioButtonEight = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEight == null) {
        break missingId;
      }

      id = 2131297331;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131297446;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = 2131297447;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131297448;
      // Inferred as View, so any view class under this ID is accepted.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = 2131297453;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131297454;
      ConstraintLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = 2131297455;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = 2131297456;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // radioButtonNine and radioButtonTen are looked up last, so a missing one is reported only
      // when every earlier view exists.
      id = 2131297790;
      RadioButton radioButtonNine = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNine == null) {
        break missingId;
      }

      id = 2131297808;
      RadioButton radioButtonTen = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTen == null) {
        break missingId;
      }

      // Reached only if all 29 lookups found a view. The root cast requires a ConstraintLayout,
      // and the arguments must match the constructor's positional order.
      return new FragmentDiyDial2Binding((ConstraintLayout) rootView, radioButtonOne,
          radioButtonTwo, buttonOne, buttonTwo, buttonThree, layoutOne, imageView,
          binding_diyElementBinding, relativeLayoutOne, relativeLayoutTwo, layoutTwo, scrollView,
          radioButtonThree, radioButtonFour, linearLayout, radioButtonFive, radioButtonSix,
          radioButtonSeven, radioButtonEight, radioGroup, layoutThree, textOne, viewOne, textTwo,
          layoutFour, viewTwo, textThree, radioButtonNine, radioButtonTen);
    }
    // After a break, id is the ID of the first missing view, and getResourceName turns it into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_diy_dial layout, so a caller reaches each
 * control through a final field. inflate creates the view tree and hands its root to bind. bind
 * looks up every required id in a fixed order, wraps the include_dial view in its own binding, and
 * then calls the constructor. A missing id stops the lookup and becomes a NullPointerException
 * carrying that id's resource name, so bind never returns an instance with a null field. getRoot
 * exposes the root that bind was given.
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

import com.talvofen.imegoo.R;

/**
 * Fields are final and set only by the constructor; when built through bind, none is null.
 */
public final class FragmentDiyDialBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to ConstraintLayout, so the layout root must
   * have that type.
   */
  public final ConstraintLayout rootView;

  /**
   * Each radioOptionN field, from 1 to 10, is bound to R.id.radioOptionN.
   */
  public final RadioButton radioOption1;

  public final RadioButton radioOption2;

  /**
   * Bound to id btn_dial_dom_export1; the next two buttons use btn_dial_dom_export2 and
   * btn_dial_dom_export3.
   */
  public final AppCompatButton actionButton1;

  public final AppCompatButton actionButton2;

  public final AppCompatButton actionButton3;

  public final ConstraintLayout clTitleExport;

  /**
   * Bound to id iamge_view_icon; that view must be an ImageView, or bind fails with
   * ClassCastException at the assignment.
   */
  public final ImageView imagePreview;

  /**
   * A nested binding built from the view with id include_dial, used to reach the children of the
   * included layout.
   */
  public final IncludeDiyElementBinding includedElement;

  public final RelativeLayout sectionDomImport1;

  /**
   * Bound to id section_dom_import2.
   */
  public final RelativeLayout relativeLayout2;

  /**
   * Bound to id section_options.
   */
  public final ConstraintLayout layoutBottom;

  /**
   * Bound to id section_plugins.
   */
  public final NestedScrollView scrollContent;

  public final RadioButton radioOption3;

  public final RadioButton radioOption4;

  /**
   * Bound to id top_section_controls.
   */
  public final LinearLayout topSectionControls;

  public final RadioButton radioOption5;

  public final RadioButton radioOption6;

  public final RadioButton radioOption7;

  public final RadioButton radioOption8;

  public final RadioGroup txtSmoothSecondOptions;

  /**
   * Bound to id txt_system_display_options_header.
   */
  public final ConstraintLayout layoutMiddle;

  /**
   * Bound to id txt_system_display_options_title.
   */
  public final TextView titleText;

  public final View txtSystemDisplayOptionsToggleBg1;

  public final TextView txtSystemDisplayOptionsToggleBg2;

  public final ConstraintLayout layoutFooter;

  /**
   * Declared as a plain View, so reaching subclass methods needs a cast.
   */
  public final View txtSystemDisplayOptionsToggleIcon;

  /**
   * Bound to id txt_system_display_options_toggle_text.
   */
  public final TextView footerText;

  public final RadioButton radioOption9;

  public final RadioButton radioOption10;

  /**
   * Copies each argument into its field without checking it. Here imagePreview comes before
   * includedElement, and many parameters share a type. A swapped argument would still compile but
   * would wire the wrong view.
   */
  public FragmentDiyDialBinding(ConstraintLayout rootView,
      RadioButton radioOption1, RadioButton radioOption2,
      AppCompatButton actionButton1, AppCompatButton actionButton2,
      AppCompatButton actionButton3, ConstraintLayout clTitleExport,
      ImageView imagePreview, IncludeDiyElementBinding includedElement,
      RelativeLayout sectionDomImport1, RelativeLayout relativeLayout2,
      ConstraintLayout layoutBottom, NestedScrollView scrollContent,
      RadioButton radioOption3, RadioButton radioOption4,
      LinearLayout topSectionControls, RadioButton radioOption5,
      RadioButton radioOption6, RadioButton radioOption7,
      RadioButton radioOption8, RadioGroup txtSmoothSecondOptions,
      ConstraintLayout layoutMiddle, TextView titleText,
      View txtSystemDisplayOptionsToggleBg1, TextView txtSystemDisplayOptionsToggleBg2,
      ConstraintLayout layoutFooter, View txtSystemDisplayOptionsToggleIcon,
      TextView footerText, RadioButton radioOption9,
      RadioButton radioOption10) {
    this.rootView = rootView;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.clTitleExport = clTitleExport;
    this.imagePreview = imagePreview;
    this.includedElement = includedElement;
    this.sectionDomImport1 = sectionDomImport1;
    this.relativeLayout2 = relativeLayout2;
    this.layoutBottom = layoutBottom;
    this.scrollContent = scrollContent;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.topSectionControls = topSectionControls;
    this.radioOption5 = radioOption5;
    this.radioOption6 = radioOption6;
    this.radioOption7 = radioOption7;
    this.radioOption8 = radioOption8;
    this.txtSmoothSecondOptions = txtSmoothSecondOptions;
    this.layoutMiddle = layoutMiddle;
    this.titleText = titleText;
    this.txtSystemDisplayOptionsToggleBg1 = txtSystemDisplayOptionsToggleBg1;
    this.txtSystemDisplayOptionsToggleBg2 = txtSystemDisplayOptionsToggleBg2;
    this.layoutFooter = layoutFooter;
    this.txtSystemDisplayOptionsToggleIcon = txtSystemDisplayOptionsToggleIcon;
    this.footerText = footerText;
    this.radioOption9 = radioOption9;
    this.radioOption10 = radioOption10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, as ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static FragmentDiyDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root instead of the parent.
    // The parent, when given, only supplies layout params; the attach happens below.
    View root = inflater.inflate(R.layout.fragment_diy_dial, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a failed lookup leaves it in parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentDiyDialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, and the first null result breaks out. The reported
    // id therefore depends on this order. For example, with radioOption3 and radioOption9 both
    // absent, the error names radioOption3.
    missingId: {
      id = R.id.radioOption1;
      RadioButton radioOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption1 == null) {
        break missingId;
      }

      id = R.id.radioOption2;
      RadioButton radioOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption2 == null) {
        break missingId;
      }

      id = R.id.btn_dial_dom_export1;
      AppCompatButton actionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton1 == null) {
        break missingId;
      }

      id = R.id.btn_dial_dom_export2;
      AppCompatButton actionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.btn_dial_dom_export3;
      AppCompatButton actionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton3 == null) {
        break missingId;
      }

      id = R.id.cl_title_export;
      ConstraintLayout clTitleExport = ViewBindings.findChildViewById(rootView, id);
      if (clTitleExport == null) {
        break missingId;
      }

      id = R.id.iamge_view_icon;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.include_dial;
      // The include is found as a plain View first, so its absence is reported as include_dial
      // before the nested bind call is ever made.
      View includedElement = ViewBindings.findChildViewById(rootView, id);
      if (includedElement == null) {
        break missingId;
      }
      IncludeDiyElementBinding binding_includeDial = IncludeDiyElementBinding.bind(includedElement);

      id = R.id.section_dom_import1;
      RelativeLayout sectionDomImport1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionDomImport1 == null) {
        break missingId;
      }

      id = R.id.section_dom_import2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.section_options;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.section_plugins;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.radioOption3;
      RadioButton radioOption3 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption3 == null) {
        break missingId;
      }

      id = R.id.radioOption4;
      RadioButton radioOption4 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption4 == null) {
        break missingId;
      }

      id = R.id.top_section_controls;
      LinearLayout topSectionControls = ViewBindings.findChildViewById(rootView, id);
      if (topSectionControls == null) {
        break missingId;
      }

      id = R.id.radioOption5;
      RadioButton radioOption5 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption5 == null) {
        break missingId;
      }

      id = R.id.radioOption6;
      RadioButton radioOption6 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption6 == null) {
        break missingId;
      }

      id = R.id.radioOption7;
      RadioButton radioOption7 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption7 == null) {
        break missingId;
      }

      id = R.id.radioOption8;
      RadioButton radioOption8 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption8 == null) {
        break missingId;
      }

      id = R.id.txt_smooth_second_options;
      RadioGroup txtSmoothSecondOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtSmoothSecondOptions == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_header;
      ConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_toggle_bg1;
      View txtSystemDisplayOptionsToggleBg1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemDisplayOptionsToggleBg1 == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_toggle_bg2;
      TextView txtSystemDisplayOptionsToggleBg2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemDisplayOptionsToggleBg2 == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_toggle_bg3;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_toggle_icon;
      View txtSystemDisplayOptionsToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemDisplayOptionsToggleIcon == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_toggle_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.radioOption9;
      RadioButton radioOption9 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption9 == null) {
        break missingId;
      }

      id = R.id.radioOption10;
      RadioButton radioOption10 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption10 == null) {
        break missingId;
      }

      // Runs only after all thirty lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout. The argument order must match the constructor's
      // parameter list.
      return new FragmentDiyDialBinding((ConstraintLayout) rootView,
          radioOption1, radioOption2, actionButton1, actionButton2, actionButton3, clTitleExport, imagePreview, binding_includeDial, sectionDomImport1, relativeLayout2, layoutBottom, scrollContent, radioOption3, radioOption4, topSectionControls, radioOption5, radioOption6, radioOption7, radioOption8, txtSmoothSecondOptions, layoutMiddle, titleText, txtSystemDisplayOptionsToggleBg1, txtSystemDisplayOptionsToggleBg2, layoutFooter, txtSystemDisplayOptionsToggleIcon, footerText, radioOption9, radioOption10);
    }
    // getResourceName gives a name of the form package:id/entry. For example, if iamge_view_icon
    // was missing, the name ends in id/iamge_view_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the fixed prefix plus that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

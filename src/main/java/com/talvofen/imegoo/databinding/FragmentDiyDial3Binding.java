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

public final class FragmentDiyDial3Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RadioButton activityDiyDialAnCheckNew1;

  public final RadioButton activityDiyDialAnCheckNew2;

  public final AppCompatButton btnDialDomExport1;

  public final AppCompatButton btnDialDomExport2;

  public final AppCompatButton btnDialDomExport3;

  public final ConstraintLayout clTitleExport;

  public final IncludeDiyElementBinding includeDial;

  public final RelativeLayout sectionDomImport1;

  public final RelativeLayout sectionDomImport2;

  public final ConstraintLayout sectionOptions;

  public final NestedScrollView sectionPlugins;

  public final RadioButton sectionSystemRadioContainer1;

  public final RadioButton sectionSystemRadioContainer2;

  public final ImageView topSectionContainer;

  public final LinearLayout topSectionControls;

  public final RadioButton txtDialThemeName1;

  public final RadioButton txtDialThemeName1Side;

  public final RadioButton txtDialThemeName2;

  public final RadioButton txtDialThemeName2Side;

  public final RadioGroup txtSmoothSecondOptions;

  public final ConstraintLayout txtSystemDisplayOptionsHeader;

  public final TextView txtSystemDisplayOptionsTitle;

  public final View txtSystemDisplayOptionsToggleBg1;

  public final TextView txtSystemDisplayOptionsToggleBg2;

  public final ConstraintLayout txtSystemDisplayOptionsToggleBg3;

  public final View txtSystemDisplayOptionsToggleIcon;

  public final TextView txtSystemDisplayOptionsToggleText;

  public final RadioButton txtSystemRadioButton1;

  public final RadioButton txtSystemRadioButton2;

  public FragmentDiyDial3Binding(ConstraintLayout rootView,
      RadioButton activityDiyDialAnCheckNew1, RadioButton activityDiyDialAnCheckNew2,
      AppCompatButton btnDialDomExport1, AppCompatButton btnDialDomExport2,
      AppCompatButton btnDialDomExport3, ConstraintLayout clTitleExport,
      IncludeDiyElementBinding includeDial, RelativeLayout sectionDomImport1,
      RelativeLayout sectionDomImport2, ConstraintLayout sectionOptions,
      NestedScrollView sectionPlugins, RadioButton sectionSystemRadioContainer1,
      RadioButton sectionSystemRadioContainer2, ImageView topSectionContainer,
      LinearLayout topSectionControls, RadioButton txtDialThemeName1, RadioButton txtDialThemeName1Side,
      RadioButton txtDialThemeName2, RadioButton txtDialThemeName2Side,
      RadioGroup txtSmoothSecondOptions, ConstraintLayout txtSystemDisplayOptionsHeader,
      TextView txtSystemDisplayOptionsTitle, View txtSystemDisplayOptionsToggleBg1,
      TextView txtSystemDisplayOptionsToggleBg2, ConstraintLayout txtSystemDisplayOptionsToggleBg3,
      View txtSystemDisplayOptionsToggleIcon, TextView txtSystemDisplayOptionsToggleText,
      RadioButton txtSystemRadioButton1, RadioButton txtSystemRadioButton2) {
    this.rootView = rootView;
    this.activityDiyDialAnCheckNew1 = activityDiyDialAnCheckNew1;
    this.activityDiyDialAnCheckNew2 = activityDiyDialAnCheckNew2;
    this.btnDialDomExport1 = btnDialDomExport1;
    this.btnDialDomExport2 = btnDialDomExport2;
    this.btnDialDomExport3 = btnDialDomExport3;
    this.clTitleExport = clTitleExport;
    this.includeDial = includeDial;
    this.sectionDomImport1 = sectionDomImport1;
    this.sectionDomImport2 = sectionDomImport2;
    this.sectionOptions = sectionOptions;
    this.sectionPlugins = sectionPlugins;
    this.sectionSystemRadioContainer1 = sectionSystemRadioContainer1;
    this.sectionSystemRadioContainer2 = sectionSystemRadioContainer2;
    this.topSectionContainer = topSectionContainer;
    this.topSectionControls = topSectionControls;
    this.txtDialThemeName1 = txtDialThemeName1;
    this.txtDialThemeName1Side = txtDialThemeName1Side;
    this.txtDialThemeName2 = txtDialThemeName2;
    this.txtDialThemeName2Side = txtDialThemeName2Side;
    this.txtSmoothSecondOptions = txtSmoothSecondOptions;
    this.txtSystemDisplayOptionsHeader = txtSystemDisplayOptionsHeader;
    this.txtSystemDisplayOptionsTitle = txtSystemDisplayOptionsTitle;
    this.txtSystemDisplayOptionsToggleBg1 = txtSystemDisplayOptionsToggleBg1;
    this.txtSystemDisplayOptionsToggleBg2 = txtSystemDisplayOptionsToggleBg2;
    this.txtSystemDisplayOptionsToggleBg3 = txtSystemDisplayOptionsToggleBg3;
    this.txtSystemDisplayOptionsToggleIcon = txtSystemDisplayOptionsToggleIcon;
    this.txtSystemDisplayOptionsToggleText = txtSystemDisplayOptionsToggleText;
    this.txtSystemRadioButton1 = txtSystemRadioButton1;
    this.txtSystemRadioButton2 = txtSystemRadioButton2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyDial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyDial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492997, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyDial3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_diy_dial_an_check_new1;
      RadioButton activityDiyDialAnCheckNew1 = ViewBindings.findChildViewById(rootView, id);
      if (activityDiyDialAnCheckNew1 == null) {
        break missingId;
      }

      id = R.id.activity_diy_dial_an_check_new2;
      RadioButton activityDiyDialAnCheckNew2 = ViewBindings.findChildViewById(rootView, id);
      if (activityDiyDialAnCheckNew2 == null) {
        break missingId;
      }

      id = R.id.btn_dial_dom_export1;
      AppCompatButton btnDialDomExport1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialDomExport1 == null) {
        break missingId;
      }

      id = R.id.btn_dial_dom_export2;
      AppCompatButton btnDialDomExport2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialDomExport2 == null) {
        break missingId;
      }

      id = R.id.btn_dial_dom_export3;
      AppCompatButton btnDialDomExport3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialDomExport3 == null) {
        break missingId;
      }

      id = R.id.cl_title_export;
      ConstraintLayout clTitleExport = ViewBindings.findChildViewById(rootView, id);
      if (clTitleExport == null) {
        break missingId;
      }

      id = R.id.include_dial;
      View includeDial = ViewBindings.findChildViewById(rootView, id);
      if (includeDial == null) {
        break missingId;
      }
      IncludeDiyElementBinding binding_includeDial = IncludeDiyElementBinding.bind(includeDial);

      id = R.id.section_dom_import1;
      RelativeLayout sectionDomImport1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionDomImport1 == null) {
        break missingId;
      }

      id = R.id.section_dom_import2;
      RelativeLayout sectionDomImport2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionDomImport2 == null) {
        break missingId;
      }

      id = R.id.section_options;
      ConstraintLayout sectionOptions = ViewBindings.findChildViewById(rootView, id);
      if (sectionOptions == null) {
        break missingId;
      }

      id = R.id.section_plugins;
      NestedScrollView sectionPlugins = ViewBindings.findChildViewById(rootView, id);
      if (sectionPlugins == null) {
        break missingId;
      }

      id = R.id.section_system_radio_container1;
      RadioButton sectionSystemRadioContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSystemRadioContainer1 == null) {
        break missingId;
      }

      id = R.id.section_system_radio_container2;
      RadioButton sectionSystemRadioContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSystemRadioContainer2 == null) {
        break missingId;
      }

      id = R.id.top_section_container;
      ImageView topSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSectionContainer == null) {
        break missingId;
      }

      id = R.id.top_section_controls;
      LinearLayout topSectionControls = ViewBindings.findChildViewById(rootView, id);
      if (topSectionControls == null) {
        break missingId;
      }

      id = R.id.txt_dial_theme_name1;
      RadioButton txtDialThemeName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDialThemeName1 == null) {
        break missingId;
      }

      id = R.id.txt_dial_theme_name1_side;
      RadioButton txtDialThemeName1Side = ViewBindings.findChildViewById(rootView, id);
      if (txtDialThemeName1Side == null) {
        break missingId;
      }

      id = R.id.txt_dial_theme_name2;
      RadioButton txtDialThemeName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDialThemeName2 == null) {
        break missingId;
      }

      id = R.id.txt_dial_theme_name2_side;
      RadioButton txtDialThemeName2Side = ViewBindings.findChildViewById(rootView, id);
      if (txtDialThemeName2Side == null) {
        break missingId;
      }

      id = R.id.txt_smooth_second_options;
      RadioGroup txtSmoothSecondOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtSmoothSecondOptions == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_header;
      ConstraintLayout txtSystemDisplayOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemDisplayOptionsHeader == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_title;
      TextView txtSystemDisplayOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemDisplayOptionsTitle == null) {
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
      ConstraintLayout txtSystemDisplayOptionsToggleBg3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemDisplayOptionsToggleBg3 == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_toggle_icon;
      View txtSystemDisplayOptionsToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemDisplayOptionsToggleIcon == null) {
        break missingId;
      }

      id = R.id.txt_system_display_options_toggle_text;
      TextView txtSystemDisplayOptionsToggleText = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemDisplayOptionsToggleText == null) {
        break missingId;
      }

      id = R.id.txt_system_radio_button1;
      RadioButton txtSystemRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemRadioButton1 == null) {
        break missingId;
      }

      id = R.id.txt_system_radio_button2;
      RadioButton txtSystemRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemRadioButton2 == null) {
        break missingId;
      }

      return new FragmentDiyDial3Binding((ConstraintLayout) rootView, activityDiyDialAnCheckNew1,
          activityDiyDialAnCheckNew2, btnDialDomExport1, btnDialDomExport2, btnDialDomExport3,
          clTitleExport, binding_includeDial, sectionDomImport1, sectionDomImport2, sectionOptions,
          sectionPlugins, sectionSystemRadioContainer1, sectionSystemRadioContainer2,
          topSectionContainer, topSectionControls, txtDialThemeName1, txtDialThemeName1Side,
          txtDialThemeName2, txtDialThemeName2Side, txtSmoothSecondOptions,
          txtSystemDisplayOptionsHeader, txtSystemDisplayOptionsTitle,
          txtSystemDisplayOptionsToggleBg1, txtSystemDisplayOptionsToggleBg2,
          txtSystemDisplayOptionsToggleBg3, txtSystemDisplayOptionsToggleIcon,
          txtSystemDisplayOptionsToggleText, txtSystemRadioButton1, txtSystemRadioButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

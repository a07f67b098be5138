/*
 * Binds an earphone settings layout whose root is a LinearLayout. Its children are a check box,
 * five ConstraintLayout sections, an equalizer view, an icon, three linear containers, seven radio
 * buttons, a radio group, three ScrollableRadioButtons, four text views and one plain view. bind
 * looks up all 27 children in ascending id order and returns a binding only if every one exists;
 * otherwise it throws, naming the first absent view. The only state is the final fields, set once
 * in the constructor.
 */
package com.talvofen.imegoo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.view.ScrollableRadioButton;
import com.talvofen.view.eq.EqualizerView;

public final class IncludeEarphoneBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayoutCompat compatA;

  public final LinearLayoutCompat compatB;

  public final CheckBox inEarCheckSwitch;

  public final LinearLayout container;

  public final ImageView icon;

  public final ConstraintLayout audioModeLayout;

  public final ConstraintLayout keySettingLayout;

  public final ConstraintLayout findLeftLayout;

  public final ConstraintLayout findRightLayout;

  public final ConstraintLayout layoutE;

  public final RadioButton eqMode0Button;

  public final RadioButton eqMode1Button;

  public final RadioButton eqMode2Button;

  public final RadioButton eqMode3Button;

  public final RadioButton eqMode4Button;

  public final RadioButton eqMode5Button;

  public final RadioButton customEqButton;

  public final RadioGroup noiseModeGroup;

  public final ScrollableRadioButton noiseMode1Button;

  public final ScrollableRadioButton noiseMode0Button;

  public final ScrollableRadioButton noiseMode2Button;

  public final TextView audioModeText;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final EqualizerView eqView;

  /**
   * This field is filled from the lookup that bind calls viewLineA. Only the View type is required
   * there, so any widget carrying that id is accepted.
   */
  public final View divider;

  /**
   * The argument order differs from the field declaration order. noiseMode1Button sits between
   * eqMode2Button and eqMode3Button, and noiseMode0Button and noiseMode2Button follow
   * eqMode3Button. bind's call relies on this exact sequence, and swapping two arguments of the
   * same type would compile silently and wire the wrong buttons.
   */
  public IncludeEarphoneBinding(LinearLayout rootView, CheckBox inEarCheckSwitch,
      ConstraintLayout audioModeLayout, ConstraintLayout keySettingLayout, ConstraintLayout findLeftLayout,
      ConstraintLayout findRightLayout, ConstraintLayout layoutE, EqualizerView eqView, ImageView icon,
      LinearLayout container, LinearLayoutCompat compatA, LinearLayoutCompat compatB,
      RadioButton eqMode0Button, RadioButton eqMode1Button, RadioButton eqMode2Button,
      ScrollableRadioButton noiseMode1Button, RadioButton eqMode3Button, ScrollableRadioButton noiseMode0Button,
      ScrollableRadioButton noiseMode2Button, RadioButton eqMode4Button, RadioButton eqMode5Button,
      RadioButton customEqButton, RadioGroup noiseModeGroup, TextView audioModeText, TextView textB, TextView textC,
      TextView textD, View divider) {
    this.rootView = rootView;
    this.compatA = compatA;
    this.compatB = compatB;
    this.inEarCheckSwitch = inEarCheckSwitch;
    this.container = container;
    this.icon = icon;
    this.audioModeLayout = audioModeLayout;
    this.keySettingLayout = keySettingLayout;
    this.findLeftLayout = findLeftLayout;
    this.findRightLayout = findRightLayout;
    this.layoutE = layoutE;
    this.eqMode0Button = eqMode0Button;
    this.eqMode1Button = eqMode1Button;
    this.eqMode2Button = eqMode2Button;
    this.eqMode3Button = eqMode3Button;
    this.eqMode4Button = eqMode4Button;
    this.eqMode5Button = eqMode5Button;
    this.customEqButton = customEqButton;
    this.noiseModeGroup = noiseModeGroup;
    this.noiseMode1Button = noiseMode1Button;
    this.noiseMode0Button = noiseMode0Button;
    this.noiseMode2Button = noiseMode2Button;
    this.audioModeText = audioModeText;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.eqView = eqView;
    this.divider = divider;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * None of the views are optional. A layout variant that lacks any one of these 27 ids cannot be
   * bound by this method, and the attempt throws instead.
   */
  public static IncludeEarphoneBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131296452;
      CheckBox inEarCheckSwitch = ViewBindings.findChildViewById(rootView, id);
      if (inEarCheckSwitch == null) {
        break missingId;
      }

      id = 2131296479;
      ConstraintLayout audioModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioModeLayout == null) {
        break missingId;
      }

      id = 2131296500;
      ConstraintLayout keySettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (keySettingLayout == null) {
        break missingId;
      }

      id = 2131296503;
      ConstraintLayout findLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (findLeftLayout == null) {
        break missingId;
      }

      id = 2131296512;
      ConstraintLayout findRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (findRightLayout == null) {
        break missingId;
      }

      id = 2131296518;
      ConstraintLayout layoutE = ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = 2131296664;
      // EqualizerView and ScrollableRadioButton are app classes. findChildViewById returns
      // whatever view holds the id and the assignment casts it. A layout declaring a different
      // class under such an id therefore throws ClassCastException, not the missing-view
      // exception.
      EqualizerView eqView = ViewBindings.findChildViewById(rootView, id);
      if (eqView == null) {
        break missingId;
      }

      id = 2131296843;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296931;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131296932;
      LinearLayoutCompat compatA = ViewBindings.findChildViewById(rootView, id);
      if (compatA == null) {
        break missingId;
      }

      id = 2131296933;
      LinearLayoutCompat compatB = ViewBindings.findChildViewById(rootView, id);
      if (compatB == null) {
        break missingId;
      }

      id = 2131297196;
      RadioButton eqMode0Button = ViewBindings.findChildViewById(rootView, id);
      if (eqMode0Button == null) {
        break missingId;
      }

      id = 2131297197;
      RadioButton eqMode1Button = ViewBindings.findChildViewById(rootView, id);
      if (eqMode1Button == null) {
        break missingId;
      }

      id = 2131297201;
      RadioButton eqMode2Button = ViewBindings.findChildViewById(rootView, id);
      if (eqMode2Button == null) {
        break missingId;
      }

      id = 2131297208;
      // Lookups follow ascending id order, not widget grouping, which is why the noise-mode
      // buttons are interleaved with the equalizer buttons. Reordering the lookups would only
      // change which view an error names first when several are missing.
      ScrollableRadioButton noiseMode1Button = ViewBindings.findChildViewById(rootView, id);
      if (noiseMode1Button == null) {
        break missingId;
      }

      id = 2131297209;
      RadioButton eqMode3Button = ViewBindings.findChildViewById(rootView, id);
      if (eqMode3Button == null) {
        break missingId;
      }

      id = 2131297211;
      ScrollableRadioButton noiseMode0Button = ViewBindings.findChildViewById(rootView, id);
      if (noiseMode0Button == null) {
        break missingId;
      }

      id = 2131297212;
      ScrollableRadioButton noiseMode2Button = ViewBindings.findChildViewById(rootView, id);
      if (noiseMode2Button == null) {
        break missingId;
      }

      id = 2131297214;
      RadioButton eqMode4Button = ViewBindings.findChildViewById(rootView, id);
      if (eqMode4Button == null) {
        break missingId;
      }

      id = 2131297217;
      RadioButton eqMode5Button = ViewBindings.findChildViewById(rootView, id);
      if (eqMode5Button == null) {
        break missingId;
      }

      id = 2131297218;
      RadioButton customEqButton = ViewBindings.findChildViewById(rootView, id);
      if (customEqButton == null) {
        break missingId;
      }

      id = 2131297251;
      RadioGroup noiseModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (noiseModeGroup == null) {
        break missingId;
      }

      id = 2131297504;
      TextView audioModeText = ViewBindings.findChildViewById(rootView, id);
      if (audioModeText == null) {
        break missingId;
      }

      id = 2131297563;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131297568;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131297633;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = 2131297746;
      View viewLineA = ViewBindings.findChildViewById(rootView, id);
      if (viewLineA == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 27 children are found, so a root of the wrong
      // type fails here with ClassCastException.
      return new IncludeEarphoneBinding((LinearLayout) rootView, inEarCheckSwitch, audioModeLayout, keySettingLayout, findLeftLayout,
          findRightLayout, layoutE, eqView, icon, container, compatA, compatB, eqMode0Button, eqMode1Button, eqMode2Button,
          noiseMode1Button, eqMode3Button, noiseMode0Button, noiseMode2Button, eqMode4Button, eqMode5Button, customEqButton, noiseModeGroup,
          audioModeText, textB, textC, textD, viewLineA);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by its resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

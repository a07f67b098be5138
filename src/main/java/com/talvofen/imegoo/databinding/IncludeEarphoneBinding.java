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

  public final CheckBox checkBox;

  public final LinearLayout container;

  public final ImageView icon;

  public final ConstraintLayout layoutA;

  public final ConstraintLayout layoutB;

  public final ConstraintLayout layoutC;

  public final ConstraintLayout layoutD;

  public final ConstraintLayout layoutE;

  public final RadioButton radioA;

  public final RadioButton radioB;

  public final RadioButton radioC;

  public final RadioButton radioD;

  public final RadioButton radioE;

  public final RadioButton radioF;

  public final RadioButton radioG;

  public final RadioGroup radioGroup;

  public final ScrollableRadioButton scrollRadioA;

  public final ScrollableRadioButton scrollRadioB;

  public final ScrollableRadioButton scrollRadioC;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final EqualizerView equalizer;

  public final View divider;

  public IncludeEarphoneBinding(LinearLayout rootView, CheckBox checkBox,
      ConstraintLayout layoutA, ConstraintLayout layoutB, ConstraintLayout layoutC,
      ConstraintLayout layoutD, ConstraintLayout layoutE, EqualizerView equalizer, ImageView icon,
      LinearLayout container, LinearLayoutCompat compatA, LinearLayoutCompat compatB,
      RadioButton radioA, RadioButton radioB, RadioButton radioC,
      ScrollableRadioButton scrollRadioA, RadioButton radioD, ScrollableRadioButton scrollRadioB,
      ScrollableRadioButton scrollRadioC, RadioButton radioE, RadioButton radioF,
      RadioButton radioG, RadioGroup radioGroup, TextView textA, TextView textB, TextView textC,
      TextView textD, View divider) {
    this.rootView = rootView;
    this.compatA = compatA;
    this.compatB = compatB;
    this.checkBox = checkBox;
    this.container = container;
    this.icon = icon;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.radioA = radioA;
    this.radioB = radioB;
    this.radioC = radioC;
    this.radioD = radioD;
    this.radioE = radioE;
    this.radioF = radioF;
    this.radioG = radioG;
    this.radioGroup = radioGroup;
    this.scrollRadioA = scrollRadioA;
    this.scrollRadioB = scrollRadioB;
    this.scrollRadioC = scrollRadioC;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.equalizer = equalizer;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeEarphoneBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131296452;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296479;
      ConstraintLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = 2131296500;
      ConstraintLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = 2131296503;
      ConstraintLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = 2131296512;
      ConstraintLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = 2131296518;
      ConstraintLayout layoutE = ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = 2131296664;
      EqualizerView equalizer = ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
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
      RadioButton radioA = ViewBindings.findChildViewById(rootView, id);
      if (radioA == null) {
        break missingId;
      }

      id = 2131297197;
      RadioButton radioB = ViewBindings.findChildViewById(rootView, id);
      if (radioB == null) {
        break missingId;
      }

      id = 2131297201;
      RadioButton radioC = ViewBindings.findChildViewById(rootView, id);
      if (radioC == null) {
        break missingId;
      }

      id = 2131297208;
      ScrollableRadioButton scrollRadioA = ViewBindings.findChildViewById(rootView, id);
      if (scrollRadioA == null) {
        break missingId;
      }

      id = 2131297209;
      RadioButton radioD = ViewBindings.findChildViewById(rootView, id);
      if (radioD == null) {
        break missingId;
      }

      id = 2131297211;
      ScrollableRadioButton scrollRadioB = ViewBindings.findChildViewById(rootView, id);
      if (scrollRadioB == null) {
        break missingId;
      }

      id = 2131297212;
      ScrollableRadioButton scrollRadioC = ViewBindings.findChildViewById(rootView, id);
      if (scrollRadioC == null) {
        break missingId;
      }

      id = 2131297214;
      RadioButton radioE = ViewBindings.findChildViewById(rootView, id);
      if (radioE == null) {
        break missingId;
      }

      id = 2131297217;
      RadioButton radioF = ViewBindings.findChildViewById(rootView, id);
      if (radioF == null) {
        break missingId;
      }

      id = 2131297218;
      RadioButton radioG = ViewBindings.findChildViewById(rootView, id);
      if (radioG == null) {
        break missingId;
      }

      id = 2131297251;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131297504;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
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

      return new IncludeEarphoneBinding((LinearLayout) rootView, checkBox, layoutA, layoutB, layoutC,
          layoutD, layoutE, equalizer, icon, container, compatA, compatB, radioA, radioB, radioC,
          scrollRadioA, radioD, scrollRadioB, scrollRadioC, radioE, radioF, radioG, radioGroup,
          textA, textB, textC, textD, viewLineA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

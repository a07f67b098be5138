package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

public final class ActivityMenstrualSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final LinearLayoutCompat compatLayout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final LinearLayoutCompat compatLayout2;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final LinearLayoutCompat compatLayout3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ConstraintLayout layout7;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final LinearLayoutCompat compatLayout4;

  @NonNull
  public final ConstraintLayout layout8;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ConstraintLayout layout9;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TitleView titleView;

  public ActivityMenstrualSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout layout1, @NonNull TextView textView2, @NonNull CheckBox checkBox1,
      @NonNull LinearLayoutCompat compatLayout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull ConstraintLayout layout4, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull ConstraintLayout layout5, @NonNull TextView textView8,
      @NonNull ConstraintLayout layout6, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull LinearLayoutCompat compatLayout2, @NonNull CheckBox checkBox2,
      @NonNull LinearLayoutCompat compatLayout3, @NonNull TextView textView11,
      @NonNull ConstraintLayout layout7, @NonNull TextView textView12, @NonNull CheckBox checkBox3,
      @NonNull LinearLayoutCompat compatLayout4, @NonNull ConstraintLayout layout8,
      @NonNull TextView textView13, @NonNull ConstraintLayout layout9, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.button = button;
    this.layout1 = layout1;
    this.textView2 = textView2;
    this.checkBox1 = checkBox1;
    this.compatLayout1 = compatLayout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.layout4 = layout4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.layout5 = layout5;
    this.textView8 = textView8;
    this.layout6 = layout6;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.compatLayout2 = compatLayout2;
    this.checkBox2 = checkBox2;
    this.compatLayout3 = compatLayout3;
    this.textView11 = textView11;
    this.layout7 = layout7;
    this.textView12 = textView12;
    this.checkBox3 = checkBox3;
    this.compatLayout4 = compatLayout4;
    this.layout8 = layout8;
    this.textView13 = textView13;
    this.layout9 = layout9;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menstrual_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = 2131296340;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296414;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296679;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131296680;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296681;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = 2131296682;
      LinearLayoutCompat compatLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout1 == null) {
        break missingId;
      }

      id = 2131296683;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131296684;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = 2131296685;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131296724;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131296878;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131296879;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = 2131296880;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297023;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131297024;
      ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = 2131297025;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131297026;
      ConstraintLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = 2131297027;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131297028;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297029;
      LinearLayoutCompat compatLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout2 == null) {
        break missingId;
      }

      id = 2131297030;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = 2131297137;
      LinearLayoutCompat compatLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout3 == null) {
        break missingId;
      }

      id = 2131297233;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131297234;
      ConstraintLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = 2131297235;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131297236;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = 2131297237;
      LinearLayoutCompat compatLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout4 == null) {
        break missingId;
      }

      id = 2131297238;
      ConstraintLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = 2131297239;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131297240;
      ConstraintLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      id = 2131297241;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131297245;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131297469;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityMenstrualSettingBinding((ConstraintLayout) rootView, textView1, button,
          layout1, textView2, checkBox1, compatLayout1, layout2, layout3, textView3, textView4,
          textView5, layout4, textView6, textView7, layout5, textView8, layout6, textView9,
          textView10, compatLayout2, checkBox2, compatLayout3, textView11, layout7, textView12,
          checkBox3, compatLayout4, layout8, textView13, layout9, textView14, textView15, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout with a ConstraintLayout root. The root holds six nested
 * ConstraintLayouts, two image views, two LinearLayouts, a RangeBarChart, a DayTimeBarChart,
 * fourteen text labels, a TitleView and an included section wrapped in its own
 * HealthDataHeadBinding. inflate forwards to bind, which walks the children in ascending id order
 * and stops at the first absent one, throwing with its resource name. Otherwise bind hands
 * everything to the constructor in that same order. The nested binding is built inside bind, so
 * any exception from HealthDataHeadBinding.bind also leaves this bind.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.view.DayTimeBarChart;
import com.talvofen.imegoo.view.RangeBarChart;
import com.talvofen.view.TitleView;

public final class ActivityStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout1;

  @NonNull
  public final ConstraintLayout rootLayout2;

  @NonNull
  public final ConstraintLayout rootLayout3;

  @NonNull
  public final ConstraintLayout rootLayout4;

  @NonNull
  public final ConstraintLayout rootLayout5;

  @NonNull
  public final ConstraintLayout rootLayout6;

  /**
   * Holds a binding for the included section rather than a view; its root is the view bind finds
   * under its id, and that section's children are reached through this object.
   */
  @NonNull
  public final HealthDataHeadBinding healthDataHead;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The two chart fields are held by reference only; nothing in this class configures them.
   */
  @NonNull
  public final RangeBarChart rangeBarChart;

  @NonNull
  public final DayTimeBarChart dayTimeBarChart;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * 29 positional parameters, with long runs of TextViews. A swap among them compiles silently and
   * mislabels views, so the call in bind must list them in this exact order.
   */
  public ActivityStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout1, @NonNull ConstraintLayout rootLayout2,
      @NonNull ConstraintLayout rootLayout3, @NonNull ConstraintLayout rootLayout4,
      @NonNull ConstraintLayout rootLayout5, @NonNull ConstraintLayout rootLayout6,
      @NonNull HealthDataHeadBinding healthDataHead, @NonNull ImageView imageView2,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull RangeBarChart rangeBarChart,
      @NonNull DayTimeBarChart dayTimeBarChart, @NonNull TextView textView10,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView8,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView98, @NonNull TextView textView3, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TitleView titleView,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.rootLayout1 = rootLayout1;
    this.rootLayout2 = rootLayout2;
    this.rootLayout3 = rootLayout3;
    this.rootLayout4 = rootLayout4;
    this.rootLayout5 = rootLayout5;
    this.rootLayout6 = rootLayout6;
    this.healthDataHead = healthDataHead;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.rangeBarChart = rangeBarChart;
    this.dayTimeBarChart = dayTimeBarChart;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView98 = textView98;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.titleView = titleView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer root, not any of rootLayout1 through rootLayout6, which are all
    // descendants found by id.
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the caller to place the returned binding's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // attachToParent set to true then needs a non-null parent for the addView below.
    View root = inflater.inflate(2131492944, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its id.
    int id;
    // id is assigned before each search, so a break leaves the missing view's id. For example, if
    // both rangeBarChart and textView13 were absent, only rangeBarChart's id would reach the
    // message, because its id is smaller and is searched first. A view of the wrong class fails
    // instead with ClassCastException at its assignment.
    missingId: {
      id = 2131296480;
      ConstraintLayout rootLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout1 == null) {
        break missingId;
      }

      id = 2131296487;
      ConstraintLayout rootLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout2 == null) {
        break missingId;
      }

      id = 2131296488;
      ConstraintLayout rootLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout3 == null) {
        break missingId;
      }

      id = 2131296493;
      ConstraintLayout rootLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout4 == null) {
        break missingId;
      }

      id = 2131296497;
      ConstraintLayout rootLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout5 == null) {
        break missingId;
      }

      id = 2131296535;
      ConstraintLayout rootLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout6 == null) {
        break missingId;
      }

      id = 2131296797;
      // Only a plain View is required here. Its concrete class is whatever root the included
      // layout has, and HealthDataHeadBinding.bind interprets it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Any
      // exception it raises ends this method before the remaining lookups run.
      HealthDataHeadBinding healthDataHead = HealthDataHeadBinding.bind(title);

      id = 2131296869;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296872;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131296922;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131296961;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131297193;
      RangeBarChart rangeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (rangeBarChart == null) {
        break missingId;
      }

      id = 2131297471;
      DayTimeBarChart dayTimeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (dayTimeBarChart == null) {
        break missingId;
      }

      id = 2131297506;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297507;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131297508;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297528;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131297529;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297558;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297559;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = 2131297572;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297668;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297675;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131297698;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Same id number as the TitleView lookups in the other bindings here.
      id = 2131297702;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297708;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131297709;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131297713;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Unlike the other ConstraintLayout bindings here, the root is first cast at this point. A
      // root that is not a ConstraintLayout therefore fails with ClassCastException only after
      // every lookup has succeeded.
      return new ActivityStepBinding((ConstraintLayout) rootView, rootLayout1,
          rootLayout2, rootLayout3, rootLayout4, rootLayout5,
          rootLayout6, healthDataHead, imageView2, imageView7,
          linearLayout1, linearLayout2, rangeBarChart, dayTimeBarChart, textView10,
          textView4, textView5, textView8, textView1, textView2, textView98,
          textView3, textView6, textView7, textView9, titleView, textView11,
          textView12, textView13);
    }
    // Reached only through a break; getResourceName turns the first missing id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_heart_rate layout, so callers reach them
 * without doing their own lookups. Both inflate overloads inflate the layout and end in bind, and
 * a caller with an already inflated root can call bind directly. bind resolves each required child
 * by id in a fixed order, wraps the included header in a HealthDataHeadBinding and hands every
 * reference to the constructor. The first id that resolves to nothing aborts with a
 * NullPointerException naming that id. A finished instance exposes only final fields and the root,
 * so it keeps no mutable state of its own.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.view.DayBarChart;
import com.talvofen.imegoo.view.RangeBarChart;
import com.talvofen.view.TitleView;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * was at bind time; views added or replaced later under the same ids are not picked up.
 */
public final class ActivityHeartRateBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so the layout's top element must be one, or
   * construction fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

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
  public final ConstraintLayout cardLayout6;

  @NonNull
  public final ConstraintLayout cardLayout7;

  /**
   * Unlike the other fields this is a nested binding object, not a view, and the header's views
   * are reached through that object's fields.
   */
  @NonNull
  public final HealthDataHeadBinding healthDataHead;

  @NonNull
  public final LinearLayout sectionLayout1;

  @NonNull
  public final LinearLayout sectionLayout2;

  @NonNull
  public final RangeBarChart rangeChart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DayBarChart dayChart;

  /**
   * The label fields follow the sorted order of their ids, so labelText10 and labelText11 come
   * right after labelText1; the constructor and bind use the same order.
   */
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText10;

  @NonNull
  public final TextView labelText11;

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
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView extraText;

  /**
   * Arguments are positional and many share the type TextView or ConstraintLayout, so a swapped
   * pair still compiles and silently binds the wrong view; keep this parameter list in step with
   * the call in bind.
   */
  public ActivityHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout cardLayout1,
      @NonNull ConstraintLayout cardLayout2, @NonNull ConstraintLayout cardLayout3,
      @NonNull ConstraintLayout cardLayout4, @NonNull ConstraintLayout cardLayout5,
      @NonNull ConstraintLayout cardLayout6, @NonNull ConstraintLayout cardLayout7,
      @NonNull HealthDataHeadBinding healthDataHead, @NonNull LinearLayout sectionLayout1,
      @NonNull LinearLayout sectionLayout2, @NonNull RangeBarChart rangeChart,
      @NonNull ScrollView scrollView, @NonNull DayBarChart dayChart, @NonNull TextView labelText1,
      @NonNull TextView labelText10, @NonNull TextView labelText11, @NonNull TextView labelText2,
      @NonNull TextView labelText3, @NonNull TextView labelText4, @NonNull TextView labelText5,
      @NonNull TextView labelText6, @NonNull TextView labelText7, @NonNull TextView labelText8,
      @NonNull TextView labelText9, @NonNull TitleView titleView, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardLayout3 = cardLayout3;
    this.cardLayout4 = cardLayout4;
    this.cardLayout5 = cardLayout5;
    this.cardLayout6 = cardLayout6;
    this.cardLayout7 = cardLayout7;
    this.healthDataHead = healthDataHead;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.rangeChart = rangeChart;
    this.scrollView = scrollView;
    this.dayChart = dayChart;
    this.labelText1 = labelText1;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.titleView = titleView;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is not
    // attached; the caller must place the returned root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without adding the view; attaching is done explicitly below so bind receives the inflated
    // root itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // The labeled block gives all failures a single exit: each missing view breaks out to the
    // error code below, and only full success returns from inside. Lookups stop at the first
    // missing id, so when several are absent only the earliest in this order is reported.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // result is assigned to the declared type unchecked, so an id that matches a view of another
      // class fails with ClassCastException rather than the missing-id error.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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

      id = R.id.cardLayout6;
      ConstraintLayout cardLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout6 == null) {
        break missingId;
      }

      id = R.id.cardLayout7;
      ConstraintLayout cardLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout7 == null) {
        break missingId;
      }

      id = R.id.healthDataHead;
      // The header is fetched as a plain View because only its presence is checked here; it gets
      // its typed wrapper on the next step.
      View healthDataHead = ViewBindings.findChildViewById(rootView, id);
      if (healthDataHead == null) {
        break missingId;
      }
      // No exception is caught here, so a failure inside the nested bind propagates out of this
      // method before the remaining views are looked up.
      HealthDataHeadBinding binding_healthDataHead = HealthDataHeadBinding.bind(healthDataHead);

      id = R.id.section_layout1;
      LinearLayout sectionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout1 == null) {
        break missingId;
      }

      id = R.id.section_layout2;
      LinearLayout sectionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout2 == null) {
        break missingId;
      }

      id = R.id.rangeChart;
      RangeBarChart rangeChart = ViewBindings.findChildViewById(rootView, id);
      if (rangeChart == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.dayChart;
      DayBarChart dayChart = ViewBindings.findChildViewById(rootView, id);
      if (dayChart == null) {
        break missingId;
      }

      id = R.id.labelText1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.labelText10;
      TextView labelText10 = ViewBindings.findChildViewById(rootView, id);
      if (labelText10 == null) {
        break missingId;
      }

      id = R.id.labelText11;
      TextView labelText11 = ViewBindings.findChildViewById(rootView, id);
      if (labelText11 == null) {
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

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout is reported after any missing id.
      return new ActivityHeartRateBinding((ConstraintLayout) rootView, actionButton, cardLayout1,
          cardLayout2, cardLayout3, cardLayout4, cardLayout5, cardLayout6, cardLayout7,
          binding_healthDataHead, sectionLayout1, sectionLayout2, rangeChart, scrollView, dayChart,
          labelText1, labelText10, labelText11, labelText2, labelText3, labelText4, labelText5,
          labelText6, labelText7, labelText8, labelText9, titleView, extraText);
    }
    // getResourceName turns the numeric id back into its package:type/entry form; for example, a
    // missing titleView yields a name ending in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

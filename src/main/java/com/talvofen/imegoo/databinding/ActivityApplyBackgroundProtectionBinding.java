/*
 * Binds a layout whose ConstraintLayout root holds two nested ConstraintLayouts, five TextViews, a
 * TitleView, a WebView and a ProgressBar, and exposes them as public final fields. inflate builds
 * the views from a layout resource and passes the root to bind. bind finds ten children by id in a
 * fixed order and throws, naming the first one that is absent. The layout3 field is never looked
 * up: bind fills it by casting the root, so it refers to the same object as rootView.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.loader.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.TitleView;

public final class ActivityApplyBackgroundProtectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView textView2;

  /**
   * Same object as rootView, because bind fills it from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigns the references without checking them; bind passes the root twice here, once as
   * rootView and once as layout3.
   */
  public ActivityApplyBackgroundProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout1, @NonNull TextView textView1,
      @NonNull ConstraintLayout layout2, @NonNull TextView textView2,
      @NonNull ConstraintLayout layout3, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TitleView titleView, @NonNull WebView webView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.textView1 = textView1;
    this.layout2 = layout2;
    this.textView2 = textView2;
    this.layout3 = layout3;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.titleView = titleView;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyBackgroundProtectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBackgroundProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with parent used only for layout parameters, and it is
    // attached below only when the caller asks.
    View root = inflater.inflate(2131492899, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBackgroundProtectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the constructor call and lands on the throw, with id
    // left at the id that was searched for last.
    missingId: {
      id = 2131296403;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131296674;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296686;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131296803;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This step has no lookup and no failure path: the root itself becomes layout3, and the cast
      // throws ClassCastException if the root is some other view type.
      ConstraintLayout layout3 = (ConstraintLayout) rootView;

      id = 2131297044;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297130;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This id is taken from the androidx.loader R class rather than written as a number, so the
      // lookup succeeds only if the TextView in the layout carries that id.
      id = R.id.title;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297469;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297777;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = 2131297778;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all ten lookups have found a view.
      return new ActivityApplyBackgroundProtectionBinding((ConstraintLayout) rootView, layout1,
          textView1, layout2, textView2, layout3, textView3, textView4, textView5, titleView,
          webView, progressBar);
    }
    // Builds the message from the resource name of the first id that was not found, for example
    // the TitleView's id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

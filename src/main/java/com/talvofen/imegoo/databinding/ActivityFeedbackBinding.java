/*
 * Holds typed references to the views of the feedback screen's layout, and inflate passes its root
 * to bind. bind resolves ten children in a fixed order: button, checkbox, linear layout, form
 * layout, edit text, headphone label, image view, recycler view, title view and footer text. The
 * constructor then stores them together with the root. If any lookup returns null, the whole bind
 * is abandoned with a NullPointerException naming that id, so a partly filled binding is never
 * returned. Holders built through the public constructor skip these checks.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView headphoneLabel;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the root view, not a child: bind assigns the same cast root to this field and to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout uploadImageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are positional and several share a type (two ConstraintLayouts, two TextViews), so a
   * swapped pair still compiles; the order must match the call at the end of bind.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull CheckBox checkBox,
      @NonNull LinearLayoutCompat linearLayout, @NonNull ConstraintLayout formLayout,
      @NonNull EditText editText, @NonNull TextView headphoneLabel,
      @NonNull ImageView imageView, @NonNull ConstraintLayout uploadImageLayout,
      @NonNull RecyclerView recyclerView, @NonNull TitleView titleView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.linearLayout = linearLayout;
    this.formLayout = formLayout;
    this.editText = editText;
    this.headphoneLabel = headphoneLabel;
    this.imageView = imageView;
    this.uploadImageLayout = uploadImageLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; the explicit
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it names the first absent view. Example:
    // if the recycler view is missing, the seven lookups before it succeed, id is
    // R.id.recyclerView when the block exits, and the title view and footer text are never
    // searched.
    missingId: {
      id = 2131296435;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.headphoneLabel;
      TextView headphoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (headphoneLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it never breaks out of the block; a root of another type
      // throws ClassCastException here, after the first seven lookups have already run.
      ConstraintLayout uploadImageLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297469;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already held in uploadImageLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, actionButton,
          checkBox, linearLayout, formLayout, editText, headphoneLabel,
          imageView, uploadImageLayout, recyclerView, titleView, footerText);
    }
    // getResourceName turns the numeric id into a name such as package:id/recyclerView, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

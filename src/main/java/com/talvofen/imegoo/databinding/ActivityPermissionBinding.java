/*
 * Gives typed access to the views of the activity_permission layout, so callers need no
 * findViewById calls. The inflate methods build the view tree from that layout and pass its root
 * to bind. bind looks up nine descendants by id, casts the root to ConstraintLayout and hands
 * everything to the constructor. bind can also be called on a tree that was inflated elsewhere.
 * Every field is final and set once, so a binding stays tied to the tree it was built from. A
 * missing descendant stops bind with a NullPointerException naming the resource, so a half-filled
 * binding is never returned.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat firstLinearLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final LinearLayoutCompat secondLinearLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayoutCompat thirdLinearLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView titleText1;

  public ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat firstLinearLayout,
      @NonNull RecyclerView firstRecyclerView, @NonNull LinearLayoutCompat secondLinearLayout,
      @NonNull RecyclerView secondRecyclerView, @NonNull TextView subtitleText,
      @NonNull LinearLayoutCompat thirdLinearLayout, @NonNull TitleView titleView,
      @NonNull AppCompatTextView titleText1) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.rootLayout = rootLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondLinearLayout = secondLinearLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.subtitleText = subtitleText;
    this.thirdLinearLayout = thirdLinearLayout;
    this.titleView = titleView;
    this.titleText1 = titleText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent without
    // attaching the view. Attaching happens just below, so when attachToParent is true parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296733;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root itself serves as rootLayout. The cast throws ClassCastException if the root is
      // not a ConstraintLayout. Because the cast comes after the actionText check, a missing
      // actionText is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131297147;
      LinearLayoutCompat firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131297148;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131297151;
      LinearLayoutCompat secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131297152;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131297340;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297386;
      LinearLayoutCompat thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = 2131297469;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297661;
      AppCompatTextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView and rootLayout with the same object.
      return new ActivityPermissionBinding(rootLayout, actionText, rootLayout,
          firstLinearLayout, firstRecyclerView, secondLinearLayout, secondRecyclerView,
          subtitleText, thirdLinearLayout, titleView, titleText1);
    }
    // Reached only through a break, so id still holds the value set just before the lookup that
    // returned null. For example, if titleView is absent, the id assigned right before its lookup
    // is the one named. getResourceName turns it into the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

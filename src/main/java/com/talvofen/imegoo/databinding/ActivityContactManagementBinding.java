/*
 * Wraps one inflated layout in an object whose final fields point at its root ConstraintLayout and
 * eleven child views, so callers reach the search field, list, side bar and buttons without
 * repeated lookups. Both inflate methods turn the layout resource into a view tree and pass it to
 * bind. bind finds each child by id and calls the constructor only after every lookup has
 * succeeded. bind can also be called directly on a tree inflated elsewhere. A missing child stops
 * construction with a NullPointerException naming that child's resource, so a returned instance
 * never has a null field.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.view.SideBar;
import com.talvofen.view.TitleView;

/**
 * The fields are final, so a re-inflated tree needs a new instance from bind or inflate rather
 * than updating this one.
 */
public final class ActivityContactManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayoutCompat listLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores the references as given without checking them; the non-null promise rests on callers
   * such as bind, which throw before reaching this point when any lookup fails.
   */
  public ActivityContactManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatButton addButton,
      @NonNull CheckBox checkBox, @NonNull LinearLayoutCompat listLayout,
      @NonNull LinearLayoutCompat footerLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText searchEdit,
      @NonNull AppCompatImageView clearImage, @NonNull SideBar sideBar,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.addButton = addButton;
    this.checkBox = checkBox;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.searchEdit = searchEdit;
    this.clearImage = clearImage;
    this.sideBar = sideBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as its root, cast to ConstraintLayout, not one of the
    // looked-up children.
    return rootView;
  }

  @NonNull
  public static ActivityContactManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout parameters and stays detached;
    // the caller must attach getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always false here and done below, so root stays the layout's own top view
    // rather than the parent.
    View root = inflater.inflate(2131492905, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactManagementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set just before each lookup and is left unchanged on break, so after the block it
    // holds the id of the first view not found. The lookups run in ascending id order, and none
    // after the first failure are tried.
    missingId: {
      id = 2131296337;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296414;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = 2131296432;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296439;
      LinearLayoutCompat listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131297096;
      LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131297153;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297314;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297320;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = 2131297325;
      AppCompatImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = 2131297347;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = 2131297469;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only if all eleven lookups succeeded; the cast throws ClassCastException if the
      // root of the given tree is not a ConstraintLayout.
      return new ActivityContactManagementBinding((ConstraintLayout) rootView, imageView, addButton,
          checkBox, listLayout, footerLayout, recyclerView, contentLayout, searchEdit, clearImage,
          sideBar, titleView);
    }
    // Runs only after a break. For example, if the add button is absent, id still holds the add
    // button's id, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

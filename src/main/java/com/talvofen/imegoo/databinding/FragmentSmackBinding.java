/*
 * Binds the fragment_smack layout, whose root is a ConstraintLayout, to thirteen required
 * children, including a button, a nested scroll view, an image view and a RecyclerView. The
 * inflate methods build the tree and pass it to bind, which finds each child by resource ID in a
 * fixed order and passes them with the root to the constructor. The constructor only stores
 * references in public final fields, and getRoot returns the root. The first missing child ends
 * bind with a NullPointerException naming its resource, and no binding is returned.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;

/**
 * Binding fields never change after construction, so a new binding is needed whenever the layout
 * is inflated again.
 */
public final class FragmentSmackBinding implements ViewBinding {
  /**
   * Taken by casting the view passed to bind; a root of another type throws ClassCastException
   * there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Declared before constraintLayout3 and filled from the lookup before it, so fields follow
   * lookup order, not the numbers in their names.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  public FragmentSmackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout3, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextView textView25, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView3, @NonNull TextView textView2,
      @NonNull View view8, @NonNull View view9) {
    // Arguments are matched by position only; several share a type, so a swapped pair compiles and
    // silently crosses fields, and the @NonNull marks do not stop nulls at runtime.
    this.rootView = rootView;
    this.button = button;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout3 = constraintLayout3;
    this.nestedScrollView2 = nestedScrollView2;
    this.textView25 = textView25;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.textView2 = textView2;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no container-based layout params.
   */
  @NonNull
  public static FragmentSmackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the new root; with a true
    // attachToParent the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_smack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmackBinding bind(@NonNull View rootView) {
    // Assigned just before every lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      // Lookups run in the order written; when several children are missing, only the first in
      // this sequence is reported.
      id = 2131296426;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296486;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = 2131296498;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131296514;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = 2131296519;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = 2131296633;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = 2131296856;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = 2131296861;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297288;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // textView3 is looked up before textView2, and the constructor takes them in that same
      // order, so keep both in step when editing.
      id = 2131297522;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297603;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297749;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = 2131297750;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed; the root is cast again here to match the
      // constructor's ConstraintLayout parameter.
      return new FragmentSmackBinding((ConstraintLayout) rootView, button,
          constraintLayout1, constraintLayout2, constraintLayout4, constraintLayout3,
          nestedScrollView2, textView25, imageView, recyclerView, textView3, textView2, view8, view9
          );
    }
    // getResourceName turns the ID into a package:type/entry name and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, final references to the views of one layout so callers can reach them without
 * repeated ID searches. Either inflate call loads the layout resource and hands the resulting root
 * to bind. bind can also be called directly on a root that is already inflated. bind resolves
 * fourteen descendants by ID in a fixed order, reuses the root itself as linearLayout, and passes
 * everything to the constructor. The first lookup that returns null ends the sequence with a
 * NullPointerException naming that ID.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.TitleView;

public final class ActivityTranslateBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; when built by bind it is the same
   * object as linearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final TitleView titleView;

  public ActivityTranslateBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText editText, @NonNull EditText editText2, @NonNull ImageButton imageButton,
      @NonNull ImageButton imageButton2, @NonNull ImageButton imageButton3,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view,
      @NonNull View view2, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.editText2 = editText2;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.view = view;
    this.view2 = view2;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's own layout_ attributes are not turned into layout
   * parameters and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // parent without adding the view, so the single addView below decides attachment.
    View root = inflater.inflate(2131492946, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required view is missing the root has
    // already been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and each of the fourteen IDs must resolve to a descendant of
   * the declared class; anything else throws.
   */
  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out to report the missing view's ID.
    int id;
    // Falling out of this labelled block is the only route to the error code below, and id still
    // holds the ID whose lookup failed; the return inside is the only normal exit.
    missingId: {
      id = 2131296421;
      // findChildViewById yields null when no descendant has the ID, and the cast to the declared
      // type happens at this assignment, so a view of the wrong class raises ClassCastException
      // rather than the missing-view error.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296672;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131296673;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131296771;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131296775;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = 2131296776;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = 2131296870;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root of another class throws ClassCastException here,
      // but only after the seven earlier lookups pass, since a missing earlier view breaks out
      // first.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = 2131297267;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297284;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297671;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297694;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297746;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131297760;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131297762;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as linearLayout, so both fields refer to the
      // same view.
      return new ActivityTranslateBinding((LinearLayout) rootView, button, editText, editText2,
          imageButton, imageButton2, imageButton3, imageView, linearLayout, relativeLayout,
          recyclerView, textView, textView2, view, view2, titleView);
    }
    // Because id is reassigned before every lookup, it names the first view that failed: if button
    // and editText resolve but editText2 does not, id is 2131296673 here. getResourceName turns it
    // into the full resource name, or throws Resources.NotFoundException if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one are never tried, so only the first missing view is reported
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

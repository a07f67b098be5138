/*
 * Gives typed access to the views of the activity_meeting_record layout: three image buttons, an
 * image, two nested layouts, a scroll view, the title view, two text views and one plain view.
 * inflate creates the tree from that layout and hands the root to bind. bind searches each child
 * by id in a fixed order, casts the root to ConstraintLayout, and only when all succeed builds the
 * binding through the constructor. A missing view ends bind with an exception naming the first
 * absent id, so callers never get a partly filled binding.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.TitleView;

/**
 * ConstraintLayout、ImageButton、ScrollView、TitleView
 */
public final class ActivityMeetingRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final ImageButton thirdButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by id under the root, so it is a different view from containerLayout, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Declared as plain View, so any view class carrying this id binds here, while every other
   * lookup also checks the declared widget type.
   */
  @NonNull
  public final View dividerView;

  public ActivityMeetingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull ImageButton thirdButton, @NonNull ImageView imageView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull ScrollView scrollView,
      @NonNull TitleView titleView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, not parent, so
    // bind gets the view it expects. parent must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(com.talvofen.imegoo.R.layout.activity_meeting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eleven id searches run in a fixed order, and the first one returning null breaks out with id
    // still holding that view's id. A view that exists under the right id but with another class
    // fails differently: the assignment throws ClassCastException instead of reaching the
    // missing-id path.
    missingId: {
      id = 2131296762;
      ImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296773;
      ImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296774;
      ImageButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131296854;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296896;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the first five views have been found, while an earlier
      // missing view yields the missing-id exception instead.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = 2131297266;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297470;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297530;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131297701;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131297758;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all eleven views were found and the root cast succeeded, so every
      // constructor argument is non-null.
      return new ActivityMeetingRecordBinding((ConstraintLayout) rootView, firstButton, secondButton,
              thirdButton, imageView, contentLayout, containerLayout,
              relativeLayout, scrollView, titleView, firstTextView, secondTextView,
              dividerView);
    }
    // Turns the int id left by the break into its resource name for the message, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

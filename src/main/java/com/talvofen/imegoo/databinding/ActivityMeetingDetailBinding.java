/*
 * Gives typed access to the views of the activity_meeting_detail layout. Either inflate method
 * builds the tree from that layout and passes its root to bind. bind finds the tab strip, the
 * pager and the title view by id and hands them, with the root, to the constructor. The root must
 * be a ConstraintLayout because bind casts it, and every looked-up view must be present, or bind
 * throws before any binding object exists.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

/**
 * ConstraintLayout、TabLayout、ViewPager、TitleView
 */
public final class ActivityMeetingDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both fields from the one cast root, so there is no
   * separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TitleView titleView;

  public ActivityMeetingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs, while parent still supplies layout params. The root is then added by hand only
    // when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meeting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if the tab strip is found but the pager is not, the exception names the
    // pager's resource and the title view is never searched.
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = 2131297411;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297757;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297762;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityMeetingDetailBinding((ConstraintLayout) rootView, containerLayout, tabLayout,
          viewPager, titleView);
    }
    // getResourceName turns the int id into its full resource name for the message, and the
    // failure surfaces as a NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

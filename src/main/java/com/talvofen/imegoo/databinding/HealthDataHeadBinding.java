/*
 * Holds typed references to a header's image button, tab strip and date text, all found under a
 * ConstraintLayout root. bind looks each child up by id in a fixed order. It then either returns a
 * binding holding all three or throws, naming the first one that is absent. The constructor only
 * stores what it is given.
 */
package com.talvofen.imegoo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class HealthDataHeadBinding implements ViewBinding {
  /**
   * This is the same object that bind received, and getRoot hands it back, so callers place this
   * view rather than any child.
   */
  public final ConstraintLayout rootView;

  public final ImageButton descButton;

  public final TabLayout tabLayout;

  public final TextView dateText;

  public HealthDataHeadBinding(ConstraintLayout rootView, ImageButton descButton,
      TabLayout tabLayout, TextView dateText) {
    this.rootView = rootView;
    this.descButton = descButton;
    this.tabLayout = tabLayout;
    this.dateText = dateText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HealthDataHeadBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A break leaves the block with id still set to the lookup that failed, and the code after
      // the block reports that view. descButton is checked first, so if both it and dateText are
      // absent, only descButton's name appears.
      id = 2131296779;
      ImageButton descButton = ViewBindings.findChildViewById(rootView, id);
      if (descButton == null) {
        break missingId;
      }

      id = 2131297411;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297546;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, so any other root type throws
      // ClassCastException even when all three children exist.
      return new HealthDataHeadBinding((ConstraintLayout) rootView, descButton, tabLayout,
          dateText);
    }
    // This line is reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

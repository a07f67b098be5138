/*
 * Binds the fragment_meeting_detail_summary layout, whose root is a LinearLayout. inflate builds
 * the tree from the layout resource, bind checks eight required children in a fixed order, and the
 * constructor keeps them in public final fields. contentLayout and rootView are the same object,
 * so a change made through either shows through both. The first absent child stops bind with a
 * NullPointerException naming that child's resource, and the lookups after it are not run.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;

public final class FragmentMeetingDetailSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFifth;

  public FragmentMeetingDetailSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageButton imageButton,
      @NonNull LinearLayout linearLayout, @NonNull SeekBar seekBar, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond, @NonNull TextView textViewFourth, @NonNull TextView textViewThird,
      @NonNull TextView textViewFifth) {
    // Assignment is purely positional: textViewFourth comes from the sixth lookup and
    // textViewThird from the seventh, so match fields to IDs by following bind rather than by the
    // numbering in the names.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageButton = imageButton;
    this.linearLayout = linearLayout;
    this.seekBar = seekBar;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewFourth = textViewFourth;
    this.textViewThird = textViewThird;
    this.textViewFifth = textViewFifth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; with false, adding getRoot() to a
    // container is left to the caller.
    View root = inflater.inflate(R.layout.fragment_meeting_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingDetailSummaryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it on the missing ID.
    int id;
    missingId: {
      // The root is not searched for; a cast reuses it as contentLayout, and it throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131296769;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131296898;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297297;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // This is the same ID that FragmentMeetingDetailOriginalBinding looks up for its textView,
      // so both layouts share that resource ID.
      id = 2131297530;
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = 2131297698;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = 2131297699;
      TextView textViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourth == null) {
        break missingId;
      }

      id = 2131297700;
      TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = 2131297702;
      TextView textViewFifth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFifth == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the argument order must match the
      // constructor's, because several parameters share a type and a swap would still compile.
      return new FragmentMeetingDetailSummaryBinding((LinearLayout) rootView, contentLayout,
          imageButton, linearLayout, seekBar, textViewFirst, textViewSecond, textViewFourth, textViewThird,
          textViewFifth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

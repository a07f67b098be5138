/*
 * Binds a tag item made of a ConstraintLayout root with one TextView. inflate builds it from
 * item_audio_tag, and bind either wraps the text view or throws, naming its id.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;

public final class ItemAudioTagBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tagText;

  public ItemAudioTagBinding(ConstraintLayout rootView, TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAudioTagBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131297693;
      // There is only one lookup, so the exception, when thrown, always names this id.
      TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTag == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other type throws ClassCastException.
      return new ItemAudioTagBinding((ConstraintLayout) rootView, tvItemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemAudioTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is attached at most once: the inflater does not add it, and addView runs only when
    // requested, with a non-null parent required then.
    View root = inflater.inflate(R.layout.item_audio_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

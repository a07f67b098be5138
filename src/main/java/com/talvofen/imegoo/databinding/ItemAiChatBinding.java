/*
 * Binds a chat list item whose LinearLayout root contains two nested linear layouts, three image
 * views and four text views. inflate builds the item from item_ai_chat and hands the root to bind.
 * bind looks up nine children in ascending id order and returns a binding only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;

public final class ItemAiChatBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView iconA;

  public final ImageView iconB;

  public final ImageView iconC;

  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  /**
   * Parameter order differs from field order: layouts first, then icons, then texts. bind passes
   * them this way, and swapping two views of the same type would still compile.
   */
  public ItemAiChatBinding(LinearLayout rootView, LinearLayout layoutA, LinearLayout layoutB,
      ImageView iconA, ImageView iconB, ImageView iconC, TextView textA, TextView textB,
      TextView textC, TextView textD) {
    this.rootView = rootView;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAiChatBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A failed check exits the block at once, so none of the later ids are looked up once one is
      // missing.
      id = 2131296515;
      LinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = 2131296522;
      LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = 2131296845;
      ImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = 2131296846;
      ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = 2131296866;
      ImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }

      id = 2131297608;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131297609;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131297656;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131297657;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemAiChatBinding((LinearLayout) rootView, layoutA, layoutB, iconA, iconB, iconC,
          textA, textB, textC, textD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no one-argument overload, so callers must pass a parent, and it must be non-null
   * whenever attachToParent is true because addView is called on it.
   */
  public static ItemAiChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root the parent's layout params
    // without adding it. The addView below attaches it only when asked, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.item_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

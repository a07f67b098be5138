/*
 * Gives typed access to the views of the activity_message_push layout: a button, two check boxes
 * with their layouts and text views, an image, the title view and a list. inflate creates the tree
 * from that layout and passes the root to bind. bind searches eleven children by id in a fixed
 * order and casts the root to ConstraintLayout partway through. Only when every search succeeds
 * does it build the binding, so no field is ever null; otherwise it throws naming the first
 * missing view.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

/**
 * ConstraintLayout、CheckBox、RecyclerView
 */
public final class ActivityMessagePushBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for it, so it has
   * no id lookup of its own.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityMessagePushBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull CheckBox checkBox1,
      @NonNull ConstraintLayout layout1, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layout2, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TitleView titleView, @NonNull ConstraintLayout layout3, @NonNull CheckBox checkBox2,
      @NonNull TextView textView3, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox1 = checkBox1;
    this.layout1 = layout1;
    this.imageView = imageView;
    this.layout2 = layout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleView = titleView;
    this.layout3 = layout3;
    this.checkBox2 = checkBox2;
    this.textView3 = textView3;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs, while parent still supplies
    // layout params. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_message_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so breaking out leaves it naming the first view not
    // found. For example, if the button and the first check box exist but layout1 does not, the
    // message names layout1 and nothing after it is searched.
    missingId: {
      // The same id value serves as btnSave in the menstrual settings binding, and both bindings
      // type it as AppCompatButton.
      id = 2131296414;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296449;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = 2131296485;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131296824;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast falls after four lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only when those four views were found; a miss among them yields the
      // missing-id exception first.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = 2131297037;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297039;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297040;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297107;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = 2131297108;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = 2131297109;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297287;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and the cast succeed, so each argument passed here
      // is non-null and matches the constructor's declared order.
      return new ActivityMessagePushBinding((ConstraintLayout) rootView, button, checkBox1, layout1,
          imageView, layout2, textView1, textView2, titleView, layout3, checkBox2, textView3,
          recyclerView);
    }
    // Turns the int id left by the break into its resource name so the thrown NullPointerException
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

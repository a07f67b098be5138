/*
 * Binds the activity_photograph layout. The inflate methods build the tree, and bind collects
 * seven descendants by id into final fields, with the root cast to ConstraintLayout and kept as
 * rootView. Lookups run in field order and stop at the first one that returns null, so a binding
 * exists only when all seven views were found. The binding only holds references; it sets no
 * listeners or state on the views it finds.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;

public final class ActivityPhotographBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonPhotograph;

  @NonNull
  public final ImageView buttonReverseSwitch;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @NonNull
  public final ImageView buttonSave;

  @NonNull
  public final ConstraintLayout cameraPreviewLayout;

  /**
   * Typed as the CameraX PreviewView, so the view with this id must be that class or a subclass.
   * findChildViewById is generic and the assignment in bind casts its result, so a view of another
   * class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ImageView photoView;

  /**
   * Keeps the references exactly as passed; nothing here checks for null, which is left to bind.
   */
  public ActivityPhotographBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonPhotograph, @NonNull ImageView buttonReverseSwitch,
      @NonNull LinearLayoutCompat buttonsLayout, @NonNull ImageView buttonSave,
      @NonNull ConstraintLayout cameraPreviewLayout, @NonNull PreviewView cameraView,
      @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.buttonPhotograph = buttonPhotograph;
    this.buttonReverseSwitch = buttonReverseSwitch;
    this.buttonsLayout = buttonsLayout;
    this.buttonSave = buttonSave;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.cameraView = cameraView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. attachToParent set to true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296347;
      ImageView buttonPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhotograph == null) {
        break missingId;
      }

      id = 2131296371;
      ImageView buttonReverseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonReverseSwitch == null) {
        break missingId;
      }

      id = 2131296439;
      LinearLayoutCompat buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = 2131297154;
      ImageView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = 2131297161;
      ConstraintLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = 2131297163;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = 2131297271;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong class could throw ClassCastException.
      return new ActivityPhotographBinding((ConstraintLayout) rootView, buttonPhotograph,
          buttonReverseSwitch, buttonsLayout, buttonSave, cameraPreviewLayout, cameraView,
          photoView);
    }
    // id still holds the value of the lookup that failed. For instance, if buttonsLayout is
    // absent, the third id assigned is the one resolved and named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_qr layout. The inflate methods build the tree, and bind finds four
 * descendants by id, then casts the root to ConstraintLayout and returns them together. The first
 * lookup that returns null ends bind with a NullPointerException naming that resource, so a
 * returned binding always holds all four views.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.QrScanView;

public final class ActivityQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ConstraintLayout overlayLayout;

  /**
   * Typed as the CameraX PreviewView. The view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PreviewView cameraPreview;

  /**
   * Declared with the QrScanView type, so the view with this id must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final QrScanView qrScanView;

  /**
   * Keeps the five references unchanged; it performs no null checks of its own.
   */
  public ActivityQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flashImage,
      @NonNull ConstraintLayout overlayLayout, @NonNull PreviewView cameraPreview,
      @NonNull QrScanView qrScanView) {
    this.rootView = rootView;
    this.flashImage = flashImage;
    this.overlayLayout = overlayLayout;
    this.cameraPreview = cameraPreview;
    this.qrScanView = qrScanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params. Attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296820;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = 2131297161;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = 2131297163;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = 2131297191;
      QrScanView qrScanView = ViewBindings.findChildViewById(rootView, id);
      if (qrScanView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a missing child is reported ahead of
      // any ClassCastException from the root.
      return new ActivityQrBinding((ConstraintLayout) rootView, flashImage, overlayLayout, cameraPreview,
          qrScanView);
    }
    // id keeps the value of the lookup that returned null. If cameraPreview is absent, the third
    // id assigned is resolved and named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

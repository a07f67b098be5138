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
  public final ConstraintLayout overlay;

  @NonNull
  public final PreviewView qrCodeView;

  @NonNull
  public final QrScanView scanHolder;

  public ActivityQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flashImage,
      @NonNull ConstraintLayout overlay, @NonNull PreviewView qrCodeView,
      @NonNull QrScanView scanHolder) {
    this.rootView = rootView;
    this.flashImage = flashImage;
    this.overlay = overlay;
    this.qrCodeView = qrCodeView;
    this.scanHolder = scanHolder;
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
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = 2131297163;
      PreviewView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = 2131297191;
      QrScanView scanHolder = ViewBindings.findChildViewById(rootView, id);
      if (scanHolder == null) {
        break missingId;
      }

      return new ActivityQrBinding((ConstraintLayout) rootView, flashImage, overlay, qrCodeView,
          scanHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

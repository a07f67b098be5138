/*
 * Wraps an already inflated title bar. bind resolves four children under a ConstraintLayout root
 * and throws naming the first missing id. There is no inflate method, so the caller must supply
 * the view.
 */
package com.talvofen.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.R;

public final class LayoutTitle2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView functionImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView functionText;

  @NonNull
  public final TextView titleText;

  public LayoutTitle2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView functionImage,
      @NonNull ImageView backImage, @NonNull TextView functionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.functionImage = functionImage;
    this.backImage = backImage;
    this.functionText = functionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitle2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to the view that was not found, and
    // later lookups are skipped.
    missingId: {
      // functionImage is bound to title_add_img and titleText to title_name_tv, so field names and
      // ids differ; go by the id when matching the layout.
      id = R.id.title_add_img;
      ImageView functionImage = ViewBindings.findChildViewById(rootView, id);
      if (functionImage == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.title_function_tv;
      TextView functionText = ViewBindings.findChildViewById(rootView, id);
      if (functionText == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutTitle2Binding((ConstraintLayout) rootView, functionImage, backImage,
          functionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

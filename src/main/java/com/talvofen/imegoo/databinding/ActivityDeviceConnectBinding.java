/*
 * Binds a ConstraintLayout root holding connecting and fail-hint layouts, a device image and name
 * text, a fail button layout, retry and cancel buttons, a loading image, a title bar and four step
 * groups, each with a background, a check image and a text. inflate creates the tree, and bind
 * resolves twenty-two children by id in ascending id order. bind also reuses the root itself as
 * secondLayout, then builds the object with twenty-four references. Any child not found stops
 * binding with a NullPointerException naming its resource, so each field of a returned instance is
 * set.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.TitleView;

public final class ActivityDeviceConnectBinding implements ViewBinding {
  /**
   * After bind, rootView and secondLayout refer to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat connectingLayout;

  @NonNull
  public final LinearLayoutCompat failHintLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final LinearLayoutCompat failButtonLayout;

  @NonNull
  public final AppCompatButton retryButton;

  /**
   * The steps run from one to four in their field names, but their ids do not sit together, so
   * bind checks them interleaved with other views.
   */
  @NonNull
  public final ConstraintLayout stepOneBackground;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final ImageView stepOneCheck;

  @NonNull
  public final ImageView loadingView;

  /**
   * Not found by id: bind passes the root here, so any change made through this field is made to
   * the whole tree's top view.
   */
  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ConstraintLayout stepTwoBackground;

  @NonNull
  public final ImageView stepTwoCheck;

  @NonNull
  public final TextView stepTwoText;

  /**
   * Looked up with the same id used for the title view in the contact, cropping and delete-account
   * bindings.
   */
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final ConstraintLayout stepThreeBackground;

  @NonNull
  public final ImageView stepThreeCheck;

  @NonNull
  public final TextView stepThreeText;

  @NonNull
  public final ConstraintLayout stepFourBackground;

  @NonNull
  public final ImageView stepFourCheck;

  @NonNull
  public final TextView stepFourText;

  /**
   * Parameters are stored in order without checks. Several share a type, such as ImageView,
   * TextView or ConstraintLayout, so a swapped pair in a call would compile and silently mix up
   * fields; the call in bind must keep this order.
   */
  public ActivityDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat connectingLayout, @NonNull LinearLayoutCompat failHintLayout,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView deviceImage, @NonNull TextView deviceNameText,
      @NonNull LinearLayoutCompat failButtonLayout, @NonNull AppCompatButton retryButton,
      @NonNull ConstraintLayout stepOneBackground, @NonNull TextView stepOneText,
      @NonNull ImageView stepOneCheck, @NonNull ImageView loadingView,
      @NonNull ConstraintLayout secondLayout, @NonNull AppCompatButton cancelButton,
      @NonNull ConstraintLayout stepTwoBackground, @NonNull ImageView stepTwoCheck,
      @NonNull TextView stepTwoText, @NonNull TitleView titleBar,
      @NonNull ConstraintLayout stepThreeBackground, @NonNull ImageView stepThreeCheck,
      @NonNull TextView stepThreeText, @NonNull ConstraintLayout stepFourBackground,
      @NonNull ImageView stepFourCheck, @NonNull TextView stepFourText) {
    this.rootView = rootView;
    this.connectingLayout = connectingLayout;
    this.failHintLayout = failHintLayout;
    this.topLayout = topLayout;
    this.deviceImage = deviceImage;
    this.deviceNameText = deviceNameText;
    this.failButtonLayout = failButtonLayout;
    this.retryButton = retryButton;
    this.stepOneBackground = stepOneBackground;
    this.stepOneText = stepOneText;
    this.stepOneCheck = stepOneCheck;
    this.loadingView = loadingView;
    this.secondLayout = secondLayout;
    this.cancelButton = cancelButton;
    this.stepTwoBackground = stepTwoBackground;
    this.stepTwoCheck = stepTwoCheck;
    this.stepTwoText = stepTwoText;
    this.titleBar = titleBar;
    this.stepThreeBackground = stepThreeBackground;
    this.stepThreeCheck = stepThreeCheck;
    this.stepThreeText = stepThreeText;
    this.stepFourBackground = stepFourBackground;
    this.stepFourCheck = stepFourCheck;
    this.stepFourText = stepFourText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; the root is attached below, if at
    // all.
    View root = inflater.inflate(2131492908, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup and kept on break, so the thrown message names the first
    // missing view in this order. Lookups after a failure are skipped.
    missingId: {
      id = 2131296381;
      LinearLayoutCompat connectingLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectingLayout == null) {
        break missingId;
      }

      id = 2131296382;
      LinearLayoutCompat failHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (failHintLayout == null) {
        break missingId;
      }

      id = 2131296385;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131296386;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = 2131296387;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = 2131296439;
      LinearLayoutCompat failButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (failButtonLayout == null) {
        break missingId;
      }

      id = 2131296444;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Step one's background, text and check are checked in that order, followed by the loading
      // image, because the lookups follow ascending id rather than step grouping.
      id = 2131296556;
      ConstraintLayout stepOneBackground = ViewBindings.findChildViewById(rootView, id);
      if (stepOneBackground == null) {
        break missingId;
      }

      id = 2131296612;
      TextView stepOneText = ViewBindings.findChildViewById(rootView, id);
      if (stepOneText == null) {
        break missingId;
      }

      id = 2131296825;
      ImageView stepOneCheck = ViewBindings.findChildViewById(rootView, id);
      if (stepOneCheck == null) {
        break missingId;
      }

      id = 2131296831;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step never breaks out and does not
      // change id. A root of another type throws ClassCastException here, after the first eleven
      // lookups have passed.
      ConstraintLayout secondLayout = (ConstraintLayout) rootView;

      id = 2131297248;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Step two is checked as background, check, then text, unlike step one, whose text comes
      // before its check.
      id = 2131297406;
      ConstraintLayout stepTwoBackground = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoBackground == null) {
        break missingId;
      }

      id = 2131297407;
      ImageView stepTwoCheck = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoCheck == null) {
        break missingId;
      }

      id = 2131297408;
      TextView stepTwoText = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoText == null) {
        break missingId;
      }

      // If this lookup fails, the error names the title bar even when later step views are also
      // absent, since those are never tried.
      id = 2131297469;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Steps three and four use six consecutive ids, each as background, check, then text, so
      // they are checked strictly in that sequence.
      id = 2131297771;
      ConstraintLayout stepThreeBackground = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeBackground == null) {
        break missingId;
      }

      id = 2131297772;
      ImageView stepThreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCheck == null) {
        break missingId;
      }

      id = 2131297773;
      TextView stepThreeText = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeText == null) {
        break missingId;
      }

      id = 2131297774;
      ConstraintLayout stepFourBackground = ViewBindings.findChildViewById(rootView, id);
      if (stepFourBackground == null) {
        break missingId;
      }

      id = 2131297775;
      ImageView stepFourCheck = ViewBindings.findChildViewById(rootView, id);
      if (stepFourCheck == null) {
        break missingId;
      }

      id = 2131297776;
      TextView stepFourText = ViewBindings.findChildViewById(rootView, id);
      if (stepFourText == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the root is passed both as
      // rootView and, through secondLayout, a second time.
      return new ActivityDeviceConnectBinding((ConstraintLayout) rootView, connectingLayout, failHintLayout,
          topLayout, deviceImage, deviceNameText, failButtonLayout, retryButton, stepOneBackground, stepOneText, stepOneCheck,
          loadingView, secondLayout, cancelButton, stepTwoBackground, stepTwoCheck, stepTwoText, titleBar,
          stepThreeBackground, stepThreeCheck, stepThreeText, stepFourBackground, stepFourCheck, stepFourText);
    }
    // For example, if only the cancel button is absent, every earlier lookup succeeds and id still
    // holds the cancel button's id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one fragment layout. inflate turns the layout into a view
 * tree and passes its root to bind. bind looks up every required child under that root in a fixed
 * order and gives them to the constructor, which stores them in final fields. Every lookup is
 * required, so bind either returns a fully populated object or throws NullPointerException naming
 * the first ID it could not find. The nested earphone section is found as a plain view and handed
 * to IncludeEarphoneBinding.bind, and only that sub-binding is kept.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the inflated root to FrameLayout, so a layout whose root
   * has another type fails with ClassCastException there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout factoryResetLayout;

  @NonNull
  public final ConstraintLayout deviceInfoLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout deviceCardLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final LinearLayout shutdownLayout;

  @NonNull
  public final LinearLayout rebootLayout;

  @NonNull
  public final LinearLayout firmwareUpgradeLayout;

  @NonNull
  public final LinearLayout linearLayoutT;

  @NonNull
  public final LinearLayout linearLayoutU;

  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final ConstraintLayout addDeviceLayout;

  @NonNull
  public final ConstraintLayout deviceDetailsLayout;

  @NonNull
  public final TextView functionTitleText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView rightBatteryText;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView leftBatteryText;

  @NonNull
  public final TextView connectStatusText;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final ImageView connectStatusImage;

  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final ImageView deviceImage;

  /**
   * A binding for the included earphone section, not a view. bind builds it from the view found
   * under that section's ID.
   */
  @NonNull
  public final IncludeEarphoneBinding headphoneLayout;

  /**
   * Stores each argument unchanged and performs no null checks of its own, because bind has
   * already checked every lookup. Arguments are positional and many share a type (seven TextViews,
   * seven LinearLayouts, five ConstraintLayouts, three ImageViews), so swapping two of the same
   * type still compiles but silently wires the wrong views.
   */
  public FragmentDeviceBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout factoryResetLayout,
      @NonNull ConstraintLayout addDeviceLayout, @NonNull LinearLayout deviceCardLayout,
      @NonNull ConstraintLayout deviceDetailsLayout, @NonNull AppCompatImageView icon,
      @NonNull RecyclerView functionRecyclerView, @NonNull TextView functionTitleText,
      @NonNull ConstraintLayout deviceInfoLayout, @NonNull IncludeEarphoneBinding headphoneLayout,
      @NonNull ImageView batteryImage, @NonNull ImageView deviceImage, @NonNull ImageView connectStatusImage,
      @NonNull LinearLayout settingsLayout, @NonNull LinearLayout shutdownLayout,
      @NonNull LinearLayout rebootLayout, @NonNull LinearLayout firmwareUpgradeLayout,
      @NonNull LinearLayout linearLayoutT, @NonNull LinearLayout linearLayoutU,
      @NonNull TextView deviceNameText, @NonNull TextView connectStatusText, @NonNull TextView batteryText,
      @NonNull TextView leftBatteryText, @NonNull TextView rightBatteryText, @NonNull TextView textSix) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.factoryResetLayout = factoryResetLayout;
    this.deviceInfoLayout = deviceInfoLayout;
    this.icon = icon;
    this.deviceCardLayout = deviceCardLayout;
    this.settingsLayout = settingsLayout;
    this.shutdownLayout = shutdownLayout;
    this.rebootLayout = rebootLayout;
    this.firmwareUpgradeLayout = firmwareUpgradeLayout;
    this.linearLayoutT = linearLayoutT;
    this.linearLayoutU = linearLayoutU;
    this.functionRecyclerView = functionRecyclerView;
    this.addDeviceLayout = addDeviceLayout;
    this.deviceDetailsLayout = deviceDetailsLayout;
    this.functionTitleText = functionTitleText;
    this.deviceNameText = deviceNameText;
    this.rightBatteryText = rightBatteryText;
    this.textSix = textSix;
    this.leftBatteryText = leftBatteryText;
    this.connectStatusText = connectStatusText;
    this.batteryText = batteryText;
    this.connectStatusImage = connectStatusImage;
    this.batteryImage = batteryImage;
    this.deviceImage = deviceImage;
    this.headphoneLayout = headphoneLayout;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout return type and gives back the
   * same root view that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root receives layout parameters suited to it.
    // Attaching is kept false here so that the returned view is the layout's own root, which bind
    // expects, rather than the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(2131492993, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    // bind checks every required view, so inflate also throws if the inflated layout lacks one.
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the ID being sought. When a lookup comes back null, the break
   * leaves the labeled block with id still holding that ID. The code after the block turns it into
   * a resource name for the exception. If two IDs are absent, only the earlier one in this order
   * is reported.
   */
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296415;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null for a root that is not a ViewGroup, so such a root fails on this first lookup. The
      // generic result is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296476;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296494;
      ConstraintLayout factoryResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (factoryResetLayout == null) {
        break missingId;
      }

      id = 2131296529;
      ConstraintLayout addDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceLayout == null) {
        break missingId;
      }

      id = 2131296533;
      LinearLayout deviceCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceCardLayout == null) {
        break missingId;
      }

      id = 2131296557;
      ConstraintLayout deviceDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsLayout == null) {
        break missingId;
      }

      id = 2131296607;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296611;
      RecyclerView functionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (functionRecyclerView == null) {
        break missingId;
      }

      id = 2131296614;
      TextView functionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (functionTitleText == null) {
        break missingId;
      }

      id = 2131296754;
      ConstraintLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = 2131296798;
      // Kept as a plain View because only its binding is stored. The null check comes first, so a
      // missing include is reported under this ID.
      View headphoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (headphoneLayout == null) {
        break missingId;
      }
      // The sub-binding is created at once, so the views inside the include are resolved before
      // the lookups that follow.
      IncludeEarphoneBinding binding_headphoneLayout = IncludeEarphoneBinding.bind(headphoneLayout);

      id = 2131296815;
      ImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }

      id = 2131296821;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = 2131296823;
      ImageView connectStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (connectStatusImage == null) {
        break missingId;
      }

      id = 2131296929;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = 2131296930;
      LinearLayout shutdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (shutdownLayout == null) {
        break missingId;
      }

      id = 2131296935;
      LinearLayout rebootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rebootLayout == null) {
        break missingId;
      }

      id = 2131296955;
      LinearLayout firmwareUpgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpgradeLayout == null) {
        break missingId;
      }

      id = 2131296956;
      LinearLayout linearLayoutT = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutT == null) {
        break missingId;
      }

      id = 2131296960;
      LinearLayout linearLayoutU = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutU == null) {
        break missingId;
      }

      id = 2131297515;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = 2131297527;
      TextView connectStatusText = ViewBindings.findChildViewById(rootView, id);
      if (connectStatusText == null) {
        break missingId;
      }

      id = 2131297554;
      TextView batteryText = ViewBindings.findChildViewById(rootView, id);
      if (batteryText == null) {
        break missingId;
      }

      id = 2131297607;
      TextView leftBatteryText = ViewBindings.findChildViewById(rootView, id);
      if (leftBatteryText == null) {
        break missingId;
      }

      id = 2131297655;
      TextView rightBatteryText = ViewBindings.findChildViewById(rootView, id);
      if (rightBatteryText == null) {
        break missingId;
      }

      id = 2131297673;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the root to be a FrameLayout, and
      // the arguments follow the constructor's parameter order, not the field order.
      return new FragmentDeviceBinding((FrameLayout) rootView, button, contentLayout, factoryResetLayout,
          addDeviceLayout, deviceCardLayout, deviceDetailsLayout, icon, functionRecyclerView, functionTitleText, deviceInfoLayout,
          binding_headphoneLayout, batteryImage, deviceImage, connectStatusImage, settingsLayout, shutdownLayout,
          rebootLayout, firmwareUpgradeLayout, linearLayoutT, linearLayoutU, deviceNameText, connectStatusText, batteryText,
          leftBatteryText, rightBatteryText, textSix);
    }
    // Reached only through a break, when id holds the first ID whose view was absent.
    // getResourceName maps that ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

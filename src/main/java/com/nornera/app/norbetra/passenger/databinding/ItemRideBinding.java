/*
 * Collects the eight child views of an inflated ride row: the pickup and destination text, a
 * title, a more-stops label, two images, a progress bar and a ComposeView used for the ride type.
 * Callers reach it through either inflate overload, which forwards the new root to bind, or by
 * calling bind on an existing row view. bind looks the ids up in a fixed order and needs every one
 * of them. A single absent view stops construction with a NullPointerException naming that id, so
 * a holder that exists always has all eight fields set.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nornera.app.norbetra.passenger.R;

/** Holds the views of item_ride that its callers use (written: the tree held no class for this layout). */
public final class ItemRideBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView destinationAddress;

  @NonNull
  public final TextView moreStops;

  @NonNull
  public final TextView pickupAddress;

  @NonNull
  public final ProgressBar progress;

  /**
   * A ComposeView, so this part of the row is drawn by Compose content that callers set on it, not
   * by plain XML views.
   */
  @NonNull
  public final ComposeView rideType;

  @NonNull
  public final TextView title;

  private ItemRideBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressIcon, @NonNull ImageView chevron, @NonNull TextView destinationAddress, @NonNull TextView moreStops, @NonNull TextView pickupAddress, @NonNull ProgressBar progress, @NonNull ComposeView rideType, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.chevron = chevron;
    this.destinationAddress = destinationAddress;
    this.moreStops = moreStops;
    this.pickupAddress = pickupAddress;
    this.progress = progress;
    this.rideType = rideType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the row has no layout params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to build layout params, because attachToRoot is
    // false; the optional addView below does the attaching and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideBinding bind(@NonNull View rootView) {
    // id carries the most recent id looked up, and that is the one reported if its view is null.
    int id;
    // Lookups run in the order address_icon, chevron, destination_address, more_stops,
    // pickup_address, progress, ride_type, title. For example, if more_stops and title are both
    // missing, the check on the fourth lookup breaks first, so only more_stops is named.
    missingId: {
      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.destination_address;
      TextView destinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddress == null) {
        break missingId;
      }

      id = R.id.more_stops;
      TextView moreStops = ViewBindings.findChildViewById(rootView, id);
      if (moreStops == null) {
        break missingId;
      }

      id = R.id.pickup_address;
      TextView pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ride_type;
      ComposeView rideType = ViewBindings.findChildViewById(rootView, id);
      if (rideType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs all eight views found and a LinearLayout root. A root of another type throws
      // ClassCastException here.
      return new ItemRideBinding((LinearLayout) rootView, addressIcon, chevron, destinationAddress, moreStops, pickupAddress, progress, rideType, title);
    }
    // Converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ride_detail_row_driver layout into one object that holds its two text views and two
 * image views. inflate inflates the layout, optionally adds it to a parent, and hands the root to
 * bind. bind searches the root's children for each required ID in turn and returns a binding only
 * when all four are present. Otherwise it reports the first missing ID as a NullPointerException.
 * getRoot returns the ConstraintLayout that the other views live under.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class RideDetailRowDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carrierInfo;

  @NonNull
  public final ImageView driverCall;

  @NonNull
  public final ImageView driverImage;

  @NonNull
  public final TextView driverName;

  private RideDetailRowDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carrierInfo, @NonNull ImageView driverCall,
      @NonNull ImageView driverImage, @NonNull TextView driverName) {
    this.rootView = rootView;
    this.carrierInfo = carrierInfo;
    this.driverCall = driverCall;
    this.driverImage = driverImage;
    this.driverName = driverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailRowDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the view is not attached, and the root's layout_
    // attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDetailRowDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here so that the root, not the parent, is what gets bound;
    // the manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ride_detail_row_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDetailRowDriverBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, and a failed lookup breaks out of this block, so the
    // code after it always knows which ID was missing.
    missingId: {
      id = R.id.carrier_info;
      TextView carrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (carrierInfo == null) {
        break missingId;
      }

      id = R.id.driver_call;
      // The lookup is generic, so a view with this ID that is not an ImageView fails with
      // ClassCastException at this assignment.
      ImageView driverCall = ViewBindings.findChildViewById(rootView, id);
      if (driverCall == null) {
        break missingId;
      }

      id = R.id.driver_image;
      ImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new RideDetailRowDriverBinding((ConstraintLayout) rootView, carrierInfo, driverCall,
          driverImage, driverName);
    }
    // For example, a missing driver_name makes the message end in that entry name, qualified by
    // its package and the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

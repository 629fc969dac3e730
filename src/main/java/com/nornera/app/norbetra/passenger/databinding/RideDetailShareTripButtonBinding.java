/*
 * Binds the ride_detail_share_trip_button layout, whose root is a single TextView. inflate
 * inflates that layout and passes the root to bind. bind checks the root for null and exposes it
 * twice, as the root and as shareTripButton.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornera.app.norbetra.passenger.R;

public final class RideDetailShareTripButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView that getRoot returns.
   */
  @NonNull
  public final TextView shareTripButton;

  private RideDetailShareTripButtonBinding(@NonNull TextView rootView,
      @NonNull TextView shareTripButton) {
    this.rootView = rootView;
    this.shareTripButton = shareTripButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailShareTripButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDetailShareTripButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below runs only when the flag is set, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ride_detail_share_trip_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDetailShareTripButtonBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException with the message rootView, so no binding is ever
    // built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a TextView; any other root type throws ClassCastException here.
    TextView shareTripButton = (TextView) rootView;

    return new RideDetailShareTripButtonBinding((TextView) rootView, shareTripButton);
  }
}

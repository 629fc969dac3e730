/*
 * Binds the ride_detail_row_top_handler layout, whose only exposed view is its root FrameLayout.
 * inflate inflates the layout and passes the root to bind, which does no child lookups. bind
 * stores that root both as rootView and under the field rideDetailRowTopHandler.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornera.app.norbetra.passenger.R;

public final class RideDetailRowTopHandlerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout rideDetailRowTopHandler;

  private RideDetailRowTopHandlerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rideDetailRowTopHandler) {
    this.rootView = rootView;
    this.rideDetailRowTopHandler = rideDetailRowTopHandler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailRowTopHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDetailRowTopHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; adding the row happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ride_detail_row_top_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDetailRowTopHandlerBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView, so no binding is ever built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    FrameLayout rideDetailRowTopHandler = (FrameLayout) rootView;

    return new RideDetailRowTopHandlerBinding((FrameLayout) rootView, rideDetailRowTopHandler);
  }
}

/*
 * Wraps the scheduled-ride detail layout, giving typed, non-null references to its app bar,
 * toolbar, cancel button and three included sub-layouts. Callers get an instance from either
 * inflate overload, which parses the layout and hands the new root to bind. bind can also be
 * called directly on a view that is already inflated. It looks up each child in a fixed order and
 * either returns a fully filled instance or throws, naming the first view it could not find.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentRideDetailScheduledBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Holds the binding object of the included payment-info layout, not a view. Its children are
   * reached through that object's fields, and its top view through its getRoot().
   */
  @NonNull
  public final LayoutDetailPaymentInfoBinding paymentInfoLayout;

  @NonNull
  public final LayoutDetailHeaderBinding rideDetailHeader;

  @NonNull
  public final LayoutDetailRidePlacesBinding rideDetailPlaces;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked all six child references
   * for null. The constructor only stores them.
   */
  private FragmentRideDetailScheduledBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton cancelButton,
      @NonNull LayoutDetailPaymentInfoBinding paymentInfoLayout,
      @NonNull LayoutDetailHeaderBinding rideDetailHeader,
      @NonNull LayoutDetailRidePlacesBinding rideDetailPlaces, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cancelButton = cancelButton;
    this.paymentInfoLayout = paymentInfoLayout;
    this.rideDetailHeader = rideDetailHeader;
    this.rideDetailPlaces = rideDetailPlaces;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideDetailScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideDetailScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the returned view is the layout's own root rather than the parent. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ride_detail_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideDetailScheduledBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits inside this labeled block, and any absent view breaks out of it, skipping
    // the constructor. id still holds the resource id of the lookup that failed, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.payment_info_layout;
      View paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound by its own class. That class's
      // bind checks the included layout's children and can throw for a child missing there.
      LayoutDetailPaymentInfoBinding binding_paymentInfoLayout = LayoutDetailPaymentInfoBinding.bind(paymentInfoLayout);

      id = R.id.rideDetailHeader;
      View rideDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailHeader == null) {
        break missingId;
      }
      LayoutDetailHeaderBinding binding_rideDetailHeader = LayoutDetailHeaderBinding.bind(rideDetailHeader);

      id = R.id.rideDetailPlaces;
      View rideDetailPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailPlaces == null) {
        break missingId;
      }
      LayoutDetailRidePlacesBinding binding_rideDetailPlaces = LayoutDetailRidePlacesBinding.bind(rideDetailPlaces);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; if the root passed to bind is not a
      // CoordinatorLayout, it throws ClassCastException here.
      return new FragmentRideDetailScheduledBinding((CoordinatorLayout) rootView, appBar,
          cancelButton, binding_paymentInfoLayout, binding_rideDetailHeader,
          binding_rideDetailPlaces, toolbar);
    }
    // getResourceName returns the full package:type/entry form, so a missing cancel button gives a
    // message ending in :id/cancel_button. The lookups run top to bottom, so only the first absent
    // view is reported even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

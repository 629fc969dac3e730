/*
 * Holds typed, immutable references to the views of the fragment_map_ride layout so callers can
 * reach them without their own lookups. An instance comes either from inflate, which inflates the
 * layout and passes its root to bind, or from bind on a view that is already inflated. bind
 * resolves eleven required ids in a fixed order. It builds the binding only when all of them are
 * found, and otherwise throws, naming the first id that was missing.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.ride.PassengerRideSliderView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMapRideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View dimOverlay;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout mapWrapper;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final View overlayBackground;

  @NonNull
  public final TextView overlayMessage;

  @NonNull
  public final TextView overlayMessageBig;

  @NonNull
  public final TextView promoBox;

  @NonNull
  public final PassengerRideSliderView rideSlider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way in; every field set here has already passed a null check
   * there.
   */
  private FragmentMapRideBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View dimOverlay, @NonNull MapView mapView, @NonNull FrameLayout mapWrapper,
      @NonNull ConstraintLayout overlay, @NonNull View overlayBackground,
      @NonNull TextView overlayMessage, @NonNull TextView overlayMessageBig,
      @NonNull TextView promoBox, @NonNull PassengerRideSliderView rideSlider,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dimOverlay = dimOverlay;
    this.mapView = mapView;
    this.mapWrapper = mapWrapper;
    this.overlay = overlay;
    this.overlayBackground = overlayBackground;
    this.overlayMessage = overlayMessage;
    this.overlayMessageBig = overlayMessageBig;
    this.promoBox = promoBox;
    this.rideSlider = rideSlider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is left
    // false and done below, so the call returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_map_ride, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapRideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block runs only for a missing view; success returns from
    // inside.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dim_overlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_wrapper;
      FrameLayout mapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlay_background;
      View overlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (overlayBackground == null) {
        break missingId;
      }

      id = R.id.overlay_message;
      TextView overlayMessage = ViewBindings.findChildViewById(rootView, id);
      if (overlayMessage == null) {
        break missingId;
      }

      id = R.id.overlay_message_big;
      TextView overlayMessageBig = ViewBindings.findChildViewById(rootView, id);
      if (overlayMessageBig == null) {
        break missingId;
      }

      id = R.id.promo_box;
      TextView promoBox = ViewBindings.findChildViewById(rootView, id);
      if (promoBox == null) {
        break missingId;
      }

      id = R.id.ride_slider;
      PassengerRideSliderView rideSlider = ViewBindings.findChildViewById(rootView, id);
      if (rideSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; another root type would raise
      // ClassCastException here even with every child found.
      return new FragmentMapRideBinding((RelativeLayout) rootView, appBar, dimOverlay, mapView,
          mapWrapper, overlay, overlayBackground, overlayMessage, overlayMessageBig, promoBox,
          rideSlider, toolbar);
    }
    // getResourceName turns the int into its package:id/name form, so a missing dim_overlay, for
    // example, is reported as id/dim_overlay; lookups after the first missing one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

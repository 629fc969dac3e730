/*
 * Binds the overview layout that holds an ArcRouteView and two floating place boxes, one for
 * pickup and one for destination, inside a FrameLayout. Each box is a floating place layout, so
 * bind finds its root view and delegates to FloatingPlaceBinding.bind, giving nested bindings
 * whose fields reach the eta and name views. The first missing view at either level aborts binding
 * with an exception naming its id.
 */
package com.norbetra.android.feature.order.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.feature.order.temp.R;
import com.norbetra.android.pas.feature.order.map.ArcRouteView;

public final class OverviewFloatingPlacesBoxesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArcRouteView arcRouteImage;

  /**
   * A nested binding rather than a view, so callers reach destinationPlace.placeName and the other
   * inner views directly.
   */
  @NonNull
  public final FloatingPlaceBinding destinationPlace;

  @NonNull
  public final FloatingPlaceBinding pickupPlace;

  private OverviewFloatingPlacesBoxesBinding(@NonNull FrameLayout rootView,
      @NonNull ArcRouteView arcRouteImage, @NonNull FloatingPlaceBinding destinationPlace,
      @NonNull FloatingPlaceBinding pickupPlace) {
    this.rootView = rootView;
    this.arcRouteImage = arcRouteImage;
    this.destinationPlace = destinationPlace;
    this.pickupPlace = pickupPlace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewFloatingPlacesBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewFloatingPlacesBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_floating_places_boxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewFloatingPlacesBoxesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure below can name the missing view.
    int id;
    // Lookups run arc route, then destination, then pickup; if destination is missing, the break
    // leaves id as destination_place and pickup is never searched.
    missingId: {
      id = R.id.arc_route_image;
      ArcRouteView arcRouteImage = ViewBindings.findChildViewById(rootView, id);
      if (arcRouteImage == null) {
        break missingId;
      }

      id = R.id.destination_place;
      View destinationPlace = ViewBindings.findChildViewById(rootView, id);
      if (destinationPlace == null) {
        break missingId;
      }
      // The nested bind can itself throw for a child missing inside the destination box; that
      // exception names the inner id, such as eta_time, and is not caught here.
      FloatingPlaceBinding binding_destinationPlace = FloatingPlaceBinding.bind(destinationPlace);

      id = R.id.pickup_place;
      View pickupPlace = ViewBindings.findChildViewById(rootView, id);
      if (pickupPlace == null) {
        break missingId;
      }
      FloatingPlaceBinding binding_pickupPlace = FloatingPlaceBinding.bind(pickupPlace);

      return new OverviewFloatingPlacesBoxesBinding((FrameLayout) rootView, arcRouteImage,
          binding_destinationPlace, binding_pickupPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

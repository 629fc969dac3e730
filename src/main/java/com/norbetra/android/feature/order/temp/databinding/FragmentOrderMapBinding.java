/*
 * Binds the order map screen layout, whose root is a DraggableContainer holding a single
 * CustomMapView. inflate builds the tree and passes it to bind, which looks up the map view by id
 * and wraps the root and map in a binding with final fields, or throws naming the id when the map
 * view is absent.
 */
package com.norbetra.android.feature.order.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.base.map.CustomMapView;
import com.norbetra.android.feature.order.temp.R;
import com.norbetra.android.pas.feature.order.map.DraggableContainer;

public final class FragmentOrderMapBinding implements ViewBinding {
  @NonNull
  private final DraggableContainer rootView;

  @NonNull
  public final CustomMapView mapView;

  private FragmentOrderMapBinding(@NonNull DraggableContainer rootView,
      @NonNull CustomMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public DraggableContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // attaching stays under the caller's flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderMapBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.map_view;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a DraggableContainer; any other root type
      // throws here.
      return new FragmentOrderMapBinding((DraggableContainer) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order map layout, whose root is a DraggableContainer holding a CustomMapView, to typed
 * fields. inflate builds the view tree and delegates to bind. bind looks up the map view and
 * either returns a binding or throws with the missing ID's name.
 */
package com.norbetra.android.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.core.map.CustomMapView;
import com.norbetra.android.feature.order.R;
import com.norbetra.android.pas.feature.order.map.DraggableContainer;

public final class FragmentOrderMapBinding implements ViewBinding {
  private final DraggableContainer rootView;

  public final CustomMapView mapView;

  private FragmentOrderMapBinding(DraggableContainer rootView,
      CustomMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  public DraggableContainer getRoot() {
    return rootView;
  }

  public static FragmentOrderMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater while passing false lets it apply the parent's layout
    // params. The explicit addView then handles attachment.
    View root = inflater.inflate(R.layout.fragment_order_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderMapBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.map_view;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root must really be a DraggableContainer, or this cast throws ClassCastException.
      return new FragmentOrderMapBinding((DraggableContainer) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

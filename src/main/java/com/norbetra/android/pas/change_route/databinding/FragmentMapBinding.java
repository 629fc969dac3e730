/*
 * Gives typed access to the fragment_map layout, a FrameLayout root holding one CustomMapView,
 * built either by inflating the layout or by binding an existing view.
 */
package com.norbetra.android.pas.change_route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.core.map.CustomMapView;
import com.norbetra.android.pas.change_route.R;

public final class FragmentMapBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CustomMapView mapView;

  private FragmentMapBinding(FrameLayout rootView, CustomMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView after inflation rather than through the inflater, so passing
   * attachToParent true with a null parent throws.
   */
  public static FragmentMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMapBinding bind(View rootView) {
    int id;
    // Leaving the block means the map_view lookup returned null; id then names the missing view in
    // the exception message.
    missingId: {
      id = R.id.map_view;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentMapBinding((FrameLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

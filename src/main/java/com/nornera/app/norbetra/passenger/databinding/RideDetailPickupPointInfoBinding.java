/*
 * Binds the ride_detail_pickup_point_info layout, a LinearLayout root holding one description
 * TextView. It can be inflated standalone. The arriving ride detail binding also uses it by
 * calling bind on a row view it has already found.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class RideDetailPickupPointInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  private RideDetailPickupPointInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailPickupPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDetailPickupPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is this layout's own root, which bind needs; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.ride_detail_pickup_point_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDetailPickupPointInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      // description is the only required child, so this single lookup decides whether bind
      // succeeds.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast to LinearLayout makes a root of any other class fail with ClassCastException,
      // including a row reached through another binding's bind.
      return new RideDetailPickupPointInfoBinding((LinearLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

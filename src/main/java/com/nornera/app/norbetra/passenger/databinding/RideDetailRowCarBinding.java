/*
 * Holds typed references to the views of the ride_detail_row_car layout so a car row can be filled
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or call bind on a root they already have. bind finds each required
 * child by ID in a fixed order and wraps the carLabel child in its own CarLabelBinding. If any
 * child is absent, bind throws a NullPointerException that names the first missing ID. The fields
 * are final and are set once in the private constructor.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class RideDetailRowCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View carColor;

  /**
   * Nested binding built from the carLabel child view, so that layout's own views are reached
   * through this object instead of being looked up again.
   */
  @NonNull
  public final CarLabelBinding carLabel;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPlateNumber;

  private RideDetailRowCarBinding(@NonNull RelativeLayout rootView, @NonNull View carColor,
      @NonNull CarLabelBinding carLabel, @NonNull TextView carName,
      @NonNull TextView carPlateNumber) {
    this.rootView = rootView;
    this.carColor = carColor;
    this.carLabel = carLabel;
    this.carName = carName;
    this.carPlateNumber = carPlateNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDetailRowCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideDetailRowCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.ride_detail_row_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDetailRowCarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first ID that was not found.
    missingId: {
      id = R.id.car_color;
      View carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.carLabel;
      View carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run.
      CarLabelBinding binding_carLabel = CarLabelBinding.bind(carLabel);

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_plate_number;
      TextView carPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (carPlateNumber == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new RideDetailRowCarBinding((RelativeLayout) rootView, carColor,
          binding_carLabel, carName, carPlateNumber);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dashboard_bs_no_address layout: a ConstraintLayout with a MaterialButton and a
 * TextView title. inflate creates the tree and calls bind. bind resolves both children by id and
 * builds the binding only when both are found.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.google.android.material.button.MaterialButton;

public final class DashboardBsNoAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material button class, so the layout's enterPickupAddress view must be a
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton enterPickupAddress;

  @NonNull
  public final TextView title;

  private DashboardBsNoAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton enterPickupAddress, @NonNull TextView title) {
    this.rootView = rootView;
    this.enterPickupAddress = enterPickupAddress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBsNoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBsNoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the new root instead of the parent because attachToRoot is false.
    // Attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_bs_no_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBsNoAddressBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // A break leaves the block with id still set to the lookup that failed. Example: if
    // enterPickupAddress is absent, title is never searched and the message names
    // enterPickupAddress.
    missingId: {
      id = R.id.enterPickupAddress;
      MaterialButton enterPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (enterPickupAddress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new DashboardBsNoAddressBinding((ConstraintLayout) rootView, enterPickupAddress,
          title);
    }
    // The failed id is turned into its package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

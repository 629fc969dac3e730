/*
 * Binds the confirm_pickup_bottom_sheet layout, a ConstraintLayout holding two included
 * sub-layouts. bind finds each include by id and wraps it in that sub-layout's own binding class.
 * Callers then reach inner views through the nested binding fields, not by raw lookups. inflate
 * builds the tree and delegates to bind.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;

public final class ConfirmPickupBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included layout's own fields are reachable
   * from here.
   */
  @NonNull
  public final PickupBsWithAddressBinding pickupBsWithAddress;

  @NonNull
  public final PromoCodeInfoBoxBinding promoCodeInfoBox;

  private ConfirmPickupBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickupBsWithAddressBinding pickupBsWithAddress,
      @NonNull PromoCodeInfoBoxBinding promoCodeInfoBox) {
    this.rootView = rootView;
    this.pickupBsWithAddress = pickupBsWithAddress;
    this.promoCodeInfoBox = promoCodeInfoBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPickupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPickupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.confirm_pickup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPickupBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Children are checked in field order. The first id not found ends the block, so a layout
    // missing both includes reports only pickup_bs_with_address.
    missingId: {
      id = R.id.pickup_bs_with_address;
      View pickupBsWithAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupBsWithAddress == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the promo box is looked up.
      PickupBsWithAddressBinding binding_pickupBsWithAddress = PickupBsWithAddressBinding.bind(pickupBsWithAddress);

      id = R.id.promo_code_info_box;
      View promoCodeInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInfoBox == null) {
        break missingId;
      }
      PromoCodeInfoBoxBinding binding_promoCodeInfoBox = PromoCodeInfoBoxBinding.bind(promoCodeInfoBox);

      // The ConstraintLayout cast happens only once both nested bindings exist, so a root of
      // another type throws ClassCastException here.
      return new ConfirmPickupBottomSheetBinding((ConstraintLayout) rootView,
          binding_pickupBsWithAddress, binding_promoCodeInfoBox);
    }
    // The id left from the failed lookup is turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

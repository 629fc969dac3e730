/*
 * Binds the dashboard_bottom_fragment layout: a LinearLayout root with a ViewFlipper, an
 * OrderTypeTabLayout and several included sub-layouts. bind looks up each child by id in a fixed
 * order. Includes are wrapped in their own binding classes, while the flipper and tabs are kept as
 * plain views. Three fields share the PickupBsWithAddressBinding type but come from separate ids,
 * so each wraps its own copy of that sub-layout. Any missing id stops binding with a
 * NullPointerException naming it.
 */
package com.nornera.app.norbetra.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.order.pickup.OrderTypeTabLayout;

public final class DashboardBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind sets it by casting the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final DashboardBsNoAddressBinding bsReceiveNoAddress;

  /**
   * bsReceivedWithAddress, bsSend and bsTaxi are distinct instances of one binding type, each
   * bound from its own id.
   */
  @NonNull
  public final PickupBsWithAddressBinding bsReceivedWithAddress;

  @NonNull
  public final PickupBsWithAddressBinding bsSend;

  @NonNull
  public final PickupBsWithAddressBinding bsTaxi;

  /**
   * Kept as the raw ViewFlipper with no nested binding, so callers switch its children directly.
   */
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final PromoCodeInfoBoxBinding promoCodeInfoBox;

  /**
   * Found by id and typed as the app's own OrderTypeTabLayout, so the layout's tabs view must be
   * that class.
   */
  @NonNull
  public final OrderTypeTabLayout tabs;

  private DashboardBottomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContent,
      @NonNull DashboardBsNoAddressBinding bsReceiveNoAddress,
      @NonNull PickupBsWithAddressBinding bsReceivedWithAddress,
      @NonNull PickupBsWithAddressBinding bsSend, @NonNull PickupBsWithAddressBinding bsTaxi,
      @NonNull ViewFlipper flipper, @NonNull PromoCodeInfoBoxBinding promoCodeInfoBox,
      @NonNull OrderTypeTabLayout tabs) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.bsReceiveNoAddress = bsReceiveNoAddress;
    this.bsReceivedWithAddress = bsReceivedWithAddress;
    this.bsSend = bsSend;
    this.bsTaxi = bsTaxi;
    this.flipper = flipper;
    this.promoCodeInfoBox = promoCodeInfoBox;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent since attachToRoot is false. Attaching with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dashboard_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBottomFragmentBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    LinearLayout bottomSheetContent = (LinearLayout) rootView;
    int id;
    // Lookups run in field order and the first absent id wins. Example: if both flipper and tabs
    // are missing, id is R.id.flipper when the block breaks, and only flipper is named.
    missingId: {
      id = R.id.bsReceiveNoAddress;
      View bsReceiveNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (bsReceiveNoAddress == null) {
        break missingId;
      }
      DashboardBsNoAddressBinding binding_bsReceiveNoAddress = DashboardBsNoAddressBinding.bind(bsReceiveNoAddress);

      id = R.id.bsReceivedWithAddress;
      View bsReceivedWithAddress = ViewBindings.findChildViewById(rootView, id);
      if (bsReceivedWithAddress == null) {
        break missingId;
      }
      // The same lookup-then-bind step repeats for bsSend and bsTaxi. Each found view gets its own
      // PickupBsWithAddressBinding.
      PickupBsWithAddressBinding binding_bsReceivedWithAddress = PickupBsWithAddressBinding.bind(bsReceivedWithAddress);

      id = R.id.bsSend;
      View bsSend = ViewBindings.findChildViewById(rootView, id);
      if (bsSend == null) {
        break missingId;
      }
      PickupBsWithAddressBinding binding_bsSend = PickupBsWithAddressBinding.bind(bsSend);

      id = R.id.bsTaxi;
      View bsTaxi = ViewBindings.findChildViewById(rootView, id);
      if (bsTaxi == null) {
        break missingId;
      }
      PickupBsWithAddressBinding binding_bsTaxi = PickupBsWithAddressBinding.bind(bsTaxi);

      id = R.id.flipper;
      // The flipper needs no nested binding. The lookup's result is used directly as a
      // ViewFlipper.
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.promo_code_info_box;
      View promoCodeInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInfoBox == null) {
        break missingId;
      }
      PromoCodeInfoBoxBinding binding_promoCodeInfoBox = PromoCodeInfoBoxBinding.bind(promoCodeInfoBox);

      id = R.id.tabs;
      OrderTypeTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bottomSheetContent, since both
      // refer to the same LinearLayout.
      return new DashboardBottomFragmentBinding((LinearLayout) rootView, bottomSheetContent,
          binding_bsReceiveNoAddress, binding_bsReceivedWithAddress, binding_bsSend, binding_bsTaxi,
          flipper, binding_promoCodeInfoBox, tabs);
    }
    // Turns the last id tried into its resource name, so the exception names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

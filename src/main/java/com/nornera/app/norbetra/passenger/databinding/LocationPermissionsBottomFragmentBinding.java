/*
 * Binds a bottom sheet that holds order-type tabs, a ViewFlipper and three included sheets named
 * bsReceive, bsSend and bsTaxi. Each included sheet is found by its id and then wrapped in its own
 * LocationPermissionsBsLayoutBinding, so callers reach those views through nested holders. bind
 * looks up the ids in a fixed order: the three included views, then flipper, then tabs. The first
 * view found missing ends bind with a NullPointerException naming its id. There is only a
 * three-argument inflate, so callers always pass a parent, which may be null, and an attach flag.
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

/**
 * Holds the views of location_permissions_bottom_fragment that LocationPermissionsBottomFragment and
 * NoLocationDashboardBottomFragment use (written: the tree held no class for this layout).
 */
public final class LocationPermissionsBottomFragmentBinding implements ViewBinding {
  /**
   * The same object as bottomSheetContent: bind casts the root into both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  /**
   * Holds a nested binding built from the view found under bsReceive, rather than a bare view.
   */
  @NonNull
  public final LocationPermissionsBsLayoutBinding bsReceive;

  @NonNull
  public final LocationPermissionsBsLayoutBinding bsSend;

  @NonNull
  public final LocationPermissionsBsLayoutBinding bsTaxi;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final OrderTypeTabLayout tabs;

  private LocationPermissionsBottomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull LocationPermissionsBsLayoutBinding bsReceive,
      @NonNull LocationPermissionsBsLayoutBinding bsSend,
      @NonNull LocationPermissionsBsLayoutBinding bsTaxi, @NonNull ViewFlipper flipper,
      @NonNull OrderTypeTabLayout tabs) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.bsReceive = bsReceive;
    this.bsSend = bsSend;
    this.bsTaxi = bsTaxi;
    this.flipper = flipper;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionsBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent serves only for layout params. The addView below
    // attaches the sheet and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.location_permissions_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionsBottomFragmentBinding bind(@NonNull View rootView) {
    // bottomSheetContent is simply the root cast to LinearLayout, not a child found by id, so it
    // needs no missing-id check. A root of another type throws ClassCastException here, before any
    // lookup.
    LinearLayout bottomSheetContent = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.bsReceive;
      View bsReceive = ViewBindings.findChildViewById(rootView, id);
      if (bsReceive == null) {
        break missingId;
      }
      // The nested bind runs right after its own view is found and before the next id is looked
      // up, so bsReceive's contents are handled before bsSend is even searched for.
      LocationPermissionsBsLayoutBinding binding_bsReceive = LocationPermissionsBsLayoutBinding.bind(bsReceive);

      id = R.id.bsSend;
      View bsSend = ViewBindings.findChildViewById(rootView, id);
      if (bsSend == null) {
        break missingId;
      }
      LocationPermissionsBsLayoutBinding binding_bsSend = LocationPermissionsBsLayoutBinding.bind(bsSend);

      id = R.id.bsTaxi;
      View bsTaxi = ViewBindings.findChildViewById(rootView, id);
      if (bsTaxi == null) {
        break missingId;
      }
      LocationPermissionsBsLayoutBinding binding_bsTaxi = LocationPermissionsBsLayoutBinding.bind(bsTaxi);

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      // Checked last, so tabs is reported only if all five earlier views were found.
      id = R.id.tabs;
      OrderTypeTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView and bottomSheetContent are passed as the same LinearLayout, which is why both
      // fields point to the root.
      return new LocationPermissionsBottomFragmentBinding((LinearLayout) rootView, bottomSheetContent,
          binding_bsReceive, binding_bsSend, binding_bsTaxi, flipper, tabs);
    }
    // id holds the last id assigned before the break; for example, if the flipper is missing, the
    // message names flipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

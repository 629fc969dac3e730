/*
 * Extends the base ride detail binding for the arriving layout. super(target, source) first wires
 * the three shared click handlers. This class then assigns ten views straight into the layout's
 * fields and wires a cancel-button handler. unbind() reverses this by nulling those fields and
 * detaching the cancel listener before calling super.unbind() to release the base bindings.
 */
package com.nornera.app.norbetra.passenger.ride;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.app.norbetra.passenger.R;

public class RideDetailArrivingLayout_ViewBinding extends AbsRideDetailLayout_ViewBinding {
  /**
   * Kept separately from the base class's private target, so each level checks and clears its own
   * reference.
   */
  private RideDetailArrivingLayout target;

  private View cancelButtonView;

  public RideDetailArrivingLayout_ViewBinding(RideDetailArrivingLayout target) {
    this(target, target);
  }

  public RideDetailArrivingLayout_ViewBinding(final RideDetailArrivingLayout target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Direct field assignment requires these layout fields to be accessible from this package.
    target.rowPickup = Utils.findRequiredView(source, R.id.ride_detail_pickup_row, "field 'rowPickup'");
    target.rowDriver = Utils.findRequiredView(source, R.id.ride_detail_row_driver, "field 'rowDriver'");
    target.rowCar = Utils.findRequiredView(source, R.id.ride_detail_row_car, "field 'rowCar'");
    target.noteRow = Utils.findRequiredView(source, R.id.ride_detail_note_row, "field 'noteRow'");
    target.fixedPriceRow = Utils.findRequiredView(source, R.id.ride_detail_fixed_price_row, "field 'fixedPriceRow'");
    // findRequiredViewAsType also casts to TextView and throws if the view with this id has
    // another type.
    target.arrivalInfo = Utils.findRequiredViewAsType(source, R.id.arrival_info, "field 'arrivalInfo'", TextView.class);
    target.arrivingPeakLayout = Utils.findRequiredView(source, R.id.arrivingPeakLayout, "field 'arrivingPeakLayout'");
    target.noteInstructions = Utils.findRequiredViewAsType(source, R.id.note_instructions, "field 'noteInstructions'", TextView.class);
    target.rowPickupPointInfo = Utils.findRequiredView(source, R.id.ride_detail_pickup_point_info, "field 'rowPickupPointInfo'");
    target.rowPickupPointInfoDivider = Utils.findRequiredView(source, R.id.ride_detail_pickup_point_info_divider, "field 'rowPickupPointInfoDivider'");
    view = Utils.findRequiredView(source, R.id.ride_detail_cancel_button, "method 'onCancelButtonClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled before the layout's fields are cleared
    // through it.
    RideDetailArrivingLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowPickup = null;
    target.rowDriver = null;
    target.rowCar = null;
    target.noteRow = null;
    target.fixedPriceRow = null;
    target.arrivalInfo = null;
    target.arrivingPeakLayout = null;
    target.noteInstructions = null;
    target.rowPickupPointInfo = null;
    target.rowPickupPointInfoDivider = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    // Called last so the base class clears its own target and listeners after this class's fields.
    // The subclass check above already rejects a repeated unbind().
    super.unbind();
  }
}

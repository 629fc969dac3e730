/*
 * Extends the base ride detail binding for the on-board layout, assigning six price and peak views
 * into the layout's fields after super(target, source) has wired the base click handlers. This
 * class binds no click handlers of its own. Its unbind() nulls the six fields and then delegates
 * to the base unbind(), which detaches the shared listeners.
 */
package com.nornera.app.norbetra.passenger.ride;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nornera.app.norbetra.passenger.R;

public class RideDetailOnBoardLayout_ViewBinding extends AbsRideDetailLayout_ViewBinding {
  private RideDetailOnBoardLayout target;

  public RideDetailOnBoardLayout_ViewBinding(RideDetailOnBoardLayout target) {
    this(target, target);
  }

  public RideDetailOnBoardLayout_ViewBinding(RideDetailOnBoardLayout target, View source) {
    super(target, source);

    this.target = target;

    // The two findRequiredViewAsType calls throw if the view is missing or is not a TextView.
    target.ridePriceValue = Utils.findRequiredViewAsType(source, R.id.ride_price_value, "field 'ridePriceValue'", TextView.class);
    target.ridePriceTitle = Utils.findRequiredViewAsType(source, R.id.ride_price_title, "field 'ridePriceTitle'", TextView.class);
    target.discountedPriceLayout = Utils.findRequiredView(source, R.id.taximeter_estimated_discounted_price_layout, "field 'discountedPriceLayout'");
    target.discountedPriceText = Utils.findRequiredViewAsType(source, R.id.taximeter_estimated_discounted_price, "field 'discountedPriceText'", TextView.class);
    target.originalPriceText = Utils.findRequiredViewAsType(source, R.id.taximeter_estimated_original_price, "field 'originalPriceText'", TextView.class);
    target.onBoardPeakLayout = Utils.findRequiredView(source, R.id.onBoardPeakWrapper, "field 'onBoardPeakLayout'");
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null.
    RideDetailOnBoardLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ridePriceValue = null;
    target.ridePriceTitle = null;
    target.discountedPriceLayout = null;
    target.discountedPriceText = null;
    target.originalPriceText = null;
    target.onBoardPeakLayout = null;

    // Runs after the subclass cleanup, so the base references are released last.
    super.unbind();
  }
}

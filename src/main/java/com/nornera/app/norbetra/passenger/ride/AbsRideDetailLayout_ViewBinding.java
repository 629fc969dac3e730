/*
 * Connects three views inside a ride detail layout to click handlers on that layout, looking each
 * view up by id in the source view. Each handler is wrapped in Butter Knife's
 * DebouncingOnClickListener, which ignores clicks arriving before it re-enables itself. The views
 * are remembered so that unbind() can detach their listeners and drop the references. unbind() may
 * be called only once, and subclasses that bind more views call it last from their own unbind().
 */
package com.nornera.app.norbetra.passenger.ride;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.app.norbetra.passenger.R;

public class AbsRideDetailLayout_ViewBinding implements Unbinder {
  private AbsRideDetailLayout target;

  private View rideDetailRowTopHandlerView;

  private View rideDetailInfoLayoutView;

  private View shareTripButtonView;

  public AbsRideDetailLayout_ViewBinding(AbsRideDetailLayout target) {
    // Uses the layout itself as the root in which the ids are looked up.
    this(target, target);
  }

  public AbsRideDetailLayout_ViewBinding(final AbsRideDetailLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string appears only
    // in that error message.
    view = Utils.findRequiredView(source, R.id.ride_detail_row_top_handler, "method 'onTopHandleClick'");
    rideDetailRowTopHandlerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopHandleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ride_detail_info_layout, "method 'onDetailInfoClick'");
    rideDetailInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_trip_button, "method 'onShareTripButtonCLick'");
    shareTripButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareTripButtonCLick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rideDetailRowTopHandlerView.setOnClickListener(null);
    rideDetailRowTopHandlerView = null;
    rideDetailInfoLayoutView.setOnClickListener(null);
    rideDetailInfoLayoutView = null;
    shareTripButtonView.setOnClickListener(null);
    shareTripButtonView = null;
  }
}

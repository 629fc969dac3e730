/*
 * Attaches click handlers to three views found under the given root: a promo box, a dim overlay
 * and a map-center button. Each handler is wrapped in a DebouncingOnClickListener. The views are
 * kept so unbind() can detach the listeners, and unbind() is allowed only once.
 */
package com.nornera.app.norbetra.passenger.ride;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.app.norbetra.passenger.R;

public final class RideFragment_ViewBinding implements Unbinder {
  private RideFragment target;

  private View promoBoxView;

  private View dimOverlayView;

  private View centerMapView;

  /**
   * Only a constructor with an explicit source view is provided, and the ids are looked up under
   * that root.
   */
  public RideFragment_ViewBinding(final RideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.promo_box_wrapper, "method 'onPromoBoxClick'");
    promoBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromoBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dimOverlay, "method 'onDimOverlayClick'");
    dimOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDimOverlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMapCenter, "method 'centerMap'");
    centerMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads target.presenter when the click happens, not when binding, so presenter must be
        // set by then or this call fails with a NullPointerException.
        target.presenter.zoomToMarkers();
      }
    });
  }

  @Override
  public void unbind() {
    // Rejects a second unbind(), because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    promoBoxView.setOnClickListener(null);
    promoBoxView = null;
    dimOverlayView.setOnClickListener(null);
    dimOverlayView = null;
    centerMapView.setOnClickListener(null);
    centerMapView = null;
  }
}

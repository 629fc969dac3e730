/*
 * Connects five views in a PromoCodeAndShareFragment layout to the fragment's handler methods
 * using Butter Knife. The constructor looks up each view by id in the given root view and attaches
 * a listener. Four are debounced click listeners and the referral code view gets a long-click
 * listener. unbind() detaches every listener and drops the references, and it may run only once
 * per binding.
 */
package com.nornera.app.norbetra.passenger.promocode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.app.norbetra.passenger.R;

public final class PromoCodeAndShareFragment_ViewBinding implements Unbinder {
  /**
   * Kept only to detect a second unbind(). It is cleared first there and not used after
   * construction.
   */
  private PromoCodeAndShareFragment target;

  private View enterPromocodeButtonView;

  private View shareRefView;

  private View orderRideView;

  private View addCreditCardView;

  private View copyRefView;

  public PromoCodeAndShareFragment_ViewBinding(final PromoCodeAndShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the handler when the id is absent from
    // source, so a layout missing any of these five views breaks binding at once.
    view = Utils.findRequiredView(source, R.id.promocode_edittext, "method 'onEnterPromocodeEdtClick'");
    enterPromocodeButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has posted its
    // re-enable, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterPromocodeEdtClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_referral_code_button, "method 'onShareRefClick'");
    shareRefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareRefClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_ride_button, "method 'onOrderTaxi'");
    orderRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderTaxi();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_credit_card_button, "method 'onAddCreditCard'");
    addCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCreditCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_code, "method 'onCopyRefClick'");
    copyRefView = view;
    // A long click is used here, not a debounced click. The handler's boolean goes back to
    // Android, and true marks the long press as consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onCopyRefClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() throws instead of silently calling setOnClickListener on views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners removes the anonymous objects that hold the fragment, so the views no
    // longer keep it reachable.
    enterPromocodeButtonView.setOnClickListener(null);
    enterPromocodeButtonView = null;
    shareRefView.setOnClickListener(null);
    shareRefView = null;
    orderRideView.setOnClickListener(null);
    orderRideView = null;
    addCreditCardView.setOnClickListener(null);
    addCreditCardView = null;
    // This view had a long-click listener, so that listener is the one removed, not a click
    // listener.
    copyRefView.setOnLongClickListener(null);
    copyRefView = null;
  }
}

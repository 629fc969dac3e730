/*
 * Connects the menu layout's clickable items to MenuFragment handlers. The constructor looks up
 * eight views under the given root, keeps each one in a field and attaches a debouncing click
 * listener that passes the clicked view to the fragment. unbind() later detaches every listener
 * and drops the fragment and view references. It may run only once per binding.
 */
package com.nornera.app.norbetra.passenger.menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornera.app.norbetra.passenger.R;

public final class MenuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); it also serves as the flag showing whether unbind() has already run.
   */
  private MenuFragment target;

  private View paymentsItem;

  private View promocodesItem;

  private View userProfileItem;

  private View userProfileLayoutItem;

  private View aboutItem;

  private View helpItem;

  private View debugItem;

  private View ridesItem;

  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted method name appears
    // only in that error message. Every item below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.item_payments, "method 'onPaymentItemClick'");
    paymentsItem = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables on a later
    // main-thread pass, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_promocodes, "method 'onPromocodesItemClick'");
    promocodesItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromocodesItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_user_profile, "method 'onUserProfileItemClick'");
    userProfileItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileItemClick(p0);
      }
    });
    // The profile item and its surrounding layout both go to onUserProfileItemClick, so a tap on
    // either runs the same handler.
    view = Utils.findRequiredView(source, R.id.item_user_profile_layout, "method 'onUserProfileItemClick'");
    userProfileLayoutItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_about, "method 'onAboutItemClick'");
    aboutItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_help, "method 'onHelpItemClick'");
    helpItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_debug, "method 'onDebugClick'");
    debugItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDebugClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_rides, "method 'onRidesItemClick'");
    ridesItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRidesItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // A second unbind() call reaches this throw, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener stops later clicks from reaching the fragment, and nulling the field
    // releases the view; all eight item views are handled the same way.
    paymentsItem.setOnClickListener(null);
    paymentsItem = null;
    promocodesItem.setOnClickListener(null);
    promocodesItem = null;
    userProfileItem.setOnClickListener(null);
    userProfileItem = null;
    userProfileLayoutItem.setOnClickListener(null);
    userProfileLayoutItem = null;
    aboutItem.setOnClickListener(null);
    aboutItem = null;
    helpItem.setOnClickListener(null);
    helpItem = null;
    debugItem.setOnClickListener(null);
    debugItem = null;
    ridesItem.setOnClickListener(null);
    ridesItem = null;
  }
}

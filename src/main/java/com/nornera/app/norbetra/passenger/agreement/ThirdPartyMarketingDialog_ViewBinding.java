/*
 * Connects the confirm button of a ThirdPartyMarketingDialog layout to that dialog's
 * onConfirmClicked, and disconnects it again in unbind. The button reference is kept only so that
 * its listener can be cleared later.
 */
package com.nornera.app.norbetra.passenger.agreement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbetra.android.base.R;

public final class ThirdPartyMarketingDialog_ViewBinding implements Unbinder {
  private ThirdPartyMarketingDialog target;

  private View confirmButton;

  @UiThread
  public ThirdPartyMarketingDialog_ViewBinding(final ThirdPartyMarketingDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onConfirmClicked'");
    confirmButton = view;
    // The debouncing listener lets one click through and ignores the clicks that follow at once,
    // so a double tap calls onConfirmClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is cleared after target is nulled, but the anonymous listener still holds the
    // dialog, so detaching it here releases the last reference from the view.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}

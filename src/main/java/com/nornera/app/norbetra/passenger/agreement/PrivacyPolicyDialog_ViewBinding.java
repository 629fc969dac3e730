/*
 * Connects the confirm button in a PrivacyPolicyDialog layout to the dialog's onConfirmClicked
 * handler, and removes that connection on unbind. The constructor looks up the view once and keeps
 * it so that unbind can detach the listener later.
 */
package com.nornera.app.norbetra.passenger.agreement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbetra.android.base.R;

public final class PrivacyPolicyDialog_ViewBinding implements Unbinder {
  private PrivacyPolicyDialog target;

  private View confirmButton;

  @UiThread
  public PrivacyPolicyDialog_ViewBinding(final PrivacyPolicyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no confirm_button, and names onConfirmClicked in
    // its message.
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onConfirmClicked'");
    confirmButton = view;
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
    // unbind works only once: the first call clears target, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}

/*
 * Lets code that depends on RateApplicationDialogViewModel.Factory create dialog view models.
 * create(onDismiss) forwards the callback to RateApplicationDialogViewModel_Factory.get, which
 * supplies the Context and preferencer. Each static builder wraps a new adapter in an
 * InstanceFactory, whose provider returns that one adapter every time.
 */
package com.norbetra.android.pas.feature.order.dialogs.rate;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RateApplicationDialogViewModel_Factory_Impl implements RateApplicationDialogViewModel.Factory {
  private final RateApplicationDialogViewModel_Factory delegateFactory;

  RateApplicationDialogViewModel_Factory_Impl(
      RateApplicationDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RateApplicationDialogViewModel create(Function0<Unit> onDismiss) {
    // onDismiss is handed on as given; no null check happens here.
    return delegateFactory.get(onDismiss);
  }

  public static Provider<RateApplicationDialogViewModel.Factory> create(
      RateApplicationDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RateApplicationDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RateApplicationDialogViewModel.Factory> createFactoryProvider(
      RateApplicationDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RateApplicationDialogViewModel_Factory_Impl(delegateFactory));
  }
}

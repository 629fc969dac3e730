/*
 * Sets the only injectable field of a PendingPayerFragment. injectMembers takes one
 * ViewModelFactory for PendingPayerViewModel from the stored provider and assigns it to the
 * fragment's viewModelFactory field. The static injectViewModelFactory does the same assignment
 * with a value the caller already holds.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PendingPayerFragment_MembersInjector implements MembersInjector<PendingPayerFragment> {
  private final Provider<ViewModelFactory<PendingPayerViewModel>> viewModelFactoryProvider;

  public PendingPayerFragment_MembersInjector(
      Provider<ViewModelFactory<PendingPayerViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PendingPayerFragment> create(
      Provider<ViewModelFactory<PendingPayerViewModel>> viewModelFactoryProvider) {
    return new PendingPayerFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<PendingPayerFragment> create(
      javax.inject.Provider<ViewModelFactory<PendingPayerViewModel>> viewModelFactoryProvider) {
    return new PendingPayerFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(PendingPayerFragment instance) {
    // The provider is asked again on every injection. If the fragment is injected twice, the field
    // is overwritten with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PendingPayerFragment instance,
      ViewModelFactory<PendingPayerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

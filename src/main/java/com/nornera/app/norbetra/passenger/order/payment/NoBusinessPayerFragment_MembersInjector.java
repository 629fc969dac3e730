/*
 * Writes a ViewModelFactory<NoBusinessPayerViewModel> into a NoBusinessPayerFragment.
 * injectMembers resolves the single stored provider and assigns the result through the static
 * setter. The setter can also be called directly with a factory the caller already holds.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NoBusinessPayerFragment_MembersInjector implements MembersInjector<NoBusinessPayerFragment> {
  private final Provider<ViewModelFactory<NoBusinessPayerViewModel>> vmFactoryProvider;

  public NoBusinessPayerFragment_MembersInjector(
      Provider<ViewModelFactory<NoBusinessPayerViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<NoBusinessPayerFragment> create(
      Provider<ViewModelFactory<NoBusinessPayerViewModel>> vmFactoryProvider) {
    return new NoBusinessPayerFragment_MembersInjector(vmFactoryProvider);
  }

  /**
   * The javax.inject overload wraps the provider with Providers.asDaggerProvider before storing
   * it.
   */
  public static MembersInjector<NoBusinessPayerFragment> create(
      javax.inject.Provider<ViewModelFactory<NoBusinessPayerViewModel>> vmFactoryProvider) {
    return new NoBusinessPayerFragment_MembersInjector(Providers.asDaggerProvider(vmFactoryProvider));
  }

  @Override
  public void injectMembers(NoBusinessPayerFragment instance) {
    // The provider is queried on each injection; whether the factory is shared depends on the
    // binding.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(NoBusinessPayerFragment instance,
      ViewModelFactory<NoBusinessPayerViewModel> vmFactory) {
    // Direct field write, so vmFactory in the fragment must not be private.
    instance.vmFactory = vmFactory;
  }
}

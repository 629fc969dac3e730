/*
 * Creates ViewModelFactory objects for any ViewModel type VM. It hands each one the VM provider
 * itself, so a ViewModel is built later on demand instead of when the factory is made.
 */
package com.norbetra.android.core.utils;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory_Factory<VM extends ViewModel> implements Factory<ViewModelFactory<VM>> {
  private final Provider<VM> providerProvider;

  public ViewModelFactory_Factory(Provider<VM> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelFactory<VM> get() {
    // The provider is passed without calling get(), so no ViewModel is created at this point.
    return newInstance(providerProvider);
  }

  public static <VM extends ViewModel> ViewModelFactory_Factory<VM> create(
      Provider<VM> providerProvider) {
    return new ViewModelFactory_Factory<VM>(providerProvider);
  }

  public static <VM extends ViewModel> ViewModelFactory<VM> newInstance(
      javax.inject.Provider<VM> provider) {
    return new ViewModelFactory<VM>(provider);
  }
}

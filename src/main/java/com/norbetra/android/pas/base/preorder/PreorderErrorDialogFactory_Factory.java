/*
 * Supplies PreorderErrorDialogFactory objects to Dagger, each built around a
 * PreorderFailedDataHolder taken from the single provider given to create.
 */
package com.norbetra.android.pas.base.preorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderErrorDialogFactory_Factory implements Factory<PreorderErrorDialogFactory> {
  private final Provider<PreorderFailedDataHolder> errorDataHolderProvider;

  public PreorderErrorDialogFactory_Factory(
      Provider<PreorderFailedDataHolder> errorDataHolderProvider) {
    this.errorDataHolderProvider = errorDataHolderProvider;
  }

  @Override
  public PreorderErrorDialogFactory get() {
    // The holder is fetched on every get, so dialog factories share one holder only if that
    // provider keeps returning the same object.
    return newInstance(errorDataHolderProvider.get());
  }

  public static PreorderErrorDialogFactory_Factory create(
      Provider<PreorderFailedDataHolder> errorDataHolderProvider) {
    return new PreorderErrorDialogFactory_Factory(errorDataHolderProvider);
  }

  public static PreorderErrorDialogFactory newInstance(
      PreorderFailedDataHolder errorDataHolder) {
    return new PreorderErrorDialogFactory(errorDataHolder);
  }
}

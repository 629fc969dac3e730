/*
 * Builds a PreorderErrorDialogFactory around a PreorderFailedDataHolder taken from a provider.
 */
package com.norbetra.android.core.preorder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreorderErrorDialogFactory_Factory implements Factory<PreorderErrorDialogFactory> {
  private final Provider<PreorderFailedDataHolder> errorDataHolderProvider;

  public PreorderErrorDialogFactory_Factory(
      Provider<PreorderFailedDataHolder> errorDataHolderProvider) {
    this.errorDataHolderProvider = errorDataHolderProvider;
  }

  @Override
  public PreorderErrorDialogFactory get() {
    // The provider is asked on every get(), so each new dialog factory receives whatever holder
    // the provider returns at that moment.
    return newInstance(errorDataHolderProvider.get());
  }

  public static PreorderErrorDialogFactory_Factory create(
      Provider<PreorderFailedDataHolder> errorDataHolderProvider) {
    return new PreorderErrorDialogFactory_Factory(errorDataHolderProvider);
  }

  /**
   * Lets a caller that already has a holder build the dialog factory without a provider.
   */
  public static PreorderErrorDialogFactory newInstance(PreorderFailedDataHolder errorDataHolder) {
    return new PreorderErrorDialogFactory(errorDataHolder);
  }
}

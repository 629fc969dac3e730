/*
 * Produces a TierPromoInfoDataHolder from a PromoControllerApi supplied by a provider, and leaves
 * construction to CoreProvidesModule.INSTANCE. The factory keeps no holder it has built, so each
 * get() asks the provider again and calls the module again.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.order.TierPromoInfoDataHolder;
import com.norbetra.android.open_api.generated.apis.PromoControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProvidesModule_ProvideTierPromoInfoDataHolderFactory implements Factory<TierPromoInfoDataHolder> {
  private final Provider<PromoControllerApi> apiProvider;

  public CoreProvidesModule_ProvideTierPromoInfoDataHolderFactory(
      Provider<PromoControllerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TierPromoInfoDataHolder get() {
    // apiProvider is read on each call rather than once in the constructor.
    return provideTierPromoInfoDataHolder(apiProvider.get());
  }

  public static CoreProvidesModule_ProvideTierPromoInfoDataHolderFactory create(
      Provider<PromoControllerApi> apiProvider) {
    return new CoreProvidesModule_ProvideTierPromoInfoDataHolderFactory(apiProvider);
  }

  public static TierPromoInfoDataHolder provideTierPromoInfoDataHolder(PromoControllerApi api) {
    // A null holder from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideTierPromoInfoDataHolder(api));
  }
}

/*
 * Creates SplashViewModel from a Context, a feature-flag helper, the forced-update holder and a
 * SplashRepository.Factory. The view model receives a factory rather than a repository, and a
 * repository can be made from that factory only by passing a CoroutineScope to create. get
 * resolves the four providers on each call and passes them through newInstance to the constructor.
 */
package com.nornera.app.norbetra.passenger.splash;

import android.content.Context;

import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

  /**
   * SplashRepository_Factory_Impl's static methods produce providers of this type whose get always
   * returns one fixed adapter.
   */
  private final Provider<SplashRepository.Factory> splashRepositoryFactoryProvider;

  public SplashViewModel_Factory(Provider<Context> contextProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider,
      Provider<SplashRepository.Factory> splashRepositoryFactoryProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.forcedUpdateHolderProvider = forcedUpdateHolderProvider;
    this.splashRepositoryFactoryProvider = splashRepositoryFactoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call builds a new SplashViewModel with freshly resolved dependencies.
    return newInstance(contextProvider.get(), featureFlagHelperProvider.get(), forcedUpdateHolderProvider.get(), splashRepositoryFactoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider,
      Provider<SplashRepository.Factory> splashRepositoryFactoryProvider) {
    return new SplashViewModel_Factory(contextProvider, featureFlagHelperProvider, forcedUpdateHolderProvider, splashRepositoryFactoryProvider);
  }

  public static SplashViewModel newInstance(Context context, FeatureFlagHelper featureFlagHelper,
      ForcedUpdateHolder forcedUpdateHolder, SplashRepository.Factory splashRepositoryFactory) {
    return new SplashViewModel(context, featureFlagHelper, forcedUpdateHolder, splashRepositoryFactory);
  }
}

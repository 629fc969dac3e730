/*
 * Builds MenuViewModel instances for Dagger from seven providers. create and the constructor only
 * store the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider and passes them to newInstance, the one place that calls the MenuViewModel constructor.
 * newInstance can also be called directly with ready-made dependencies, which bypasses the
 * providers.
 */
package com.nornera.app.norbetra.passenger.menu;

import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.core.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix. It holds a Provider of
   * VersionProvider, while the newInstance parameter with the same name is the VersionProvider
   * itself.
   */
  private final Provider<VersionProvider> versionProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  public MenuViewModel_Factory(Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<VersionProvider> versionProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.versionProvider = versionProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
  }

  /**
   * Every call resolves all seven dependencies and returns a new MenuViewModel; whether the
   * dependencies themselves are shared depends on how their providers are bound. Providers are
   * queried left to right in constructor order, so a provider that throws ends the call before the
   * later ones are asked.
   */
  @Override
  public MenuViewModel get() {
    return newInstance(upcomingRidesRepositoryProvider.get(), userRepositoryProvider.get(), versionProvider.get(), appSettingsProvider.get(), featureFlagHelperProvider.get(), payerProfilesRepositoryProvider.get(), googlePayRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<VersionProvider> versionProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    return new MenuViewModel_Factory(upcomingRidesRepositoryProvider, userRepositoryProvider, versionProvider, appSettingsProvider, featureFlagHelperProvider, payerProfilesRepositoryProvider, googlePayRepositoryProvider);
  }

  /**
   * The parameter order mirrors the MenuViewModel constructor and the order used in get. Adding or
   * reordering a constructor dependency therefore means changing the fields, the constructor,
   * create, get and this method together.
   */
  public static MenuViewModel newInstance(UpcomingRidesRepository upcomingRidesRepository,
      UserRepository userRepository, VersionProvider versionProvider, AppSettings appSettings,
      FeatureFlagHelper featureFlagHelper, PayerProfilesRepository payerProfilesRepository,
      GooglePayRepository googlePayRepository) {
    return new MenuViewModel(upcomingRidesRepository, userRepository, versionProvider, appSettings, featureFlagHelper, payerProfilesRepository, googlePayRepository);
  }
}

/*
 * Sets the dependencies of a ClientApp that already exists, instead of passing them to its
 * constructor. One provider per dependency, 13 in all, is stored when the injector is built.
 * injectMembers later asks each provider for a value in a fixed order and writes the result into
 * the instance. The first three values go through App_MembersInjector's static helpers. The other
 * ten go through this class's own static setters, which assign ClientApp fields directly, so those
 * fields must stay visible to this package.
 */
package com.nornera.app.norbetra.passenger;

import android.os.Handler;

import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.nornera.app.norbetra.passenger.util.MarketingAnalyticsClient;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.app.App_MembersInjector;
import com.norbetra.android.core.logger.DataDogSettingsCreator;
import com.norbetra.android.core.notification.AppStateNotificationController;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.preferences.PassengerPreferencer;
import com.norbetra.android.core.user.SignOutClient;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.AppearanceRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClientApp_MembersInjector implements MembersInjector<ClientApp> {
  /**
   * Every field keeps the provider rather than the dependency itself. Nothing is resolved when the
   * injector is built, and each injectMembers call fetches its values anew.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<Preferencer> preferencerProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  private final Provider<AppStateNotificationController> appStateNotificationControllerProvider;

  private final Provider<PassengerPreferencer> passengerPreferencerProvider;

  private final Provider<FunnelLogger> funnelLoggerProvider;

  private final Provider<SignOutClient> signOutClientProvider;

  private final Provider<DataDogSettingsCreator> dataDogSettingsCreatorProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<AppearanceRepository> appearanceRepositoryProvider;

  private final Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider;

  private final Provider<MainStateRepository> mainStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the 13 providers and calls none of them. A null argument is kept and surfaces as a
   * NullPointerException once injectMembers calls get() on it.
   */
  public ClientApp_MembersInjector(Provider<Handler> handlerProvider,
      Provider<Preferencer> preferencerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<AppStateNotificationController> appStateNotificationControllerProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<FunnelLogger> funnelLoggerProvider, Provider<SignOutClient> signOutClientProvider,
      Provider<DataDogSettingsCreator> dataDogSettingsCreatorProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<AppearanceRepository> appearanceRepositoryProvider,
      Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider,
      Provider<MainStateRepository> mainStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.handlerProvider = handlerProvider;
    this.preferencerProvider = preferencerProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
    this.appStateNotificationControllerProvider = appStateNotificationControllerProvider;
    this.passengerPreferencerProvider = passengerPreferencerProvider;
    this.funnelLoggerProvider = funnelLoggerProvider;
    this.signOutClientProvider = signOutClientProvider;
    this.dataDogSettingsCreatorProvider = dataDogSettingsCreatorProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.appearanceRepositoryProvider = appearanceRepositoryProvider;
    this.marketingAnalyticsClientProvider = marketingAnalyticsClientProvider;
    this.mainStateRepositoryProvider = mainStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as MembersInjector<ClientApp>, so
   * callers depend on the interface only. Parameters come in the constructor's order.
   */
  public static MembersInjector<ClientApp> create(Provider<Handler> handlerProvider,
      Provider<Preferencer> preferencerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<AppStateNotificationController> appStateNotificationControllerProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<FunnelLogger> funnelLoggerProvider, Provider<SignOutClient> signOutClientProvider,
      Provider<DataDogSettingsCreator> dataDogSettingsCreatorProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<AppearanceRepository> appearanceRepositoryProvider,
      Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider,
      Provider<MainStateRepository> mainStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ClientApp_MembersInjector(handlerProvider, preferencerProvider, appVisibilityUseCaseProvider, appStateNotificationControllerProvider, passengerPreferencerProvider, funnelLoggerProvider, signOutClientProvider, dataDogSettingsCreatorProvider, pasConfigClientProvider, appearanceRepositoryProvider, marketingAnalyticsClientProvider, mainStateRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ClientApp instance) {
    // Handler, Preferencer and AppVisibilityUseCase are handed to App_MembersInjector, whose
    // static helpers do those assignments. The setters in this class cover only the remaining ten
    // fields.
    App_MembersInjector.injectHandler(instance, handlerProvider.get());
    App_MembersInjector.injectPreferencer(instance, preferencerProvider.get());
    App_MembersInjector.injectAppVisibilityUseCase(instance, appVisibilityUseCaseProvider.get());
    // From here on, each value goes through a setter of this class.
    injectAppStateNotificationController(instance, appStateNotificationControllerProvider.get());
    injectPassengerPreferencer(instance, passengerPreferencerProvider.get());
    injectFunnelLogger(instance, funnelLoggerProvider.get());
    injectSignOutClient(instance, signOutClientProvider.get());
    injectDataDogSettingsCreator(instance, dataDogSettingsCreatorProvider.get());
    injectPasConfigClient(instance, pasConfigClientProvider.get());
    injectAppearanceRepository(instance, appearanceRepositoryProvider.get());
    injectMarketingAnalyticsClient(instance, marketingAnalyticsClientProvider.get());
    injectMainStateRepository(instance, mainStateRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Each static setter is one unchecked field write, so a null argument leaves the field null.
   * Because the setters are public and static, a test or another injector can set a single
   * dependency, such as a fake, without a provider and without touching the other fields.
   */
  public static void injectAppStateNotificationController(ClientApp instance,
      AppStateNotificationController appStateNotificationController) {
    instance.appStateNotificationController = appStateNotificationController;
  }

  public static void injectPassengerPreferencer(ClientApp instance,
      PassengerPreferencer passengerPreferencer) {
    instance.passengerPreferencer = passengerPreferencer;
  }

  public static void injectFunnelLogger(ClientApp instance, FunnelLogger funnelLogger) {
    instance.funnelLogger = funnelLogger;
  }

  public static void injectSignOutClient(ClientApp instance, SignOutClient signOutClient) {
    instance.signOutClient = signOutClient;
  }

  public static void injectDataDogSettingsCreator(ClientApp instance,
      DataDogSettingsCreator dataDogSettingsCreator) {
    instance.dataDogSettingsCreator = dataDogSettingsCreator;
  }

  public static void injectPasConfigClient(ClientApp instance, PasConfigClient pasConfigClient) {
    instance.pasConfigClient = pasConfigClient;
  }

  public static void injectAppearanceRepository(ClientApp instance,
      AppearanceRepository appearanceRepository) {
    instance.appearanceRepository = appearanceRepository;
  }

  public static void injectMarketingAnalyticsClient(ClientApp instance,
      MarketingAnalyticsClient marketingAnalyticsClient) {
    // Analytics_Factory also passes a MarketingAnalyticsClient into Analytics. Whether both
    // receive one shared object depends on how its provider is bound.
    instance.marketingAnalyticsClient = marketingAnalyticsClient;
  }

  public static void injectMainStateRepository(ClientApp instance,
      MainStateRepository mainStateRepository) {
    instance.mainStateRepository = mainStateRepository;
  }

  public static void injectUserRepository(ClientApp instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

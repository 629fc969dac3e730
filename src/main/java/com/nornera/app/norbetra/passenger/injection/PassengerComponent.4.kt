/*
 * Declares the passenger dependency graph with the Metro library. The abstract class lists what
 * callers can read from the graph and which Android-created objects it can fill in, and the nested
 * Impl supplies each of them. A graph is obtained through the companion's create, which takes the
 * CoreComponent and the ClientApp itself. Impl keeps one Provider per dependency in lateinit
 * fields, and its accessors and inject methods invoke those providers at the moment they are
 * called. Providers that depend on each other in a loop are joined through DelegateFactory
 * placeholders, which init7 fills once the providers they reference are assigned.
 */
package com.nornera.app.norbetra.passenger.injection

import android.content.Context
import android.os.Handler
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.broadcast.BroadcastFinishUseCase
import com.nornera.app.norbetra.passenger.login.SMSBroadcastReceiver
import com.nornera.app.norbetra.passenger.model.PasConfigClientImpl
import com.nornera.app.norbetra.passenger.model.PassengerStateRepositoryImpl
import com.nornera.app.norbetra.passenger.mqtt.PassengerMqttHandlerImpl
import com.nornera.app.norbetra.passenger.notifications.PasNotificatorImpl
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolderImpl
import com.nornera.app.norbetra.passenger.push.FcmService
import com.nornera.app.norbetra.passenger.push.PushMessageParser
import com.nornera.app.norbetra.passenger.server.ProcessMessageUseCaseImpl
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository
import com.nornera.app.norbetra.passenger.util.FunnelLogger
import com.nornera.app.norbetra.passenger.util.SignOutClientImpl
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.analytics.MarketingAnalyticsClient
import com.norbetra.android.core.app.App
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.event.ProcessMessageUseCase
import com.norbetra.android.core.location.LocationSender
import com.norbetra.android.core.logger.DataDogSettingsCreator
import com.norbetra.android.core.login.LoginVerificationCodeHolder
import com.norbetra.android.core.model.ConfigClient
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.order.CancelOrderDataHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.core.push.mqtt.MqttApi
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.AppearanceRepository
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.pas.login.di.LoginComponentHolder
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeViewModel
import com.norbetra.android.pas.ride.di.OngoingRideComponentHolder
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponentHolder
import com.norbetra.api.client.PasNotificationApi

import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.internal.DelegateFactory
import dev.zacsweers.metro.internal.DoubleCheck
import dev.zacsweers.metro.internal.GraphFactoryInvokeFunctionMarker
import dev.zacsweers.metro.internal.MetroImplMarker

/**
 * Listing PassengerBindings here makes its bindings available to this graph alongside those
 * reached through CoreComponent.
 */
@DependencyGraph(
  bindingContainers = [
    PassengerBindings::class,
  ],
)
/**
 * Bindings scoped to PassengerGraphScope are created at most once per graph instance and then
 * reused; a second graph gets its own copies.
 */
@SingleIn(PassengerGraphScope::class)
public abstract class PassengerComponent private constructor(
) {
  /**
   * Each abstract val is a read-only entry point that Impl answers by invoking the matching
   * provider on every read, not by storing a value.
   */
  public abstract val locationSender: LocationSender

  public abstract val loginComponentHolderFactory: LoginComponentHolder.Factory

  public abstract val pasNotificator: PasNotificator

  public abstract val pushMessageParser: PushMessageParser

  public abstract val ratingRideComponentHolderFactory: RatingRideComponentHolder.Factory

  public abstract val rideComponentHolderFactory: OngoingRideComponentHolder.Factory

  /**
   * Android constructs the application, the receiver and the service itself, so they cannot
   * receive constructor arguments; each overload writes dependencies into fields of the instance
   * passed in.
   */
  public abstract fun inject(clientApp: ClientApp)

  public abstract fun inject(service: SMSBroadcastReceiver)

  public abstract fun inject(fcmService: FcmService)

  public companion object : Factory {
    @GraphFactoryInvokeFunctionMarker
    override fun create(
      @Includes
      coreComponent: CoreComponent,
      @Provides
      app: ClientApp,
    ): PassengerComponent = Impl(coreComponent, app)
  }

  /**
   * Impl is the only concrete graph shown, and it reaches the private constructor because it is
   * nested in PassengerComponent.
   */
  @MetroImplMarker
  public class Impl(
    coreComponent: CoreComponent,
    app: ClientApp,
  ) : PassengerComponent() {
    /**
     * This is kept in addition to the per-binding providers because
     * ratingRideComponentHolderFactory hands the whole CoreComponent to the holder factory, not a
     * single binding from it.
     */
    private val coreComponent_: CoreComponent = coreComponent

    /**
     * This raw factory is wrapped by init7 into claimPromoCodeViewModelFactoryProvider, so it must
     * be assigned before init7 runs.
     */
    private lateinit var claimPromoCodeViewModelFactory: ClaimPromoCodeViewModel.MetroFactory

    /**
     * Every lateinit provider here must be assigned before its first read. Reading one earlier
     * throws UninitializedPropertyAccessException, so a getter or inject call made before setup
     * finishes fails instead of returning null.
     */
    private lateinit var coreComponentAppVisibilityUseCaseProvider: Provider<AppVisibilityUseCase>

    private lateinit var coreComponentAppearanceRepositoryProvider: Provider<AppearanceRepository>

    private lateinit var coreComponentCancelOrderDataHolderProvider: Provider<CancelOrderDataHolder>

    private lateinit var coreComponentConfigClientProvider: Provider<ConfigClient>

    private lateinit var coreComponentContextProvider: Provider<Context>

    private lateinit var coreComponentDataDogSettingsCreatorProvider: Provider<DataDogSettingsCreator>

    private lateinit var coreComponentDispatcherProvider: Provider<DispatcherProvider>

    private lateinit var coreComponentEventsClientProvider: Provider<EventsClient>

    private lateinit var coreComponentHandlerProvider: Provider<Handler>

    private lateinit var coreComponentHomeNavigatorProvider: Provider<HomeNavigator>

    private lateinit var coreComponentLoginVerificationCodeHolderProvider: Provider<LoginVerificationCodeHolder>

    private lateinit var coreComponentMarketingAnalyticsClientProvider: Provider<MarketingAnalyticsClient>

    private lateinit var coreComponentOtherPersonOrderBroadcastHolderProvider: Provider<OtherPersonOrderBroadcastHolder>

    private lateinit var coreComponentPreferencerProvider: Provider<Preferencer>

    private lateinit var coreComponentServerCallbackServiceProvider: Provider<ServerCallbackService>

    private lateinit var coreComponentUserRepositoryProvider: Provider<UserRepository>

    private lateinit var coreComponentVersionProvider: Provider<VersionProvider>

    /**
     * This provider is assigned inside init7 rather than through a DelegateFactory, because
     * nothing needs to reference it before it exists.
     */
    private lateinit var claimPromoCodeViewModelFactoryProvider: Provider<ClaimPromoCodeViewModel.Factory>

    private lateinit var loginComponentHolderFactoryProvider: Provider<LoginComponentHolder.Factory>

    private lateinit var ongoingRideComponentHolderFactoryProvider: Provider<OngoingRideComponentHolder.Factory>

    private lateinit var funnelLoggerProvider: Provider<FunnelLogger>

    private lateinit var locationSenderProvider: Provider<LocationSender>

    private lateinit var mainStateRepositoryProvider: Provider<MainStateRepository>

    private lateinit var orderFeatureHolderImplProvider: Provider<OrderFeatureHolderImpl>

    private lateinit var pasConfigClientImplProvider: Provider<PasConfigClientImpl>

    private lateinit var pasNotificatorImplProvider: Provider<PasNotificatorImpl>

    /**
     * This provider is a DelegateFactory placeholder. Providers created earlier can hold a
     * reference to it, and init7 later gives it the real factory to forward to.
     */
    private lateinit var passengerMqttHandlerImplProvider: Provider<PassengerMqttHandlerImpl>

    private lateinit var passengerStateRepositoryImplProvider: Provider<PassengerStateRepositoryImpl>

    private lateinit var processMessageUseCaseImplProvider: Provider<ProcessMessageUseCaseImpl>

    private lateinit var provideAppStateNotificationControllerProvider: Provider<AppStateNotificationController>

    private lateinit var provideFeatureFlagHelperProvider: Provider<FeatureFlagHelper>

    private lateinit var provideMqttApiProvider: Provider<MqttApi>

    private lateinit var providePasNotificationApiProvider: Provider<PasNotificationApi>

    private lateinit var providePassengerPreferencerProvider: Provider<PassengerPreferencer>

    private lateinit var pushMessageParserProvider: Provider<PushMessageParser>

    private lateinit var signOutClientImplProvider: Provider<SignOutClientImpl>

    /**
     * This is also a DelegateFactory placeholder filled by init7. Its delegate is not wrapped in
     * DoubleCheck, so unlike the MQTT handler it does not cache one shared instance.
     */
    private lateinit var broadcastFinishUseCaseProvider: Provider<BroadcastFinishUseCase>

    // Completes the delegate providers that break the dependency cycles.
    @Suppress("UNCHECKED_CAST")
    private fun init7() {
      // Factory.Impl.create adapts the MetroFactory into a provider of the
      // ClaimPromoCodeViewModel.Factory type that consumers ask for.
      this.claimPromoCodeViewModelFactoryProvider = ClaimPromoCodeViewModel.Factory.Impl.create(claimPromoCodeViewModelFactory)
      // DoubleCheck makes the handler factory run once and hands the same handler to every later
      // caller. The cast to Provider<ProcessMessageUseCase> only changes the static type: generics
      // are erased, so no runtime check happens, which is why the unchecked warning is suppressed.
      DelegateFactory.setDelegate(passengerMqttHandlerImplProvider, DoubleCheck.provider(PassengerMqttHandlerImpl.MetroFactory.create(coreComponentContextProvider, provideMqttApiProvider, coreComponentDispatcherProvider, coreComponentConfigClientProvider, coreComponentUserRepositoryProvider, pushMessageParserProvider, processMessageUseCaseImplProvider as Provider<ProcessMessageUseCase>, coreComponentAppVisibilityUseCaseProvider)))
      // The repository provider is cast to its interface type in the same unchecked way, because
      // BroadcastFinishUseCase asks for PassengerStateRepository rather than the Impl class.
      DelegateFactory.setDelegate(broadcastFinishUseCaseProvider, BroadcastFinishUseCase.MetroFactory.create(passengerStateRepositoryImplProvider as Provider<PassengerStateRepository>, coreComponentHomeNavigatorProvider, coreComponentCancelOrderDataHolderProvider, coreComponentOtherPersonOrderBroadcastHolderProvider, orderFeatureHolderImplProvider, orderFeatureHolderImplProvider))
    }

    /**
     * Each read invokes the provider again, so whether two reads return the same LocationSender
     * depends on whether that provider is scoped.
     */
    override val locationSender: LocationSender
      get() = locationSenderProvider()

    override val loginComponentHolderFactory: LoginComponentHolder.Factory
      get() = loginComponentHolderFactoryProvider()

    /**
     * Callers see the PasNotificator interface, while the value comes from the PasNotificatorImpl
     * provider.
     */
    override val pasNotificator: PasNotificator
      get() = pasNotificatorImplProvider()

    override val pushMessageParser: PushMessageParser
      get() = pushMessageParserProvider()

    /**
     * A new RatingRideComponentHolder.Factory is built on every read. It receives the whole
     * CoreComponent plus the FeatureFlagHelper that the provider returns at that moment.
     */
    override val ratingRideComponentHolderFactory: RatingRideComponentHolder.Factory
      get() = RatingRideComponentHolder.Factory(coreComponent_, provideFeatureFlagHelperProvider())

    override val rideComponentHolderFactory: OngoingRideComponentHolder.Factory
      get() = ongoingRideComponentHolderFactoryProvider()

    /**
     * Fields declared on ClientApp are set first, then those it inherits from App. Every value is
     * pulled from its provider during this call, so all of those providers must already be
     * assigned.
     */
    override fun inject(clientApp: ClientApp) {
      ClientApp.MetroMembersInjector.injectAppStateNotificationController(clientApp, provideAppStateNotificationControllerProvider())
      ClientApp.MetroMembersInjector.injectPassengerPreferencer(clientApp, providePassengerPreferencerProvider())
      ClientApp.MetroMembersInjector.injectFunnelLogger(clientApp, funnelLoggerProvider())
      ClientApp.MetroMembersInjector.injectSignOutClient(clientApp, signOutClientImplProvider())
      ClientApp.MetroMembersInjector.injectDataDogSettingsCreator(clientApp, coreComponentDataDogSettingsCreatorProvider())
      ClientApp.MetroMembersInjector.injectPasConfigClient(clientApp, pasConfigClientImplProvider())
      ClientApp.MetroMembersInjector.injectAppearanceRepository(clientApp, coreComponentAppearanceRepositoryProvider())
      ClientApp.MetroMembersInjector.injectMarketingAnalyticsClient(clientApp, coreComponentMarketingAnalyticsClientProvider())
      ClientApp.MetroMembersInjector.injectMainStateRepository(clientApp, mainStateRepositoryProvider())
      ClientApp.MetroMembersInjector.injectUserRepository(clientApp, coreComponentUserRepositoryProvider())
      ClientApp.MetroMembersInjector.injectEventsClient(clientApp, coreComponentEventsClientProvider())
      // The upcast lets the App-level injector, which takes an App, set the base-class fields on
      // the same object.
      val app: App = clientApp
      App.MetroMembersInjector.injectHandler(app, coreComponentHandlerProvider())
      App.MetroMembersInjector.injectPreferencer(app, coreComponentPreferencerProvider())
      App.MetroMembersInjector.injectAppVisibilityUseCase(app, coreComponentAppVisibilityUseCaseProvider())
    }

    override fun inject(service: SMSBroadcastReceiver) {
      // The receiver only needs the verification code holder, which comes straight from the
      // CoreComponent-backed provider.
      SMSBroadcastReceiver.MetroMembersInjector.injectVerificationCodeHolder(service, coreComponentLoginVerificationCodeHolderProvider())
    }

    /**
     * The push service gets nine dependencies, drawn from both passenger-level providers and
     * CoreComponent providers. Each value is resolved when this method runs, not when the graph is
     * created.
     */
    override fun inject(fcmService: FcmService) {
      FcmService.MetroMembersInjector.injectProcessMessageUseCase(fcmService, processMessageUseCaseImplProvider())
      FcmService.MetroMembersInjector.injectUserRepository(fcmService, coreComponentUserRepositoryProvider())
      FcmService.MetroMembersInjector.injectHandler(fcmService, coreComponentHandlerProvider())
      FcmService.MetroMembersInjector.injectServerCallbackService(fcmService, coreComponentServerCallbackServiceProvider())
      FcmService.MetroMembersInjector.injectDispatcherProvider(fcmService, coreComponentDispatcherProvider())
      FcmService.MetroMembersInjector.injectPasNotificationApi(fcmService, providePasNotificationApiProvider())
      FcmService.MetroMembersInjector.injectVersionProvider(fcmService, coreComponentVersionProvider())
      FcmService.MetroMembersInjector.injectFeatureFlagHelper(fcmService, provideFeatureFlagHelperProvider())
      FcmService.MetroMembersInjector.injectPushMessageParser(fcmService, pushMessageParserProvider())
    }
  }
}

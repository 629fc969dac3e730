/*
 * Metro dependency graph for the passenger app. It combines objects exposed by the included
 * CoreComponent, the ClientApp instance given to its factory, the bindings of PassengerBindings
 * and PassengerPresenterModule, and its own private providers. Most providers build Retrofit API
 * proxies from either NorbetraClient's or OpenApiFactory's Retrofit and keep one per graph through
 * @SingleIn(PassengerGraphScope). Screens, views, services and workers reach the graph through the
 * extension properties at the top, which cast the application to ClientApp and read its
 * passengerComponent, and then call the inject overload for their own type. Child login,
 * ongoing-ride and rating graphs start from the factory accessors it exposes.
 */
package com.nornera.app.norbetra.passenger.injection

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.api.CustomLoginApi
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.di.ComponentInstance
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.location.LocationSender
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.MovingObjectResolver
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.KeepAliveService
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.core.push.mqtt.MqttApi
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.open_api.generated.apis.AppConfigurationControllerApi
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi
import com.norbetra.android.open_api.generated.apis.InboxControllerApi
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.open_api.generated.apis.PassengerRegistrationControllerApi
import com.norbetra.android.open_api.generated.apis.PhoneVerificationControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeControllerApi
import com.norbetra.android.open_api.generated.apis.PushRegistrationControllerApi
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.apis.RidePositionControllerApi
import com.norbetra.android.open_api.generated.apis.RidesControllerApi
import com.norbetra.android.open_api.generated.apis.StateControllerApi
import com.norbetra.android.open_api.generated.apis.SupportChatControllerApi
import com.norbetra.android.pas.login.di.LoginComponentHolder
import com.norbetra.android.pas.ride.di.OngoingRideComponentHolder
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponentHolder
import com.norbetra.api.client.PasNotificationApi
import com.nornera.api2.taxi.OrderingApi
import com.nornera.app.norbetra.common.mqtt.MQTTService
import com.nornera.app.norbetra.common.util.MobileDataUsageLogger
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.home.LoadingFragment
import com.nornera.app.norbetra.passenger.login.SMSBroadcastReceiver
import com.nornera.app.norbetra.passenger.notifications.AppStateNotificationControllerImpl
import com.nornera.app.norbetra.passenger.push.FcmService
import com.nornera.app.norbetra.passenger.push.PushMessageParser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import com.nornera.app.norbetra.passenger.webview.CustomWebViewFragment
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Goes through context.applicationContext, so a view inflated with an activity or wrapper context
 * still reaches the app; the cast throws ClassCastException if the application object is not a
 * ClientApp.
 */
val View.passengerComponent: PassengerComponent
    get() = (context.applicationContext as ClientApp).passengerComponent

/**
 * Uses Activity.application directly; like the other accessors, it reads ClientApp's property on
 * every call instead of caching the graph.
 */
val Activity.passengerComponent: PassengerComponent
    get() = (application as ClientApp).passengerComponent

/**
 * Same lookup for services, through Service.application.
 */
val Service.passengerComponent: PassengerComponent
    get() = (application as ClientApp).passengerComponent

/**
 * Most general accessor; an Activity or Service is also a Context, but Kotlin resolves the more
 * specific extension for those receivers at compile time.
 */
val Context.passengerComponent: PassengerComponent
    get() = (this.applicationContext as ClientApp).passengerComponent

/**
 * One graph per factory call; every provider marked with this scope builds its object once for
 * that graph, so two graphs mean two copies of each object.
 */
// The core preorder classes that the old ride screens inject are @CoreScope, the old ride detail's
// TariffDetailData.Factory is @CommonScope.
@com.norbetra.android.core.di.CoreScope
@DependencyGraph(bindingContainers = [PassengerBindings::class, PassengerPresenterModule::class])
@SingleIn(PassengerGraphScope::class)
@PassengerScope
@com.norbetra.android.pas.feature.order.di.OrderTempScope
@com.nornera.app.norbetra.common.injection.CommonScope
abstract class PassengerComponent {

    /**
     * Built once per graph; launchDarklyKey comes from the graph's single AppConfig, and the
     * arguments are passed as app, user repository, key, version provider, which is the order
     * FeatureFlagHelper's constructor takes them in.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideFeatureFlagHelper(
        clientApp: ClientApp,
        userRepository: UserRepository,
        versionProvider: VersionProvider,
        appConfig: AppConfig
    ): FeatureFlagHelper = FeatureFlagHelper(clientApp, userRepository, appConfig.launchDarklyKey, versionProvider)

    /**
     * Unqualified, so every CoroutineScope requested in this graph, including the ones the
     * notification controller and the current-location controller take, is this one; its work runs
     * on Dispatchers.Default, and nothing here cancels it, so it lasts as long as the graph.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideAppScope(): CoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Delegates to the top-level provideAppConfig; the scope makes that call run once per graph,
     * so every consumer sees the same AppConfig.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideConfiguration(): AppConfig = provideAppConfig()

    /** One per graph, as the old graph's PassengerModule.provideMainNavigator made it (the old screens). */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideMainNavigator(): com.norbetra.android.core.navigation.MainNavigator =
        com.norbetra.android.core.navigation.MainNavigator()

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePassengerPreferencer(preferences: SharedPreferences): PassengerPreferencer =
        PassengerPreferencer(preferences)

    /** The old passenger model, as the old graph's PassengerModule.providePassenger made it. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePassenger(
        gson: com.google.gson.Gson,
        bootstrapRepository: com.norbetra.android.core.preferences.BootstrapRepository,
        passengerPreferencer: PassengerPreferencer,
    ): com.nornera.app.norbetra.passenger.model.Passenger =
        com.nornera.app.norbetra.passenger.model.Passenger.create(gson, bootstrapRepository, passengerPreferencer)

    /** Strings from the app's resources, as the old CommonModule.provideStringProvider made them. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideStringProvider(context: Context): com.nornera.app.norbetra.common.util.StringProvider =
        com.nornera.app.norbetra.common.util.DefaultStringProvider(context)

    /** The map controller of the old order screens, one a graph, as the old order graphs provided one. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideBasicMapController(): BasicMapController = BasicMapController()

    /** The v3 API of the old order screens' geocoder, as the old CommonModule made it. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideNorbetraV3Api(client: NorbetraClient): com.norbetra.api.client.NorbetraV3Api =
        client.retrofit.create(com.norbetra.api.client.NorbetraV3Api::class.java)

    /** The comment API of the notes screen's suggestion, as the old CoreProvidesModule made it. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideCommentApi(client: NorbetraClient): com.nornera.api2.taxi.CommentApi =
        client.retrofit.create(com.nornera.api2.taxi.CommentApi::class.java)

    /** The autocomplete API of the old order screens' suggestions. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideAutocompleteControllerApi(openApiFactory: OpenApiFactory): com.norbetra.android.pas_open_api.apis.AutocompleteControllerApi =
        openApiFactory.retrofit.create(com.norbetra.android.pas_open_api.apis.AutocompleteControllerApi::class.java)

    /** The old ordering container's location permission check, as the old BaseProvidesModule made it. */
    @Provides
    private fun provideLocationPermissionsHelper(
        permissionProvider: com.norbetra.android.core.PermissionProvider,
    ): com.norbetra.android.base.location.LocationPermissionsHelper =
        com.norbetra.android.base.location.DefaultLocationPermissionsHelper(permissionProvider)

    /** As the old PassengerModule.provideCurrentLocationController made it. */
    @Provides
    private fun provideCurrentLocationController(
        locationProvider: com.norbetra.android.core.location.LocationProvider,
        basicMapController: BasicMapController,
        scope: CoroutineScope,
        locationPermissionDialog: com.norbetra.android.core.location.LocationPermissionDialog,
    ): com.norbetra.android.base.map.CurrentLocationController =
        com.norbetra.android.base.map.CurrentLocationController(locationProvider, basicMapController, scope, locationPermissionDialog)

    /**
     * MqttApi.create runs once per graph with the graph's Context.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideMqttApi(context: Context): MqttApi = MqttApi.create(context)

    /** The ride screen's resolver moves the taxi on the graph's one map controller. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideMovingObjectResolver(
        basicMapController: BasicMapController
    ): MovingObjectResolver = MovingObjectResolver(basicMapController)

    /** The pickup pin of the old confirm-pickup, dashboard and place-choice screens, one a graph, as the old OrderTempProvidesModule made it. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePinController(): com.norbetra.android.base.map.PinController =
        com.norbetra.android.base.map.PinController()

    /** The floating pickup and destination boxes of the v1 overview screen, one a graph, as the old order graph held it. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideFloatingPlacesController(): com.norbetra.android.pas.feature.order.map.FloatingPlacesController =
        com.norbetra.android.pas.feature.order.map.FloatingPlacesController()

    /** Colours from the app's resources for the old order map's pickup places; no file implemented it. */
    @Provides
    private fun provideColorProvider(context: Context): com.nornera.app.norbetra.common.util.ColorProvider =
        object : com.nornera.app.norbetra.common.util.ColorProvider {
            // The provider is unscoped, so each request gets a new wrapper holding the graph's
            // Context; getColor passes the resource id straight to the common color helper.
            override fun getColor(resId: Int): Int = com.nornera.app.norbetra.common.util.color(context, resId)
        }

    /**
     * What the old order graph took as its config (`SearchTaxisAroundUseCase`): the signed-in
     * user and how often the cars around are searched again (the server's `passenger.cars.location.interval`).
     */
    @Provides
    private fun provideOrderTempComponentConfig(
        userRepository: UserRepository,
        pasConfigClient: com.nornera.app.norbetra.passenger.model.PasConfigClient,
    ): com.norbetra.android.pas.feature.order.di.OrderTempComponentConfig =
        object : com.norbetra.android.pas.feature.order.di.OrderTempComponentConfig {
            // A getter, so the id is read from UserRepository on every access; a null id becomes
            // an empty string instead of a null.
            override val userId: String get() = userRepository.userId.orEmpty()
            // Also read on every access, so a changed value of updateTaxiPositionIntervalInMs
            // shows up on the next read.
            override val carsUpdateInterval: Long get() = pasConfigClient.updateTaxiPositionIntervalInMs
        }

    /**
     * KeepAliveService.serviceState is read once, here, and handed to the single controller
     * together with the graph-wide CoroutineScope.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideAppStateNotificationController(
        context: Context,
        pasNotificator: PasNotificator,
        coroutineScope: CoroutineScope
    ): AppStateNotificationController = AppStateNotificationControllerImpl(
        context,
        pasNotificator,
        coroutineScope,
        KeepAliveService.serviceState
    )

    /**
     * CountryInfoProvider.create runs once per graph with the graph's Context.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providesCountryInfoProvider(context: Context): CountryInfoProvider =
        CountryInfoProvider.create(context)

    /**
     * Built from NorbetraClient's Retrofit, like the api2 and api.client interfaces in this graph;
     * the generated controller APIs use OpenApiFactory's Retrofit instead, so moving an API
     * between the two changes which Retrofit setup serves its calls.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePasNotificationApi(client: NorbetraClient): PasNotificationApi =
        client.retrofit.create(PasNotificationApi::class.java)

    /**
     * First of the generated controller APIs; each one is a Retrofit proxy created once per graph,
     * so two PassengerComponent instances hold separate proxies.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideOverviewControllerApi(openApiFactory: OpenApiFactory): OverviewControllerApi =
        openApiFactory.retrofit.create(OverviewControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideInboxApi(openApiFactory: OpenApiFactory): InboxControllerApi =
        openApiFactory.retrofit.create(InboxControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideFeedbackControllerApi(openApiFactory: OpenApiFactory): FeedbackControllerApi =
        openApiFactory.retrofit.create(FeedbackControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePhoneVerificationApi(openApiFactory: OpenApiFactory): PhoneVerificationControllerApi =
        openApiFactory.retrofit.create(PhoneVerificationControllerApi::class.java)

    /**
     * Same pattern as the other generated controllers: the OpenApiFactory Retrofit and one proxy
     * per graph.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideAuctionControllerApi(openApiFactory: OpenApiFactory): AuctionControllerApi =
        openApiFactory.retrofit.create(AuctionControllerApi::class.java)

    // The coupon API of the old discount screen (DiscountViewModel).
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideCouponControllerApi(openApiFactory: OpenApiFactory): com.norbetra.android.open_api.generated.apis.CouponControllerApi =
        openApiFactory.retrofit.create(com.norbetra.android.open_api.generated.apis.CouponControllerApi::class.java)

    /**
     * RideControllerApi and the RidesControllerApi below are separate generated interfaces, each
     * with its own provider and proxy.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideRideControllerApi(openApiFactory: OpenApiFactory): RideControllerApi =
        openApiFactory.retrofit.create(RideControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideRidesControllerApi(openApiFactory: OpenApiFactory): RidesControllerApi =
        openApiFactory.retrofit.create(RidesControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideOrderControllerApi(openApiFactory: OpenApiFactory): OrderControllerApi =
        openApiFactory.retrofit.create(OrderControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideOngoingTaxiRideControllerApi(openApiFactory: OpenApiFactory): OngoingTaxiRideControllerApi =
        openApiFactory.retrofit.create(OngoingTaxiRideControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePromoCodeControllerApi(openApiFactory: OpenApiFactory): PromoCodeControllerApi =
        openApiFactory.retrofit.create(PromoCodeControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePushRegistrationControllerApi(openApiFactory: OpenApiFactory): PushRegistrationControllerApi =
        openApiFactory.retrofit.create(PushRegistrationControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideAppConfigurationControllerApi(openApiFactory: OpenApiFactory): AppConfigurationControllerApi =
        openApiFactory.retrofit.create(AppConfigurationControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideSupportChatControllerApi(openApiFactory: OpenApiFactory): SupportChatControllerApi =
        openApiFactory.retrofit.create(SupportChatControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideStateControllerApi(openApiFactory: OpenApiFactory): StateControllerApi =
        openApiFactory.retrofit.create(StateControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideNotificationControllerApi(openApiFactory: OpenApiFactory): NotificationControllerApi =
        openApiFactory.retrofit.create(NotificationControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePromoCodeClaimControllerApi(openApiFactory: OpenApiFactory): PromoCodeClaimControllerApi =
        openApiFactory.retrofit.create(PromoCodeClaimControllerApi::class.java)

    /**
     * OrderingApi is an api2 interface, so it is created from NorbetraClient's Retrofit and not
     * from OpenApiFactory's.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideOrderingApi(client: NorbetraClient): OrderingApi =
        client.retrofit.create(OrderingApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideFavoriteDriverControllerApi(openApiFactory: OpenApiFactory): FavoriteDriverControllerApi =
        openApiFactory.retrofit.create(FavoriteDriverControllerApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePassengerRegistrationControllerApi(openApiFactory: OpenApiFactory): PassengerRegistrationControllerApi =
        openApiFactory.retrofit.create(PassengerRegistrationControllerApi::class.java)

    /**
     * CustomLoginApi lives in core's api package, yet it is created from OpenApiFactory's Retrofit
     * like the generated controllers.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideCustomLoginApi(openApiFactory: OpenApiFactory): CustomLoginApi =
        openApiFactory.retrofit.create(CustomLoginApi::class.java)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideRidePositionControllerApi(openApiFactory: OpenApiFactory): RidePositionControllerApi =
        openApiFactory.retrofit.create(RidePositionControllerApi::class.java)

    /** The payer API of the old payment screens, as the old PassengerModule.providePayersApi made it. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePayersApi(openApiFactory: OpenApiFactory): com.norbetra.android.open_api.generated.apis.PayerControllerApi =
        openApiFactory.retrofit.create(com.norbetra.android.open_api.generated.apis.PayerControllerApi::class.java)

    /** The regions where the old schedule dialog was seen, as the old PassengerModule made it. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    @javax.inject.Named("visitedScheduleRegions")
    private fun provideVisitedRegionsSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("visitedScheduleRegions", Context.MODE_PRIVATE)

    /** The api2 clients of the old payer screens, as the old PassengerModule and CommonModule made them. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideBusinessApi(client: NorbetraClient): com.nornera.api2.taxi.BusinessApi =
        client.retrofit.create(com.nornera.api2.taxi.BusinessApi::class.java)

    /**
     * This api2 NorbetraV3Api is a different type from the api.client NorbetraV3Api provided
     * above, so both bindings can exist side by side; both come from NorbetraClient's Retrofit.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideApi2NorbetraV3Api(client: NorbetraClient): com.nornera.api2.taxi.NorbetraV3Api =
        client.retrofit.create(com.nornera.api2.taxi.NorbetraV3Api::class.java)

    /** The api2 pricing client of the old promo-code client. */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePricingApi(client: NorbetraClient): com.nornera.api2.taxi.PricingApi =
        client.retrofit.create(com.nornera.api2.taxi.PricingApi::class.java)

    /**
     * Exposed so that callers can build the login child graph on top of this graph's objects.
     */
    abstract val loginComponentHolderFactory: LoginComponentHolder.Factory
    /**
     * Accessor for the ongoing-ride child graph's factory, read from outside like the login one.
     */
    abstract val rideComponentHolderFactory: OngoingRideComponentHolder.Factory
    abstract val ratingRideComponentHolderFactory: RatingRideComponentHolder.Factory

    abstract fun inject(clientApp: ClientApp)
    abstract fun inject(service: SMSBroadcastReceiver)
    /**
     * Metro picks the overload by the argument's static type, so passing a subclass typed as its
     * supertype injects only the supertype's members.
     */
    abstract fun inject(fcmService: FcmService)
    abstract fun inject(activity: MainActivity)
    abstract fun inject(fragment: CustomWebViewFragment)
    abstract fun inject(worker: MobileDataUsageLogger.LoggingWorker)
    /**
     * MQTTService is in the common package but gets its members from this passenger graph.
     */
    abstract fun inject(service: MQTTService)
    abstract fun inject(fragment: LoadingFragment)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.ride.rate.RateApplicationDialog)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.rides.RidesListFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.rides.RidesFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.rides.detail.RideDetailFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.rides.detail.ScheduledRideDetailFragment)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.rides.detail.ChangeDateDialog)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.rides.delivery.CourierDetailFragment)
    /**
     * Views also call inject; the View.passengerComponent accessor above gives them the graph.
     */
    abstract fun inject(view: com.nornera.app.norbetra.passenger.ride.RideDetailOnBoardLayout)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.ride.RideFragment)
    abstract fun inject(view: com.nornera.app.norbetra.passenger.ride.RideDetailArrivingLayout)
    abstract fun inject(view: com.nornera.app.norbetra.passenger.ride.PassengerRideSliderView)
    /**
     * Each cancel-survey dialog has its own overload, because injection does not reach across
     * classes.
     */
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.broadcast.CancelOrderChooseSurvey)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.broadcast.CancelOrderInputSurvey)
    // Old screens of passenger.order.
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesListFragment)
    /**
     * The payment screens from here on each need their own overload; a new payment screen that
     * injects fields needs one added.
     */
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.payment.PaymentCardActionsDialog)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.payment.PendingPayerFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.payment.NoBusinessPayerFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.payment.BusinessPayerFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.payment.PersonalPayerFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.payment.CorporatePayerFragment)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.payment.TopUpCreditDialogFragment)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.payment.SelectPaymentDialog)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.payment.SelectPaymentFragment)
    /**
     * This NotesFragment and the pas.feature.order NotesFragment further down share a simple name,
     * and only their package tells the two overloads apart.
     */
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.overview.notes.NotesFragment)
    /**
     * ScheduleSuccessDialog exists in overview and in overview.preorder; each overload injects
     * only its own class.
     */
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.overview.ScheduleSuccessDialog)
    /**
     * Likewise, this ScheduleDialog and the preorder ScheduleDialog below are different classes
     * with separate overloads.
     */
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.overview.ScheduleDialog)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.overview.preorder.ScheduleSuccessDialog)
    // The old courier forms and the preorder schedule dialog.
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.courier.DeliveryFormDialog)
    /**
     * Parameter names have no effect; only the DeliveryPickupDialog type selects this overload.
     */
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.overview.DeliveryPickupDialog)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.overview.preorder.ScheduleDialog)
    // Old screens of passenger.order.
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.broadcast.CancelOrderDialog)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.broadcast.BroadcastFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.pickup.nolocation.LocationPermissionsBottomFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.pickup.nolocation.NoLocationDashboardBottomFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.shortcuts.ChooseShortcutFragment)
    // The notes screen of pas.feature.order: NotesRepository and the OrderTempScope
    // OrderingParams are in this graph.
    abstract fun inject(fragment: com.norbetra.android.pas.feature.order.overview.notes.NotesFragment)
    // Old map screens of passenger.order.
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.map.OrderMapFragment)
    /**
     * Confirm-pickup shares the graph's single PinController and BasicMapController with the other
     * screens that inject them.
     */
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.pickup.confirm.ConfirmPickupFragment)

    // Old screens of the passenger packages.
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.chatbot.ChatbotFragmentDialog)
    /**
     * The discount screen is listed here among the graph's other member-injected screens.
     */
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.discount.DiscountFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.login.NotificationPermissionFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.referral.ReferralFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog)
    /**
     * SplashFragment and SplashActivity below have separate overloads; injecting one does not fill
     * the other.
     */
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.splash.SplashFragment)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.inbox.HtmlInboxDialog)
    abstract fun inject(activity: com.nornera.app.norbetra.passenger.activity.PassengerLauncherActivity)
    abstract fun inject(activity: com.nornera.app.norbetra.passenger.activity.SplashActivity)
    abstract fun inject(activity: com.nornera.app.norbetra.passenger.activity.orderRide.OrderRideActivity)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.activity.orderRide.OrderRideFragment)
    /**
     * A property, not an inject function: reading it returns the state machine from the graph, and
     * since no scope is set here, whether repeated reads return one object depends on
     * PassengerStateMachine's own scope.
     */
    abstract val passengerStateMachine: com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.about.AboutFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.ride_chat.RideChatFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.appearance.AppAppearanceFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.language.AppLanguageFragment)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesDialog)
    /**
     * The agreement dialogs; their presenters are bound in PassengerBindings to the nested
     * Contract.Presenter types.
     */
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.agreement.PrivacyPolicyDialog)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.agreement.ThirdPartyMarketingDialog)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.profile.EditNameFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.profile.EditEmailFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.feedback.HelpFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.menu.MenuFragment)
    /**
     * LoginActivity and the login fragments that follow are injected from this graph, apart from
     * the child graph built through loginComponentHolderFactory.
     */
    abstract fun inject(activity: com.nornera.app.norbetra.passenger.login.LoginActivity)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.login.LoginFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.login.IntroductionFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.login.EnterPhoneNumberFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.login.CaptchaFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.login.EnterVerificationCodeFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.login.ProfileCompletionFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.home.HomeContainer)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.overview.CreateOrderFragment)
    /**
     * The main and other-person broadcast containers each have an overload; which
     * OrderFeatureHolder each receives depends on the qualifier on its own injected field.
     */
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastContainer)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastContainer)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.pickup.dashboard.DashboardBottomFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.pickup.dashboard.DashboardFragment)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.order.pickup.dashboard.RideCancelledDialog)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.pickup.nolocation.NoLocationDashboardFragment)
    /**
     * The ordering container is injected here; the graph supplies its location permission helper
     * unscoped, so each injection builds a new one.
     */
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.order.OrderingContainer)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.webview.AddPaymentCardFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.profile.ProfileFragment)
    abstract fun inject(fragment: com.nornera.app.norbetra.passenger.promocode.PromoCodeAndShareFragment)
    abstract fun inject(dialog: com.nornera.app.norbetra.passenger.promocode.EnterPromoCodeDialog)
    /**
     * Direct accessors for callers that fetch a single object from the graph instead of being
     * member-injected.
     */
    abstract val pushMessageParser: PushMessageParser
    abstract val pasNotificator: PasNotificator

    /**
     * Accessor for core's LocationSender, which this graph takes from CoreComponent or a binding
     * container.
     */
    abstract val locationSender: LocationSender

    /**
     * A fun interface whose single create method Metro implements to build this graph.
     */
    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides app: ClientApp,
        ): PassengerComponent
    }
}

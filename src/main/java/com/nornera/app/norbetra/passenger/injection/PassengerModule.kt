/*
 * Supplies the passenger component's objects that need construction code rather than a plain
 * binding: the Application, app config, preference-backed objects, two coroutine scopes told apart
 * by a qualifier, map and notification helpers, and Retrofit service interfaces. Every provider is
 * @PassengerScope, so Dagger builds each object once per component and hands the same instance to
 * all dependents. Retrofit services are created from either NorbetraClient or OpenApiFactory, and
 * that choice decides which Retrofit setup carries their calls. Context, NorbetraClient,
 * OpenApiFactory, the unqualified SharedPreferences and the @ComponentInstance BasicMapController
 * must come from elsewhere in the graph.
 */
package com.nornera.app.norbetra.passenger.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.nornera.api2.taxi.BusinessApi
import com.nornera.api2.taxi.OrderingApi
import com.nornera.api2.taxi.RouteEstimateApi
import com.nornera.app.norbetra.passenger.notifications.AppStateNotificationControllerImpl
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.api.CustomLoginApi
import com.norbetra.android.core.di.ComponentInstance
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.MovingObjectResolver
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.KeepAliveService
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.core.push.mqtt.MqttApi
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.open_api.generated.apis.AppConfigurationControllerApi
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi
import com.norbetra.android.open_api.generated.apis.HelpControllerApi
import com.norbetra.android.open_api.generated.apis.InboxControllerApi
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.open_api.generated.apis.PassengerRegistrationControllerApi
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.apis.PhoneVerificationControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeControllerApi
import com.norbetra.android.open_api.generated.apis.PushRegistrationControllerApi
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi
import com.norbetra.android.open_api.generated.apis.RidesControllerApi
import com.norbetra.android.open_api.generated.apis.StateControllerApi
import com.norbetra.android.open_api.generated.apis.SupportChatControllerApi
import com.norbetra.api.client.PasNotificationApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object PassengerModule {

  /**
   * The cast assumes the application context is an Application subclass; if it is not, building
   * this binding throws ClassCastException.
   */
  @PassengerScope
  @Provides
  fun provideApplication(context: Context): Application = context.applicationContext as Application

  /**
   * Delegates to the top-level provideAppConfig; the scope means it runs at most once per
   * component, so every AppConfig consumer shares one object.
   */
  @Provides
  @PassengerScope
  fun provideConfiguration(): AppConfig = provideAppConfig()


  const val VISITED_SCHEDULE_REGIONS = "visitedScheduleRegions"

  @Provides
  @PassengerScope
  @Named(VISITED_SCHEDULE_REGIONS)
  fun provideVisitedRegionsSharedPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences(VISITED_SCHEDULE_REGIONS, Context.MODE_PRIVATE)
  }

  /**
   * Wraps the unqualified SharedPreferences, not the visited-regions file above.
   */
  @Provides
  @PassengerScope
  fun providePassengerPreferencer(preferences: SharedPreferences): PassengerPreferencer {
    return PassengerPreferencer(preferences)
  }

  @PassengerScope
  @MainCoroutineScope
  @Provides
  fun provideScope(): CoroutineScope {
    // A SupervisorJob keeps one child failing from cancelling the whole scope for the rest
    // of the component's life.
    return CoroutineScope(SupervisorJob() + Dispatchers.Main)
  }

  /**
   * Unqualified, so any plain CoroutineScope request, including the one in
   * provideAppStateNotificationController, gets this Default-dispatcher scope. CoroutineScope adds
   * an ordinary Job here, so unlike the main scope an uncaught failure in one child cancels the
   * scope and stops its other children.
   */
  @PassengerScope
  @Provides
  fun provideAppScope(): CoroutineScope {
    return CoroutineScope(Dispatchers.Default)
  }

  /**
   * One MainNavigator per component, so every screen that injects it receives the same navigator
   * instance.
   */
  @PassengerScope
  @Provides
  fun provideMainNavigator(): MainNavigator {
    return MainNavigator()
  }

  /**
   * Built through MqttApi.create with the injected Context; scoping keeps one instance per
   * component.
   */
  @PassengerScope
  @Provides
  fun provideMqttApi(
    context: Context
  ): MqttApi {
    return MqttApi.create(context)
  }

  @PassengerScope
  @Provides
  @ComponentInstance
  fun provideMovingObjectResolver(
    @ComponentInstance basicMapController: BasicMapController
  ): MovingObjectResolver {
    return MovingObjectResolver(basicMapController)
  }

  /**
   * The unqualified CoroutineScope parameter resolves to the Default-dispatcher scope from
   * provideAppScope, not the main one. KeepAliveService.serviceState is read here, when the
   * controller is first built, and passed in alongside the notificator.
   */
  @PassengerScope
  @Provides
  fun provideAppStateNotificationController(
    context: Context,
    pasNotificator: PasNotificator,
    coroutineScope: CoroutineScope
  ): AppStateNotificationController {
    return AppStateNotificationControllerImpl(
      context,
      pasNotificator,
      coroutineScope,
      KeepAliveService.serviceState
    )
  }

  /**
   * Calls the same CountryInfoProvider type as the import, written out in full; one provider per
   * component.
   */
  @PassengerScope
  @Provides
  fun providesCountryInfoProvider(
    context: Context
  ): CountryInfoProvider {
    return com.norbetra.android.countryinfo.CountryInfoProvider.create(context)
  }

  /**
   * These api2 interfaces and PasNotificationApi are created from NorbetraClient's Retrofit;
   * scoping keeps one service proxy per component rather than one per injection.
   */
  @PassengerScope
  @Provides
  fun provideRouteEstimateApi(client: NorbetraClient): RouteEstimateApi {
    return client.retrofit.create(RouteEstimateApi::class.java)
  }

  @PassengerScope
  @Provides
  fun provideBusinessApi(client: NorbetraClient): BusinessApi {
    return client.retrofit.create(BusinessApi::class.java)
  }

  @PassengerScope
  @Provides
  fun providePasNotificationApi(client: NorbetraClient): PasNotificationApi {
    return client.retrofit.create(PasNotificationApi::class.java)
  }

  /**
   * These generated controller APIs use OpenApiFactory's Retrofit. Switching a provider to
   * NorbetraClient changes which client configuration its requests go through.
   */
  @PassengerScope
  @Provides
  fun provideOverviewControllerApi(openApiFactory: OpenApiFactory): OverviewControllerApi =
    openApiFactory.retrofit.create(OverviewControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideInboxApi(openApiFactory: OpenApiFactory): InboxControllerApi =
    openApiFactory.retrofit.create(InboxControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideRideRatingControllerApi(openApiFactory: OpenApiFactory): RideRatingControllerApi =
    openApiFactory.retrofit.create(RideRatingControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideFeedbackControllerApi(openApiFactory: OpenApiFactory): FeedbackControllerApi =
    openApiFactory.retrofit.create(FeedbackControllerApi::class.java)

  @PassengerScope
  @Provides
  fun providePhoneVerificationApi(openApiFactory: OpenApiFactory): PhoneVerificationControllerApi =
    openApiFactory.retrofit.create(PhoneVerificationControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideAuctionControllerApi(openApiFactory: OpenApiFactory): AuctionControllerApi =
    openApiFactory.retrofit.create(AuctionControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideRideControllerApi(openApiFactory: OpenApiFactory): RideControllerApi =
    openApiFactory.retrofit.create(RideControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideRidesControllerApi(openApiFactory: OpenApiFactory): RidesControllerApi =
    openApiFactory.retrofit.create(RidesControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideOrderControllerApi(openApiFactory: OpenApiFactory): OrderControllerApi =
    openApiFactory.retrofit.create(OrderControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideOngoingTaxiRideControllerApi(openApiFactory: OpenApiFactory): OngoingTaxiRideControllerApi =
    openApiFactory.retrofit.create(OngoingTaxiRideControllerApi::class.java)

  @PassengerScope
  @Provides
  fun providePromoCodeControllerApi(openApiFactory: OpenApiFactory): PromoCodeControllerApi =
    openApiFactory.retrofit.create(PromoCodeControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideHelpControllerApi(openApiFactory: OpenApiFactory): HelpControllerApi =
    openApiFactory.retrofit.create(HelpControllerApi::class.java)

  @PassengerScope
  @Provides
  fun providePushRegistrationControllerApi(openApiFactory: OpenApiFactory): PushRegistrationControllerApi =
    openApiFactory.retrofit.create(PushRegistrationControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideAppConfigurationControllerApi(openApiFactory: OpenApiFactory): AppConfigurationControllerApi =
    openApiFactory.retrofit.create(AppConfigurationControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideSupportChatControllerApi(openApiFactory: OpenApiFactory): SupportChatControllerApi =
    openApiFactory.retrofit.create(SupportChatControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideStateControllerApi(openApiFactory: OpenApiFactory): StateControllerApi =
    openApiFactory.retrofit.create(StateControllerApi::class.java)

  @PassengerScope
  @Provides
  fun provideNotificationControllerApi(openApiFactory: OpenApiFactory): NotificationControllerApi =
    openApiFactory.retrofit.create(NotificationControllerApi::class.java)

  @PassengerScope
  @Provides
  fun providePayerProfilesControllerApi(openApiFactory: OpenApiFactory): PayerProfilesControllerApi =
    openApiFactory.retrofit.create(PayerProfilesControllerApi::class.java)

  @PassengerScope
  @Provides
  fun providePromoCodeClaimControllerApi(openApiFactory: OpenApiFactory): PromoCodeClaimControllerApi =
    openApiFactory.retrofit.create(PromoCodeClaimControllerApi::class.java)

  /**
   * OrderingApi also goes through NorbetraClient, even though it sits among the OpenApiFactory
   * providers.
   */
  @PassengerScope
  @Provides
  fun provideOrderingApi(client: NorbetraClient): OrderingApi {
    return client.retrofit.create(OrderingApi::class.java)
  }

  /**
   * These generated controllers come from NorbetraClient's Retrofit, unlike most other generated
   * controller APIs here.
   */
  @PassengerScope
  @Provides
  fun provideFavoriteDriverControllerApi(client: NorbetraClient): FavoriteDriverControllerApi {
    return client.retrofit.create(FavoriteDriverControllerApi::class.java)
  }

  @PassengerScope
  @Provides
  fun providePassengerRegistrationControllerApi(client: NorbetraClient): PassengerRegistrationControllerApi {
    return client.retrofit.create(PassengerRegistrationControllerApi::class.java)
  }

  /**
   * CustomLoginApi comes from the core api package but is created through OpenApiFactory, so its
   * requests use that Retrofit setup.
   */
  @PassengerScope
  @Provides
  fun provideCustomLoginApi(openApiFactory: OpenApiFactory): CustomLoginApi =
    openApiFactory.retrofit.create(CustomLoginApi::class.java)
}

/*
 * Declares the passenger dependency graph and its implementation, whose only job shown here is
 * filling the injected members of a MainActivity. Impl is built from a CoreComponent and keeps one
 * provider field per binding. Because inject reads those lateinit fields, each one must be
 * assigned before inject runs, or Kotlin throws UninitializedPropertyAccessException. The first
 * member gets a tree of nested ViewModelFactory objects wired from providers without invoking any
 * of them, so view models are made later, on demand. The other members are resolved at once: a new
 * DeepLinksHandler built from six provider values, then six single objects passed in as they are.
 */
package com.nornera.app.norbetra.passenger.injection

import android.content.Context
import com.nornera.app.norbetra.passenger.about.AboutNavContainerViewModel
import com.nornera.app.norbetra.passenger.about.AboutViewModel
import com.nornera.app.norbetra.passenger.chatbot.ChatbotViewModel
import com.nornera.app.norbetra.passenger.chatbot.IsChatbotScreenOpenedUseCase
import com.nornera.app.norbetra.passenger.debug.DebugNavContainerViewModel
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversViewModel
import com.nornera.app.norbetra.passenger.feedback.FeedbackHelperImpl
import com.nornera.app.norbetra.passenger.feedback.HelpViewModel
import com.nornera.app.norbetra.passenger.home.HomeContainerViewModel
import com.nornera.app.norbetra.passenger.home.HomeFragmentViewModel
import com.nornera.app.norbetra.passenger.home.InboxMessageUseCase
import com.nornera.app.norbetra.passenger.home.LogAppStartedUseCase
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel
import com.nornera.app.norbetra.passenger.login.FinishLoginUseCase
import com.nornera.app.norbetra.passenger.model.PasConfigClientImpl
import com.nornera.app.norbetra.passenger.model.PassengerStateRepositoryImpl
import com.nornera.app.norbetra.passenger.navigation.AppNavigator
import com.nornera.app.norbetra.passenger.notifications.PasNotificatorImpl
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolderImpl
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.orderRide.OnRatingSentUseCase
import com.nornera.app.norbetra.passenger.orderRide.OrderRideNavContainerViewModel
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler
import com.nornera.app.norbetra.passenger.referral.ReferralViewModel
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContractImpl
import com.nornera.app.norbetra.passenger.rides.PrefillOrderUseCaseImpl
import com.nornera.app.norbetra.passenger.safety.SafetyViewModel
import com.nornera.app.norbetra.passenger.splash.SplashViewModel
import com.nornera.app.norbetra.passenger.statemachine.DeepLinksHandler
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import com.nornera.app.norbetra.passenger.statemachine.MainActivityViewModel
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.chat.RideChatViewModel
import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.deeplink.DeeplinkHolder
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.MenuEventDispatcher
import com.norbetra.android.core.feedback.FeedbackDataHolder
import com.norbetra.android.core.feedback.HelpRepository
import com.norbetra.android.core.forced_update.ForcedUpdateHolder
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.notification.NotificationDeeplinkHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.order.RateApplicationState
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.rides.PrefillOrderUseCase
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import com.norbetra.android.open_api.generated.apis.InboxControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeControllerApi
import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.apis.SupportChatControllerApi
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder
import com.norbetra.android.pas.login.di.LoginComponentHolder
import com.norbetra.android.pas.menu.drawer.MenuDrawerViewModel
import com.norbetra.android.pas.menu.screen.MenuScreenViewModel
import com.norbetra.android.pas.named_places.NamedPlaceComponentHolder
import com.norbetra.android.pas.payment.PaymentComponentHolder
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardViewModel
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeViewModel
import com.norbetra.android.pas.profile.ProfileComponentHolder
import com.norbetra.android.pas.ride.di.OngoingRideComponentHolder
import com.norbetra.android.pas.rides.RidesComponentHolder
import com.norbetra.android.pas.rides.confirm.PreorderConfirmComponentHolder
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponentHolder
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.MetroImplMarker

@DependencyGraph(bindingContainers = [PassengerBindings::class])
@SingleIn(PassengerGraphScope::class)
abstract class PassengerComponent {

    /**
     * Members-injection entry point. The caller passes an activity that already exists, and this
     * call writes its eight injected members in place. It creates no activity and returns nothing.
     */
    abstract fun inject(activity: MainActivity)

    /**
     * MetroImplMarker tags this class as the graph's implementation. The HIDDEN deprecation level
     * makes it invisible to Kotlin source, so callers use the graph through PassengerComponent
     * rather than by naming Impl.
     */
    @MetroImplMarker
    @Deprecated(
        message = "This synthesized declaration should not be used directly",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * The whole CoreComponent is kept alongside the per-binding providers because three holder
     * factories in inject take the component itself: the rating-ride, payment and named-place
     * holders. Each time, it is wrapped in an InstanceFactory, which hands back that same object.
     */
    class Impl(
        private val coreComponentInstance: CoreComponent
    ) : PassengerComponent() {
        // Only MenuScreenViewModel uses this. It receives the provider of the claim-promo-code
        // factory, not a factory instance.
        private lateinit var claimPromoCodeViewModelFactoryProvider: Provider<ClaimPromoCodeViewModel.Factory>
        // Passed as the last argument to MainActivityViewModel's factory, after the nested
        // home-fragment factory.
        private lateinit var appNavigatorProvider: Provider<AppNavigator>
        // Declared with the implementation type, and every use casts it to
        // Provider<PasConfigClient>. Generic arguments are erased, so the cast is not checked at
        // runtime, which is why inject suppresses UNCHECKED_CAST. Its four consumers are
        // HomeFragmentViewModel, FeedbackHelperImpl, PaymentComponentHolder.Factory and
        // NamedPlaceComponentHolder.Factory.
        private lateinit var pasConfigClientImplProvider: Provider<PasConfigClientImpl>
        // Shared by four consumers: HomeFragmentViewModel, the rating-ride holder factory,
        // HelpViewModel and MenuScreenViewModel.
        private lateinit var provideFeatureFlagHelperProvider: Provider<FeatureFlagHelper>
        // Both order-broadcast view models receive this same provider, so they use holders from
        // one source.
        private lateinit var broadcastComponentHolderFactoryProvider: Provider<BroadcastComponentHolder.Factory>
        // Cast to Provider<PrefillOrderUseCase> and passed as the last argument of
        // HomeContainerViewModel's factory.
        private lateinit var prefillOrderUseCaseImplProvider: Provider<PrefillOrderUseCaseImpl>
        // Consumed only by MainActivityViewModel, next to the splash factory and the finish-login
        // use case.
        private lateinit var loginComponentHolderFactoryProvider: Provider<LoginComponentHolder.Factory>
        private lateinit var preorderConfirmComponentHolderFactoryProvider:
                Provider<PreorderConfirmComponentHolder.Factory>
        // Cast to Provider<PasNotificator> in three places: HomeFragmentViewModel,
        // OnRatingSentUseCase and OrderRideNavContainerViewModel.
        private lateinit var pasNotificatorImplProvider: Provider<PasNotificatorImpl>
        // HomeContainerViewModel receives this provider unchanged instead of a ViewModelFactory
        // wrapper, unlike most sibling view models.
        private lateinit var rideChatViewModelFactoryProvider: Provider<RideChatViewModel.Factory>
        // Only MenuDrawerViewModel uses this; it is passed after that view model's nested
        // menu-screen factory.
        private lateinit var coreComponentMenuEventDispatcherProvider: Provider<MenuEventDispatcher>
        private lateinit var coreComponentMessageQueueProvider: Provider<MessageQueue>
        // Shared by three consumers: InboxMessageUseCase, ChatbotViewModel and
        // FavoriteDriversViewModel.
        private lateinit var coreComponentApiProcessorProvider: Provider<ApiProcessor>
        // Reaches both HomeFragmentViewModel and MenuScreenViewModel.
        private lateinit var coreComponentAppSettingsProvider: Provider<AppSettings>
        private lateinit var coreComponentAppVisibilityUseCaseProvider: Provider<AppVisibilityUseCase>
        private lateinit var coreComponentConnectivityStateRepositoryProvider:
                Provider<ConnectivityStateRepository>
        // Used by HomeFragmentViewModel and ChatbotViewModel. It is also the only input of the
        // BasePasPreferencer factory that OnRatingSentUseCase receives.
        private lateinit var coreComponentContextProvider: Provider<Context>
        // Used in two ways. HomeFragmentViewModel gets the provider, while DeepLinksHandler gets
        // the object resolved during inject.
        private lateinit var coreComponentDeeplinkHolderProvider: Provider<DeeplinkHolder>
        private lateinit var coreComponentEventBusProvider: Provider<EventBus>
        private lateinit var coreComponentFeedbackDataHolderProvider: Provider<FeedbackDataHolder>
        // Not passed to any factory here. It is invoked only for the activity's own forced-update
        // member.
        private lateinit var coreComponentForcedUpdateHolderProvider: Provider<ForcedUpdateHolder>
        // Passed lazily to MenuScreenViewModel and also invoked directly for the activity's Google
        // Pay member.
        private lateinit var coreComponentGooglePayRepositoryProvider: Provider<GooglePayRepository>
        // Shared by ChatbotViewModel and HelpViewModel.
        private lateinit var coreComponentHelpRepositoryProvider: Provider<HelpRepository>
        // The most widely shared navigator here, with six consumers: HomeFragmentViewModel,
        // HomeContainerViewModel, both order-broadcast view models, HelpViewModel and
        // MenuScreenViewModel.
        private lateinit var coreComponentHomeNavigatorProvider: Provider<HomeNavigator>
        // This one and the next field are used only for direct activity members, never inside the
        // view-model tree.
        private lateinit var coreComponentLocationPermissionDialogProvider: Provider<LocationPermissionDialog>
        private lateinit var coreComponentLocationPermissionsManagerProvider:
                Provider<LocationPermissionsManager>
        // Like the deeplink holder, this goes lazily to HomeFragmentViewModel and is resolved
        // eagerly for DeepLinksHandler.
        private lateinit var coreComponentNotificationDeeplinkHolderProvider:
                Provider<NotificationDeeplinkHolder>
        // Its only consumer is DeepLinksHandler, so it is resolved on every inject call.
        private lateinit var coreComponentOrderDeepLinkHolderProvider: Provider<OrderDeeplinkHolder>
        // Shared by OrderRideNavContainerViewModel and OtherPersonOrderBroadcastViewModel.
        private lateinit var coreComponentOtherPersonOrderBroadcastHolderProvider:
                Provider<OtherPersonOrderBroadcastHolder>
        private lateinit var coreComponentPassengerDatastoreProvider: Provider<PassengerDatastore>
        // Reaches HomeFragmentViewModel and MenuScreenViewModel.
        private lateinit var coreComponentPayerProfilesRepositoryProvider: Provider<PayerProfilesRepository>
        private lateinit var coreComponentProgressCounterProvider: Provider<ProgressCounter>
        // Feeds SafetyViewModel only. ReferralViewModel uses the separate promo-code API provider
        // instead.
        private lateinit var coreComponentPromoControllerApiProvider: Provider<PromoControllerApi>
        // Consumed by OnRatingSentUseCase together with the feedback data holder and the
        // notificator.
        private lateinit var coreComponentRateApplicationStateProvider: Provider<RateApplicationState>
        private lateinit var coreComponentServerErrorHandlerProvider: Provider<ServerErrorHandler>
        private lateinit var coreComponentServerTimeProvider: Provider<ServerTime>
        // Its only consumer is DeepLinksHandler.
        private lateinit var coreComponentShortcutIdHolderProvider: Provider<ShortcutIdHolder>
        // Shared by four consumers: HomeFragmentViewModel, ChatbotViewModel, HelpViewModel and
        // MenuScreenViewModel.
        private lateinit var coreComponentUserRepositoryProvider: Provider<UserRepository>
        // Reaches FeedbackHelperImpl, which HelpViewModel takes, and MenuScreenViewModel.
        private lateinit var coreComponentVersionProvider: Provider<VersionProvider>
        // Stored with the implementation type and cast to Provider<OrderFeatureHolder> in four
        // places: HomeFragmentViewModel, OrderRideNavContainerViewModel and both order-broadcast
        // view models.
        private lateinit var orderFeatureHolderImplProvider: Provider<OrderFeatureHolderImpl>
        // Consumed only by MainActivityViewModel.
        private lateinit var provideConfigurationProvider: Provider<AppConfig>
        private lateinit var isChatbotScreenOpenedUseCaseProvider: Provider<IsChatbotScreenOpenedUseCase>
        // Cast to Provider<PassengerStateRepository> five times: for
        // OrderRideNavContainerViewModel, OnRatingSentUseCase, both order-broadcast view models
        // and PaymentComponentHolder.Factory. DeepLinksHandler instead receives the resolved
        // object with no cast.
        private lateinit var passengerStateRepositoryImplProvider: Provider<PassengerStateRepositoryImpl>
        private lateinit var rideAlertDialogContractImplFactoryProvider:
                Provider<RideAlertDialogContractImpl.Factory>
        // The first argument of MainActivityViewModel's factory.
        private lateinit var mainStateRepositoryProvider: Provider<MainStateRepository>
        // The only input besides ApiProcessor to the InboxMessageUseCase factory, which is rebuilt
        // inside each inject call.
        private lateinit var provideInboxApiProvider: Provider<InboxControllerApi>
        // Reaches the about screen only through AboutNavContainerViewModel, which gets this
        // factory provider.
        private lateinit var aboutViewModelFactoryProvider: Provider<AboutViewModel.Factory>
        private lateinit var providePromoCodeControllerApiProvider: Provider<PromoCodeControllerApi>
        private lateinit var provideSupportChatControllerApiProvider: Provider<SupportChatControllerApi>
        private lateinit var logAppStartedUseCaseProvider: Provider<LogAppStartedUseCase>
        private lateinit var provideFavoriteDriverControllerApiProvider:
                Provider<FavoriteDriverControllerApi>
        private lateinit var finishLoginUseCaseProvider:
                Provider<FinishLoginUseCase>
        // Used lazily by HomeFragmentViewModel and eagerly by DeepLinksHandler.
        private lateinit var promoCodeDeeplinkHandlerProvider: Provider<PromoCodeDeeplinkHandler>
        private lateinit var splashViewModelFactoryProvider: Provider<SplashViewModel.Factory>
        private lateinit var htmlInboxViewModelFactoryProvider: Provider<HtmlInboxViewModel.Factory>
        // Passed to OrderRideNavContainerViewModel, next to a rating-ride holder factory that is
        // built inline.
        private lateinit var ongoingRideComponentHolderFactoryVmFactoryProvider:
                Provider<OngoingRideComponentHolder.Factory>
        private lateinit var addPaymentCardViewModelFactoryProvider:
                Provider<AddPaymentCardViewModel.Factory>
        // This field and the next one are passed together into HomeContainerViewModel, in
        // profile-then-rides order.
        private lateinit var profileComponentHolderFactoryProvider:
                Provider<ProfileComponentHolder.Factory>
        private lateinit var ridesComponentHolderFactoryProvider:
                Provider<RidesComponentHolder.Factory>
        // Already typed as the interface but still cast where MenuScreenViewModel takes it, its
        // only consumer.
        private lateinit var upcomingRidesRepositoryImplProvider: Provider<UpcomingRidesRepository>

        /**
         * Inject [MainActivity] members.
         */
        @Suppress("UNCHECKED_CAST")
        override fun inject(activity: MainActivity) {
            // Builds the view-model factory tree without calling any provider.
            // MainActivityViewModel gets a factory for HomeFragmentViewModel, which gets factories
            // for HomeContainerViewModel and MenuDrawerViewModel. HomeContainerViewModel gets
            // eight view-model factories: order-ride navigation, chatbot, help, referral, safety,
            // about, debug and favorite drivers. OrderRideNavContainerViewModel wraps the two
            // order-broadcast view models. Helpers without a field, such as InboxMessageUseCase,
            // OnRatingSentUseCase and FeedbackHelperImpl, get new factory objects on every inject
            // call.
            MainActivity.MetroMembersInjector.injectVmFactory(
                activity,
                ViewModelFactory(
                    MainActivityViewModel.MetroFactory.create(
                        mainStateRepositoryProvider,
                        splashViewModelFactoryProvider,
                        loginComponentHolderFactoryProvider,
                        provideConfigurationProvider,
                        finishLoginUseCaseProvider,
                        ViewModelFactory.MetroFactory.create(
                            HomeFragmentViewModel.MetroFactory.create(
                                coreComponentNotificationDeeplinkHolderProvider,
                                promoCodeDeeplinkHandlerProvider,
                                coreComponentDeeplinkHolderProvider,
                                InboxMessageUseCase.MetroFactory.create(
                                    provideInboxApiProvider,
                                    coreComponentApiProcessorProvider,
                                ),
                                coreComponentHomeNavigatorProvider,
                                pasConfigClientImplProvider as Provider<PasConfigClient>,
                                coreComponentPayerProfilesRepositoryProvider,
                                pasNotificatorImplProvider as Provider<PasNotificator>,
                                coreComponentPassengerDatastoreProvider,
                                provideFeatureFlagHelperProvider,
                                coreComponentContextProvider,
                                coreComponentAppVisibilityUseCaseProvider,
                                htmlInboxViewModelFactoryProvider,
                                ViewModelFactory.MetroFactory.create(
                                    HomeContainerViewModel.MetroFactory.create(
                                        coreComponentHomeNavigatorProvider,
                                        ViewModelFactory.MetroFactory.create(
                                            OrderRideNavContainerViewModel.MetroFactory.create(
                                                coreComponentOtherPersonOrderBroadcastHolderProvider,
                                                orderFeatureHolderImplProvider as Provider<OrderFeatureHolder>,
                                                passengerStateRepositoryImplProvider as Provider<PassengerStateRepository>,
                                                OnRatingSentUseCase.MetroFactory.create(
                                                    BasePasPreferencer.MetroFactory.create(
                                                        coreComponentContextProvider,
                                                    ),
                                                    coreComponentRateApplicationStateProvider,
                                                    passengerStateRepositoryImplProvider as Provider<PassengerStateRepository>,
                                                    coreComponentFeedbackDataHolderProvider,
                                                    pasNotificatorImplProvider as Provider<PasNotificator>,
                                                ),
                                                ongoingRideComponentHolderFactoryVmFactoryProvider,
                                                RatingRideComponentHolder.Factory.MetroFactory.create(
                                                    InstanceFactory(coreComponentInstance),
                                                    provideFeatureFlagHelperProvider,
                                                ),
                                                pasNotificatorImplProvider as Provider<PasNotificator>,
                                                ViewModelFactory.MetroFactory.create(
                                                    MainOrderBroadcastViewModel.MetroFactory.create(
                                                        coreComponentHomeNavigatorProvider,
                                                        orderFeatureHolderImplProvider as Provider<OrderFeatureHolder>,
                                                        passengerStateRepositoryImplProvider as Provider<PassengerStateRepository>,
                                                        broadcastComponentHolderFactoryProvider,
                                                    ),
                                                ),
                                                ViewModelFactory.MetroFactory.create(
                                                    OtherPersonOrderBroadcastViewModel.MetroFactory.create(
                                                        coreComponentHomeNavigatorProvider,
                                                        orderFeatureHolderImplProvider as Provider<OrderFeatureHolder>,
                                                        coreComponentOtherPersonOrderBroadcastHolderProvider,
                                                        passengerStateRepositoryImplProvider as Provider<PassengerStateRepository>,
                                                        broadcastComponentHolderFactoryProvider,
                                                    ),
                                                ),
                                            ),
                                        ),
                                        profileComponentHolderFactoryProvider,
                                        ridesComponentHolderFactoryProvider,
                                        preorderConfirmComponentHolderFactoryProvider,
                                        addPaymentCardViewModelFactoryProvider,
                                        ViewModelFactory.MetroFactory.create(
                                            ChatbotViewModel.MetroFactory.create(
                                                provideSupportChatControllerApiProvider,
                                                coreComponentApiProcessorProvider,
                                                coreComponentUserRepositoryProvider,
                                                coreComponentContextProvider,
                                                isChatbotScreenOpenedUseCaseProvider,
                                                coreComponentHelpRepositoryProvider,
                                            ),
                                        ),
                                        ViewModelFactory.MetroFactory.create(
                                            HelpViewModel.MetroFactory.create(
                                                coreComponentUserRepositoryProvider,
                                                coreComponentHelpRepositoryProvider,
                                                coreComponentHomeNavigatorProvider,
                                                provideFeatureFlagHelperProvider,
                                                FeedbackHelperImpl.MetroFactory.create(
                                                    pasConfigClientImplProvider as Provider<PasConfigClient>,
                                                    coreComponentVersionProvider,
                                                ),
                                            ),
                                        ),
                                        rideChatViewModelFactoryProvider,
                                        ViewModelFactory.MetroFactory.create(
                                            ReferralViewModel.MetroFactory.create(
                                                providePromoCodeControllerApiProvider,
                                            ),
                                        ),
                                        ViewModelFactory.MetroFactory.create(
                                            SafetyViewModel.MetroFactory.create(
                                                coreComponentPromoControllerApiProvider,
                                            ),
                                        ),
                                        PaymentComponentHolder.Factory.MetroFactory.create(
                                            InstanceFactory(coreComponentInstance),
                                            pasConfigClientImplProvider as Provider<PasConfigClient>,
                                            passengerStateRepositoryImplProvider as Provider<PassengerStateRepository>,
                                        ),
                                        ViewModelFactory.MetroFactory.create(
                                            AboutNavContainerViewModel.MetroFactory.create(
                                                aboutViewModelFactoryProvider,
                                            ),
                                        ),
                                        ViewModelFactory.MetroFactory.create(
                                            DebugNavContainerViewModel.MetroFactory.create(),
                                        ),
                                        ViewModelFactory.MetroFactory.create(
                                            FavoriteDriversViewModel.MetroFactory.create(
                                                provideFavoriteDriverControllerApiProvider,
                                                coreComponentApiProcessorProvider,
                                            ),
                                        ),
                                        NamedPlaceComponentHolder.Factory.MetroFactory.create(
                                            InstanceFactory(coreComponentInstance),
                                            pasConfigClientImplProvider as Provider<PasConfigClient>,
                                        ),
                                        coreComponentEventBusProvider,
                                        rideAlertDialogContractImplFactoryProvider,
                                        prefillOrderUseCaseImplProvider as Provider<PrefillOrderUseCase>,
                                    ),
                                ),
                                ViewModelFactory.MetroFactory.create(
                                    MenuDrawerViewModel.MetroFactory.create(
                                        ViewModelFactory.MetroFactory.create(
                                            MenuScreenViewModel.MetroFactory.create(
                                                upcomingRidesRepositoryImplProvider as Provider<UpcomingRidesRepository>,
                                                coreComponentVersionProvider,
                                                coreComponentAppSettingsProvider,
                                                provideFeatureFlagHelperProvider,
                                                coreComponentHomeNavigatorProvider,
                                                claimPromoCodeViewModelFactoryProvider,
                                                coreComponentUserRepositoryProvider,
                                                coreComponentPayerProfilesRepositoryProvider,
                                                coreComponentGooglePayRepositoryProvider,
                                            ),
                                        ),
                                        coreComponentMenuEventDispatcherProvider,
                                    ),
                                ),
                                orderFeatureHolderImplProvider as Provider<OrderFeatureHolder>,
                                logAppStartedUseCaseProvider,
                                coreComponentServerErrorHandlerProvider,
                                coreComponentConnectivityStateRepositoryProvider,
                                coreComponentAppSettingsProvider,
                                coreComponentUserRepositoryProvider,
                                coreComponentMessageQueueProvider,
                            ),
                        ),
                        appNavigatorProvider,
                    ),
                ),
            )
            // Unlike the view-model tree, this member is built eagerly. All six providers are
            // invoked now, and each inject call constructs a new DeepLinksHandler that holds those
            // resolved objects rather than providers.
            MainActivity.MetroMembersInjector.injectDeepLinksHandler(
                activity,
                DeepLinksHandler(
                    passengerStateRepositoryImplProvider(),
                    coreComponentDeeplinkHolderProvider(),
                    coreComponentOrderDeepLinkHolderProvider(),
                    coreComponentNotificationDeeplinkHolderProvider(),
                    promoCodeDeeplinkHandlerProvider(),
                    coreComponentShortcutIdHolderProvider(),
                ),
            )
            // From here on, each member receives one object taken from its provider at injection
            // time. The activity keeps that object, so whether it is shared depends on how the
            // provider is bound, not on this code.
            MainActivity.MetroMembersInjector.injectGooglePayRepository(
                activity,
                coreComponentGooglePayRepositoryProvider(),
            )
            // Server time is resolved here and nowhere else in this graph; no view-model factory
            // takes it.
            MainActivity.MetroMembersInjector.injectServerTime(
                activity,
                coreComponentServerTimeProvider(),
            )
            // Resolved once per inject call and kept by the activity. No other consumer in this
            // file uses it.
            MainActivity.MetroMembersInjector.injectForcedUpdateHolder(
                activity,
                coreComponentForcedUpdateHolderProvider(),
            )
            // As with the surrounding members, a second inject call on the same activity
            // overwrites this with whatever the provider returns then.
            MainActivity.MetroMembersInjector.injectProgressCounter(
                activity,
                coreComponentProgressCounterProvider(),
            )
            // This member and the next are both location-permission objects, and each is resolved
            // only here, for the activity.
            MainActivity.MetroMembersInjector.injectLocationPermissionDialog(
                activity,
                coreComponentLocationPermissionDialogProvider(),
            )
            // The last member written. After this returns, all eight injected members of the
            // activity are set.
            MainActivity.MetroMembersInjector.injectLocationPermissionsManager(
                activity,
                coreComponentLocationPermissionsManagerProvider(),
            )
        }
    }
}

/*
 * Builds the app's core dependency graph with the Metro library. A companion factory takes five
 * outside objects (context, sign-out callback, app settings, messaging configuration and token
 * provider) and hands them to Impl. Impl stores four of them as providers, then init() creates the
 * scoped providers for HTTP clients, server APIs, storage and basic services. Each provider is
 * wrapped in DoubleCheck, so it is built on first use and reused after that. Most public
 * properties read these providers on demand, but a few build their object again on every read.
 * inject(App) passes scoped instances into the application object, so init() must already have
 * run.
 */
package com.norbetra.android.core.di

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.nornera.api2.taxi.NorbetraApi
import com.nornera.api2.taxi.RegionInfoApi
import com.nornera.api2.taxi.SignupApi
import com.nornera.api2.taxi.UserManagementApi
import com.norbetra.android.core.GoogleApiAvailabilityProvider
import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.SignOutCallback
import com.norbetra.android.core.SoundService
import com.norbetra.android.core.TestApi
import com.norbetra.android.core.ToastService
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.analytics.TokenProvider
import com.norbetra.android.core.app.App
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.calendar.SaveEventToCalendarUseCase
import com.norbetra.android.core.chat.RideChatRepositoryProvider
import com.norbetra.android.core.consent.PostConsentToB4FUseCase
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder
import com.norbetra.android.core.deeplink.OrderPrefillHolder
import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.notification.NotificationDeeplinkHolder
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.order.RateApplicationState
import com.norbetra.android.core.order.TierPromoInfoDataHolder
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.PayerProfilesRepositoryImpl
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase
import com.norbetra.android.core.permissions.PermanentDenialPermissionStorage
import com.norbetra.android.core.permissions.PermissionAskedStorage
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.persistence.preferences.UUIDStorage
import com.norbetra.android.core.places.SuggestionsRepository
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.promocode.PromoCodeClaimsRepositoryImpl
import com.norbetra.android.core.push.MessagingConfiguration
import com.norbetra.android.core.ride.cancel.RideAlertsHolder
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.AppToken
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.interceptor.AuthInterceptor
import com.norbetra.android.core.server.interceptor.SignUpInterceptor
import com.norbetra.android.core.server.interceptor.UserAgentInterceptor
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase
import com.norbetra.android.core.time.KronosTime
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.user.UserRepositoryImpl
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.apis.PassengerOperationsControllerApi
import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi
import com.norbetra.api.client.OrderingApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.internal.DoubleCheck
import dev.zacsweers.metro.internal.GraphFactoryInvokeFunctionMarker
import dev.zacsweers.metro.internal.MetroImplMarker
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import okhttp3.OkHttpClient

/**
 * The graph pulls extra bindings from CoreBindings. Providers wrapped in DoubleCheck give one
 * instance per CoreComponent object, not one per process, so two graphs built from create() share
 * nothing.
 */
@DependencyGraph(bindingContainers = [CoreBindings::class])
@SingleIn(scope = CoreGraphScope::class)
public abstract class CoreComponent internal constructor() {
  public companion object : Factory {
    @GraphFactoryInvokeFunctionMarker
    public override fun create(
      @Provides `context`: Context,
      @Provides signOutCallback: SignOutCallback,
      @Provides appSettings: AppSettings,
      @Provides config: MessagingConfiguration,
      @Provides tokenProvider: TokenProvider,
    ): CoreComponent = Impl(`context`, signOutCallback, appSettings, config, tokenProvider)
  }

  /**
   * Holds one provider field per binding. The lateinit fields stay unset until init() assigns
   * them, and the public getters below read them without any null check.
   */
  @MetroImplMarker
  public class Impl : CoreComponent {
    /**
     * Used only by suggestionsRepository, which pairs it with the location controller API each
     * time a repository is built.
     */
    private lateinit var apiProcessorProvider: Provider<ApiProcessor>

    /**
     * Backs requestNotificationPermissionUseCaseFactory. Callers get the factory, not a use case,
     * so they create use cases themselves.
     */
    private lateinit var factoryProvider4: Provider<DefaultRequestNotificationPermissionUseCase.Factory>

    /**
     * Exposed to callers only through the serverTime property, typed as the ServerTime interface.
     */
    private lateinit var kronosTimeProvider: Provider<KronosTime>

    private lateinit var namedPlacesRepositoryProvider: Provider<NamedPlacesRepository>

    private lateinit var notificationDeeplinkHolderProvider: Provider<NotificationDeeplinkHolder>

    private lateinit var orderDeeplinkHolderProvider: Provider<OrderDeeplinkHolder>

    private lateinit var orderPrefillHolderProvider: Provider<OrderPrefillHolder>

    private lateinit var otherPersonOrderBroadcastHolderProvider: Provider<OtherPersonOrderBroadcastHolder>

    /**
     * Exposed as the PayerProfilesRepository interface, so callers never see the Impl type.
     */
    private lateinit var payerProfilesRepositoryImplProvider: Provider<PayerProfilesRepositoryImpl>

    private lateinit var permanentDenialPermissionStorageProvider: Provider<PermanentDenialPermissionStorage>

    private lateinit var permissionAskedStorageProvider: Provider<PermissionAskedStorage>

    private lateinit var phoneNumberFormatterProvider: Provider<PhoneNumberFormatter>

    private lateinit var postConsentToB4FUseCaseProvider: Provider<PostConsentToB4FUseCase>

    private lateinit var preferencerProvider: Provider<Preferencer>

    private lateinit var progressCounterProvider: Provider<ProgressCounter>

    /**
     * Exposed as the PromoCodeClaimsRepository interface through promoCodeClaimsRepository.
     */
    private lateinit var promoCodeClaimsRepositoryImplProvider: Provider<PromoCodeClaimsRepositoryImpl>

    private lateinit var provideNorbetraApiProvider: Provider<NorbetraApi>

    private lateinit var provideLocationControllerApiProvider: Provider<LocationControllerApi>

    private lateinit var provideOpenApiFactoryProvider: Provider<OpenApiFactory>

    private lateinit var provideOrderingApiKotlinProvider: Provider<OrderingApi>

    private lateinit var providePassengerOperationsControllerApiProvider:
        Provider<PassengerOperationsControllerApi>

    private lateinit var providePhoneNumberUtilProvider: Provider<PhoneNumberUtil>

    private lateinit var providePromoControllerApiProvider: Provider<PromoControllerApi>

    private lateinit var provideRegionInfoApiProvider: Provider<RegionInfoApi>

    private lateinit var provideRegionInfoControllerApiProvider: Provider<RegionInfoControllerApi>

    private lateinit var provideSharedPreferencesProvider: Provider<SharedPreferences>

    private lateinit var provideSignupApiProvider: Provider<SignupApi>

    private lateinit var provideTestApiProvider: Provider<TestApi>

    private lateinit var provideTierPromoInfoDataHolderProvider: Provider<TierPromoInfoDataHolder>

    private lateinit var provideUserManagementApiKotlinProvider:
        Provider<com.norbetra.api.client.UserManagementApi>

    private lateinit var provideUserManagementApiProvider: Provider<UserManagementApi>

    private lateinit var provideUserProfileControllerApiProvider: Provider<UserProfileControllerApi>

    /**
     * init() reads this provider twice, for the Norbetra client and the signup client. Its value
     * is also returned by okHttpClient.
     */
    private lateinit var providesNorbetraOkHttpClientProvider: Provider<OkHttpClient>

    /**
     * Holds the raw preferences DataStore. passengerDatastore wraps its value in a new
     * PassengerDatastore on every read.
     */
    private lateinit var providesPassengerDataStoreProvider: Provider<DataStore<Preferences>>

    private lateinit var rateApplicationStateProvider: Provider<RateApplicationState>

    private lateinit var rideAlertsHolderProvider: Provider<RideAlertsHolder>

    /**
     * Backs the public rideChatRepositoryProvider property. The field takes a different name so
     * that it does not clash with that property.
     */
    private lateinit var rideChatRepositoryProvider2: Provider<RideChatRepositoryProvider>

    private lateinit var rideStateFormatterProvider: Provider<RideStateFormatter>

    private lateinit var saveEventToCalendarUseCaseProvider: Provider<SaveEventToCalendarUseCase>

    private lateinit var serverCallbackServiceProvider: Provider<ServerCallbackService>

    private lateinit var serverErrorHandlerProvider: Provider<ServerErrorHandler>

    private lateinit var shortcutIdHolderProvider: Provider<ShortcutIdHolder>

    private lateinit var signUpInterceptorProvider: Provider<SignUpInterceptor>

    private lateinit var toastServiceProvider: Provider<ToastService>

    private lateinit var uUIDStorageProvider: Provider<UUIDStorage>

    /**
     * Exposed as the UserRepository interface through userRepository.
     */
    private lateinit var userRepositoryImplProvider: Provider<UserRepositoryImpl>

    private lateinit var usercentricsManagerProvider: Provider<UsercentricsManager>

    /**
     * Backs the public versionProvider property under a separate field name.
     */
    private lateinit var versionProvider2: Provider<VersionProvider>

    private lateinit var provideViewModelScopeProvider: Provider<ViewModelCoroutineScopeProvider>

    private lateinit var isRideChatScreenVisibleDataHolderProvider:
        Provider<IsRideChatScreenVisibleDataHolder>

    private lateinit var appVisibilityUseCaseProvider: Provider<AppVisibilityUseCase>

    /**
     * Kept as a plain reference because packageManager and soundService pass the Context directly
     * instead of going through a provider.
     */
    private val `contextInstance`: Context

    /**
     * Wraps the constructor's Context in a Provider so factories that take providers can receive
     * it. The lambda returns the same captured object on each call, so DoubleCheck is not needed.
     */
    private val contextInstanceProvider: Provider<Context>

    /**
     * AppSettings is handed to the user-agent interceptor, the OkHttp client and both
     * Retrofit-style client factories in init().
     */
    private val appSettingsInstanceProvider: Provider<AppSettings>

    /**
     * Returns the exact SignOutCallback given to create(), which the signOutCallback property
     * exposes unchanged.
     */
    private val signOutCallbackInstanceProvider: Provider<SignOutCallback>

    /**
     * The same TokenProvider feeds AuthInterceptor in init() and the public tokenProvider
     * property, so both see one object.
     */
    private val tokenProviderInstanceProvider: Provider<TokenProvider>

    /**
     * Passed as the first argument to every CoreComponent.*MetroFactory call, so those factories
     * run against this graph object.
     */
    private val thisGraphInstance: CoreComponent

    /**
     * The configuration argument is accepted here but is not stored in any field.
     */
    internal constructor(
      `context`: Context,
      signOutCallback: SignOutCallback,
      appSettings: AppSettings,
      configuration: MessagingConfiguration,
      tokenProvider: TokenProvider,
    ) {
      // Assigned first because every CoreComponent factory in init() takes it.
      this.thisGraphInstance = this@Impl
      // Set before init() because the context-based providers and getters rely on it.
      this.`contextInstance` = `context`
      // These provider assignments must come before init(). If init ran first, the factories it
      // creates would capture unset instance fields.
      this.contextInstanceProvider = Provider { `context` }
      this.appSettingsInstanceProvider = Provider { appSettings }
      this.signOutCallbackInstanceProvider = Provider { signOutCallback }
      this.tokenProviderInstanceProvider = Provider { tokenProvider }
      // Called last so every instance provider above is ready when init() reads it.
      init()
    }

    /**
     * Like most getters here, this invokes the backing provider on every read. Whether callers
     * share one instance depends on how that provider was built.
     */
    public override val notificationDeeplinkHolder: NotificationDeeplinkHolder
      get() = this.notificationDeeplinkHolderProvider()

    /**
     * The client returned here is the same instance passed to the Norbetra and signup client
     * factories, since the provider is wrapped in DoubleCheck.
     */
    public override val okHttpClient: OkHttpClient
      get() = this.providesNorbetraOkHttpClientProvider()

    /**
     * Returns the legacy NorbetraApi client, which init() builds from the shared Norbetra client.
     */
    public override val oldNorbetraApi: NorbetraApi
      get() = this.provideNorbetraApiProvider()

    public override val openApiFactory: OpenApiFactory
      get() = this.provideOpenApiFactoryProvider()

    public override val orderDeepLinkHolder: OrderDeeplinkHolder
      get() = this.orderDeeplinkHolderProvider()

    public override val orderPrefillHolder: OrderPrefillHolder
      get() = this.orderPrefillHolderProvider()

    public override val orderingApiKotlin: OrderingApi
      get() = this.provideOrderingApiKotlinProvider()

    public override val otherPersonOrderBroadcastHolder: OtherPersonOrderBroadcastHolder
      get() = this.otherPersonOrderBroadcastHolderProvider()

    /**
     * Not cached. Each read calls the PackageManager provider function again with the raw context.
     */
    public override val packageManager: PackageManager
      get() = CoreComponent.ProvidePackageManagerMetroFactory.providePackageManager(thisGraphInstance,
          `contextInstance`)

    /**
     * Builds a new PassengerDatastore wrapper on each read, so wrappers should not be compared by
     * identity. The DataStore inside comes from providesPassengerDataStoreProvider.
     */
    public override val passengerDatastore: PassengerDatastore
      get() = PassengerDatastore(this.providesPassengerDataStoreProvider())

    public override val passengerOperationsControllerApi: PassengerOperationsControllerApi
      get() = this.providePassengerOperationsControllerApiProvider()

    public override val payerProfilesRepository: PayerProfilesRepository
      get() = this.payerProfilesRepositoryImplProvider()

    public override val permanentDenialPermissionStorage: PermanentDenialPermissionStorage
      get() = this.permanentDenialPermissionStorageProvider()

    public override val permissionAskedStorage: PermissionAskedStorage
      get() = this.permissionAskedStorageProvider()

    public override val phoneNumberFormatter: PhoneNumberFormatter
      get() = this.phoneNumberFormatterProvider()

    public override val phoneNumberUtil: PhoneNumberUtil
      get() = this.providePhoneNumberUtilProvider()

    public override val postConsentToB4FUseCase: PostConsentToB4FUseCase
      get() = this.postConsentToB4FUseCaseProvider()

    public override val preferencer: Preferencer
      get() = this.preferencerProvider()

    public override val progressCounter: ProgressCounter
      get() = this.progressCounterProvider()

    public override val promoCodeClaimsRepository: PromoCodeClaimsRepository
      get() = this.promoCodeClaimsRepositoryImplProvider()

    public override val promoControllerApi: PromoControllerApi
      get() = this.providePromoControllerApiProvider()

    public override val rateApplicationState: RateApplicationState
      get() = this.rateApplicationStateProvider()

    /**
     * Backed by the provider created in init() from provideNorbetraClientProvider, so it uses the
     * authenticated OkHttp client.
     */
    public override val regionInfoApi: RegionInfoApi
      get() = this.provideRegionInfoApiProvider()

    public override val regionInfoControllerApi: RegionInfoControllerApi
      get() = this.provideRegionInfoControllerApiProvider()

    public override val requestNotificationPermissionUseCaseFactory:
        DefaultRequestNotificationPermissionUseCase.Factory
      get() = this.factoryProvider4()

    public override val rideAlertsHolder: RideAlertsHolder
      get() = this.rideAlertsHolderProvider()

    public override val rideChatRepositoryProvider: RideChatRepositoryProvider
      get() = this.rideChatRepositoryProvider2()

    public override val rideStateFormatter: RideStateFormatter
      get() = this.rideStateFormatterProvider()

    public override val saveEventToCalendarUseCase: SaveEventToCalendarUseCase
      get() = this.saveEventToCalendarUseCaseProvider()

    public override val serverCallbackService: ServerCallbackService
      get() = this.serverCallbackServiceProvider()

    public override val serverErrorHandler: ServerErrorHandler
      get() = this.serverErrorHandlerProvider()

    /**
     * The ServerTime interface is served by the KronosTime provider.
     */
    public override val serverTime: ServerTime
      get() = this.kronosTimeProvider()

    public override val sharedPreferences: SharedPreferences
      get() = this.provideSharedPreferencesProvider()

    public override val shortcutIdHolder: ShortcutIdHolder
      get() = this.shortcutIdHolderProvider()

    /**
     * Returns the constructor argument through its provider wrapper. No copy is made.
     */
    public override val signOutCallback: SignOutCallback
      get() = this.signOutCallbackInstanceProvider()

    /**
     * The same SignUpInterceptor instance that init() passes into the signup client factory.
     */
    public override val signUpInterceptor: SignUpInterceptor
      get() = this.signUpInterceptorProvider()

    /**
     * Built from the signup client, not the Norbetra client, so its requests go through
     * SignUpInterceptor.
     */
    public override val signupApi: SignupApi
      get() = this.provideSignupApiProvider()

    /**
     * Creates a new use case on every read. Only the NamedPlacesRepository it wraps comes from a
     * stored provider.
     */
    public override val snappableFavoritePlaceUseCase: SnappableFavoritePlaceUseCase
      get() = SnappableFavoritePlaceUseCase(this.namedPlacesRepositoryProvider())

    /**
     * Constructs a new SoundService from the raw context on each access, with no caching.
     */
    public override val soundService: SoundService
      get() = SoundService(this.`contextInstance`)

    /**
     * Creates a new repository on each read from two provider values: the location controller API
     * and the ApiProcessor.
     */
    public override val suggestionsRepository: SuggestionsRepository
      get() = SuggestionsRepository(this.provideLocationControllerApiProvider(),
          this.apiProcessorProvider())

    /**
     * Built in init() from provideNorbetraClientProvider, like the event, region info and user
     * management APIs.
     */
    public override val testApi: TestApi
      get() = this.provideTestApiProvider()

    public override val tierPromoInfoDataHolder: TierPromoInfoDataHolder
      get() = this.provideTierPromoInfoDataHolderProvider()

    public override val toastService: ToastService
      get() = this.toastServiceProvider()

    /**
     * Returns the object passed to create(), the same one AuthInterceptor was built with.
     */
    public override val tokenProvider: TokenProvider
      get() = this.tokenProviderInstanceProvider()

    /**
     * This is the api2 taxi UserManagementApi, built from the Norbetra client in init(). The fully
     * qualified type below is a different interface.
     */
    public override val userManagementApi: UserManagementApi
      get() = this.provideUserManagementApiProvider()

    /**
     * A separate interface from the com.norbetra.api.client package. It shares only its simple
     * name with userManagementApi.
     */
    public override val userManagementApiKotlin: com.norbetra.api.client.UserManagementApi
      get() = this.provideUserManagementApiKotlinProvider()

    public override val userProfileControllerApi: UserProfileControllerApi
      get() = this.provideUserProfileControllerApiProvider()

    public override val userRepository: UserRepository
      get() = this.userRepositoryImplProvider()

    public override val usercentricsManager: UsercentricsManager
      get() = this.usercentricsManagerProvider()

    public override val uuidStorage: UUIDStorage
      get() = this.uUIDStorageProvider()

    public override val versionProvider: VersionProvider
      get() = this.versionProvider2()

    public override val viewModelCoroutineScopeProvider: ViewModelCoroutineScopeProvider
      get() = this.provideViewModelScopeProvider()

    /**
     * Sets three members on the App instance through its members injector. It reads lateinit
     * providers, so it only works after the constructor and init() have completed.
     */
    public override fun inject(app: App) {
      // provideUiHandlerProvider is DoubleCheck-wrapped, so repeated inject calls hand the same
      // handler.
      App.MetroMembersInjector.injectHandler(app, this.provideUiHandlerProvider())
      App.MetroMembersInjector.injectPreferencer(app, this.preferencerProvider())
      // Uses the same scoped AppVisibilityUseCase that init() creates, so any later consumer of
      // this provider sees the same object the App holds.
      App.MetroMembersInjector.injectAppVisibilityUseCase(app, this.appVisibilityUseCaseProvider())
    }

    /**
     * Exposed as a function rather than a property, but it still just invokes the backing
     * provider.
     */
    public override fun isRideChatScreenVisibleDataHolder(): IsRideChatScreenVisibleDataHolder =
        this.isRideChatScreenVisibleDataHolderProvider()

    // Creates the scoped providers for the network clients, APIs and basic app services.
    private fun init() {
      // The steps in this method run in dependency order. Each provider is read when it is passed
      // to a later factory, so it must be assigned first. For example,
      // providesNorbetraOkHttpClientProvider is set before the Norbetra and signup client factories
      // that take it. Reading a lateinit provider before assignment throws
      // UninitializedPropertyAccessException.
      this.provideMainScopeProvider = DoubleCheck.provider(CoreComponent.ProvideMainScopeMetroFactory.create(thisGraphInstance))
      // SharedPreferences depends only on the context, so it can be created before the network
      // providers.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(CoreComponent.ProvideSharedPreferencesMetroFactory.create(thisGraphInstance, contextInstanceProvider))
      // The UI handler is made here once and later handed to App by inject().
      this.provideUiHandlerProvider = DoubleCheck.provider(CoreComponent.ProvideUiHandlerMetroFactory.create(thisGraphInstance))
      // One Gson instance is shared by the Norbetra client factory and the signup client factory
      // below.
      this.provideGsonProvider = DoubleCheck.provider(CoreComponent.ProvideGsonMetroFactory.create(thisGraphInstance))
      // AuthInterceptor takes the caller's TokenProvider. Only the OkHttp client below uses it
      // directly.
      this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor.MetroFactory.create(tokenProviderInstanceProvider))
      // The user agent comes from AppSettings, so changing settings before create() changes the
      // header source.
      this.userAgentInterceptorProvider = DoubleCheck.provider(UserAgentInterceptor.MetroFactory.create(appSettingsInstanceProvider))
      // The client takes both the user-agent and auth interceptors. SignUpInterceptor is not
      // included here, since it is added only by the signup client factory.
      this.providesNorbetraOkHttpClientProvider = DoubleCheck.provider(CoreComponent.ProvidesNorbetraOkHttpClientMetroFactory.create(thisGraphInstance, contextInstanceProvider, userAgentInterceptorProvider, authInterceptorProvider, appSettingsInstanceProvider))
      // The event, Norbetra, region info, user management and test APIs are all built from this one
      // client. Changing it affects all five.
      this.provideNorbetraClientProvider = DoubleCheck.provider(CoreComponent.ProvideNorbetraClientMetroFactory.create(thisGraphInstance, providesNorbetraOkHttpClientProvider, provideGsonProvider, appSettingsInstanceProvider))
      // This and the next two APIs all take provideNorbetraClientProvider, so they must follow its
      // assignment.
      this.provideEventApiProvider = DoubleCheck.provider(CoreComponent.ProvideEventApiMetroFactory.create(thisGraphInstance, provideNorbetraClientProvider))
      this.provideNorbetraApiProvider = DoubleCheck.provider(CoreComponent.ProvideNorbetraApiMetroFactory.create(thisGraphInstance, provideNorbetraClientProvider))
      this.provideRegionInfoApiProvider = DoubleCheck.provider(CoreComponent.ProvideRegionInfoApiMetroFactory.create(thisGraphInstance, provideNorbetraClientProvider))
      // AppToken is derived from the context and feeds only SignUpInterceptor.
      this.appTokenProvider = DoubleCheck.provider(AppToken.MetroFactory.create(contextInstanceProvider))
      // Must be assigned before provideSignupClientProvider, which reads it in the next factory
      // call.
      this.signUpInterceptorProvider = DoubleCheck.provider(SignUpInterceptor.MetroFactory.create(appTokenProvider))
      // The signup client reuses the shared OkHttpClient provider but takes SignUpInterceptor,
      // built from AppToken, in place of the auth path used by provideNorbetraClientProvider.
      this.provideSignupClientProvider = DoubleCheck.provider(CoreComponent.ProvideSignupClientMetroFactory.create(thisGraphInstance, providesNorbetraOkHttpClientProvider, signUpInterceptorProvider, provideGsonProvider, appSettingsInstanceProvider))
      // SignupApi is the only API shown that is built from the signup client.
      this.provideSignupApiProvider = DoubleCheck.provider(CoreComponent.ProvideSignupApiMetroFactory.create(thisGraphInstance, provideSignupClientProvider))
      // Placed after the signup providers, but it still depends only on
      // provideNorbetraClientProvider, so its position among the Norbetra-client APIs does not
      // matter.
      this.provideUserManagementApiProvider = DoubleCheck.provider(CoreComponent.ProvideUserManagementApiMetroFactory.create(thisGraphInstance, provideNorbetraClientProvider))
      // Jackson is created separately from Gson. None of the clients shown here take it.
      this.provideJacksonProvider = DoubleCheck.provider(CoreComponent.ProvideJacksonMetroFactory.create(thisGraphInstance))
      // This and the next three providers take no inputs, so their order relative to the network
      // setup is free.
      this.googleApiAvailabilityProvider2 = DoubleCheck.provider(GoogleApiAvailabilityProvider.MetroFactory.create())
      this.localeProvider2 = DoubleCheck.provider(LocaleProvider.MetroFactory.create())
      this.progressCounterProvider = DoubleCheck.provider(ProgressCounter.MetroFactory.create())
      this.shortcutIdHolderProvider = DoubleCheck.provider(ShortcutIdHolder.MetroFactory.create())
      // Also built from the shared Norbetra client, so it inherits the auth and user-agent
      // interceptors.
      this.provideTestApiProvider = DoubleCheck.provider(CoreComponent.ProvideTestApiMetroFactory.create(thisGraphInstance, provideNorbetraClientProvider))
      // ToastService receives the context provider, not the raw context, at creation time.
      this.toastServiceProvider = DoubleCheck.provider(ToastService.MetroFactory.create(contextInstanceProvider))
      // Has no inputs. Being DoubleCheck-wrapped, it returns the same instance that inject() gives
      // to App.
      this.appVisibilityUseCaseProvider = DoubleCheck.provider(AppVisibilityUseCase.MetroFactory.create())
      // UUIDStorage reads the context provider. Since it is cached, every uuidStorage read returns
      // one object per graph.
      this.uUIDStorageProvider = DoubleCheck.provider(UUIDStorage.MetroFactory.create(contextInstanceProvider))
    }
  }
}

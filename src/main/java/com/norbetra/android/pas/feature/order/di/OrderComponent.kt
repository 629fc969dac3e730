package com.norbetra.android.pas.feature.order.di

import android.content.Context
import androidx.fragment.app.Fragment

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.MovingObjectResolver
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.region_info.RegionInfoRepositoryImpl
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.findParentOfClass
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi
import com.norbetra.android.pas.feature.order.container.OrderContainerViewModel
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyBottomSheetViewModel
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogFragment
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModel
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenFragment
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenViewModel
import com.norbetra.android.pas.feature.order.map.DriversPositionController
import com.norbetra.android.pas.feature.order.map.DriversPositionControllerImpl
import com.norbetra.android.pas.feature.order.map.OrderMapFragment
import com.norbetra.android.pas.feature.order.map.overview.OrderMapViewModel
import com.norbetra.android.pas.feature.order.overview.OrderOverviewViewModel
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelperImpl
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormDialog
import com.norbetra.android.pas.feature.order.overview.form.taxi.TaxiFormDialog
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialog
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormViewModel
import com.norbetra.android.pas.feature.order.overview.otherperson.newcontact.NewContactDialog
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCaseImpl
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePickerViewModel
import com.norbetra.android.pas.feature.order.overview.requests.SpecialRequestsDialog
import com.norbetra.android.pas.feature.order.overview.requests.SpecialRequestsFragment
import com.norbetra.android.pas.feature.order.overview.requests.SpecialRequestsViewModel
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.route_planner.RoutePlannerComponentHolder
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolverImpl

import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@SingleIn(OrderScope::class)
@DependencyGraph
abstract class OrderComponent {

    internal abstract val usercentricsManager: UsercentricsManager

    internal abstract val routePlannerComponentHolderFactory: RoutePlannerComponentHolder.Factory

    /**
     * CoroutineScope(...) adds a Job because none is passed, so every coroutine launched from this
     * single scope can be cancelled together through the instance returned by coroutineScope().
     */
    @SingleIn(OrderScope::class)
    @Provides
    private fun provideComponentCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Default)

    // ViewModel
    internal abstract val firstScreenViewModelFactory: ViewModelFactory<FirstScreenViewModel>
    internal abstract val orderTimePickerViewModelFactory: ViewModelFactory<OrderTimePickerViewModel>
    internal abstract val orderMapViewModelFactory: ViewModelFactory<OrderMapViewModel>
    internal abstract val orderOverviewViewModelFactory: ViewModelFactory<OrderOverviewViewModel>
    internal abstract val specialRequestsViewModelFactory: ViewModelFactory<SpecialRequestsViewModel>
    internal abstract val payerAndPaymentViewModelFactory: ViewModelFactory<PayerAndPaymentViewModel>
    internal abstract val containerViewModelFactory: ViewModelFactory<OrderContainerViewModel>
    internal abstract val ridesMenuBarViewModelFactory: ViewModelFactory<RidesMenuBarViewModel>
    internal abstract val initialDialogsViewModelFactory: ViewModelFactory<InitialDialogsViewModel>
    /**
     * These ViewModels are exposed through their own Factory types instead of ViewModelFactory.
     */
    internal abstract val feedbackViewModelFactory: FeedbackViewModel.Factory
    internal abstract val rateApplicationViewModelFactory: RateApplicationDialogViewModel.Factory
    internal abstract val cancelOrderSurveyBottomSheetViewModelFactory: CancelOrderSurveyBottomSheetViewModel.Factory
    internal abstract val ridersViewModelFactory: RidersViewModel.Factory
    internal abstract val deliveryFormViewModelFactory: DeliveryFormViewModel.Factory

    // Old screens that inject themselves (no route opens them).
    internal abstract fun inject(dialog: SpecialRequestsDialog)
    internal abstract fun inject(fragment: SpecialRequestsFragment)
    internal abstract fun inject(dialog: NewContactDialog)
    internal abstract fun inject(dialog: DeliveryFormDialog)
    internal abstract fun inject(fragment: FirstScreenFragment)
    internal abstract fun inject(dialog: CancelOrderSurveyDialogFragment)
    internal abstract fun inject(fragment: OrderMapFragment)
    internal abstract fun inject(dialog: TaxiFormDialog)
    internal abstract fun inject(dialog: ScheduleDialog)

    @Binds internal abstract fun bindContactHelper(impl: ContactsHelperImpl): ContactsHelper
    @Binds internal abstract fun bindPreorderAvailabilityUseCase(impl: GetPreorderAvailabilityUseCaseImpl): GetPreorderAvailabilityUseCase

    @Binds internal abstract fun bindAddressAvailabilityResolver(impl: AddressAvailabilityResolverImpl): AddressAvailabilityResolver

    // output
    internal abstract fun outputFlow(): OrderOutputFlow
    internal abstract fun orderingParamsRepository(): OrderingParamsRepository
    /**
     * This returns the same scoped instance that is injected inside the graph, not a new scope.
     */
    internal abstract fun coroutineScope(): CoroutineScope

    /**
     * There is one holder per graph, so every consumer in the order flow reads and writes the same
     * guided-area data.
     */
    @SingleIn(OrderScope::class)
    @Provides
    private fun provideGuidedAreasDataHolder(): GuidedAreasDataHolder = GuidedAreasDataHolder()

    /**
     * The resolver is built over the graph's single map controller, so both act on the same map
     * state.
     */
    @SingleIn(OrderScope::class)
    @Provides
    private fun provideMovingObjectResolver(
        basicMapController: BasicMapController,
    ): MovingObjectResolver = MovingObjectResolver(basicMapController)

    @SingleIn(OrderScope::class)
    @Provides
    internal fun provideDriversPositionController(
        impl: DriversPositionControllerImpl
    ): DriversPositionController = impl

    /**
     * This is created once per graph from the injected Context, not on each injection.
     */
    @Provides
    @SingleIn(OrderScope::class)
    private fun providesCountryInfoProvider(context: Context): CountryInfoProvider = CountryInfoProvider.create(context)

    /**
     * There is one BasicMapController per graph, and MovingObjectResolver receives this same
     * instance.
     */
    @SingleIn(OrderScope::class)
    @Provides
    private fun provideBasicMapController(): BasicMapController = BasicMapController()

    /**
     * This is scoped for the same reason as the drivers position controller: one
     * RegionInfoRepository per graph, even if the impl class is unscoped.
     */
    @SingleIn(OrderScope::class)
    @Provides
    private fun provideRegionInfoRepository(impl: RegionInfoRepositoryImpl): RegionInfoRepository = impl

    // startregion Rider
    @SingleIn(OrderScope::class)
    @Provides
    private fun provideContactsControllerApi(factory: OpenApiFactory): ContactsControllerApi =
        factory.retrofit.create(ContactsControllerApi::class.java)

    // endregion

    // startregion Api
    @SingleIn(OrderScope::class)
    @Provides
    private fun provideServiceScreenControllerApi(
        factory: OpenApiFactory,
    ): ServiceScreenControllerApi = factory.retrofit.create(ServiceScreenControllerApi::class.java)

    /**
     * Retrofit.create returns a new proxy on each call, so scoping these API providers keeps one
     * proxy per graph.
     */
    @SingleIn(OrderScope::class)
    @Provides
    private fun provideOverviewControllerApi(openApiFactory: OpenApiFactory): OverviewControllerApi =
        openApiFactory.retrofit.create(OverviewControllerApi::class.java)

    @SingleIn(OrderScope::class)
    @Provides
    private fun provideFeedbackControllerApi(openApiFactory: OpenApiFactory): FeedbackControllerApi =
        openApiFactory.retrofit.create(FeedbackControllerApi::class.java)

    @Provides
    @SingleIn(OrderScope::class)
    private fun provideOrderControllerApi(openApiFactory: OpenApiFactory): OrderControllerApi =
        openApiFactory.retrofit.create(OrderControllerApi::class.java)

    @Provides
    @SingleIn(OrderScope::class)
    private fun provideRideControllerApi(openApiFactory: OpenApiFactory): RideControllerApi =
        openApiFactory.retrofit.create(RideControllerApi::class.java)
    // endregion

    // startregion Payer
    @Provides
    @SingleIn(OrderScope::class)
    private fun providePayerProfilesControllerApi(openApiFactory: OpenApiFactory): PayerProfilesControllerApi =
        openApiFactory.retrofit.create(PayerProfilesControllerApi::class.java)
    // endregion

    @DependencyGraph.Factory
    interface Factory {
        // Each call builds a new graph. @Includes exposes the accessors of coreComponent as
        // bindings here, and each @Provides argument becomes a binding that this graph returns as
        // given, without copying it.
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides inputParams: OrderFeature.InputParams,
            @Provides pasConfigClient: PasConfigClient,
            @Provides upcomingRidesRepository: UpcomingRidesRepository,
            @Provides dynamicShortcutsHelper: DynamicShortcutsHelper,
            @Provides orderComponentConfig: OrderComponentConfig,
            @Provides featureFlagHelper: FeatureFlagHelper,
        ): OrderComponent
    }
}

/**
 * Resolved by searching the fragment's parents for an OrderComponentProvider.
 */
val Fragment.component: OrderComponent
    get() = findParentOfClass(OrderComponentProvider::class.java).orderComponent

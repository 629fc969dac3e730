/*
 * Fills the fields of a CreateOrderFragment with search, view model factory, dialog, state, event
 * bus, analytics, time, region, formatting and map controller objects. The constructor and
 * create() only store one javax.inject.Provider per dependency. Nothing is resolved until
 * injectMembers runs. injectMembers then calls each provider's get() in a fixed order and hands
 * the result to a matching static setter, which writes the value straight into the fragment field.
 * Because the setters are public and static, a caller can also set single fields without the
 * providers.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.RegionInfoClient;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.overview.dialogs.OrderOverviewDialogsHelperImpl;
import com.nornera.app.norbetra.passenger.order.overview.preorder.ScheduleButtonViewModel;
import com.nornera.app.norbetra.passenger.promocode.PromoCodeRepository;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.base.map.CurrentLocationController;
import com.norbetra.android.base.map.PinController;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController;
import com.norbetra.android.pas.feature.order.map.SearchTaxisAroundUseCase;
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderButtonViewModel;
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the fragment is built elsewhere and handed in to have
 * its fields filled. This class never creates the fragment and never reads the fields back. Its
 * whole contract is the mapping from each stored provider to one fragment field, kept in step
 * across the constructor, create(), injectMembers and the setters. Adding a dependency means
 * touching all four places.
 */
public final class CreateOrderFragment_MembersInjector implements MembersInjector<CreateOrderFragment> {
  /**
   * Providers are held unresolved. Building the injector creates no dependency, and each provider
   * is asked for a value only inside injectMembers.
   */
  private final Provider<SearchTaxisAroundUseCase> searchTaxisAroundProvider;

  /**
   * This and the other ViewModelFactory fields hand the fragment factory objects, not view models.
   * This class never creates any view model itself.
   */
  private final Provider<ViewModelFactory<OrderTypeViewModel>> orderTypeVmFactoryProvider;

  private final Provider<ViewModelFactory<PayerAndPaymentViewModel>> payerAndPaymentVmFactoryProvider;

  /**
   * PromoCodeBarViewModel.Factory is its own nested type, not a ViewModelFactory. Its field, its
   * setter and the fragment field all use that type.
   */
  private final Provider<PromoCodeBarViewModel.Factory> promoCodeBarViewModelFactoryProvider;

  private final Provider<ViewModelFactory<EstimatesViewModel>> estimatesViewModelFactoryProvider;

  private final Provider<ViewModelFactory<OrderButtonViewModel>> orderButtonViewModelViewModelFactoryProvider;

  /**
   * The field and setter name omit the Old prefix of the OldOrderBanViewModel type. The fragment
   * field is named orderBanViewModelFactory to match.
   */
  private final Provider<ViewModelFactory<OldOrderBanViewModel>> orderBanViewModelFactoryProvider;

  private final Provider<ViewModelFactory<CreateOrderViewModel>> createOrderModelFactoryProvider;

  private final Provider<ViewModelFactory<ScheduleButtonViewModel>> scheduleButtonViewModelFactoryProvider;

  private final Provider<OrderOverviewDialogsHelperImpl> orderOverviewDialogsHelperImplProvider;

  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  /**
   * The Otto Bus is only assigned to the fragment here. This class neither registers the fragment
   * on it nor posts to it.
   */
  private final Provider<Bus> busProvider;

  private final Provider<CreateOrderAnalytics> analyticsProvider;

  private final Provider<PromoCodeRepository> promoCodeRepositoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<OrderingHintHolder> orderingHintHolderProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<PinController> pinControllerProvider;

  private final Provider<FloatingPlacesController> floatingPlacesControllerProvider;

  private final Provider<CurrentLocationController> currentLocationControllerProvider;

  /**
   * Stores each provider with no null check. A null provider is accepted here and only fails, with
   * a NullPointerException, when injectMembers calls get() on it.
   */
  public CreateOrderFragment_MembersInjector(
      Provider<SearchTaxisAroundUseCase> searchTaxisAroundProvider,
      Provider<ViewModelFactory<OrderTypeViewModel>> orderTypeVmFactoryProvider,
      Provider<ViewModelFactory<PayerAndPaymentViewModel>> payerAndPaymentVmFactoryProvider,
      Provider<PromoCodeBarViewModel.Factory> promoCodeBarViewModelFactoryProvider,
      Provider<ViewModelFactory<EstimatesViewModel>> estimatesViewModelFactoryProvider,
      Provider<ViewModelFactory<OrderButtonViewModel>> orderButtonViewModelViewModelFactoryProvider,
      Provider<ViewModelFactory<OldOrderBanViewModel>> orderBanViewModelFactoryProvider,
      Provider<ViewModelFactory<CreateOrderViewModel>> createOrderModelFactoryProvider,
      Provider<ViewModelFactory<ScheduleButtonViewModel>> scheduleButtonViewModelFactoryProvider,
      Provider<OrderOverviewDialogsHelperImpl> orderOverviewDialogsHelperImplProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<Bus> busProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<OrderingHintHolder> orderingHintHolderProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<PinController> pinControllerProvider,
      Provider<FloatingPlacesController> floatingPlacesControllerProvider,
      Provider<CurrentLocationController> currentLocationControllerProvider) {
    // The order of these assignments has no effect on behaviour. The order in which fragment
    // fields are filled is set by injectMembers alone.
    this.searchTaxisAroundProvider = searchTaxisAroundProvider;
    this.orderTypeVmFactoryProvider = orderTypeVmFactoryProvider;
    this.payerAndPaymentVmFactoryProvider = payerAndPaymentVmFactoryProvider;
    this.promoCodeBarViewModelFactoryProvider = promoCodeBarViewModelFactoryProvider;
    this.estimatesViewModelFactoryProvider = estimatesViewModelFactoryProvider;
    this.orderButtonViewModelViewModelFactoryProvider = orderButtonViewModelViewModelFactoryProvider;
    this.orderBanViewModelFactoryProvider = orderBanViewModelFactoryProvider;
    this.createOrderModelFactoryProvider = createOrderModelFactoryProvider;
    this.scheduleButtonViewModelFactoryProvider = scheduleButtonViewModelFactoryProvider;
    this.orderOverviewDialogsHelperImplProvider = orderOverviewDialogsHelperImplProvider;
    this.passengerStateProvider = passengerStateProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.busProvider = busProvider;
    this.analyticsProvider = analyticsProvider;
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.orderingHintHolderProvider = orderingHintHolderProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.pinControllerProvider = pinControllerProvider;
    this.floatingPlacesControllerProvider = floatingPlacesControllerProvider;
    this.currentLocationControllerProvider = currentLocationControllerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor in the same parameter order. Every
   * provider type differs, including the generic arguments of the ViewModelFactory providers. A
   * swapped argument therefore fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<CreateOrderFragment> create(
      Provider<SearchTaxisAroundUseCase> searchTaxisAroundProvider,
      Provider<ViewModelFactory<OrderTypeViewModel>> orderTypeVmFactoryProvider,
      Provider<ViewModelFactory<PayerAndPaymentViewModel>> payerAndPaymentVmFactoryProvider,
      Provider<PromoCodeBarViewModel.Factory> promoCodeBarViewModelFactoryProvider,
      Provider<ViewModelFactory<EstimatesViewModel>> estimatesViewModelFactoryProvider,
      Provider<ViewModelFactory<OrderButtonViewModel>> orderButtonViewModelViewModelFactoryProvider,
      Provider<ViewModelFactory<OldOrderBanViewModel>> orderBanViewModelFactoryProvider,
      Provider<ViewModelFactory<CreateOrderViewModel>> createOrderModelFactoryProvider,
      Provider<ViewModelFactory<ScheduleButtonViewModel>> scheduleButtonViewModelFactoryProvider,
      Provider<OrderOverviewDialogsHelperImpl> orderOverviewDialogsHelperImplProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<Bus> busProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<OrderingHintHolder> orderingHintHolderProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<PinController> pinControllerProvider,
      Provider<FloatingPlacesController> floatingPlacesControllerProvider,
      Provider<CurrentLocationController> currentLocationControllerProvider) {
    return new CreateOrderFragment_MembersInjector(searchTaxisAroundProvider, orderTypeVmFactoryProvider, payerAndPaymentVmFactoryProvider, promoCodeBarViewModelFactoryProvider, estimatesViewModelFactoryProvider, orderButtonViewModelViewModelFactoryProvider, orderBanViewModelFactoryProvider, createOrderModelFactoryProvider, scheduleButtonViewModelFactoryProvider, orderOverviewDialogsHelperImplProvider, passengerStateProvider, orderingParamsProvider, busProvider, analyticsProvider, promoCodeRepositoryProvider, serverTimeProvider, regionInfoClientProvider, orderingHintHolderProvider, dateTimeFormatterProvider, basicMapControllerProvider, pinControllerProvider, floatingPlacesControllerProvider, currentLocationControllerProvider);
  }

  /**
   * Fills the fields one at a time in this order, calling each provider's get() once just before
   * its setter. If a get() throws, fields set before it keep their new values and later fields
   * keep whatever they held, so the fragment can be left partly filled. A second call asks every
   * provider again and overwrites every field. Whether the fragment then gets the same objects
   * depends on how the providers are bound.
   */
  @Override
  public void injectMembers(CreateOrderFragment instance) {
    injectSearchTaxisAround(instance, searchTaxisAroundProvider.get());
    injectOrderTypeVmFactory(instance, orderTypeVmFactoryProvider.get());
    injectPayerAndPaymentVmFactory(instance, payerAndPaymentVmFactoryProvider.get());
    injectPromoCodeBarViewModelFactory(instance, promoCodeBarViewModelFactoryProvider.get());
    injectEstimatesViewModelFactory(instance, estimatesViewModelFactoryProvider.get());
    injectOrderButtonViewModelViewModelFactory(instance, orderButtonViewModelViewModelFactoryProvider.get());
    injectOrderBanViewModelFactory(instance, orderBanViewModelFactoryProvider.get());
    injectCreateOrderModelFactory(instance, createOrderModelFactoryProvider.get());
    injectScheduleButtonViewModelFactory(instance, scheduleButtonViewModelFactoryProvider.get());
    injectOrderOverviewDialogsHelperImpl(instance, orderOverviewDialogsHelperImplProvider.get());
    injectPassengerState(instance, passengerStateProvider.get());
    // OrderingParams is also a constructor argument of CreateOrderViewModel and
    // EstimatesViewModel. This call gets the fragment's own reference from its provider. Whether
    // that is the same object those view models hold depends on the provider binding.
    injectOrderingParams(instance, orderingParamsProvider.get());
    injectBus(instance, busProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPromoCodeRepository(instance, promoCodeRepositoryProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectRegionInfoClient(instance, regionInfoClientProvider.get());
    injectOrderingHintHolder(instance, orderingHintHolderProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    // The map controllers are filled last, after all view model factories and service fields have
    // been set.
    injectBasicMapController(instance, basicMapControllerProvider.get());
    injectPinController(instance, pinControllerProvider.get());
    injectFloatingPlacesController(instance, floatingPlacesControllerProvider.get());
    injectCurrentLocationController(instance, currentLocationControllerProvider.get());
  }

  /**
   * These static setters assign fragment fields directly, so those fields must be visible from
   * this package. Making one private or renaming it breaks this class at compile time. No null
   * check is done, so passing null simply clears the field.
   */
  public static void injectSearchTaxisAround(CreateOrderFragment instance,
      SearchTaxisAroundUseCase searchTaxisAround) {
    instance.searchTaxisAround = searchTaxisAround;
  }

  public static void injectOrderTypeVmFactory(CreateOrderFragment instance,
      ViewModelFactory<OrderTypeViewModel> orderTypeVmFactory) {
    instance.orderTypeVmFactory = orderTypeVmFactory;
  }

  public static void injectPayerAndPaymentVmFactory(CreateOrderFragment instance,
      ViewModelFactory<PayerAndPaymentViewModel> payerAndPaymentVmFactory) {
    instance.payerAndPaymentVmFactory = payerAndPaymentVmFactory;
  }

  public static void injectPromoCodeBarViewModelFactory(CreateOrderFragment instance,
      PromoCodeBarViewModel.Factory promoCodeBarViewModelFactory) {
    instance.promoCodeBarViewModelFactory = promoCodeBarViewModelFactory;
  }

  public static void injectEstimatesViewModelFactory(CreateOrderFragment instance,
      ViewModelFactory<EstimatesViewModel> estimatesViewModelFactory) {
    instance.estimatesViewModelFactory = estimatesViewModelFactory;
  }

  public static void injectOrderButtonViewModelViewModelFactory(CreateOrderFragment instance,
      ViewModelFactory<OrderButtonViewModel> orderButtonViewModelViewModelFactory) {
    instance.orderButtonViewModelViewModelFactory = orderButtonViewModelViewModelFactory;
  }

  public static void injectOrderBanViewModelFactory(CreateOrderFragment instance,
      ViewModelFactory<OldOrderBanViewModel> orderBanViewModelFactory) {
    instance.orderBanViewModelFactory = orderBanViewModelFactory;
  }

  public static void injectCreateOrderModelFactory(CreateOrderFragment instance,
      ViewModelFactory<CreateOrderViewModel> createOrderModelFactory) {
    instance.createOrderModelFactory = createOrderModelFactory;
  }

  public static void injectScheduleButtonViewModelFactory(CreateOrderFragment instance,
      ViewModelFactory<ScheduleButtonViewModel> scheduleButtonViewModelFactory) {
    instance.scheduleButtonViewModelFactory = scheduleButtonViewModelFactory;
  }

  /**
   * The parameter is the concrete OrderOverviewDialogsHelperImpl class. The fragment field's type
   * must therefore be that class or one of its supertypes.
   */
  public static void injectOrderOverviewDialogsHelperImpl(CreateOrderFragment instance,
      OrderOverviewDialogsHelperImpl orderOverviewDialogsHelperImpl) {
    instance.orderOverviewDialogsHelperImpl = orderOverviewDialogsHelperImpl;
  }

  public static void injectPassengerState(CreateOrderFragment instance,
      AndPassengerState passengerState) {
    instance.passengerState = passengerState;
  }

  public static void injectOrderingParams(CreateOrderFragment instance,
      OrderingParams orderingParams) {
    instance.orderingParams = orderingParams;
  }

  /**
   * Overwrites any Bus the fragment already holds without unregistering anything from the old one.
   */
  public static void injectBus(CreateOrderFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectAnalytics(CreateOrderFragment instance, CreateOrderAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPromoCodeRepository(CreateOrderFragment instance,
      PromoCodeRepository promoCodeRepository) {
    instance.promoCodeRepository = promoCodeRepository;
  }

  public static void injectServerTime(CreateOrderFragment instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectRegionInfoClient(CreateOrderFragment instance,
      RegionInfoClient regionInfoClient) {
    instance.regionInfoClient = regionInfoClient;
  }

  public static void injectOrderingHintHolder(CreateOrderFragment instance,
      OrderingHintHolder orderingHintHolder) {
    instance.orderingHintHolder = orderingHintHolder;
  }

  public static void injectDateTimeFormatter(CreateOrderFragment instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  /**
   * Used by injectMembers and also callable on its own, for example to replace only the map
   * controller after the other fields are set.
   */
  public static void injectBasicMapController(CreateOrderFragment instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }

  public static void injectPinController(CreateOrderFragment instance,
      PinController pinController) {
    instance.pinController = pinController;
  }

  public static void injectFloatingPlacesController(CreateOrderFragment instance,
      FloatingPlacesController floatingPlacesController) {
    instance.floatingPlacesController = floatingPlacesController;
  }

  /**
   * This is the last setter injectMembers calls. When it returns, every field this class knows
   * about has been assigned.
   */
  public static void injectCurrentLocationController(CreateOrderFragment instance,
      CurrentLocationController currentLocationController) {
    instance.currentLocationController = currentLocationController;
  }
}

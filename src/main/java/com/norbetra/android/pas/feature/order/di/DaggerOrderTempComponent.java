/*
 * Assembles the order feature's object graph on top of a BasePasComponent. The nested Factory
 * null-checks four arguments and builds the component, and its constructor runs initialize once to
 * wire every provider field. Values the parent owns are reached through small getter providers
 * that ask BasePasComponent on each call. Feature objects are built from their factories and
 * wrapped for caching, so each component instance shares one map controller, event bus and
 * OrderingParams among everything it builds. The public accessors and the OrderMapFragment
 * injection path read from these same provider fields, so they see the same instances.
 */
package com.norbetra.android.pas.feature.order.di;

import android.content.Context;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams_Factory;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.base.map.CurrentLocationController;
import com.norbetra.android.core.map.MovingObjectResolver;
import com.norbetra.android.base.map.PinController;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.basepas.analytics.EventsClient_Factory;
import com.norbetra.android.basepas.di.BasePasComponent;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.persistence.preferences.UUIDStorage;
import com.norbetra.android.infra.base.utils.UUIDStorage_Factory;
import com.norbetra.android.core.persistence.KeyValueStorage;
import com.norbetra.android.pas.feature.order.CreateOrderEventBus;
import com.norbetra.android.pas.feature.order.CreateOrderEventBus_Factory;
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource_Factory;
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource_Factory;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController_Factory;
import com.norbetra.android.pas.feature.order.map.OrderMapFragment;
import com.norbetra.android.pas.feature.order.map.OrderMapFragment_MembersInjector;
import com.norbetra.android.pas.feature.order.map.SearchTaxisAroundUseCase;
import com.norbetra.android.pas.feature.order.map.SearchTaxisAroundUseCase_Factory;
import com.norbetra.android.pas.feature.order.pickupplaces.PickupPlacesMapController;
import com.norbetra.android.pas.feature.order.pickupplaces.PickupPlacesMapController_Factory;
import com.norbetra.android.pas.feature.order.preorder.PreorderVisitedRegionsStorage;
import com.norbetra.android.pas.feature.order.preorder.PreorderVisitedRegionsStorage_Factory;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi;
import com.norbetra.api.client.OrderingApi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every Provider field is assigned only inside initialize, which the private constructor runs.
 * Accessors and the fragment injector therefore rely on construction having finished.
 */
public final class DaggerOrderTempComponent extends OrderTempComponent {
  /**
   * Kept after construction because the fragment injection asks it directly for the permission
   * provider and the location provider, instead of going through the getter providers.
   */
  private final BasePasComponent basePasComponent;

  private final DaggerOrderTempComponent orderTempComponent = this;

  /**
   * Getter providers for parent-owned values do not cache. Every get() calls back into
   * BasePasComponent, and the parent decides whether the same object comes back.
   */
  private Provider<EventsControllerApi> getEventsControllerApiProvider;

  private Provider<ApiProcessor> getApiProcessorProvider;

  private Provider<Context> getContextProvider;

  /**
   * Wrapped in SingleCheck, so the first value is kept and returned afterward. Threads racing on
   * the first get() may each run the factory before one result is stored.
   */
  private Provider<UUIDStorage> uUIDStorageProvider;

  private Provider<EventsClient> eventsClientProvider;

  /**
   * Fields wrapped with DoubleCheck hold at most one instance per component: the first get()
   * builds it under a lock and later calls return it. For example, calling basicMapController()
   * twice returns the same object that MovingObjectResolver, CurrentLocationController and
   * SearchTaxisAroundUseCase were given.
   */
  private Provider<OrderingParams> orderingParamsProvider;

  private Provider<CreateOrderEventBus> createOrderEventBusProvider;

  private Provider<FloatingPlacesController> floatingPlacesControllerProvider;

  private Provider<PickupPlacesMapController> pickupPlacesMapControllerProvider;

  private Provider<PinController> providePinControllerProvider;

  private Provider<BasicMapController> provideBasicMapControllerProvider;

  private Provider<MovingObjectResolver> provideMovingObjectResolverProvider;

  private Provider<LocationProvider> getLocationProvider;

  private Provider<CoroutineScope> provideComponentCoroutineScopeProvider;

  private Provider<LocationPermissionDialog> getLocationPermissionDialogProvider;

  private Provider<CurrentLocationController> provideCurrentLocationControllerProvider;

  /**
   * Wraps the OrderingApi passed to the factory. InstanceFactory returns that exact object on
   * every get().
   */
  private Provider<OrderingApi> orderingApiProvider;

  /**
   * Holds the OrderTempComponentConfig argument, which SearchTaxisAroundUseCase and
   * PreorderVisitedRegionsStorage receive through this provider.
   */
  private Provider<OrderTempComponentConfig> createOrderCallbackProvider;

  private Provider<SearchTaxisAroundUseCase> searchTaxisAroundUseCaseProvider;

  private Provider<OverviewControllerApi> overviewControllerApiProvider;

  private Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

  private Provider<KeyValueStorage.Factory> getKeyValueStorageFactoryProvider;

  private Provider<PreorderVisitedRegionsStorage> preorderVisitedRegionsStorageProvider;

  /**
   * Private, so construction goes through Factory.component, which null-checks the four arguments
   * first. The parent component is stored before initialize wires the providers.
   */
  private DaggerOrderTempComponent(BasePasComponent basePasComponentParam,
      OverviewControllerApi overviewControllerApiParam, OrderingApi orderingApiParam,
      OrderTempComponentConfig orderTempComponentConfigParam) {
    this.basePasComponent = basePasComponentParam;
    initialize(basePasComponentParam, overviewControllerApiParam, orderingApiParam, orderTempComponentConfigParam);

  }

  /**
   * Entry point for callers. Each component() call on the returned factory builds a separate graph
   * with its own cached instances.
   */
  public static OrderTempComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here: each factory keeps the provider objects it is given, so a field must be
   * assigned before any line that passes it on. For example, moving the BasicMapController line
   * below the MovingObjectResolver line would hand a null provider to that factory, and it would
   * fail on its first get().
   */
  private void initialize(final BasePasComponent basePasComponentParam,
      final OverviewControllerApi overviewControllerApiParam, final OrderingApi orderingApiParam,
      final OrderTempComponentConfig orderTempComponentConfigParam) {
    this.getEventsControllerApiProvider = new EventsControllerApiGetter(basePasComponentParam);
    this.getApiProcessorProvider = new ApiProcessorGetter(basePasComponentParam);
    this.getContextProvider = new ContextGetter(basePasComponentParam);
    this.uUIDStorageProvider = SingleCheck.provider(UUIDStorage_Factory.create(getContextProvider));
    // EventsClient combines the parent's events API and ApiProcessor with the UUID storage above,
    // and OrderingParams below depends on this client.
    this.eventsClientProvider = SingleCheck.provider(EventsClient_Factory.create(getEventsControllerApiProvider, getApiProcessorProvider, uUIDStorageProvider));
    this.orderingParamsProvider = DoubleCheck.provider(OrderingParams_Factory.create(eventsClientProvider));
    this.createOrderEventBusProvider = DoubleCheck.provider(CreateOrderEventBus_Factory.create());
    this.floatingPlacesControllerProvider = DoubleCheck.provider(FloatingPlacesController_Factory.create(createOrderEventBusProvider));
    this.pickupPlacesMapControllerProvider = DoubleCheck.provider(PickupPlacesMapController_Factory.create());
    this.providePinControllerProvider = DoubleCheck.provider(OrderTempProvidesModule_ProvidePinControllerFactory.create());
    this.provideBasicMapControllerProvider = DoubleCheck.provider(OrderTempProvidesModule_ProvideBasicMapControllerFactory.create());
    // Receives the cached BasicMapController provider, so the resolver works on the same map
    // controller as the rest of the component.
    this.provideMovingObjectResolverProvider = DoubleCheck.provider(OrderTempProvidesModule_ProvideMovingObjectResolverFactory.create(provideBasicMapControllerProvider));
    this.getLocationProvider = new LocationProviderGetter(basePasComponentParam);
    // One coroutine scope per component, handed to CurrentLocationController below.
    this.provideComponentCoroutineScopeProvider = DoubleCheck.provider(OrderTempProvidesModule_ProvideComponentCoroutineScopeFactory.create());
    this.getLocationPermissionDialogProvider = new LocationPermissionDialogGetter(basePasComponentParam);
    // Mixes parent-owned location pieces, fetched anew on each getter call, with this component's
    // cached map controller and scope. The controller is built once, on first request.
    this.provideCurrentLocationControllerProvider = DoubleCheck.provider(OrderTempProvidesModule_ProvideCurrentLocationControllerFactory.create(getLocationProvider, provideBasicMapControllerProvider, provideComponentCoroutineScopeProvider, getLocationPermissionDialogProvider));
    // InstanceFactory.create rejects null, but Factory.component has already checked these
    // arguments.
    this.orderingApiProvider = InstanceFactory.create(orderingApiParam);
    this.createOrderCallbackProvider = InstanceFactory.create(orderTempComponentConfigParam);
    // Draws on six providers, including the component-level map controller, moving-object resolver
    // and OrderingParams, so the use case shares their state with the map fragment.
    this.searchTaxisAroundUseCaseProvider = DoubleCheck.provider(SearchTaxisAroundUseCase_Factory.create(orderingApiProvider, getApiProcessorProvider, provideMovingObjectResolverProvider, provideBasicMapControllerProvider, createOrderCallbackProvider, orderingParamsProvider));
    this.overviewControllerApiProvider = InstanceFactory.create(overviewControllerApiParam);
    // The taxi data source also takes OrderingParams; the delivery one below takes only the
    // processor and the overview API.
    this.taxiOrderOverviewDataSourceProvider = DoubleCheck.provider(TaxiOrderOverviewDataSource_Factory.create(getApiProcessorProvider, overviewControllerApiProvider, orderingParamsProvider));
    this.deliveryOrderOverviewDataSourceProvider = DoubleCheck.provider(DeliveryOrderOverviewDataSource_Factory.create(getApiProcessorProvider, overviewControllerApiProvider));
    this.getKeyValueStorageFactoryProvider = new KeyValueStorageFactoryGetter(basePasComponentParam);
    this.preorderVisitedRegionsStorageProvider = DoubleCheck.provider(PreorderVisitedRegionsStorage_Factory.create(getKeyValueStorageFactoryProvider, createOrderCallbackProvider));
  }

  /**
   * Each accessor returns the value of the matching provider field. For DoubleCheck fields, the
   * first call builds the instance along with any dependencies it needs, and repeated calls return
   * that one instance.
   */
  @Override
  public OrderingParams orderingParams() {
    return orderingParamsProvider.get();
  }

  @Override
  public CreateOrderEventBus createOrderEventBus() {
    return createOrderEventBusProvider.get();
  }

  @Override
  public FloatingPlacesController floatingPlacesController() {
    return floatingPlacesControllerProvider.get();
  }

  @Override
  public PickupPlacesMapController pickupPlacesMapController() {
    return pickupPlacesMapControllerProvider.get();
  }

  @Override
  public PinController pinController() {
    return providePinControllerProvider.get();
  }

  @Override
  public BasicMapController basicMapController() {
    return provideBasicMapControllerProvider.get();
  }

  @Override
  public MovingObjectResolver movingObjectResolver() {
    return provideMovingObjectResolverProvider.get();
  }

  @Override
  public CurrentLocationController currentLocationController() {
    return provideCurrentLocationControllerProvider.get();
  }

  @Override
  public SearchTaxisAroundUseCase searchTaxisAroundUseCase() {
    return searchTaxisAroundUseCaseProvider.get();
  }

  @Override
  public TaxiOrderOverviewDataSource taxiOrderOverviewDataSource() {
    return taxiOrderOverviewDataSourceProvider.get();
  }

  @Override
  public DeliveryOrderOverviewDataSource deliveryOrderOverviewDataSource() {
    return deliveryOrderOverviewDataSourceProvider.get();
  }

  @Override
  public PreorderVisitedRegionsStorage preorderVisitedRegionsStorage() {
    return preorderVisitedRegionsStorageProvider.get();
  }

  /**
   * Delegates to injectOrderMapFragment and drops its return value.
   */
  @Override
  public void inject$order_temp_release(OrderMapFragment orderMapFragment) {
    injectOrderMapFragment(orderMapFragment);
  }

  /**
   * Sets eight members on the fragment, six of them from this component's cached providers. As a
   * result, the fragment shares objects such as its BasicMapController and
   * FloatingPlacesController with every other user in this component.
   */
  private OrderMapFragment injectOrderMapFragment(OrderMapFragment instance) {
    OrderMapFragment_MembersInjector.injectPinController(instance, providePinControllerProvider.get());
    // Read straight from the parent: checkNotNullFromComponent throws NullPointerException if the
    // parent returns null.
    OrderMapFragment_MembersInjector.injectPermissionProvider(instance, Preconditions.checkNotNullFromComponent(basePasComponent.getPermissionProvider()));
    OrderMapFragment_MembersInjector.injectOrderingParams(instance, orderingParamsProvider.get());
    OrderMapFragment_MembersInjector.injectPickupPlacesController(instance, pickupPlacesMapControllerProvider.get());
    OrderMapFragment_MembersInjector.injectCurrentLocationController(instance, provideCurrentLocationControllerProvider.get());
    OrderMapFragment_MembersInjector.injectBasicMapController(instance, provideBasicMapControllerProvider.get());
    OrderMapFragment_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(basePasComponent.getLocationProvider()));
    OrderMapFragment_MembersInjector.injectFloatingPlacesController(instance, floatingPlacesControllerProvider.get());
    return instance;
  }

  /**
   * Stateless. component() rejects a null argument with NullPointerException before anything is
   * built.
   */
  private static final class Factory implements OrderTempComponent.Factory {
    @Override
    public OrderTempComponent component(BasePasComponent basePasComponent,
        OverviewControllerApi overviewControllerApi, OrderingApi orderingApi,
        OrderTempComponentConfig orderTempComponentConfig) {
      Preconditions.checkNotNull(basePasComponent);
      Preconditions.checkNotNull(overviewControllerApi);
      Preconditions.checkNotNull(orderingApi);
      Preconditions.checkNotNull(orderTempComponentConfig);
      return new DaggerOrderTempComponent(basePasComponent, overviewControllerApi, orderingApi, orderTempComponentConfig);
    }
  }

  /**
   * Each getter class below wraps one BasePasComponent accessor. It checks the result on every
   * get() and throws NullPointerException when the parent returns null, without caching anything.
   */
  private static final class EventsControllerApiGetter implements Provider<EventsControllerApi> {
    private final BasePasComponent basePasComponent;

    EventsControllerApiGetter(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public EventsControllerApi get() {
      return Preconditions.checkNotNullFromComponent(basePasComponent.getEventsControllerApi());
    }
  }

  private static final class ApiProcessorGetter implements Provider<ApiProcessor> {
    private final BasePasComponent basePasComponent;

    ApiProcessorGetter(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public ApiProcessor get() {
      return Preconditions.checkNotNullFromComponent(basePasComponent.getApiProcessor());
    }
  }

  private static final class ContextGetter implements Provider<Context> {
    private final BasePasComponent basePasComponent;

    ContextGetter(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(basePasComponent.getContext());
    }
  }

  private static final class LocationProviderGetter implements Provider<LocationProvider> {
    private final BasePasComponent basePasComponent;

    LocationProviderGetter(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNullFromComponent(basePasComponent.getLocationProvider());
    }
  }

  private static final class LocationPermissionDialogGetter implements Provider<LocationPermissionDialog> {
    private final BasePasComponent basePasComponent;

    LocationPermissionDialogGetter(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public LocationPermissionDialog get() {
      return Preconditions.checkNotNullFromComponent(basePasComponent.getLocationPermissionDialog());
    }
  }

  private static final class KeyValueStorageFactoryGetter implements Provider<KeyValueStorage.Factory> {
    private final BasePasComponent basePasComponent;

    KeyValueStorageFactoryGetter(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public KeyValueStorage.Factory get() {
      return Preconditions.checkNotNullFromComponent(basePasComponent.getKeyValueStorageFactory());
    }
  }
}

/*
 * Produces OrderContainerViewModel instances from fourteen providers. They cover place storage,
 * ordering parameters, navigation, deeplink and prefill holders, shortcut ids, location and
 * geocoding, named place creation, two use cases, a progress counter and analytics events.
 * create() stores the providers, get() resolves all fourteen in constructor order and forwards
 * them to newInstance(), and newInstance() calls the view model constructor. Because resolution
 * waits until get(), each view model receives whatever instances the providers return at that
 * moment.
 */
package com.norbetra.android.pas.feature.order;

import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.ShortcutIdHolder;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder;
import com.norbetra.android.core.deeplink.OrderPrefillHolder;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.pas.feature.order.deeplink.OrderDeeplinkHandler;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;
import com.norbetra.android.pas.named_places.di.NamedPlaceCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderContainerViewModel_Factory implements Factory<OrderContainerViewModel> {
  private final Provider<OrderPlacesRepository> placesRepositoryProvider;

  /**
   * The ordering params holder is also a dependency of OrderNavigator and GoToOverviewUseCase.
   * Whether this view model sees the same holder as those objects depends on the scope of the
   * providers passed in.
   */
  private final Provider<OrderingParamsHolder> paramsHolderProvider;

  private final Provider<OrderNavigator> navigatorProvider;

  private final Provider<OrderDeeplinkHolder> orderDeepLinkHolderProvider;

  private final Provider<OrderPrefillHolder> orderPrefillHolderProvider;

  private final Provider<OrderDeeplinkHandler> orderDeeplinkHandlerProvider;

  private final Provider<ShortcutIdHolder> shortcutIdHolderProvider;

  /**
   * Unlike its siblings, this field lacks the Provider suffix, but it is still a
   * Provider<LocationProvider>; get() on it yields the LocationProvider handed to the view model.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<NamedPlaceCreator> namedPlaceCreatorProvider;

  private final Provider<Geocoder> geocoderProvider;

  /**
   * The overview use case arrives through its own provider rather than being built here from the
   * params holder and navigator this factory also receives. If that provider is unscoped, each
   * get() builds a fresh use case with its own dependencies.
   */
  private final Provider<GoToOverviewUseCase> goToOverviewUseCaseProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  /**
   * Resolved through a provider like the overview use case, so a GetNamedPlaceUseCase is fetched
   * or built each time this factory's get() runs.
   */
  private final Provider<GetNamedPlaceUseCase> getNamedPlaceUseCaseProvider;

  private final Provider<EventsClient> eventsClientProvider;

  /**
   * Only stores the providers. No dependency is resolved here, so building the factory does no
   * work beyond fourteen field assignments.
   */
  public OrderContainerViewModel_Factory(
      Provider<OrderPlacesRepository> placesRepositoryProvider,
      Provider<OrderingParamsHolder> paramsHolderProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<OrderDeeplinkHolder> orderDeepLinkHolderProvider,
      Provider<OrderPrefillHolder> orderPrefillHolderProvider,
      Provider<OrderDeeplinkHandler> orderDeeplinkHandlerProvider,
      Provider<ShortcutIdHolder> shortcutIdHolderProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NamedPlaceCreator> namedPlaceCreatorProvider, Provider<Geocoder> geocoderProvider,
      Provider<GoToOverviewUseCase> goToOverviewUseCaseProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<GetNamedPlaceUseCase> getNamedPlaceUseCaseProvider,
      Provider<EventsClient> eventsClientProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.paramsHolderProvider = paramsHolderProvider;
    this.navigatorProvider = navigatorProvider;
    this.orderDeepLinkHolderProvider = orderDeepLinkHolderProvider;
    this.orderPrefillHolderProvider = orderPrefillHolderProvider;
    this.orderDeeplinkHandlerProvider = orderDeeplinkHandlerProvider;
    this.shortcutIdHolderProvider = shortcutIdHolderProvider;
    this.locationProvider = locationProvider;
    this.namedPlaceCreatorProvider = namedPlaceCreatorProvider;
    this.geocoderProvider = geocoderProvider;
    this.goToOverviewUseCaseProvider = goToOverviewUseCaseProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.getNamedPlaceUseCaseProvider = getNamedPlaceUseCaseProvider;
    this.eventsClientProvider = eventsClientProvider;
  }

  @Override
  public OrderContainerViewModel get() {
    // Each call resolves every provider once, in constructor order, so one get() makes fourteen
    // provider lookups. Because all arguments are evaluated before newInstance runs, a provider
    // that throws aborts the call before any view model is created.
    return newInstance(placesRepositoryProvider.get(), paramsHolderProvider.get(), navigatorProvider.get(), orderDeepLinkHolderProvider.get(), orderPrefillHolderProvider.get(), orderDeeplinkHandlerProvider.get(), shortcutIdHolderProvider.get(), locationProvider.get(), namedPlaceCreatorProvider.get(), geocoderProvider.get(), goToOverviewUseCaseProvider.get(), progressCounterProvider.get(), getNamedPlaceUseCaseProvider.get(), eventsClientProvider.get());
  }

  /**
   * Returns a new factory on every call, with no caching, wrapping the same provider references it
   * is given.
   */
  public static OrderContainerViewModel_Factory create(
      Provider<OrderPlacesRepository> placesRepositoryProvider,
      Provider<OrderingParamsHolder> paramsHolderProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<OrderDeeplinkHolder> orderDeepLinkHolderProvider,
      Provider<OrderPrefillHolder> orderPrefillHolderProvider,
      Provider<OrderDeeplinkHandler> orderDeeplinkHandlerProvider,
      Provider<ShortcutIdHolder> shortcutIdHolderProvider,
      Provider<LocationProvider> locationProvider,
      Provider<NamedPlaceCreator> namedPlaceCreatorProvider, Provider<Geocoder> geocoderProvider,
      Provider<GoToOverviewUseCase> goToOverviewUseCaseProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<GetNamedPlaceUseCase> getNamedPlaceUseCaseProvider,
      Provider<EventsClient> eventsClientProvider) {
    return new OrderContainerViewModel_Factory(placesRepositoryProvider, paramsHolderProvider, navigatorProvider, orderDeepLinkHolderProvider, orderPrefillHolderProvider, orderDeeplinkHandlerProvider, shortcutIdHolderProvider, locationProvider, namedPlaceCreatorProvider, geocoderProvider, goToOverviewUseCaseProvider, progressCounterProvider, getNamedPlaceUseCaseProvider, eventsClientProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing providers entirely. This
   * argument list, and the one get() passes, must track the view model constructor's parameter
   * order.
   */
  public static OrderContainerViewModel newInstance(OrderPlacesRepository placesRepository,
      OrderingParamsHolder paramsHolder, OrderNavigator navigator,
      OrderDeeplinkHolder orderDeepLinkHolder, OrderPrefillHolder orderPrefillHolder,
      OrderDeeplinkHandler orderDeeplinkHandler, ShortcutIdHolder shortcutIdHolder,
      LocationProvider locationProvider, NamedPlaceCreator namedPlaceCreator, Geocoder geocoder,
      GoToOverviewUseCase goToOverviewUseCase, ProgressCounter progressCounter,
      GetNamedPlaceUseCase getNamedPlaceUseCase, EventsClient eventsClient) {
    return new OrderContainerViewModel(placesRepository, paramsHolder, navigator, orderDeepLinkHolder, orderPrefillHolder, orderDeeplinkHandler, shortcutIdHolder, locationProvider, namedPlaceCreator, geocoder, goToOverviewUseCase, progressCounter, getNamedPlaceUseCase, eventsClient);
  }
}

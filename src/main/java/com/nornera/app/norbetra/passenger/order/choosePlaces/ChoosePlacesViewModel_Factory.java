/*
 * Builds ChoosePlacesViewModel instances for Dagger from nine providers. The constructor or create
 * stores the providers. Each get call resolves all nine and passes them to newInstance, which
 * calls the view model constructor, so every get yields a new view model rather than a cached one.
 * newInstance lets code that already holds the nine values build a view model without providers.
 */
package com.nornera.app.norbetra.passenger.order.choosePlaces;

import com.norbetra.android.core.location.LocationProvider;
import com.nornera.app.norbetra.passenger.model.FavoritePlaces;
import com.nornera.app.norbetra.passenger.order.AddressAvailabilityResolver;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.RegionInfoClient;
import com.nornera.app.norbetra.passenger.order.SuggestionsComposer;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutClient;
import com.norbetra.android.core.map.BasicMapController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePlacesViewModel_Factory implements Factory<ChoosePlacesViewModel> {
  private final Provider<SuggestionsComposer> suggestionsComposerProvider;

  /**
   * Named locationProvider but holds a Provider of LocationProvider; calling get on it yields the
   * LocationProvider passed to the view model.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<ShortcutClient> shortcutClientProvider;

  private final Provider<CreateOrderAnalytics> createOrderAnalyticsProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider;

  private final Provider<FavoritePlaces> favoritePlacesProvider;

  /**
   * Only stores the providers, so constructing the factory never calls any of them, and any
   * failure from a provider appears only when get runs.
   */
  public ChoosePlacesViewModel_Factory(
      Provider<SuggestionsComposer> suggestionsComposerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<ShortcutClient> shortcutClientProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider,
      Provider<FavoritePlaces> favoritePlacesProvider) {
    this.suggestionsComposerProvider = suggestionsComposerProvider;
    this.locationProvider = locationProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.shortcutClientProvider = shortcutClientProvider;
    this.createOrderAnalyticsProvider = createOrderAnalyticsProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.addressAvailabilityResolverProvider = addressAvailabilityResolverProvider;
    this.favoritePlacesProvider = favoritePlacesProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in declaration order,
   * from suggestionsComposer to favoritePlaces. If one throws, the later ones are not called and
   * no view model is made.
   */
  @Override
  public ChoosePlacesViewModel get() {
    return newInstance(suggestionsComposerProvider.get(), locationProvider.get(), regionInfoClientProvider.get(), orderingParamsProvider.get(), shortcutClientProvider.get(), createOrderAnalyticsProvider.get(), basicMapControllerProvider.get(), addressAvailabilityResolverProvider.get(), favoritePlacesProvider.get());
  }

  /**
   * Equivalent to the constructor; each call makes a separate factory holding the given providers.
   */
  public static ChoosePlacesViewModel_Factory create(
      Provider<SuggestionsComposer> suggestionsComposerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<ShortcutClient> shortcutClientProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider,
      Provider<FavoritePlaces> favoritePlacesProvider) {
    return new ChoosePlacesViewModel_Factory(suggestionsComposerProvider, locationProvider, regionInfoClientProvider, orderingParamsProvider, shortcutClientProvider, createOrderAnalyticsProvider, basicMapControllerProvider, addressAvailabilityResolverProvider, favoritePlacesProvider);
  }

  /**
   * Argument order must match the ChoosePlacesViewModel constructor exactly. Here the parameter
   * locationProvider is the LocationProvider value itself, not a Provider, unlike the field of the
   * same name. No value is checked for null before construction.
   */
  public static ChoosePlacesViewModel newInstance(SuggestionsComposer suggestionsComposer,
      LocationProvider locationProvider, RegionInfoClient regionInfoClient,
      OrderingParams orderingParams, ShortcutClient shortcutClient,
      CreateOrderAnalytics createOrderAnalytics, BasicMapController basicMapController,
      AddressAvailabilityResolver addressAvailabilityResolver, FavoritePlaces favoritePlaces) {
    return new ChoosePlacesViewModel(suggestionsComposer, locationProvider, regionInfoClient, orderingParams, shortcutClient, createOrderAnalytics, basicMapController, addressAvailabilityResolver, favoritePlaces);
  }
}

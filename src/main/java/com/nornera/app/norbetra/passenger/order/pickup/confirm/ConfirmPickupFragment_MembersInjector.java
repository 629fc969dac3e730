/*
 * Fills nine fields of an already created ConfirmPickupFragment: a taxi search use case, a map
 * controller, a view-model factory, a promo code bar view-model factory, order analytics, an
 * availability state factory, an address availability resolver, a pin controller and the ordering
 * parameters. The injector keeps one provider per field from construction. injectMembers draws a
 * value from each provider and passes it to the matching static inject method, which writes the
 * field directly. This code sets none of these fields until injectMembers runs, so anything in the
 * fragment that reads them depends on that call having happened first.
 */
package com.nornera.app.norbetra.passenger.order.pickup.confirm;

import com.nornera.app.norbetra.passenger.order.AddressAvailabilityResolver;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.pickup.AvailabilityStateFactory;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.base.map.PinController;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.pas.feature.order.map.SearchTaxisAroundUseCase;
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPickupFragment_MembersInjector implements MembersInjector<ConfirmPickupFragment> {
  /**
   * Each provider is read once per injectMembers call; two fragments may receive the same object
   * or different ones, depending on how the provider is scoped.
   */
  private final Provider<SearchTaxisAroundUseCase> searchTaxisAroundProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  /**
   * Holds a factory for ConfirmPickupViewModel rather than the view model itself.
   */
  private final Provider<ViewModelFactory<ConfirmPickupViewModel>> vmFactoryProvider;

  /**
   * Uses the nested Factory type of PromoCodeBarViewModel, so the fragment receives a factory, not
   * a view model.
   */
  private final Provider<PromoCodeBarViewModel.Factory> promoCodeBarViewModelFactoryProvider;

  private final Provider<CreateOrderAnalytics> createOrderAnalyticsProvider;

  private final Provider<AvailabilityStateFactory> availabilityStateFactoryProvider;

  private final Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider;

  private final Provider<PinController> pinControllerProvider;

  /**
   * ConfirmPickupViewModel_Factory also takes an OrderingParams; whether the fragment and its view
   * model receive one shared object depends on how both providers are bound.
   */
  private final Provider<OrderingParams> orderingParamsProvider;

  public ConfirmPickupFragment_MembersInjector(
      Provider<SearchTaxisAroundUseCase> searchTaxisAroundProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<ViewModelFactory<ConfirmPickupViewModel>> vmFactoryProvider,
      Provider<PromoCodeBarViewModel.Factory> promoCodeBarViewModelFactoryProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<AvailabilityStateFactory> availabilityStateFactoryProvider,
      Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider,
      Provider<PinController> pinControllerProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.searchTaxisAroundProvider = searchTaxisAroundProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.promoCodeBarViewModelFactoryProvider = promoCodeBarViewModelFactoryProvider;
    this.createOrderAnalyticsProvider = createOrderAnalyticsProvider;
    this.availabilityStateFactoryProvider = availabilityStateFactoryProvider;
    this.addressAvailabilityResolverProvider = addressAvailabilityResolverProvider;
    this.pinControllerProvider = pinControllerProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  public static MembersInjector<ConfirmPickupFragment> create(
      Provider<SearchTaxisAroundUseCase> searchTaxisAroundProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<ViewModelFactory<ConfirmPickupViewModel>> vmFactoryProvider,
      Provider<PromoCodeBarViewModel.Factory> promoCodeBarViewModelFactoryProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<AvailabilityStateFactory> availabilityStateFactoryProvider,
      Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider,
      Provider<PinController> pinControllerProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new ConfirmPickupFragment_MembersInjector(searchTaxisAroundProvider, basicMapControllerProvider, vmFactoryProvider, promoCodeBarViewModelFactoryProvider, createOrderAnalyticsProvider, availabilityStateFactoryProvider, addressAvailabilityResolverProvider, pinControllerProvider, orderingParamsProvider);
  }

  @Override
  public void injectMembers(ConfirmPickupFragment instance) {
    // Fields are set in the order the providers were passed to the constructor; because each step
    // is a plain assignment, a provider that throws leaves the earlier fields set and the later
    // ones untouched.
    injectSearchTaxisAround(instance, searchTaxisAroundProvider.get());
    injectBasicMapController(instance, basicMapControllerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectPromoCodeBarViewModelFactory(instance, promoCodeBarViewModelFactoryProvider.get());
    injectCreateOrderAnalytics(instance, createOrderAnalyticsProvider.get());
    injectAvailabilityStateFactory(instance, availabilityStateFactoryProvider.get());
    injectAddressAvailabilityResolver(instance, addressAvailabilityResolverProvider.get());
    injectPinController(instance, pinControllerProvider.get());
    injectOrderingParams(instance, orderingParamsProvider.get());
  }

  /**
   * Each static inject method overwrites any value the field held before and assigns its argument
   * without a null check, so passing null clears the field.
   */
  public static void injectSearchTaxisAround(ConfirmPickupFragment instance,
      SearchTaxisAroundUseCase searchTaxisAround) {
    instance.searchTaxisAround = searchTaxisAround;
  }

  /**
   * ConfirmPickupViewModel_Factory also takes a BasicMapController and passes its own provider's
   * value to the view model's constructor.
   */
  public static void injectBasicMapController(ConfirmPickupFragment instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }

  public static void injectVmFactory(ConfirmPickupFragment instance,
      ViewModelFactory<ConfirmPickupViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectPromoCodeBarViewModelFactory(ConfirmPickupFragment instance,
      PromoCodeBarViewModel.Factory promoCodeBarViewModelFactory) {
    instance.promoCodeBarViewModelFactory = promoCodeBarViewModelFactory;
  }

  public static void injectCreateOrderAnalytics(ConfirmPickupFragment instance,
      CreateOrderAnalytics createOrderAnalytics) {
    instance.createOrderAnalytics = createOrderAnalytics;
  }

  public static void injectAvailabilityStateFactory(ConfirmPickupFragment instance,
      AvailabilityStateFactory availabilityStateFactory) {
    // Assigns the same AvailabilityStateFactory type that AvailabilityStateFactory_Factory builds
    // from a PasConfigClient.
    instance.availabilityStateFactory = availabilityStateFactory;
  }

  public static void injectAddressAvailabilityResolver(ConfirmPickupFragment instance,
      AddressAvailabilityResolver addressAvailabilityResolver) {
    instance.addressAvailabilityResolver = addressAvailabilityResolver;
  }

  public static void injectPinController(ConfirmPickupFragment instance,
      PinController pinController) {
    instance.pinController = pinController;
  }

  public static void injectOrderingParams(ConfirmPickupFragment instance,
      OrderingParams orderingParams) {
    // Ordering parameters are the last field written in injectMembers, so a failure in any earlier
    // provider leaves this field unset.
    instance.orderingParams = orderingParams;
  }
}

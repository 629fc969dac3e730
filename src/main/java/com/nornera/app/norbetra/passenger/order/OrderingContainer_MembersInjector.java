/*
 * Fills four fields of an OrderingContainer that already exists, instead of constructing it.
 * injectMembers resolves each provider once and hands the value to a static inject method that
 * writes the matching field directly. The container receives a ViewModelFactory for
 * OrderingContainerViewModel rather than the view model itself.
 */
package com.nornera.app.norbetra.passenger.order;

import com.nornera.app.norbetra.passenger.deeplink.AddressResolver;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderingContainer_MembersInjector implements MembersInjector<OrderingContainer> {
  private final Provider<AddressResolver> addressResolverProvider;

  private final Provider<CreateOrderAnalytics> createOrderAnalyticsProvider;

  private final Provider<ViewModelFactory<OrderingContainerViewModel>> vmFactoryProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  public OrderingContainer_MembersInjector(Provider<AddressResolver> addressResolverProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<ViewModelFactory<OrderingContainerViewModel>> vmFactoryProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    this.addressResolverProvider = addressResolverProvider;
    this.createOrderAnalyticsProvider = createOrderAnalyticsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  /**
   * Declared to return the MembersInjector interface, not this class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<OrderingContainer> create(
      Provider<AddressResolver> addressResolverProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<ViewModelFactory<OrderingContainerViewModel>> vmFactoryProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    return new OrderingContainer_MembersInjector(addressResolverProvider, createOrderAnalyticsProvider, vmFactoryProvider, basicMapControllerProvider);
  }

  @Override
  public void injectMembers(OrderingContainer instance) {
    // Fields are set one after another; if a provider throws, the fields already assigned keep
    // their new values and the later ones are left as they were.
    injectAddressResolver(instance, addressResolverProvider.get());
    injectCreateOrderAnalytics(instance, createOrderAnalyticsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectBasicMapController(instance, basicMapControllerProvider.get());
  }

  /**
   * Each static injector writes one field of the container directly, which compiles only while
   * that field is visible from this package. Any of these methods can be called alone to set one
   * field and leave the other three untouched.
   */
  public static void injectAddressResolver(OrderingContainer instance,
      AddressResolver addressResolver) {
    instance.addressResolver = addressResolver;
  }

  public static void injectCreateOrderAnalytics(OrderingContainer instance,
      CreateOrderAnalytics createOrderAnalytics) {
    instance.createOrderAnalytics = createOrderAnalytics;
  }

  public static void injectVmFactory(OrderingContainer instance,
      ViewModelFactory<OrderingContainerViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectBasicMapController(OrderingContainer instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }
}

/*
 * Fills eleven fields of a DashboardFragment. These are three ViewModelFactory objects for the
 * dashboard, package info and initial dialogs view models, an otto Bus, order analytics, a dialogs
 * helper, map, pin and current location controllers, an address availability resolver and a taxi
 * search use case. The constructor or create stores one provider per field, and injectMembers then
 * reads each provider once and writes the value through a static setter of the same name. The
 * fragment receives factories for its view models, not the view models, so none of those view
 * models is built here.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard;

import com.nornera.app.norbetra.passenger.order.AddressAvailabilityResolver;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.base.map.CurrentLocationController;
import com.norbetra.android.base.map.PinController;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.pas.feature.order.map.SearchTaxisAroundUseCase;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, never the values they return, so one injector can serve many fragment
 * instances, each receiving whatever its providers return at injection time.
 */
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * A factory, not a DashboardViewModel; DashboardViewModel_Factory in this package shows the nine
   * dependencies a DashboardViewModel is built from.
   */
  private final Provider<ViewModelFactory<DashboardViewModel>> vmFactoryProvider;

  private final Provider<ViewModelFactory<PackageInfoViewModel>> packageInfoVmFactoryProvider;

  private final Provider<ViewModelFactory<InitialDialogsViewModel>> initialDialogsVmFactoryProvider;

  /**
   * An otto event bus; the injector only passes it along and does not register the fragment on it.
   */
  private final Provider<Bus> busProvider;

  private final Provider<CreateOrderAnalytics> createOrderAnalyticsProvider;

  private final Provider<InitialDialogsHelper> initialDialogsHelperProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider;

  private final Provider<PinController> pinControllerProvider;

  private final Provider<CurrentLocationController> currentLocationControllerProvider;

  /**
   * Named searchTaxisAroundProvider and written by injectSearchTaxisAround into the field
   * searchTaxisAround; neither name carries the UseCase suffix of its type.
   */
  private final Provider<SearchTaxisAroundUseCase> searchTaxisAroundProvider;

  /**
   * Keeps each provider as given without calling it or checking it for null, so a null provider
   * fails only later, inside injectMembers, with a NullPointerException.
   */
  public DashboardFragment_MembersInjector(
      Provider<ViewModelFactory<DashboardViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<PackageInfoViewModel>> packageInfoVmFactoryProvider,
      Provider<ViewModelFactory<InitialDialogsViewModel>> initialDialogsVmFactoryProvider,
      Provider<Bus> busProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<InitialDialogsHelper> initialDialogsHelperProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider,
      Provider<PinController> pinControllerProvider,
      Provider<CurrentLocationController> currentLocationControllerProvider,
      Provider<SearchTaxisAroundUseCase> searchTaxisAroundProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.packageInfoVmFactoryProvider = packageInfoVmFactoryProvider;
    this.initialDialogsVmFactoryProvider = initialDialogsVmFactoryProvider;
    this.busProvider = busProvider;
    this.createOrderAnalyticsProvider = createOrderAnalyticsProvider;
    this.initialDialogsHelperProvider = initialDialogsHelperProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.addressAvailabilityResolverProvider = addressAvailabilityResolverProvider;
    this.pinControllerProvider = pinControllerProvider;
    this.currentLocationControllerProvider = currentLocationControllerProvider;
    this.searchTaxisAroundProvider = searchTaxisAroundProvider;
  }

  /**
   * Same as the constructor, but returns the interface type so callers depend only on
   * MembersInjector<DashboardFragment>.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<ViewModelFactory<DashboardViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<PackageInfoViewModel>> packageInfoVmFactoryProvider,
      Provider<ViewModelFactory<InitialDialogsViewModel>> initialDialogsVmFactoryProvider,
      Provider<Bus> busProvider, Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<InitialDialogsHelper> initialDialogsHelperProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<AddressAvailabilityResolver> addressAvailabilityResolverProvider,
      Provider<PinController> pinControllerProvider,
      Provider<CurrentLocationController> currentLocationControllerProvider,
      Provider<SearchTaxisAroundUseCase> searchTaxisAroundProvider) {
    return new DashboardFragment_MembersInjector(vmFactoryProvider, packageInfoVmFactoryProvider, initialDialogsVmFactoryProvider, busProvider, createOrderAnalyticsProvider, initialDialogsHelperProvider, basicMapControllerProvider, addressAvailabilityResolverProvider, pinControllerProvider, currentLocationControllerProvider, searchTaxisAroundProvider);
  }

  /**
   * Runs the eleven setters in the order below, each preceded by its own get() call. A provider
   * that throws part way leaves the earlier fields set and the later ones untouched, so the
   * fragment should not be used after a failed injection. Whether two fragments share one Bus or
   * controller is decided by the providers, not here.
   */
  @Override
  public void injectMembers(DashboardFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectPackageInfoVmFactory(instance, packageInfoVmFactoryProvider.get());
    injectInitialDialogsVmFactory(instance, initialDialogsVmFactoryProvider.get());
    injectBus(instance, busProvider.get());
    // CreateOrderAnalytics and, two lines below, BasicMapController are also constructor arguments
    // of DashboardViewModel in this package; whether the fragment and its view model hold the same
    // objects depends on how those providers are scoped.
    injectCreateOrderAnalytics(instance, createOrderAnalyticsProvider.get());
    injectInitialDialogsHelper(instance, initialDialogsHelperProvider.get());
    injectBasicMapController(instance, basicMapControllerProvider.get());
    injectAddressAvailabilityResolver(instance, addressAvailabilityResolverProvider.get());
    injectPinController(instance, pinControllerProvider.get());
    injectCurrentLocationController(instance, currentLocationControllerProvider.get());
    injectSearchTaxisAround(instance, searchTaxisAroundProvider.get());
  }

  /**
   * Each static setter assigns a field that must be visible from this package and accepts null
   * without complaint. A setter can be called alone to set a single dependency, for example from a
   * test.
   */
  public static void injectVmFactory(DashboardFragment instance,
      ViewModelFactory<DashboardViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectPackageInfoVmFactory(DashboardFragment instance,
      ViewModelFactory<PackageInfoViewModel> packageInfoVmFactory) {
    instance.packageInfoVmFactory = packageInfoVmFactory;
  }

  public static void injectInitialDialogsVmFactory(DashboardFragment instance,
      ViewModelFactory<InitialDialogsViewModel> initialDialogsVmFactory) {
    instance.initialDialogsVmFactory = initialDialogsVmFactory;
  }

  public static void injectBus(DashboardFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectCreateOrderAnalytics(DashboardFragment instance,
      CreateOrderAnalytics createOrderAnalytics) {
    instance.createOrderAnalytics = createOrderAnalytics;
  }

  public static void injectInitialDialogsHelper(DashboardFragment instance,
      InitialDialogsHelper initialDialogsHelper) {
    instance.initialDialogsHelper = initialDialogsHelper;
  }

  public static void injectBasicMapController(DashboardFragment instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }

  public static void injectAddressAvailabilityResolver(DashboardFragment instance,
      AddressAvailabilityResolver addressAvailabilityResolver) {
    instance.addressAvailabilityResolver = addressAvailabilityResolver;
  }

  public static void injectPinController(DashboardFragment instance,
      PinController pinController) {
    instance.pinController = pinController;
  }

  public static void injectCurrentLocationController(DashboardFragment instance,
      CurrentLocationController currentLocationController) {
    instance.currentLocationController = currentLocationController;
  }

  public static void injectSearchTaxisAround(DashboardFragment instance,
      SearchTaxisAroundUseCase searchTaxisAround) {
    instance.searchTaxisAround = searchTaxisAround;
  }
}

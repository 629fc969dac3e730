/*
 * Sets the eight dependency fields of a LocationPermissionFragment under Dagger's MembersInjector
 * contract: three view-model factories, a permissions helper, two analytics objects, an event bus
 * and an initial-dialogs helper. The constructor or the static create method stores one provider
 * per field. injectMembers pulls a value from each provider and hands it to the matching static
 * inject method, which assigns it directly to the fragment. Because the assignment reaches into
 * the fragment from outside, those fields must be at least package-visible.
 */
package com.nornera.app.norbetra.passenger.order.pickup.nolocation;

import com.nornera.app.norbetra.common.util.LocationPermissionsHelper;
import com.nornera.app.norbetra.common.util.ViewModelFactory;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.InitialDialogsHelper;
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.InitialDialogsViewModel;
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.PackageInfoViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermissionFragment_MembersInjector implements MembersInjector<LocationPermissionFragment> {
  /**
   * Three separate ViewModelFactory providers are kept because each factory is typed to one
   * view-model class: LocationPermissionsViewModel here, then PackageInfoViewModel and
   * InitialDialogsViewModel below. Swapping two of them would not compile, since the generic types
   * differ.
   */
  private final Provider<ViewModelFactory<LocationPermissionsViewModel>> vmFactoryProvider;

  private final Provider<ViewModelFactory<PackageInfoViewModel>> packageInfoVmFactoryProvider;

  private final Provider<ViewModelFactory<InitialDialogsViewModel>> initialDialogsVmFactoryProvider;

  private final Provider<LocationPermissionsHelper> locationPermissionsHelperProvider;

  /**
   * Analytics and CreateOrderAnalytics are distinct types with their own providers, so both fields
   * are filled independently.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CreateOrderAnalytics> createOrderAnalyticsProvider;

  private final Provider<InitialDialogsHelper> initialDialogsHelperProvider;

  public LocationPermissionFragment_MembersInjector(
      Provider<ViewModelFactory<LocationPermissionsViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<PackageInfoViewModel>> packageInfoVmFactoryProvider,
      Provider<ViewModelFactory<InitialDialogsViewModel>> initialDialogsVmFactoryProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<Bus> busProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<InitialDialogsHelper> initialDialogsHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.packageInfoVmFactoryProvider = packageInfoVmFactoryProvider;
    this.initialDialogsVmFactoryProvider = initialDialogsVmFactoryProvider;
    this.locationPermissionsHelperProvider = locationPermissionsHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.busProvider = busProvider;
    this.createOrderAnalyticsProvider = createOrderAnalyticsProvider;
    this.initialDialogsHelperProvider = initialDialogsHelperProvider;
  }

  /**
   * Returns the same injector the constructor builds, exposed only as the MembersInjector
   * interface.
   */
  public static MembersInjector<LocationPermissionFragment> create(
      Provider<ViewModelFactory<LocationPermissionsViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<PackageInfoViewModel>> packageInfoVmFactoryProvider,
      Provider<ViewModelFactory<InitialDialogsViewModel>> initialDialogsVmFactoryProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<Bus> busProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<InitialDialogsHelper> initialDialogsHelperProvider) {
    return new LocationPermissionFragment_MembersInjector(vmFactoryProvider, packageInfoVmFactoryProvider, initialDialogsVmFactoryProvider, locationPermissionsHelperProvider, analyticsProvider, busProvider, createOrderAnalyticsProvider, initialDialogsHelperProvider);
  }

  /**
   * Each provider is asked once per call, in field order, and its result is stored without a null
   * check. The order matters only on failure. If, say, analyticsProvider.get() throws, the three
   * view-model factories and the permissions helper are already set, while bus,
   * createOrderAnalytics and initialDialogsHelper keep their old values.
   */
  @Override
  public void injectMembers(LocationPermissionFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectPackageInfoVmFactory(instance, packageInfoVmFactoryProvider.get());
    injectInitialDialogsVmFactory(instance, initialDialogsVmFactoryProvider.get());
    injectLocationPermissionsHelper(instance, locationPermissionsHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBus(instance, busProvider.get());
    injectCreateOrderAnalytics(instance, createOrderAnalyticsProvider.get());
    injectInitialDialogsHelper(instance, initialDialogsHelperProvider.get());
  }

  /**
   * Each inject method overwrites its field unconditionally, so it can be used on its own, for
   * instance to put a test double into a fragment without running the whole injector.
   */
  public static void injectVmFactory(LocationPermissionFragment instance,
      ViewModelFactory<LocationPermissionsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectPackageInfoVmFactory(LocationPermissionFragment instance,
      ViewModelFactory<PackageInfoViewModel> packageInfoVmFactory) {
    instance.packageInfoVmFactory = packageInfoVmFactory;
  }

  public static void injectInitialDialogsVmFactory(LocationPermissionFragment instance,
      ViewModelFactory<InitialDialogsViewModel> initialDialogsVmFactory) {
    instance.initialDialogsVmFactory = initialDialogsVmFactory;
  }

  public static void injectLocationPermissionsHelper(LocationPermissionFragment instance,
      LocationPermissionsHelper locationPermissionsHelper) {
    instance.locationPermissionsHelper = locationPermissionsHelper;
  }

  public static void injectAnalytics(LocationPermissionFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other helpers, it returns nothing and does no checking, so passing null simply clears
   * the field.
   */
  public static void injectBus(LocationPermissionFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectCreateOrderAnalytics(LocationPermissionFragment instance,
      CreateOrderAnalytics createOrderAnalytics) {
    instance.createOrderAnalytics = createOrderAnalytics;
  }

  public static void injectInitialDialogsHelper(LocationPermissionFragment instance,
      InitialDialogsHelper initialDialogsHelper) {
    instance.initialDialogsHelper = initialDialogsHelper;
  }
}

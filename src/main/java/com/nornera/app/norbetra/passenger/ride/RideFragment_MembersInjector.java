/*
 * Fills thirteen fields of a RideFragment, including its RidePresenter, from providers that are
 * stored at construction. create forwards to the constructor, which only keeps the providers.
 * injectMembers later calls get() once on each provider and passes each result to a matching
 * public static setter that writes one field of the fragment. The fields do not depend on each
 * other, so the order of the calls matters only for any side effects the providers' get() methods
 * have.
 */
package com.nornera.app.norbetra.passenger.ride;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.map.BasicMapController;
import com.norbetra.android.base.map.CurrentLocationController;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.infra.core.time.ServerTime;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideFragment_MembersInjector implements MembersInjector<RideFragment> {
  /**
   * The field name mirrors the fragment field it fills. This field holds a
   * Provider<PermissionProvider>, while instance.permissionProvider receives the
   * PermissionProvider that get() returns. locationProvider below follows the same pattern for
   * LocationProvider.
   */
  private final Provider<PermissionProvider> permissionProvider;

  /**
   * get() is called on every injection, so whether two injections share one RidePresenter depends
   * on how this provider is bound, not on this class.
   */
  private final Provider<RidePresenter> presenterProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<Bus> busProvider;

  /**
   * This BasicMapController comes from com.norbetra.android.base.map. It is a different type from
   * the com.norbetra.android.core.map.BasicMapController that RidePresenter_Factory takes, so the
   * fragment and the presenter rely on separate bindings.
   */
  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<CurrentLocationController> currentLocationControllerProvider;

  /**
   * The parameter order must match create and injectMembers. Every parameter here has a distinct
   * type, so a swapped pair fails to compile instead of injecting the wrong object.
   */
  public RideFragment_MembersInjector(Provider<PermissionProvider> permissionProvider,
      Provider<RidePresenter> presenterProvider, Provider<Passenger> passengerProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PasConfigClient> pasConfigClientProvider, Provider<Bus> busProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<ServerTime> serverTimeProvider, Provider<LocationProvider> locationProvider,
      Provider<CurrentLocationController> currentLocationControllerProvider) {
    this.permissionProvider = permissionProvider;
    this.presenterProvider = presenterProvider;
    this.passengerProvider = passengerProvider;
    this.passengerStateProvider = passengerStateProvider;
    this.passengerStateMachineProvider = passengerStateMachineProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.busProvider = busProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.locationProvider = locationProvider;
    this.currentLocationControllerProvider = currentLocationControllerProvider;
  }

  /**
   * Forwards all thirteen providers unchanged; no get() runs until injectMembers is called.
   */
  public static MembersInjector<RideFragment> create(
      Provider<PermissionProvider> permissionProvider,
      Provider<RidePresenter> presenterProvider, Provider<Passenger> passengerProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PasConfigClient> pasConfigClientProvider, Provider<Bus> busProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<ServerTime> serverTimeProvider, Provider<LocationProvider> locationProvider,
      Provider<CurrentLocationController> currentLocationControllerProvider) {
    return new RideFragment_MembersInjector(permissionProvider, presenterProvider, passengerProvider, passengerStateProvider, passengerStateMachineProvider, analyticsProvider, featureFlagHelperProvider, pasConfigClientProvider, busProvider, basicMapControllerProvider, serverTimeProvider, locationProvider, currentLocationControllerProvider);
  }

  @Override
  public void injectMembers(RideFragment instance) {
    // Each line resolves one dependency and assigns it at once. A provider that throws stops
    // injection midway, leaving the earlier fields set and the later ones untouched.
    injectPermissionProvider(instance, permissionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPassenger(instance, passengerProvider.get());
    injectPassengerState(instance, passengerStateProvider.get());
    injectPassengerStateMachine(instance, passengerStateMachineProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectPasConfigClient(instance, pasConfigClientProvider.get());
    injectBus(instance, busProvider.get());
    injectBasicMapController(instance, basicMapControllerProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectCurrentLocationController(instance, currentLocationControllerProvider.get());
  }

  /**
   * Each setter writes a fragment field directly, so those fields cannot be private in
   * RideFragment. Because the setters are public and static, a caller can also replace a single
   * dependency, such as the presenter, without running the whole injector.
   */
  public static void injectPermissionProvider(RideFragment instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }

  public static void injectPresenter(RideFragment instance, RidePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPassenger(RideFragment instance, Passenger passenger) {
    instance.passenger = passenger;
  }

  public static void injectPassengerState(RideFragment instance,
      AndPassengerState passengerState) {
    instance.passengerState = passengerState;
  }

  public static void injectPassengerStateMachine(RideFragment instance,
      PassengerStateMachine passengerStateMachine) {
    instance.passengerStateMachine = passengerStateMachine;
  }

  public static void injectAnalytics(RideFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFeatureFlagHelper(RideFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static void injectPasConfigClient(RideFragment instance,
      PasConfigClient pasConfigClient) {
    instance.pasConfigClient = pasConfigClient;
  }

  public static void injectBus(RideFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectBasicMapController(RideFragment instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }

  public static void injectServerTime(RideFragment instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectLocationProvider(RideFragment instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectCurrentLocationController(RideFragment instance,
      CurrentLocationController currentLocationController) {
    instance.currentLocationController = currentLocationController;
  }
}

/*
 * Fills the 14 dependency fields of an OrderRideFragment after the fragment already exists. One
 * provider per dependency is stored at construction. injectMembers pulls a value from each
 * provider in a fixed order and writes it through a matching static setter. The setters do plain
 * field writes, so the fragment's fields must be reachable from this package. Each setter can also
 * be called alone to place one dependency, such as a test double, without going through a
 * provider.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.injection.MainOrderScope;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder;
import com.nornera.app.norbetra.passenger.orderRide.OrderRideFragmentViewModel;
import com.nornera.app.norbetra.passenger.util.SetUiTestInformationUseCase;
import com.nornera.app.norbetra.passenger.view.ErrorDialogHelper;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.server.v3.ServerErrorHandler;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderRideFragment_MembersInjector implements MembersInjector<OrderRideFragment> {
  /**
   * Every field holds a provider rather than the dependency itself. Nothing is fetched until
   * injectMembers runs, and each run may see a different value if a binding produces new ones.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelFactory<OrderRideFragmentViewModel>> vmFactoryProvider;

  private final Provider<ErrorDialogHelper> errorDialogHelperProvider;

  private final Provider<LocationPermissionDialog> locationPermissionDialogProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The HomeNavigator goes into the fragment's navigator field. It is kept apart from the
   * MainNavigator below, and the two types land in two separate fields.
   */
  private final Provider<HomeNavigator> navigatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<OrderFeatureHolder> orderFeatureHolderProvider;

  /**
   * Yields an OtherPersonOrderBroadcastHolder, which is stored in the fragment's field named
   * inRideOrderHolder.
   */
  private final Provider<OtherPersonOrderBroadcastHolder> inRideOrderHolderProvider;

  private final Provider<EventsClient> eventsClientProvider;

  /**
   * Supplies the LogAppStartedUseCase, the type that LogAppStartedUseCase_Factory builds. The
   * fragment also gets an EventsClient of its own through eventsClientProvider.
   */
  private final Provider<LogAppStartedUseCase> logAppStartedUseCaseProvider;

  private final Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Named without a Provider suffix, yet it holds a Provider<ConnectionStateProvider>.
   * connectionStateProvider.get() returns the ConnectionStateProvider that is written to the
   * fragment.
   */
  private final Provider<ConnectionStateProvider> connectionStateProvider;

  /**
   * Stores the providers only. A null argument is kept and fails with a NullPointerException once
   * injectMembers calls get() on it.
   */
  public OrderRideFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ViewModelFactory<OrderRideFragmentViewModel>> vmFactoryProvider,
      Provider<ErrorDialogHelper> errorDialogHelperProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider,
      Provider<EventBus> eventBusProvider, Provider<HomeNavigator> navigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<OrderFeatureHolder> orderFeatureHolderProvider,
      Provider<OtherPersonOrderBroadcastHolder> inRideOrderHolderProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<LogAppStartedUseCase> logAppStartedUseCaseProvider,
      Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ConnectionStateProvider> connectionStateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorDialogHelperProvider = errorDialogHelperProvider;
    this.locationPermissionDialogProvider = locationPermissionDialogProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.orderFeatureHolderProvider = orderFeatureHolderProvider;
    this.inRideOrderHolderProvider = inRideOrderHolderProvider;
    this.eventsClientProvider = eventsClientProvider;
    this.logAppStartedUseCaseProvider = logAppStartedUseCaseProvider;
    this.setUiTestInformationUseCaseProvider = setUiTestInformationUseCaseProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.connectionStateProvider = connectionStateProvider;
  }

  /**
   * Returns the injector as MembersInjector<OrderRideFragment>, so callers depend on the interface
   * only. Parameters follow the constructor's order.
   */
  public static MembersInjector<OrderRideFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelFactory<OrderRideFragmentViewModel>> vmFactoryProvider,
      Provider<ErrorDialogHelper> errorDialogHelperProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider,
      Provider<EventBus> eventBusProvider, Provider<HomeNavigator> navigatorProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<OrderFeatureHolder> orderFeatureHolderProvider,
      Provider<OtherPersonOrderBroadcastHolder> inRideOrderHolderProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<LogAppStartedUseCase> logAppStartedUseCaseProvider,
      Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ConnectionStateProvider> connectionStateProvider) {
    return new OrderRideFragment_MembersInjector(analyticsProvider, vmFactoryProvider, errorDialogHelperProvider, locationPermissionDialogProvider, eventBusProvider, navigatorProvider, mainNavigatorProvider, orderFeatureHolderProvider, inRideOrderHolderProvider, eventsClientProvider, logAppStartedUseCaseProvider, setUiTestInformationUseCaseProvider, serverErrorHandlerProvider, connectionStateProvider);
  }

  @Override
  public void injectMembers(OrderRideFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectErrorDialogHelper(instance, errorDialogHelperProvider.get());
    injectLocationPermissionDialog(instance, locationPermissionDialogProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectOrderFeatureHolder(instance, orderFeatureHolderProvider.get());
    injectInRideOrderHolder(instance, inRideOrderHolderProvider.get());
    injectEventsClient(instance, eventsClientProvider.get());
    injectLogAppStartedUseCase(instance, logAppStartedUseCaseProvider.get());
    injectSetUiTestInformationUseCase(instance, setUiTestInformationUseCaseProvider.get());
    injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    injectConnectionStateProvider(instance, connectionStateProvider.get());
  }

  public static void injectAnalytics(OrderRideFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectVmFactory(OrderRideFragment instance,
      ViewModelFactory<OrderRideFragmentViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectErrorDialogHelper(OrderRideFragment instance,
      ErrorDialogHelper errorDialogHelper) {
    instance.errorDialogHelper = errorDialogHelper;
  }

  public static void injectLocationPermissionDialog(OrderRideFragment instance,
      LocationPermissionDialog locationPermissionDialog) {
    instance.locationPermissionDialog = locationPermissionDialog;
  }

  public static void injectEventBus(OrderRideFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNavigator(OrderRideFragment instance, HomeNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMainNavigator(OrderRideFragment instance,
      MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  @MainOrderScope
  public static void injectOrderFeatureHolder(OrderRideFragment instance,
      OrderFeatureHolder orderFeatureHolder) {
    instance.orderFeatureHolder = orderFeatureHolder;
  }

  public static void injectInRideOrderHolder(OrderRideFragment instance,
      OtherPersonOrderBroadcastHolder inRideOrderHolder) {
    instance.inRideOrderHolder = inRideOrderHolder;
  }

  public static void injectEventsClient(OrderRideFragment instance, EventsClient eventsClient) {
    instance.eventsClient = eventsClient;
  }

  public static void injectLogAppStartedUseCase(OrderRideFragment instance,
      LogAppStartedUseCase logAppStartedUseCase) {
    instance.logAppStartedUseCase = logAppStartedUseCase;
  }

  public static void injectSetUiTestInformationUseCase(OrderRideFragment instance,
      SetUiTestInformationUseCase setUiTestInformationUseCase) {
    instance.setUiTestInformationUseCase = setUiTestInformationUseCase;
  }

  public static void injectServerErrorHandler(OrderRideFragment instance,
      ServerErrorHandler serverErrorHandler) {
    instance.serverErrorHandler = serverErrorHandler;
  }

  /**
   * This is the final field injectMembers sets. A value taken from the connection state provider
   * is written as given, even if it is null.
   */
  public static void injectConnectionStateProvider(OrderRideFragment instance,
      ConnectionStateProvider connectionStateProvider) {
    instance.connectionStateProvider = connectionStateProvider;
  }
}

/*
 * Builds OngoingRideViewModel instances for Dagger: twenty Providers are captured at construction,
 * and each get() call pulls one value from every Provider and hands them, in a fixed order, to the
 * view model's constructor through newInstance. No instance is cached here, so every get() yields
 * a distinct view model. Whether the dependencies themselves are shared depends only on how each
 * Provider is bound. The static create method wires the factory for the component, and newInstance
 * lets a caller that already holds resolved values skip the Providers entirely.
 */
package com.norbetra.android.pas.ride;

import android.content.Context;

import com.norbetra.android.change_route.di.CreateChangeRouteComponent;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.chat.RideChatRepositoryProvider;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.notification.NotificationDeeplinkHolder;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.permissions.CheckNotificationPermissionState;
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase;
import com.norbetra.android.core.ride.cancel.CancelTaxiTaxiRideViewModelImpl;
import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.ride.di.OngoingRideFeature;
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent;
import com.norbetra.android.pas.ride.push.OngoingRideNotificationHelper;
import com.norbetra.android.pas.ride.push.OngoingRidePushMessageListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Dagger's Factory extends Provider, so this object can itself be passed anywhere a
 * Provider<OngoingRideViewModel> is expected, for example into another factory's constructor.
 */
public final class OngoingRideViewModel_Factory implements Factory<OngoingRideViewModel> {
  /**
   * InputParams is also requested by SendLocationsUseCase_Factory. The view model and the use case
   * see the same object only if this binding hands out one shared instance.
   */
  private final Provider<OngoingRideFeature.InputParams> inputParamsProvider;

  private final Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider;

  private final Provider<OngoingRideRepository> ongoingRideRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<SendLocationsUseCase> sendLocationsUseCaseProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<CreateChangeRouteComponent> createChangeRouteComponentProvider;

  /**
   * The Android Context arrives through a Provider like every other dependency, so which Context
   * the view model gets is decided by the binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OngoingRideNotificationHelper> ongoingRideNotificationHelperProvider;

  private final Provider<CheckNotificationPermissionState> checkPermissionStateProvider;

  private final Provider<OngoingRideNavigator> rideNavigatorProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * Only the cancel-ride factory is resolved here; building the cancel-ride view model itself is
   * left to the code that receives this factory, as with the permission-request factory further
   * down.
   */
  private final Provider<CancelTaxiTaxiRideViewModelImpl.Factory> cancelRideViewModelFactoryProvider;

  /**
   * The view model is handed a writable shared flow rather than one it creates, so the flow's
   * lifetime and any other holders of it are set by the binding behind this Provider.
   */
  private final Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider;

  /**
   * This field is a Dagger Provider whose value is itself a RideChatRepositoryProvider, so calling
   * get() on it yields that object, which is passed on as the rideChatRepository argument without
   * further unwrapping.
   */
  private final Provider<RideChatRepositoryProvider> rideChatRepositoryProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<OngoingRidePushMessageListener> pushMessageListenerProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  private final Provider<DefaultRequestNotificationPermissionUseCase.Factory> requestNotificationPermissionFactoryProvider;

  /**
   * Only stores the Providers and resolves none of them, so creating the factory does no work in
   * any dependency; a missing or failing binding surfaces only when get() runs.
   */
  public OngoingRideViewModel_Factory(Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider,
      Provider<OngoingRideRepository> ongoingRideRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<SendLocationsUseCase> sendLocationsUseCaseProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<CreateChangeRouteComponent> createChangeRouteComponentProvider,
      Provider<Context> contextProvider,
      Provider<OngoingRideNotificationHelper> ongoingRideNotificationHelperProvider,
      Provider<CheckNotificationPermissionState> checkPermissionStateProvider,
      Provider<OngoingRideNavigator> rideNavigatorProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CancelTaxiTaxiRideViewModelImpl.Factory> cancelRideViewModelFactoryProvider,
      Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider,
      Provider<RideChatRepositoryProvider> rideChatRepositoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<OngoingRidePushMessageListener> pushMessageListenerProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<DefaultRequestNotificationPermissionUseCase.Factory> requestNotificationPermissionFactoryProvider) {
    // Assignments map parameters to fields one to one. Because all twenty Provider types differ,
    // swapping two arguments at a call site fails to compile instead of silently miswiring a
    // dependency.
    this.inputParamsProvider = inputParamsProvider;
    this.notificationDeeplinkHolderProvider = notificationDeeplinkHolderProvider;
    this.ongoingRideRepositoryProvider = ongoingRideRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.sendLocationsUseCaseProvider = sendLocationsUseCaseProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.createChangeRouteComponentProvider = createChangeRouteComponentProvider;
    this.contextProvider = contextProvider;
    this.ongoingRideNotificationHelperProvider = ongoingRideNotificationHelperProvider;
    this.checkPermissionStateProvider = checkPermissionStateProvider;
    this.rideNavigatorProvider = rideNavigatorProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.cancelRideViewModelFactoryProvider = cancelRideViewModelFactoryProvider;
    this.outputFlowProvider = outputFlowProvider;
    this.rideChatRepositoryProvider = rideChatRepositoryProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.pushMessageListenerProvider = pushMessageListenerProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.requestNotificationPermissionFactoryProvider = requestNotificationPermissionFactoryProvider;
  }

  /**
   * Resolves every Provider on each call, left to right in declaration order, then delegates to
   * newInstance. A Provider that throws stops construction before any view model exists, and two
   * get() calls build two separate view models.
   */
  @Override
  public OngoingRideViewModel get() {
    // The argument order here must match newInstance's parameter list, which in turn matches the
    // OngoingRideViewModel constructor. Adding a constructor dependency means adding a field, a
    // constructor parameter, a create parameter, a get() argument and a newInstance parameter, all
    // in the same position.
    return newInstance(inputParamsProvider.get(), notificationDeeplinkHolderProvider.get(), ongoingRideRepositoryProvider.get(), eventBusProvider.get(), dateTimeFormatterProvider.get(), sendLocationsUseCaseProvider.get(), serverTimeProvider.get(), createChangeRouteComponentProvider.get(), contextProvider.get(), ongoingRideNotificationHelperProvider.get(), checkPermissionStateProvider.get(), rideNavigatorProvider.get(), featureFlagHelperProvider.get(), cancelRideViewModelFactoryProvider.get(), outputFlowProvider.get(), rideChatRepositoryProvider.get(), homeNavigatorProvider.get(), pushMessageListenerProvider.get(), upcomingRidesRepositoryProvider.get(), requestNotificationPermissionFactoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so it needs the same twenty
   * Providers in the same order and likewise resolves nothing.
   */
  public static OngoingRideViewModel_Factory create(
      Provider<OngoingRideFeature.InputParams> inputParamsProvider,
      Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider,
      Provider<OngoingRideRepository> ongoingRideRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<SendLocationsUseCase> sendLocationsUseCaseProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<CreateChangeRouteComponent> createChangeRouteComponentProvider,
      Provider<Context> contextProvider,
      Provider<OngoingRideNotificationHelper> ongoingRideNotificationHelperProvider,
      Provider<CheckNotificationPermissionState> checkPermissionStateProvider,
      Provider<OngoingRideNavigator> rideNavigatorProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CancelTaxiTaxiRideViewModelImpl.Factory> cancelRideViewModelFactoryProvider,
      Provider<MutableSharedFlow<OngoingRideSubComponent.OutputEvent>> outputFlowProvider,
      Provider<RideChatRepositoryProvider> rideChatRepositoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<OngoingRidePushMessageListener> pushMessageListenerProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<DefaultRequestNotificationPermissionUseCase.Factory> requestNotificationPermissionFactoryProvider) {
    return new OngoingRideViewModel_Factory(inputParamsProvider, notificationDeeplinkHolderProvider, ongoingRideRepositoryProvider, eventBusProvider, dateTimeFormatterProvider, sendLocationsUseCaseProvider, serverTimeProvider, createChangeRouteComponentProvider, contextProvider, ongoingRideNotificationHelperProvider, checkPermissionStateProvider, rideNavigatorProvider, featureFlagHelperProvider, cancelRideViewModelFactoryProvider, outputFlowProvider, rideChatRepositoryProvider, homeNavigatorProvider, pushMessageListenerProvider, upcomingRidesRepositoryProvider, requestNotificationPermissionFactoryProvider);
  }

  /**
   * Takes already resolved values and touches no Provider. Nothing is null-checked here, so a null
   * argument goes straight into the view model's constructor.
   */
  public static OngoingRideViewModel newInstance(OngoingRideFeature.InputParams inputParams,
      NotificationDeeplinkHolder notificationDeeplinkHolder,
      OngoingRideRepository ongoingRideRepository, EventBus eventBus,
      DateTimeFormatter dateTimeFormatter, SendLocationsUseCase sendLocationsUseCase,
      ServerTime serverTime, CreateChangeRouteComponent createChangeRouteComponent, Context context,
      OngoingRideNotificationHelper ongoingRideNotificationHelper,
      CheckNotificationPermissionState checkPermissionState, OngoingRideNavigator rideNavigator,
      FeatureFlagHelper featureFlagHelper,
      CancelTaxiTaxiRideViewModelImpl.Factory cancelRideViewModelFactory,
      MutableSharedFlow<OngoingRideSubComponent.OutputEvent> outputFlow,
      RideChatRepositoryProvider rideChatRepository, HomeNavigator homeNavigator,
      OngoingRidePushMessageListener pushMessageListener,
      UpcomingRidesRepository upcomingRidesRepository,
      DefaultRequestNotificationPermissionUseCase.Factory requestNotificationPermissionFactory) {
    // Uses new on every call, so the returned view model is never shared between calls even when
    // all twenty arguments are the same objects.
    return new OngoingRideViewModel(inputParams, notificationDeeplinkHolder, ongoingRideRepository, eventBus, dateTimeFormatter, sendLocationsUseCase, serverTime, createChangeRouteComponent, context, ongoingRideNotificationHelper, checkPermissionState, rideNavigator, featureFlagHelper, cancelRideViewModelFactory, outputFlow, rideChatRepository, homeNavigator, pushMessageListener, upcomingRidesRepository, requestNotificationPermissionFactory);
  }
}

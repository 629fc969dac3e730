/*
 * Fills the injectable fields of an OrderRideActivity that already exists, taking each value from
 * one of nineteen providers. injectMembers first sets three fields through
 * BaseStateActivity_MembersInjector: the time service, a bus and the progress counter. It then
 * sets the activity's own sixteen fields, each through a public static method that makes one
 * direct assignment. Providers are called only inside injectMembers, once per field per call.
 * Because the static setters are public, a single field can also be set without building the whole
 * injector.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.forced_update.ForcedUpdateDialogLauncher;
import com.nornera.app.norbetra.passenger.injection.MainOrderScope;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder;
import com.nornera.app.norbetra.passenger.util.PhotoUploader;
import com.nornera.app.norbetra.passenger.util.SetUiTestInformationUseCase;
import com.nornera.app.norbetra.passenger.view.ErrorDialogHelper;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.BaseStateActivity_MembersInjector;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderRideActivity_MembersInjector implements MembersInjector<OrderRideActivity> {
  /**
   * Feeds a base-class field. That field is set through BaseStateActivity_MembersInjector rather
   * than by a setter in this class.
   */
  private final Provider<ServerTime> mTimeServiceProvider;

  /**
   * This is one of two Provider<Bus> fields. This one fills the base class's bus field, and
   * busProvider fills OrderRideActivity.bus. The types are identical, so swapping the two
   * constructor arguments would still compile, and callers must keep the parameter order.
   */
  private final Provider<Bus> mBusProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<PhotoUploader> photoUploaderProvider;

  /**
   * Separate from mBusProvider. Whether the two yield the same Bus instance depends on the
   * bindings, not on this class.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the factory object stored as the activity's vmFactory. No view model is created by
   * this injector.
   */
  private final Provider<ViewModelFactory<OrderRideActivityViewModel>> vmFactoryProvider;

  private final Provider<ErrorDialogHelper> errorDialogHelperProvider;

  private final Provider<LocationPermissionDialog> locationPermissionDialogProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ForcedUpdateDialogLauncher> forcedUpdateDialogLauncherProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<OrderFeatureHolder> orderFeatureHolderProvider;

  /**
   * Its values go into the activity field named inRideOrderHolder, even though the type is
   * OtherPersonOrderBroadcastHolder.
   */
  private final Provider<OtherPersonOrderBroadcastHolder> inRideOrderHolderProvider;

  private final Provider<EventsClient> eventsClientProvider;

  private final Provider<LogAppStartedUseCase> logAppStartedUseCaseProvider;

  private final Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  /**
   * Only stores the nineteen providers. None is called until injectMembers, so creating the
   * injector resolves no dependencies.
   */
  public OrderRideActivity_MembersInjector(Provider<ServerTime> mTimeServiceProvider,
      Provider<Bus> mBusProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<PhotoUploader> photoUploaderProvider, Provider<Bus> busProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelFactory<OrderRideActivityViewModel>> vmFactoryProvider,
      Provider<ErrorDialogHelper> errorDialogHelperProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ForcedUpdateDialogLauncher> forcedUpdateDialogLauncherProvider,
      Provider<HomeNavigator> navigatorProvider, Provider<MainNavigator> mainNavigatorProvider,
      Provider<OrderFeatureHolder> orderFeatureHolderProvider,
      Provider<OtherPersonOrderBroadcastHolder> inRideOrderHolderProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<LogAppStartedUseCase> logAppStartedUseCaseProvider,
      Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    this.mTimeServiceProvider = mTimeServiceProvider;
    this.mBusProvider = mBusProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.photoUploaderProvider = photoUploaderProvider;
    this.busProvider = busProvider;
    this.analyticsProvider = analyticsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorDialogHelperProvider = errorDialogHelperProvider;
    this.locationPermissionDialogProvider = locationPermissionDialogProvider;
    this.eventBusProvider = eventBusProvider;
    this.forcedUpdateDialogLauncherProvider = forcedUpdateDialogLauncherProvider;
    this.navigatorProvider = navigatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.orderFeatureHolderProvider = orderFeatureHolderProvider;
    this.inRideOrderHolderProvider = inRideOrderHolderProvider;
    this.eventsClientProvider = eventsClientProvider;
    this.logAppStartedUseCaseProvider = logAppStartedUseCaseProvider;
    this.setUiTestInformationUseCaseProvider = setUiTestInformationUseCaseProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
  }

  /**
   * Returns the injector as MembersInjector<OrderRideActivity>, which hides the concrete class.
   * The arguments reach the constructor in the same order, and both Bus providers keep their
   * positions.
   */
  public static MembersInjector<OrderRideActivity> create(Provider<ServerTime> mTimeServiceProvider,
      Provider<Bus> mBusProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<PhotoUploader> photoUploaderProvider, Provider<Bus> busProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelFactory<OrderRideActivityViewModel>> vmFactoryProvider,
      Provider<ErrorDialogHelper> errorDialogHelperProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ForcedUpdateDialogLauncher> forcedUpdateDialogLauncherProvider,
      Provider<HomeNavigator> navigatorProvider, Provider<MainNavigator> mainNavigatorProvider,
      Provider<OrderFeatureHolder> orderFeatureHolderProvider,
      Provider<OtherPersonOrderBroadcastHolder> inRideOrderHolderProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<LogAppStartedUseCase> logAppStartedUseCaseProvider,
      Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    return new OrderRideActivity_MembersInjector(mTimeServiceProvider, mBusProvider, progressCounterProvider, photoUploaderProvider, busProvider, analyticsProvider, vmFactoryProvider, errorDialogHelperProvider, locationPermissionDialogProvider, eventBusProvider, forcedUpdateDialogLauncherProvider, navigatorProvider, mainNavigatorProvider, orderFeatureHolderProvider, inRideOrderHolderProvider, eventsClientProvider, logAppStartedUseCaseProvider, setUiTestInformationUseCaseProvider, googlePayRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderRideActivity instance) {
    // Superclass fields are assigned first through the base activity's injector, so they are
    // already set when the activity's own fields are written. All nineteen assignments happen
    // within this one call.
    BaseStateActivity_MembersInjector.injectMTimeService(instance, mTimeServiceProvider.get());
    BaseStateActivity_MembersInjector.injectMBus(instance, mBusProvider.get());
    BaseStateActivity_MembersInjector.injectProgressCounter(instance, progressCounterProvider.get());
    // Every own field follows the same pattern: resolve its provider once, then assign it through
    // the matching static setter. A provider that throws stops injection partway, so fields later
    // in this sequence keep whatever value they had before.
    injectPhotoUploader(instance, photoUploaderProvider.get());
    injectBus(instance, busProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectErrorDialogHelper(instance, errorDialogHelperProvider.get());
    injectLocationPermissionDialog(instance, locationPermissionDialogProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectForcedUpdateDialogLauncher(instance, forcedUpdateDialogLauncherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectOrderFeatureHolder(instance, orderFeatureHolderProvider.get());
    injectInRideOrderHolder(instance, inRideOrderHolderProvider.get());
    injectEventsClient(instance, eventsClientProvider.get());
    injectLogAppStartedUseCase(instance, logAppStartedUseCaseProvider.get());
    injectSetUiTestInformationUseCase(instance, setUiTestInformationUseCaseProvider.get());
    injectGooglePayRepository(instance, googlePayRepositoryProvider.get());
  }

  /**
   * Each setter writes the field directly, so the target field must be accessible from this
   * package. No null check is made, so a null argument is stored as is.
   */
  public static void injectPhotoUploader(OrderRideActivity instance, PhotoUploader photoUploader) {
    instance.photoUploader = photoUploader;
  }

  public static void injectBus(OrderRideActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectAnalytics(OrderRideActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectVmFactory(OrderRideActivity instance,
      ViewModelFactory<OrderRideActivityViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectErrorDialogHelper(OrderRideActivity instance,
      ErrorDialogHelper errorDialogHelper) {
    instance.errorDialogHelper = errorDialogHelper;
  }

  public static void injectLocationPermissionDialog(OrderRideActivity instance,
      LocationPermissionDialog locationPermissionDialog) {
    instance.locationPermissionDialog = locationPermissionDialog;
  }

  public static void injectEventBus(OrderRideActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectForcedUpdateDialogLauncher(OrderRideActivity instance,
      ForcedUpdateDialogLauncher forcedUpdateDialogLauncher) {
    instance.forcedUpdateDialogLauncher = forcedUpdateDialogLauncher;
  }

  /**
   * Sets the HomeNavigator field. mainNavigator below is a separate field with its own
   * MainNavigator provider.
   */
  public static void injectNavigator(OrderRideActivity instance, HomeNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMainNavigator(OrderRideActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  @MainOrderScope
  public static void injectOrderFeatureHolder(OrderRideActivity instance,
      OrderFeatureHolder orderFeatureHolder) {
    instance.orderFeatureHolder = orderFeatureHolder;
  }

  /**
   * Stores the OtherPersonOrderBroadcastHolder into the field named inRideOrderHolder.
   */
  public static void injectInRideOrderHolder(OrderRideActivity instance,
      OtherPersonOrderBroadcastHolder inRideOrderHolder) {
    instance.inRideOrderHolder = inRideOrderHolder;
  }

  public static void injectEventsClient(OrderRideActivity instance, EventsClient eventsClient) {
    instance.eventsClient = eventsClient;
  }

  public static void injectLogAppStartedUseCase(OrderRideActivity instance,
      LogAppStartedUseCase logAppStartedUseCase) {
    instance.logAppStartedUseCase = logAppStartedUseCase;
  }

  public static void injectSetUiTestInformationUseCase(OrderRideActivity instance,
      SetUiTestInformationUseCase setUiTestInformationUseCase) {
    instance.setUiTestInformationUseCase = setUiTestInformationUseCase;
  }

  /**
   * Last setter, and also the last one called in injectMembers. Like the others it overwrites any
   * value the field already held, so running injectMembers again on the same activity replaces
   * every injected field with fresh provider results.
   */
  public static void injectGooglePayRepository(OrderRideActivity instance,
      GooglePayRepository googlePayRepository) {
    instance.googlePayRepository = googlePayRepository;
  }
}

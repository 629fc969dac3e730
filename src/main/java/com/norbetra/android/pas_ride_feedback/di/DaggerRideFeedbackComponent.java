/*
 * Implements RideFeedbackComponent on top of a BasePasComponent for the ride feedback screen. The
 * nested Factory checks its four inputs for null and calls the private constructor, which stores
 * the base component and the key and then runs initialize to wire the providers. The rating API,
 * the screen data helper and the component itself become fixed-instance providers; the coroutine
 * scope and TouchesRecorder are cached per component by DoubleCheck; and server time, event bus
 * and API processor are read from the base component through small Provider classes. These feed
 * RateRideUseCase_Factory and FeedbackViewModel_Factory, and injecting a FeedbackFragment gives it
 * a ViewModelFactory over the view model provider.
 */
package com.norbetra.android.pas_ride_feedback.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.basepas.di.BasePasComponent;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.utils.AndroidUtils;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.infra.base.messaging.MessageQueue;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.infra.core.utils.KeyValueStorage;
import com.norbetra.android.pas_open_api.apis.EventsControllerApi;
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi;
import com.norbetra.android.pas_ride_feedback.FeedbackFragment;
import com.norbetra.android.pas_ride_feedback.FeedbackFragment_MembersInjector;
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel;
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel_Factory;
import com.norbetra.android.pas_ride_feedback.helpers.TouchesRecorder;
import com.norbetra.android.pas_ride_feedback.helpers.TouchesRecorder_Factory;
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenDataHelper;
import com.norbetra.android.pas_ride_feedback.usecases.RateRideUseCase;
import com.norbetra.android.pas_ride_feedback.usecases.RateRideUseCase_Factory;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class DaggerRideFeedbackComponent extends RideFeedbackComponent {
  private final BasePasComponent basePasComponent;

  /**
   * Lets initialize wrap the component itself in a provider that is handed to each
   * FeedbackViewModel.
   */
  private final DaggerRideFeedbackComponent rideFeedbackComponent = this;

  /**
   * These provider fields are not final because initialize fills them after construction; they are
   * null until that call finishes.
   */
  private Provider<RideFeedbackComponent> rideFeedbackComponentProvider;

  private Provider<CoroutineScope> provideComponentCoroutineScopeProvider;

  private Provider<RideRatingControllerApi> rideRatingApiProvider;

  private Provider<ApiProcessor> getApiProcessorProvider;

  private Provider<ServerTime> getServerTimeProvider;

  private Provider<EventBus> getEventBusProvider;

  private Provider<RateRideUseCase> rateRideUseCaseProvider;

  private Provider<FeedbackScreenDataHelper> feedbackScreenDataHelperProvider;

  private Provider<TouchesRecorder> touchesRecorderProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  /**
   * Caller-supplied key, required to be non-null by Factory.create and returned unchanged by
   * getKey.
   */
  private final String key;

  /**
   * Field initializers, including rideFeedbackComponent = this, run before this body, so
   * initialize can already wrap the component in a provider.
   */
  private DaggerRideFeedbackComponent(BasePasComponent basePasComponentParam,
      RideRatingControllerApi rideRatingControllerApiParam,
      FeedbackScreenDataHelper feedbackScreenDataHelper, String keyParam) {
    this.basePasComponent = basePasComponentParam;
    this.key = keyParam;
    initialize(basePasComponentParam, rideRatingControllerApiParam, feedbackScreenDataHelper, keyParam);
  }

  /**
   * Each call returns a new stateless Factory, and every create on it builds a separate component
   * with its own cached scope and TouchesRecorder.
   */
  public static RideFeedbackComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new ViewModelFactory for each injection. The provider it wraps has no DoubleCheck, so
   * each get on it builds a new FeedbackViewModel through FeedbackViewModel_Factory.
   */
  private ViewModelFactory<FeedbackViewModel> viewModelFactoryOfFeedbackViewModel() {
    return new ViewModelFactory<FeedbackViewModel>(feedbackViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BasePasComponent basePasComponentParam,
      final RideRatingControllerApi rideRatingControllerApiParam,
      final FeedbackScreenDataHelper feedbackScreenDataHelper, final String keyParam) {
    // DoubleCheck caches the first scope returned, so every later get, including
    // coroutineScope$ride_feedback_release and each FeedbackViewModel, sees the same scope for
    // this component.
    this.provideComponentCoroutineScopeProvider = DoubleCheck.provider(FeedbackProvidesModule_ProvideComponentCoroutineScopeFactory.create());
    // The rating API passed to Factory.create is handed out as is and never rebuilt.
    this.rideRatingApiProvider = InstanceFactory.create(rideRatingControllerApiParam);
    // These three providers ask the base component on every get and add no caching. Their order
    // among themselves does not matter, but all three must be set before
    // RateRideUseCase_Factory.create below uses them.
    this.getServerTimeProvider = new ServerTimeProvider(basePasComponentParam);
    this.getEventBusProvider = new EventBusProvider(basePasComponentParam);
    this.getApiProcessorProvider = new ApiProcessorProvider(basePasComponentParam);
    // The dependencies must be assigned first, because this call receives their current field
    // values.
    this.rateRideUseCaseProvider = RateRideUseCase_Factory.create(rideRatingApiProvider, getServerTimeProvider, getEventBusProvider, getApiProcessorProvider);
    this.feedbackScreenDataHelperProvider = InstanceFactory.create(feedbackScreenDataHelper);
    // Lets FeedbackViewModel receive this exact component instance.
    this.rideFeedbackComponentProvider = InstanceFactory.create(this.rideFeedbackComponent);
    // TouchesRecorder is cached like the scope, so one recorder is shared by all feedback view
    // models of this component.
    this.touchesRecorderProvider = DoubleCheck.provider(TouchesRecorder_Factory.create());
    // This comes last because it takes all seven providers set above; this provider is not cached
    // itself.
    this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(provideComponentCoroutineScopeProvider, rideRatingApiProvider, rateRideUseCaseProvider, getEventBusProvider, feedbackScreenDataHelperProvider, rideFeedbackComponentProvider, touchesRecorderProvider);
  }

  @Override
  public Bus getBus() {
    // Each getter below forwards to the base component, and checkNotNullFromComponent throws
    // NullPointerException if the base returns null instead of passing null on.
    return Preconditions.checkNotNullFromComponent(basePasComponent.getBus());
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getContext());
  }

  @Override
  public ApiProcessor getApiProcessor() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getApiProcessor());
  }

  @Override
  public GlobalServerExceptionHandler getGlobalServerExceptionHandler() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getGlobalServerExceptionHandler());
  }

  @Override
  public ObjectMapper getJackson() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getJackson());
  }

  @Override
  public ServerTime getServerTime() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getServerTime());
  }

  @Override
  public Handler getHandler() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getHandler());
  }

  @Override
  public ProgressCounter getProgressCounter() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getProgressCounter());
  }

  @Override
  public AndroidUtils getAndroidUtils() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getAndroidUtils());
  }

  @Override
  public LocationProvider getLocationProvider() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getLocationProvider());
  }

  @Override
  public CurrencyFormatProvider getCurrencyFormatProvider() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getCurrencyFormatProvider());
  }

  @Override
  public PermissionProvider getPermissionProvider() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getPermissionProvider());
  }

  @Override
  public AppSettings getAppSettings() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getAppSettings());
  }

  @Override
  public OpenApiFactory getOpenApiFactory() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getOpenApiFactory());
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getOkHttpClient());
  }

  @Override
  public SignUpInterceptor getSignUpInterceptor() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getSignUpInterceptor());
  }

  @Override
  public LocationPermissionsHelper getLocationPermissionsHelper() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getLocationPermissionsHelper());
  }

  @Override
  public LocationPermissionDialog getLocationPermissionDialog() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getLocationPermissionDialog());
  }

  @Override
  public DateTimeFormatter getDateTimeFormatter() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getDateTimeFormatter());
  }

  @Override
  public KeyValueStorage.Factory getKeyValueStorageFactory() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getKeyValueStorageFactory());
  }

  @Override
  public MessageQueue getMessageQueue() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getMessageQueue());
  }

  @Override
  public EventBus getEventBus() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getEventBus());
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getSharedPreferences());
  }

  @Override
  public EventsControllerApi getEventsControllerApi() {
    return Preconditions.checkNotNullFromComponent(basePasComponent.getEventsControllerApi());
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public CoroutineScope coroutineScope$ride_feedback_release() {
    // Returns the DoubleCheck-cached scope, the same object that FeedbackViewModel instances
    // receive.
    return provideComponentCoroutineScopeProvider.get();
  }

  @Override
  public void inject$ride_feedback_release(FeedbackFragment feedbackFragment) {
    // Sets only vmFactory on the fragment; the fragment that injectFeedbackFragment returns is not
    // used here.
    injectFeedbackFragment(feedbackFragment);
  }

  @Override
  public void inject(Fragment fragment) {
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    // Calls the static injector method with a factory built here, instead of going through a
    // MembersInjector object and its provider.
    FeedbackFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfFeedbackViewModel());
    return instance;
  }

  /**
   * Stateless. The null checks run before construction, so a missing argument throws
   * NullPointerException at create rather than inside initialize or a later get.
   */
  private static final class Factory implements RideFeedbackComponent.Factory {
    @Override
    public RideFeedbackComponent create(BasePasComponent basePasComponent,
        RideRatingControllerApi rideRatingControllerApi,
        FeedbackScreenDataHelper feedbackScreenDataHelper, String key) {
      Preconditions.checkNotNull(basePasComponent);
      Preconditions.checkNotNull(rideRatingControllerApi);
      Preconditions.checkNotNull(feedbackScreenDataHelper);
      Preconditions.checkNotNull(key);
      return new DaggerRideFeedbackComponent(basePasComponent, rideRatingControllerApi, feedbackScreenDataHelper, key);
    }
  }

  /**
   * Adapter that calls the base component on each get rather than once in initialize, and throws
   * NullPointerException when the base returns null.
   */
  private static final class ServerTimeProvider implements Provider<ServerTime> {
    private final BasePasComponent basePasComponent;

    ServerTimeProvider(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public ServerTime get() {
      return Preconditions.checkNotNullFromComponent(basePasComponent.getServerTime());
    }
  }

  /**
   * Same pattern as ServerTimeProvider, for the EventBus passed to RateRideUseCase_Factory and
   * FeedbackViewModel_Factory.
   */
  private static final class EventBusProvider implements Provider<EventBus> {
    private final BasePasComponent basePasComponent;

    EventBusProvider(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(basePasComponent.getEventBus());
    }
  }

  /**
   * Same pattern, for the ApiProcessor that only RateRideUseCase_Factory uses.
   */
  private static final class ApiProcessorProvider implements Provider<ApiProcessor> {
    private final BasePasComponent basePasComponent;

    ApiProcessorProvider(BasePasComponent basePasComponent) {
      this.basePasComponent = basePasComponent;
    }

    @Override
    public ApiProcessor get() {
      return Preconditions.checkNotNullFromComponent(basePasComponent.getApiProcessor());
    }
  }
}

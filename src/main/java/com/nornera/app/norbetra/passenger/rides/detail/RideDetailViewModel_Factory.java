/*
 * Builds a RideDetailViewModel for one ride at a time. Fifteen dependencies come from providers
 * held by this class, while the ride id is passed to get at call time. Unlike the other factories
 * here, this class does not implement Dagger's Factory interface, whose get takes no arguments.
 * RideDetailViewModel_Factory_Impl wraps it instead and forwards its create(rideId) to get. Each
 * get call resolves all fifteen providers once and passes them, together with the id, to
 * newInstance, which calls the view model constructor.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import android.content.Context;

import com.nornera.app.norbetra.passenger.feedback.WorkingHoursRepository;
import com.norbetra.android.core.chat.RideChatRepositoryProvider;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.ride.cancel.CancelTaxiTaxiRideViewModelImpl;
import com.norbetra.android.core.rides.CancelRideUseCase;
import com.norbetra.android.core.rides.UpcomingRidesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Provider;

/**
 * Keeps only providers, so a single instance can build view models for many different rides.
 */
public final class RideDetailViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<CancelRideUseCase> cancelRideUseCaseProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<RideDetailRepository> rideDetailRepositoryProvider;

  /**
   * Read on every get, so whether several view models share one NativeRideDetailFactory depends on
   * how this provider is bound.
   */
  private final Provider<NativeRideDetailFactory> nativeRideDetailFactoryProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<FavoriteDriverControllerApi> favoriteDriverControllerApiProvider;

  private final Provider<WorkingHoursRepository> workingHoursRepositoryProvider;

  /**
   * Supplies a factory object rather than a finished cancel view model, so building the cancel
   * view model is left to the receiver.
   */
  private final Provider<CancelTaxiTaxiRideViewModelImpl.Factory> cancelTaxiRideViewModelFactoryProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  /**
   * RideControllerApi reaches the view model both here and through RideDetailRepository, which is
   * also built from a RideControllerApi and an ApiProcessor.
   */
  private final Provider<RideControllerApi> ridesApiProvider;

  private final Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider;

  private final Provider<RideChatRepositoryProvider> rideChatRepositoryProvider;

  /**
   * HomeNavigator is also a dependency of NativeRideDetailFactory, so a view model can receive it
   * twice: once directly and once inside that factory.
   */
  private final Provider<HomeNavigator> homeNavigatorProvider;

  public RideDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<CancelRideUseCase> cancelRideUseCaseProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<RideDetailRepository> rideDetailRepositoryProvider,
      Provider<NativeRideDetailFactory> nativeRideDetailFactoryProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<FavoriteDriverControllerApi> favoriteDriverControllerApiProvider,
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider,
      Provider<CancelTaxiTaxiRideViewModelImpl.Factory> cancelTaxiRideViewModelFactoryProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RideControllerApi> ridesApiProvider,
      Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider,
      Provider<RideChatRepositoryProvider> rideChatRepositoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    // Only stores the providers. Nothing is resolved here, so building this factory never touches
    // a dependency value.
    this.contextProvider = contextProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.cancelRideUseCaseProvider = cancelRideUseCaseProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.rideDetailRepositoryProvider = rideDetailRepositoryProvider;
    this.nativeRideDetailFactoryProvider = nativeRideDetailFactoryProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.favoriteDriverControllerApiProvider = favoriteDriverControllerApiProvider;
    this.workingHoursRepositoryProvider = workingHoursRepositoryProvider;
    this.cancelTaxiRideViewModelFactoryProvider = cancelTaxiRideViewModelFactoryProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.ridesApiProvider = ridesApiProvider;
    this.prefillOrderUseCaseProvider = prefillOrderUseCaseProvider;
    this.rideChatRepositoryProvider = rideChatRepositoryProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  /**
   * rideId is passed through unchanged, so a null or empty id reaches the view model constructor
   * as it is, and the providers are read in parameter order after it. For example, two calls with
   * ids of two different rides give two separate view models, which still share any dependency
   * whose provider returns a shared instance.
   */
  public RideDetailViewModel get(String rideId) {
    return newInstance(rideId, contextProvider.get(), dateTimeFormatterProvider.get(), cancelRideUseCaseProvider.get(), messageQueueProvider.get(), rideDetailRepositoryProvider.get(), nativeRideDetailFactoryProvider.get(), apiProcessorProvider.get(), favoriteDriverControllerApiProvider.get(), workingHoursRepositoryProvider.get(), cancelTaxiRideViewModelFactoryProvider.get(), upcomingRidesRepositoryProvider.get(), ridesApiProvider.get(), prefillOrderUseCaseProvider.get(), rideChatRepositoryProvider.get(), homeNavigatorProvider.get());
  }

  /**
   * Static form of the constructor, taking the same fifteen providers in the same order.
   */
  public static RideDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<CancelRideUseCase> cancelRideUseCaseProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<RideDetailRepository> rideDetailRepositoryProvider,
      Provider<NativeRideDetailFactory> nativeRideDetailFactoryProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<FavoriteDriverControllerApi> favoriteDriverControllerApiProvider,
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider,
      Provider<CancelTaxiTaxiRideViewModelImpl.Factory> cancelTaxiRideViewModelFactoryProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RideControllerApi> ridesApiProvider,
      Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider,
      Provider<RideChatRepositoryProvider> rideChatRepositoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    return new RideDetailViewModel_Factory(contextProvider, dateTimeFormatterProvider, cancelRideUseCaseProvider, messageQueueProvider, rideDetailRepositoryProvider, nativeRideDetailFactoryProvider, apiProcessorProvider, favoriteDriverControllerApiProvider, workingHoursRepositoryProvider, cancelTaxiRideViewModelFactoryProvider, upcomingRidesRepositoryProvider, ridesApiProvider, prefillOrderUseCaseProvider, rideChatRepositoryProvider, homeNavigatorProvider);
  }

  /**
   * The ride id comes first, then the dependencies in the view model constructor's order. All
   * sixteen parameters have distinct types, so swapping two arguments fails to compile rather than
   * passing the wrong object.
   */
  public static RideDetailViewModel newInstance(String rideId, Context context,
      DateTimeFormatter dateTimeFormatter, CancelRideUseCase cancelRideUseCase,
      MessageQueue messageQueue, RideDetailRepository rideDetailRepository,
      NativeRideDetailFactory nativeRideDetailFactory, ApiProcessor apiProcessor,
      FavoriteDriverControllerApi favoriteDriverControllerApi,
      WorkingHoursRepository workingHoursRepository,
      CancelTaxiTaxiRideViewModelImpl.Factory cancelTaxiRideViewModelFactory,
      UpcomingRidesRepository upcomingRidesRepository, RideControllerApi ridesApi,
      PrefillOrderUseCase prefillOrderUseCase, RideChatRepositoryProvider rideChatRepository,
      HomeNavigator homeNavigator) {
    return new RideDetailViewModel(rideId, context, dateTimeFormatter, cancelRideUseCase, messageQueue, rideDetailRepository, nativeRideDetailFactory, apiProcessor, favoriteDriverControllerApi, workingHoursRepository, cancelTaxiRideViewModelFactory, upcomingRidesRepository, ridesApi, prefillOrderUseCase, rideChatRepository, homeNavigator);
  }
}

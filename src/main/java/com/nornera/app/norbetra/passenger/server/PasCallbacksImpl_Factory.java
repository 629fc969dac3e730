/*
 * Builds PasCallbacksImpl objects for Dagger by holding one Provider per constructor dependency
 * and resolving them only when an instance is requested. The constructor and create() just store
 * the nineteen providers. get() calls each provider once, in constructor order, and hands the
 * results to newInstance(), which calls the PasCallbacksImpl constructor. No built instance is
 * kept here, so every get() yields a new PasCallbacksImpl. Two dependencies share the type
 * PassengerStateRepository and two share the simple name IncomingMessageLogger, so only argument
 * positions keep them apart.
 */
package com.nornera.app.norbetra.passenger.server;

import android.content.Context;

import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.chatbot.IsChatbotScreenOpenedUseCase;
import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.permissions.CheckNotificationPermissionState;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue;
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi;
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract; here get() constructs a new PasCallbacksImpl on each call
 * rather than returning a stored one.
 */
public final class PasCallbacksImpl_Factory implements Factory<PasCallbacksImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PasNotificator> pasNotificatorProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  private final Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider;

  private final Provider<IncomingMessageLogger> incomingMessageLoggerProvider;

  /**
   * This provider's type is the passenger-package IncomingMessageLogger, written fully qualified
   * because the imported core IncomingMessageLogger already uses the simple name; they are
   * different types, and PasCallbacksImpl receives both.
   */
  private final Provider<com.nornera.app.norbetra.passenger.push.IncomingMessageLogger> passengerIncomingMessageLoggerProvider;

  private final Provider<ClientApp> clientAppProvider;

  private final Provider<CheckNotificationPermissionState> checkNotificationPermissionStateProvider;

  private final Provider<RideAlertsHolder> rideAlertsHolderProvider;

  private final Provider<NotificationControllerApi> notificationControllerApiProvider;

  private final Provider<IsChatbotScreenOpenedUseCase> isChatbotScreenOpenedUseCaseProvider;

  private final Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  /**
   * Despite its name, this field holds a Provider of ConnectionStateProvider, so calling get() on
   * it returns the ConnectionStateProvider object itself rather than a connection state.
   */
  private final Provider<ConnectionStateProvider> connectionStateProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  private final Provider<HandleTaxiRideCancelledMsg> handleTaxiRideCancelledMsgProvider;

  /**
   * A second Provider<PassengerStateRepository> beside passengerStateRepositoryProvider; each is
   * queried separately in get(), so whether PasCallbacksImpl gets one shared repository or two
   * distinct objects depends on how that binding is scoped, not on this factory.
   */
  private final Provider<PassengerStateRepository> stateRepositoryProvider;

  /**
   * Stores providers without calling them, so building the factory creates none of the
   * dependencies; nothing is null-checked, so a null provider surfaces only as a
   * NullPointerException once get() runs.
   */
  public PasCallbacksImpl_Factory(Provider<Context> contextProvider,
      Provider<PasNotificator> pasNotificatorProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider,
      Provider<IncomingMessageLogger> incomingMessageLoggerProvider,
      Provider<com.nornera.app.norbetra.passenger.push.IncomingMessageLogger> passengerIncomingMessageLoggerProvider,
      Provider<ClientApp> clientAppProvider,
      Provider<CheckNotificationPermissionState> checkNotificationPermissionStateProvider,
      Provider<RideAlertsHolder> rideAlertsHolderProvider,
      Provider<NotificationControllerApi> notificationControllerApiProvider,
      Provider<IsChatbotScreenOpenedUseCase> isChatbotScreenOpenedUseCaseProvider,
      Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<HandleTaxiRideCancelledMsg> handleTaxiRideCancelledMsgProvider,
      Provider<PassengerStateRepository> stateRepositoryProvider) {
    // Each field is assigned from the parameter of the same name; the parameter order here must
    // match create() and every caller, because several neighbouring parameters could be confused
    // by position.
    this.contextProvider = contextProvider;
    this.pasNotificatorProvider = pasNotificatorProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
    this.callbacksPersistentQueueProvider = callbacksPersistentQueueProvider;
    this.incomingMessageLoggerProvider = incomingMessageLoggerProvider;
    this.passengerIncomingMessageLoggerProvider = passengerIncomingMessageLoggerProvider;
    this.clientAppProvider = clientAppProvider;
    this.checkNotificationPermissionStateProvider = checkNotificationPermissionStateProvider;
    this.rideAlertsHolderProvider = rideAlertsHolderProvider;
    this.notificationControllerApiProvider = notificationControllerApiProvider;
    this.isChatbotScreenOpenedUseCaseProvider = isChatbotScreenOpenedUseCaseProvider;
    this.isRideChatScreenVisibleDataHolderProvider = isRideChatScreenVisibleDataHolderProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.connectionStateProvider = connectionStateProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
    this.handleTaxiRideCancelledMsgProvider = handleTaxiRideCancelledMsgProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  /**
   * get() is the only place the dependencies are resolved; the factory keeps no reference to the
   * PasCallbacksImpl it returns.
   */
  @Override
  public PasCallbacksImpl get() {
    // Java evaluates these arguments left to right, so contextProvider is queried first and
    // stateRepositoryProvider last; if any provider throws, the later providers are never called
    // and no PasCallbacksImpl is built.
    return newInstance(contextProvider.get(), pasNotificatorProvider.get(), appVisibilityUseCaseProvider.get(), callbacksPersistentQueueProvider.get(), incomingMessageLoggerProvider.get(), passengerIncomingMessageLoggerProvider.get(), clientAppProvider.get(), checkNotificationPermissionStateProvider.get(), rideAlertsHolderProvider.get(), notificationControllerApiProvider.get(), isChatbotScreenOpenedUseCaseProvider.get(), isRideChatScreenVisibleDataHolderProvider.get(), messageQueueProvider.get(), payerProfilesRepositoryProvider.get(), passengerStateRepositoryProvider.get(), connectionStateProvider.get(), promoCodeClaimsRepositoryProvider.get(), handleTaxiRideCancelledMsgProvider.get(), stateRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting callers obtain the factory without
   * using new; it adds no checks or caching.
   */
  public static PasCallbacksImpl_Factory create(Provider<Context> contextProvider,
      Provider<PasNotificator> pasNotificatorProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider,
      Provider<IncomingMessageLogger> incomingMessageLoggerProvider,
      Provider<com.nornera.app.norbetra.passenger.push.IncomingMessageLogger> passengerIncomingMessageLoggerProvider,
      Provider<ClientApp> clientAppProvider,
      Provider<CheckNotificationPermissionState> checkNotificationPermissionStateProvider,
      Provider<RideAlertsHolder> rideAlertsHolderProvider,
      Provider<NotificationControllerApi> notificationControllerApiProvider,
      Provider<IsChatbotScreenOpenedUseCase> isChatbotScreenOpenedUseCaseProvider,
      Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<HandleTaxiRideCancelledMsg> handleTaxiRideCancelledMsgProvider,
      Provider<PassengerStateRepository> stateRepositoryProvider) {
    return new PasCallbacksImpl_Factory(contextProvider, pasNotificatorProvider, appVisibilityUseCaseProvider, callbacksPersistentQueueProvider, incomingMessageLoggerProvider, passengerIncomingMessageLoggerProvider, clientAppProvider, checkNotificationPermissionStateProvider, rideAlertsHolderProvider, notificationControllerApiProvider, isChatbotScreenOpenedUseCaseProvider, isRideChatScreenVisibleDataHolderProvider, messageQueueProvider, payerProfilesRepositoryProvider, passengerStateRepositoryProvider, connectionStateProvider, promoCodeClaimsRepositoryProvider, handleTaxiRideCancelledMsgProvider, stateRepositoryProvider);
  }

  /**
   * Builds PasCallbacksImpl directly from ready-made values, bypassing the providers; the order
   * must match the PasCallbacksImpl constructor exactly, and because passengerStateRepository and
   * stateRepository share a type, swapping them would still compile while handing each constructor
   * parameter the other's object.
   */
  public static PasCallbacksImpl newInstance(Context context, PasNotificator pasNotificator,
      AppVisibilityUseCase appVisibilityUseCase,
      CallbacksPersistentQueue callbacksPersistentQueue, IncomingMessageLogger incomingMessageLogger,
      com.nornera.app.norbetra.passenger.push.IncomingMessageLogger passengerIncomingMessageLogger,
      ClientApp clientApp, CheckNotificationPermissionState checkNotificationPermissionState,
      RideAlertsHolder rideAlertsHolder, NotificationControllerApi notificationControllerApi,
      IsChatbotScreenOpenedUseCase isChatbotScreenOpenedUseCase,
      IsRideChatScreenVisibleDataHolder isRideChatScreenVisibleDataHolder, MessageQueue messageQueue,
      PayerProfilesRepository payerProfilesRepository,
      PassengerStateRepository passengerStateRepository, ConnectionStateProvider connectionStateProvider,
      PromoCodeClaimsRepository promoCodeClaimsRepository,
      HandleTaxiRideCancelledMsg handleTaxiRideCancelledMsg,
      PassengerStateRepository stateRepository) {
    // The arguments are forwarded in the order received with no null checks, so any handling of
    // missing values is left to the PasCallbacksImpl constructor.
    return new PasCallbacksImpl(context, pasNotificator, appVisibilityUseCase, callbacksPersistentQueue, incomingMessageLogger, passengerIncomingMessageLogger, clientApp, checkNotificationPermissionState, rideAlertsHolder, notificationControllerApi, isChatbotScreenOpenedUseCase, isRideChatScreenVisibleDataHolder, messageQueue, payerProfilesRepository, passengerStateRepository, connectionStateProvider, promoCodeClaimsRepository, handleTaxiRideCancelledMsg, stateRepository);
  }
}

/*
 * Builds OrderRideActivityViewModel objects for Dagger's Factory interface from eleven dependency
 * providers. The constructor, or the static create method, only stores the providers. Each get()
 * call asks every provider for a value and hands the values to newInstance, which calls the view
 * model constructor. The stored providers are the only state shared between calls, and newInstance
 * uses new, so every get() returns a new view model object.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide;

import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler;
import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.deeplink.DeeplinkHolder;
import com.norbetra.android.core.notification.NotificationDeeplinkHolder;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.utils.PassengerDatastore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderRideActivityViewModel_Factory implements Factory<OrderRideActivityViewModel> {
  /**
   * Providers are kept unresolved and are called only inside get(), so each dependency is looked
   * up when a view model is requested, not when the factory is built.
   */
  private final Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider;

  private final Provider<PromoCodeDeeplinkHandler> promocodeDeeplinkHandlerProvider;

  private final Provider<DeeplinkHolder> deeplinkHolderProvider;

  private final Provider<InboxMessageUseCase> inboxMessageUseCaseProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<PasNotificator> pasNotificatorProvider;

  private final Provider<PassengerDatastore> datastoreProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public OrderRideActivityViewModel_Factory(
      Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider,
      Provider<PromoCodeDeeplinkHandler> promocodeDeeplinkHandlerProvider,
      Provider<DeeplinkHolder> deeplinkHolderProvider,
      Provider<InboxMessageUseCase> inboxMessageUseCaseProvider,
      Provider<HomeNavigator> navigatorProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PasNotificator> pasNotificatorProvider,
      Provider<PassengerDatastore> datastoreProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<MessageQueue> messageQueueProvider) {
    // Plain assignments with no provider calls and no null checks, so constructing the factory
    // cannot fail because a dependency is not ready yet.
    this.notificationDeeplinkHolderProvider = notificationDeeplinkHolderProvider;
    this.promocodeDeeplinkHandlerProvider = promocodeDeeplinkHandlerProvider;
    this.deeplinkHolderProvider = deeplinkHolderProvider;
    this.inboxMessageUseCaseProvider = inboxMessageUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.pasNotificatorProvider = pasNotificatorProvider;
    this.datastoreProvider = datastoreProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public OrderRideActivityViewModel get() {
    // Providers are queried left to right in the view model's constructor-parameter order. Whether
    // a call returns a shared or a fresh dependency depends on how that binding is scoped, not on
    // this class. If any provider throws, the exception leaves get() and no view model is built.
    return newInstance(notificationDeeplinkHolderProvider.get(), promocodeDeeplinkHandlerProvider.get(), deeplinkHolderProvider.get(), inboxMessageUseCaseProvider.get(), navigatorProvider.get(), pasConfigClientProvider.get(), payerProfilesRepositoryProvider.get(), pasNotificatorProvider.get(), datastoreProvider.get(), appVisibilityUseCaseProvider.get(), messageQueueProvider.get());
  }

  /**
   * Static counterpart of the constructor. It passes the eleven providers through in the same
   * order and adds no checks or caching.
   */
  public static OrderRideActivityViewModel_Factory create(
      Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider,
      Provider<PromoCodeDeeplinkHandler> promocodeDeeplinkHandlerProvider,
      Provider<DeeplinkHolder> deeplinkHolderProvider,
      Provider<InboxMessageUseCase> inboxMessageUseCaseProvider,
      Provider<HomeNavigator> navigatorProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PasNotificator> pasNotificatorProvider,
      Provider<PassengerDatastore> datastoreProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<MessageQueue> messageQueueProvider) {
    return new OrderRideActivityViewModel_Factory(notificationDeeplinkHolderProvider, promocodeDeeplinkHandlerProvider, deeplinkHolderProvider, inboxMessageUseCaseProvider, navigatorProvider, pasConfigClientProvider, payerProfilesRepositoryProvider, pasNotificatorProvider, datastoreProvider, appVisibilityUseCaseProvider, messageQueueProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without touching any
   * provider. get() goes through here, so both paths create the object the same way. Arguments are
   * forwarded to the constructor unchanged, and nulls are not rejected at this level.
   */
  public static OrderRideActivityViewModel newInstance(
      NotificationDeeplinkHolder notificationDeeplinkHolder,
      PromoCodeDeeplinkHandler promocodeDeeplinkHandler, DeeplinkHolder deeplinkHolder,
      InboxMessageUseCase inboxMessageUseCase, HomeNavigator navigator,
      PasConfigClient pasConfigClient, PayerProfilesRepository payerProfilesRepository,
      PasNotificator pasNotificator, PassengerDatastore datastore,
      AppVisibilityUseCase appVisibilityUseCase, MessageQueue messageQueue) {
    return new OrderRideActivityViewModel(notificationDeeplinkHolder, promocodeDeeplinkHandler, deeplinkHolder, inboxMessageUseCase, navigator, pasConfigClient, payerProfilesRepository, pasNotificator, datastore, appVisibilityUseCase, messageQueue);
  }
}

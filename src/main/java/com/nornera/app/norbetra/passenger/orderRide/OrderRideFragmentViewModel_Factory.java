/*
 * Supplies OrderRideFragmentViewModel objects to Dagger by holding eleven dependency providers and
 * resolving them only when get() runs. create() and the constructor only store the providers.
 * get() calls each provider once, in a fixed order, and passes the results to newInstance, which
 * invokes the view model constructor in the same positional order. Because resolution is deferred,
 * each get() yields a new view model, while the providers decide whether the dependencies behind
 * it are shared or fresh.
 */
package com.nornera.app.norbetra.passenger.orderRide;

import com.nornera.app.norbetra.passenger.home.InboxMessageUseCase;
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

public final class OrderRideFragmentViewModel_Factory implements Factory<OrderRideFragmentViewModel> {
  /**
   * Providers are kept instead of resolved values so that each view model gets whatever its
   * bindings yield at creation time; all eleven fields are final and are set once in the
   * constructor.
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

  /**
   * The order of these eleven providers is the order in which get() resolves them and the order of
   * the view model constructor's parameters; create() and newInstance() repeat it.
   */
  public OrderRideFragmentViewModel_Factory(
      Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider,
      Provider<PromoCodeDeeplinkHandler> promocodeDeeplinkHandlerProvider,
      Provider<DeeplinkHolder> deeplinkHolderProvider,
      Provider<InboxMessageUseCase> inboxMessageUseCaseProvider,
      Provider<HomeNavigator> navigatorProvider, Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PasNotificator> pasNotificatorProvider,
      Provider<PassengerDatastore> datastoreProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<MessageQueue> messageQueueProvider) {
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

  /**
   * Each call builds a separate view model instance; nothing here caches the result.
   */
  @Override
  public OrderRideFragmentViewModel get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the call before
    // later providers are asked and before any view model exists.
    return newInstance(notificationDeeplinkHolderProvider.get(), promocodeDeeplinkHandlerProvider.get(), deeplinkHolderProvider.get(), inboxMessageUseCaseProvider.get(), navigatorProvider.get(), pasConfigClientProvider.get(), payerProfilesRepositoryProvider.get(), pasNotificatorProvider.get(), datastoreProvider.get(), appVisibilityUseCaseProvider.get(), messageQueueProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved here, so it is cheap to
   * call while the graph is being built.
   */
  public static OrderRideFragmentViewModel_Factory create(
      Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider,
      Provider<PromoCodeDeeplinkHandler> promocodeDeeplinkHandlerProvider,
      Provider<DeeplinkHolder> deeplinkHolderProvider,
      Provider<InboxMessageUseCase> inboxMessageUseCaseProvider,
      Provider<HomeNavigator> navigatorProvider, Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PasNotificator> pasNotificatorProvider,
      Provider<PassengerDatastore> datastoreProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<MessageQueue> messageQueueProvider) {
    return new OrderRideFragmentViewModel_Factory(notificationDeeplinkHolderProvider, promocodeDeeplinkHandlerProvider, deeplinkHolderProvider, inboxMessageUseCaseProvider, navigatorProvider, pasConfigClientProvider, payerProfilesRepositoryProvider, pasNotificatorProvider, datastoreProvider, appVisibilityUseCaseProvider, messageQueueProvider);
  }

  /**
   * Lets callers that already hold the eleven dependencies build the view model directly,
   * bypassing the providers; get() also goes through here, so both routes construct it the same
   * way.
   */
  public static OrderRideFragmentViewModel newInstance(
      NotificationDeeplinkHolder notificationDeeplinkHolder,
      PromoCodeDeeplinkHandler promocodeDeeplinkHandler, DeeplinkHolder deeplinkHolder,
      InboxMessageUseCase inboxMessageUseCase, HomeNavigator navigator,
      PasConfigClient pasConfigClient, PayerProfilesRepository payerProfilesRepository,
      PasNotificator pasNotificator, PassengerDatastore datastore,
      AppVisibilityUseCase appVisibilityUseCase, MessageQueue messageQueue) {
    return new OrderRideFragmentViewModel(notificationDeeplinkHolder, promocodeDeeplinkHandler, deeplinkHolder, inboxMessageUseCase, navigator, pasConfigClient, payerProfilesRepository, pasNotificator, datastore, appVisibilityUseCase, messageQueue);
  }
}

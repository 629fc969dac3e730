/*
 * Supplies SignOutClient objects to Dagger from eighteen providers. They cover preferences,
 * passenger data and state, shortcuts, the state machine, networking, notifications, persistence,
 * a coroutine scope and two order feature holders. The constructor and create() store the
 * providers untouched. get() pulls one value from each, in declaration order, and passes all
 * eighteen to newInstance(), which calls the SignOutClient constructor, so every get() returns a
 * new client. Two parameters share the type OrderFeatureHolder, so their relative position is the
 * only thing that tells them apart here.
 */
package com.nornera.app.norbetra.passenger.util;

import android.content.Context;
import android.os.Handler;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.login.BootstrapRepository;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.api.client.PasNotificationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Implements Factory<SignOutClient>, so the injector obtains a client from this object by calling
 * get().
 */
public final class SignOutClient_Factory implements Factory<SignOutClient> {
  /**
   * Every field holds a provider, not a value, so each dependency is fetched fresh from its
   * binding at the moment get() runs.
   */
  private final Provider<Preferencer> preferencerProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ClientApp> clientAppProvider;

  private final Provider<PasNotificationApi> notificationApiProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<PassengerDatastore> passengerDatastoreProvider;

  private final Provider<NamedPlacesRepository> namedPlacesRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * This field and the next one have the same Provider<OrderFeatureHolder> type, and the compiler
   * cannot catch them being swapped. The other-person holder therefore has to stay ahead of the
   * main holder in the constructor, create(), get() and newInstance().
   */
  private final Provider<OrderFeatureHolder> otherPersonOrderFeatureHolderProvider;

  private final Provider<OrderFeatureHolder> mainOrderFeatureHolderProvider;

  /**
   * Only assigns the eighteen providers; none is called or null-checked here, so a null provider
   * surfaces as a NullPointerException from get() rather than at construction.
   */
  public SignOutClient_Factory(Provider<Preferencer> preferencerProvider,
      Provider<Passenger> passengerProvider, Provider<AndPassengerState> passengerStateProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider, Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<Handler> handlerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ClientApp> clientAppProvider,
      Provider<PasNotificationApi> notificationApiProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<OrderFeatureHolder> otherPersonOrderFeatureHolderProvider,
      Provider<OrderFeatureHolder> mainOrderFeatureHolderProvider) {
    this.preferencerProvider = preferencerProvider;
    this.passengerProvider = passengerProvider;
    this.passengerStateProvider = passengerStateProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.shortcutsHelperProvider = shortcutsHelperProvider;
    this.passengerStateMachineProvider = passengerStateMachineProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.handlerProvider = handlerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.clientAppProvider = clientAppProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.passengerDatastoreProvider = passengerDatastoreProvider;
    this.namedPlacesRepositoryProvider = namedPlacesRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.otherPersonOrderFeatureHolderProvider = otherPersonOrderFeatureHolderProvider;
    this.mainOrderFeatureHolderProvider = mainOrderFeatureHolderProvider;
  }

  @Override
  public SignOutClient get() {
    // Calls each provider exactly once per get(), left to right; the last two calls feed the
    // other-person and main order holders in that order, matching newInstance().
    return newInstance(preferencerProvider.get(), passengerProvider.get(), passengerStateProvider.get(), bootstrapRepositoryProvider.get(), shortcutsHelperProvider.get(), passengerStateMachineProvider.get(), contextProvider.get(), analyticsProvider.get(), handlerProvider.get(), okHttpClientProvider.get(), clientAppProvider.get(), notificationApiProvider.get(), progressCounterProvider.get(), passengerDatastoreProvider.get(), namedPlacesRepositoryProvider.get(), scopeProvider.get(), otherPersonOrderFeatureHolderProvider.get(), mainOrderFeatureHolderProvider.get());
  }

  /**
   * Static form of the constructor that keeps the same parameter order, including the other-person
   * holder ahead of the main one; it returns a new factory every time.
   */
  public static SignOutClient_Factory create(Provider<Preferencer> preferencerProvider,
      Provider<Passenger> passengerProvider, Provider<AndPassengerState> passengerStateProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider, Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<Handler> handlerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ClientApp> clientAppProvider,
      Provider<PasNotificationApi> notificationApiProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<OrderFeatureHolder> otherPersonOrderFeatureHolderProvider,
      Provider<OrderFeatureHolder> mainOrderFeatureHolderProvider) {
    return new SignOutClient_Factory(preferencerProvider, passengerProvider, passengerStateProvider, bootstrapRepositoryProvider, shortcutsHelperProvider, passengerStateMachineProvider, contextProvider, analyticsProvider, handlerProvider, okHttpClientProvider, clientAppProvider, notificationApiProvider, progressCounterProvider, passengerDatastoreProvider, namedPlacesRepositoryProvider, scopeProvider, otherPersonOrderFeatureHolderProvider, mainOrderFeatureHolderProvider);
  }

  /**
   * Builds a SignOutClient straight from supplied values without any provider lookup; the
   * arguments are forwarded positionally, so reordering SignOutClient's constructor requires the
   * same reordering here.
   */
  public static SignOutClient newInstance(Preferencer preferencer, Passenger passenger,
      AndPassengerState passengerState, BootstrapRepository bootstrapRepository,
      DynamicShortcutsHelper shortcutsHelper, PassengerStateMachine passengerStateMachine,
      Context context, Analytics analytics, Handler handler, OkHttpClient okHttpClient,
      ClientApp clientApp, PasNotificationApi notificationApi, ProgressCounter progressCounter,
      PassengerDatastore passengerDatastore, NamedPlacesRepository namedPlacesRepository,
      CoroutineScope scope, OrderFeatureHolder otherPersonOrderFeatureHolder,
      OrderFeatureHolder mainOrderFeatureHolder) {
    return new SignOutClient(preferencer, passenger, passengerState, bootstrapRepository, shortcutsHelper, passengerStateMachine, context, analytics, handler, okHttpClient, clientApp, notificationApi, progressCounter, passengerDatastore, namedPlacesRepository, scope, otherPersonOrderFeatureHolder, mainOrderFeatureHolder);
  }
}

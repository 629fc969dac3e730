/*
 * Builds SignOutClientImpl objects from sixteen providers. These cover preferences, user and
 * bootstrap data, shortcuts, the main state, a Context, analytics, an Android Handler, an
 * OkHttpClient, a notification API, a progress counter, a datastore, named places, a coroutine
 * scope, and two order feature holders. The constructor and create only store the providers. The
 * get method resolves all sixteen in constructor order and passes them to newInstance, which calls
 * the SignOutClientImpl constructor. The same parameter order is repeated in the constructor,
 * create, get and newInstance, and any edit must keep all four in step.
 */
package com.nornera.app.norbetra.passenger.util;

import android.content.Context;
import android.os.Handler;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.api.client.PasNotificationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Implements Dagger's Factory contract with no caching of its own. Any single-instance behaviour
 * comes from how the component wraps this factory.
 */
public final class SignOutClientImpl_Factory implements Factory<SignOutClientImpl> {
  private final Provider<Preferencer> preferencerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

  private final Provider<MainStateRepository> mainStateRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The Handler, OkHttpClient and CoroutineScope are passed through as given. This class does not
   * pick the thread, client configuration or scope lifetime.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PasNotificationApi> notificationApiProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<PassengerDatastore> passengerDatastoreProvider;

  private final Provider<NamedPlacesRepository> namedPlacesRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * This provider and mainOrderFeatureHolderProvider share the type Provider<OrderFeatureHolder>,
   * so the compiler cannot catch them being swapped. They are told apart only by position: this
   * one is fifteenth and the main holder is sixteenth.
   */
  private final Provider<OrderFeatureHolder> otherPersonOrderFeatureHolderProvider;

  private final Provider<OrderFeatureHolder> mainOrderFeatureHolderProvider;

  /**
   * No provider is read during construction. A dependency that is not yet available only surfaces
   * when get is called.
   */
  public SignOutClientImpl_Factory(Provider<Preferencer> preferencerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<MainStateRepository> mainStateRepositoryProvider,
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<Handler> handlerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<PasNotificationApi> notificationApiProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<OrderFeatureHolder> otherPersonOrderFeatureHolderProvider,
      Provider<OrderFeatureHolder> mainOrderFeatureHolderProvider) {
    this.preferencerProvider = preferencerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.shortcutsHelperProvider = shortcutsHelperProvider;
    this.mainStateRepositoryProvider = mainStateRepositoryProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.handlerProvider = handlerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.passengerDatastoreProvider = passengerDatastoreProvider;
    this.namedPlacesRepositoryProvider = namedPlacesRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.otherPersonOrderFeatureHolderProvider = otherPersonOrderFeatureHolderProvider;
    this.mainOrderFeatureHolderProvider = mainOrderFeatureHolderProvider;
  }

  @Override
  public SignOutClientImpl get() {
    // Each call reads all sixteen providers left to right and builds a new SignOutClientImpl. If a
    // later provider, for example scopeProvider, throws, the objects already obtained from earlier
    // providers are simply dropped and no client is created.
    return newInstance(preferencerProvider.get(), userRepositoryProvider.get(), bootstrapRepositoryProvider.get(), shortcutsHelperProvider.get(), mainStateRepositoryProvider.get(), contextProvider.get(), analyticsProvider.get(), handlerProvider.get(), okHttpClientProvider.get(), notificationApiProvider.get(), progressCounterProvider.get(), passengerDatastoreProvider.get(), namedPlacesRepositoryProvider.get(), scopeProvider.get(), otherPersonOrderFeatureHolderProvider.get(), mainOrderFeatureHolderProvider.get());
  }

  /**
   * Mirrors the constructor. The two OrderFeatureHolder providers must be passed with the
   * other-person holder first and the main holder last, or sign-out would receive them reversed
   * without any compile error.
   */
  public static SignOutClientImpl_Factory create(Provider<Preferencer> preferencerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<MainStateRepository> mainStateRepositoryProvider,
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<Handler> handlerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<PasNotificationApi> notificationApiProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<OrderFeatureHolder> otherPersonOrderFeatureHolderProvider,
      Provider<OrderFeatureHolder> mainOrderFeatureHolderProvider) {
    return new SignOutClientImpl_Factory(preferencerProvider, userRepositoryProvider, bootstrapRepositoryProvider, shortcutsHelperProvider, mainStateRepositoryProvider, contextProvider, analyticsProvider, handlerProvider, okHttpClientProvider, notificationApiProvider, progressCounterProvider, passengerDatastoreProvider, namedPlacesRepositoryProvider, scopeProvider, otherPersonOrderFeatureHolderProvider, mainOrderFeatureHolderProvider);
  }

  /**
   * Static entry point for building a SignOutClientImpl from ready objects. Callers bypass the
   * providers, but the same positional care applies to the two OrderFeatureHolder arguments.
   */
  public static SignOutClientImpl newInstance(Preferencer preferencer,
      UserRepository userRepository, BootstrapRepository bootstrapRepository,
      DynamicShortcutsHelper shortcutsHelper, MainStateRepository mainStateRepository,
      Context context, Analytics analytics, Handler handler, OkHttpClient okHttpClient,
      PasNotificationApi notificationApi, ProgressCounter progressCounter,
      PassengerDatastore passengerDatastore, NamedPlacesRepository namedPlacesRepository,
      CoroutineScope scope, OrderFeatureHolder otherPersonOrderFeatureHolder,
      OrderFeatureHolder mainOrderFeatureHolder) {
    // Arguments are forwarded in exactly the order received. Any change to the SignOutClientImpl
    // constructor's parameter order must be repeated here and in every other method of this
    // factory.
    return new SignOutClientImpl(preferencer, userRepository, bootstrapRepository, shortcutsHelper, mainStateRepository, context, analytics, handler, okHttpClient, notificationApi, progressCounter, passengerDatastore, namedPlacesRepository, scope, otherPersonOrderFeatureHolder, mainOrderFeatureHolder);
  }
}

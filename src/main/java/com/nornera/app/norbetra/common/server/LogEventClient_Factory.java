/*
 * Wires a LogEventClient from a ServerCallbackService, ServerTime, EventLogApi, UUIDStorage and
 * UserRepository. The constructor and create only store the providers. get resolves them and hands
 * the five results to newInstance, which passes them on to the LogEventClient constructor in the
 * same order. Callers that already hold the five objects can call newInstance directly and skip
 * the providers entirely.
 */
package com.nornera.app.norbetra.common.server;

import com.nornera.api2.taxi.EventLogApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.persistence.preferences.UUIDStorage;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LogEventClient from five providers, and none of them is resolved until get() is called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogEventClient_Factory implements Factory<LogEventClient> {
  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<EventLogApi> eventLogApiProvider;

  private final Provider<UUIDStorage> uuidStorageProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Providers are stored as given, with no null check here, so a null provider only fails once get
  // runs and calls it.
  public LogEventClient_Factory(Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<ServerTime> serverTimeProvider, Provider<EventLogApi> eventLogApiProvider,
      Provider<UUIDStorage> uuidStorageProvider, Provider<UserRepository> userRepositoryProvider) {
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.eventLogApiProvider = eventLogApiProvider;
    this.uuidStorageProvider = uuidStorageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogEventClient get() {
    // All five providers are resolved on every call, in constructor order, and each call returns a
    // new client.
    return newInstance(serverCallbackServiceProvider.get(), serverTimeProvider.get(), eventLogApiProvider.get(), uuidStorageProvider.get(), userRepositoryProvider.get());
  }

  // Static entry point that does the same as calling the constructor with these five providers.
  public static LogEventClient_Factory create(
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<ServerTime> serverTimeProvider, Provider<EventLogApi> eventLogApiProvider,
      Provider<UUIDStorage> uuidStorageProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LogEventClient_Factory(serverCallbackServiceProvider, serverTimeProvider, eventLogApiProvider, uuidStorageProvider, userRepositoryProvider);
  }

  // Arguments are passed by position, so their order must match the LogEventClient constructor.
  public static LogEventClient newInstance(ServerCallbackService serverCallbackService,
      ServerTime serverTime, EventLogApi eventLogApi, UUIDStorage uuidStorage,
      UserRepository userRepository) {
    return new LogEventClient(serverCallbackService, serverTime, eventLogApi, uuidStorage, userRepository);
  }
}

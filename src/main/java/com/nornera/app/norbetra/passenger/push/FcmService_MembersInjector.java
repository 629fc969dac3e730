/*
 * Fills nine dependency fields of an FcmService object that already exists, instead of passing
 * them to a constructor. The constructor or create stores the providers. injectMembers then reads
 * each one and hands the value to a matching static method that assigns one field directly. Those
 * static methods can also be called alone to set a single field, for instance with a test double.
 */
package com.nornera.app.norbetra.passenger.push;

import android.os.Handler;

import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.app.VersionProvider;
import com.norbetra.android.core.event.PasCallbacks;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.api.client.PasNotificationApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  /**
   * Each provider backs one field set on FcmService, and the field order here matches the order in
   * which injectMembers assigns them.
   */
  private final Provider<PasCallbacks> pasCallbacksProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PasNotificationApi> pasNotificationApiProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<PushMessageParser> pushMessageParserProvider;

  /**
   * Only stores the providers and reads none of them, so no dependency is fetched until
   * injectMembers runs.
   */
  public FcmService_MembersInjector(Provider<PasCallbacks> pasCallbacksProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Handler> handlerProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PasNotificationApi> pasNotificationApiProvider,
      Provider<VersionProvider> versionProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PushMessageParser> pushMessageParserProvider) {
    this.pasCallbacksProvider = pasCallbacksProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.pasNotificationApiProvider = pasNotificationApiProvider;
    this.versionProvider = versionProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.pushMessageParserProvider = pushMessageParserProvider;
  }

  /**
   * Returns the injector behind the Dagger MembersInjector interface. It is the same as calling
   * the constructor with the same nine providers in the same order.
   */
  public static MembersInjector<FcmService> create(Provider<PasCallbacks> pasCallbacksProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Handler> handlerProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PasNotificationApi> pasNotificationApiProvider,
      Provider<VersionProvider> versionProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<PushMessageParser> pushMessageParserProvider) {
    return new FcmService_MembersInjector(pasCallbacksProvider, userRepositoryProvider, handlerProvider, serverCallbackServiceProvider, dispatcherProvider, pasNotificationApiProvider, versionProvider, featureFlagHelperProvider, pushMessageParserProvider);
  }

  /**
   * Calls each provider's get once and assigns the results one after another, from pasCallbacks to
   * pushMessageParser. The fields are set after the FcmService object is constructed, so its
   * constructor cannot rely on them, and other service code should use them only after this method
   * has run. Calling it again fetches every value anew and overwrites all nine fields.
   */
  @Override
  public void injectMembers(FcmService instance) {
    injectPasCallbacks(instance, pasCallbacksProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectServerCallbackService(instance, serverCallbackServiceProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectPasNotificationApi(instance, pasNotificationApiProvider.get());
    injectVersionProvider(instance, versionProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectPushMessageParser(instance, pushMessageParserProvider.get());
  }

  /**
   * Each inject method writes straight to the field, so FcmService must keep these fields
   * reachable from this package and not final. The value is stored as given, with no null check.
   */
  public static void injectPasCallbacks(FcmService instance, PasCallbacks pasCallbacks) {
    instance.pasCallbacks = pasCallbacks;
  }

  public static void injectUserRepository(FcmService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectHandler(FcmService instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectServerCallbackService(FcmService instance,
      ServerCallbackService serverCallbackService) {
    instance.serverCallbackService = serverCallbackService;
  }

  public static void injectDispatcherProvider(FcmService instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectPasNotificationApi(FcmService instance,
      PasNotificationApi pasNotificationApi) {
    instance.pasNotificationApi = pasNotificationApi;
  }

  public static void injectVersionProvider(FcmService instance, VersionProvider versionProvider) {
    instance.versionProvider = versionProvider;
  }

  public static void injectFeatureFlagHelper(FcmService instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static void injectPushMessageParser(FcmService instance,
      PushMessageParser pushMessageParser) {
    instance.pushMessageParser = pushMessageParser;
  }
}

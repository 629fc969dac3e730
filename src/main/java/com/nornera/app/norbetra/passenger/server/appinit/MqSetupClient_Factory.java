/*
 * Builds MqSetupClient objects for Dagger from providers of a UserRepository, an FcmTokenProvider
 * and a PushRegistrationControllerApi; each get() resolves all three and constructs a fresh
 * MqSetupClient through newInstance().
 */
package com.nornera.app.norbetra.passenger.server.appinit;

import com.norbetra.android.core.push.fcm.FcmTokenProvider;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.open_api.generated.apis.PushRegistrationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MqSetupClient_Factory implements Factory<MqSetupClient> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds a Provider of FcmTokenProvider; calling get() on it yields the FcmTokenProvider object,
   * not a token.
   */
  private final Provider<FcmTokenProvider> fcmTokenProvider;

  private final Provider<PushRegistrationControllerApi> pushRegistrationControllerApiProvider;

  public MqSetupClient_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FcmTokenProvider> fcmTokenProvider,
      Provider<PushRegistrationControllerApi> pushRegistrationControllerApiProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fcmTokenProvider = fcmTokenProvider;
    this.pushRegistrationControllerApiProvider = pushRegistrationControllerApiProvider;
  }

  @Override
  public MqSetupClient get() {
    // Providers are resolved in argument order, user repository first; each call builds a new
    // MqSetupClient, so sharing one instance depends on scoping outside this class.
    return newInstance(userRepositoryProvider.get(), fcmTokenProvider.get(), pushRegistrationControllerApiProvider.get());
  }

  public static MqSetupClient_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FcmTokenProvider> fcmTokenProvider,
      Provider<PushRegistrationControllerApi> pushRegistrationControllerApiProvider) {
    return new MqSetupClient_Factory(userRepositoryProvider, fcmTokenProvider, pushRegistrationControllerApiProvider);
  }

  /**
   * Direct construction without providers, taking the three values in the order MqSetupClient's
   * constructor expects.
   */
  public static MqSetupClient newInstance(UserRepository userRepository,
      FcmTokenProvider fcmTokenProvider, PushRegistrationControllerApi pushRegistrationControllerApi) {
    return new MqSetupClient(userRepository, fcmTokenProvider, pushRegistrationControllerApi);
  }
}

/*
 * Builds UserRepositoryImpl for Dagger from five dependencies: a Gson instance, the
 * BootstrapRepository, the PassengerPreferencer, the user-profile API and the ApiProcessor. The
 * providers are kept unresolved in final fields and read only inside get(). get() fetches one
 * value from each provider and passes them to newInstance in constructor order. create builds the
 * factory from providers, while newInstance skips providers for callers that already hold the
 * values.
 */
package com.norbetra.android.core.user;

import com.google.gson.Gson;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.preferences.PassengerPreferencer;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<PassengerPreferencer> passengerPreferencerProvider;

  private final Provider<UserProfileControllerApi> profileApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public UserRepositoryImpl_Factory(Provider<Gson> gsonProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<UserProfileControllerApi> profileApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.gsonProvider = gsonProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.passengerPreferencerProvider = passengerPreferencerProvider;
    this.profileApiProvider = profileApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The arguments are positional, so any reordering of the UserRepositoryImpl constructor must
    // be mirrored here and in newInstance. Each call builds a new repository, even when the
    // providers return shared objects.
    return newInstance(gsonProvider.get(), bootstrapRepositoryProvider.get(), passengerPreferencerProvider.get(), profileApiProvider.get(), apiProcessorProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<UserProfileControllerApi> profileApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new UserRepositoryImpl_Factory(gsonProvider, bootstrapRepositoryProvider, passengerPreferencerProvider, profileApiProvider, apiProcessorProvider);
  }

  public static UserRepositoryImpl newInstance(Gson gson,
      BootstrapRepository bootstrapRepository, PassengerPreferencer passengerPreferencer,
      UserProfileControllerApi profileApi, ApiProcessor apiProcessor) {
    return new UserRepositoryImpl(gson, bootstrapRepository, passengerPreferencer, profileApi, apiProcessor);
  }
}

/*
 * Supplies UserProfileControllerApi instances to injection points, taking a NorbetraClient from a
 * provider and having CoreProvidesModule.INSTANCE build the API on it. The constructor and create
 * only keep the provider. The module runs only when get() or the static provide method is called.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a UserProfileControllerApi on the NorbetraClient the provider yields. The factory caches
 * nothing, so repeated get() calls repeat the module call.
 */
public final class CoreProvidesModule_ProvideUserProfileControllerApiFactory implements Factory<UserProfileControllerApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideUserProfileControllerApiFactory(
      Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserProfileControllerApi get() {
    return provideUserProfileControllerApi(clientProvider.get());
  }

  public static CoreProvidesModule_ProvideUserProfileControllerApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    // Has the same effect as calling the constructor.
    return new CoreProvidesModule_ProvideUserProfileControllerApiFactory(clientProvider);
  }

  public static UserProfileControllerApi provideUserProfileControllerApi(NorbetraClient client) {
    // Can be called without a factory instance, and it still fails with a NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideUserProfileControllerApi(client));
  }
}

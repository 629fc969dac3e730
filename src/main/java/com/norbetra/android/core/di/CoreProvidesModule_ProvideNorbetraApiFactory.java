/*
 * Supplies the api2 taxi NorbetraApi from a NorbetraClient: get() resolves the client, then the
 * static method delegates to the module singleton and rejects a null return.
 */
package com.norbetra.android.core.di;

import com.nornera.api2.taxi.NorbetraApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds the com.nornera.api2.taxi NorbetraApi; the com.norbetra.api.client type with the same
 * name has its own factory.
 */
public final class CoreProvidesModule_ProvideNorbetraApiFactory implements Factory<NorbetraApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideNorbetraApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NorbetraApi get() {
    return provideNorbetraApi(clientProvider.get());
  }

  /**
   * create() returns a new factory every time; unlike the argument-free factories in this package,
   * there is no shared holder instance here.
   */
  public static CoreProvidesModule_ProvideNorbetraApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideNorbetraApiFactory(clientProvider);
  }

  public static NorbetraApi provideNorbetraApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideNorbetraApi(client));
  }
}

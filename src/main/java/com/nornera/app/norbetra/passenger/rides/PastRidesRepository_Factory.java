package com.nornera.app.norbetra.passenger.rides;

import com.norbetra.android.open_api.generated.apis.RidesControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a PastRidesRepository backed by RidesControllerApi. The API is pulled from its provider
 * on every get(), so each repository receives whatever that provider returns at that moment.
 */
public final class PastRidesRepository_Factory implements Factory<PastRidesRepository> {
  private final Provider<RidesControllerApi> ridesControllerApiProvider;

  public PastRidesRepository_Factory(Provider<RidesControllerApi> ridesControllerApiProvider) {
    this.ridesControllerApiProvider = ridesControllerApiProvider;
  }

  @Override
  public PastRidesRepository get() {
    return newInstance(ridesControllerApiProvider.get());
  }

  public static PastRidesRepository_Factory create(
      Provider<RidesControllerApi> ridesControllerApiProvider) {
    return new PastRidesRepository_Factory(ridesControllerApiProvider);
  }

  public static PastRidesRepository newInstance(RidesControllerApi ridesControllerApi) {
    return new PastRidesRepository(ridesControllerApi);
  }
}

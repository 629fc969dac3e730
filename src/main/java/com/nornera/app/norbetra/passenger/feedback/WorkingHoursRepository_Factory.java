/*
 * Produces WorkingHoursRepository objects for Dagger by combining a HelpControllerApi provider and
 * an ApiProcessor provider. get resolves both on each call and leaves construction to newInstance,
 * while create wraps the two providers in a new factory. The repository type is one of the two
 * inputs HelpViewModel_Factory passes to HelpViewModel.
 */
package com.nornera.app.norbetra.passenger.feedback;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.HelpControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkingHoursRepository_Factory implements Factory<WorkingHoursRepository> {
  private final Provider<HelpControllerApi> helpControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public WorkingHoursRepository_Factory(Provider<HelpControllerApi> helpControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.helpControllerApiProvider = helpControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public WorkingHoursRepository get() {
    // Both providers are read on every call, so any failure in either one propagates out of get
    // and no repository is returned.
    return newInstance(helpControllerApiProvider.get(), apiProcessorProvider.get());
  }

  public static WorkingHoursRepository_Factory create(
      Provider<HelpControllerApi> helpControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new WorkingHoursRepository_Factory(helpControllerApiProvider, apiProcessorProvider);
  }

  /**
   * Static path for building the repository from ready dependencies, bypassing providers.
   */
  public static WorkingHoursRepository newInstance(HelpControllerApi helpControllerApi,
      ApiProcessor apiProcessor) {
    return new WorkingHoursRepository(helpControllerApi, apiProcessor);
  }
}

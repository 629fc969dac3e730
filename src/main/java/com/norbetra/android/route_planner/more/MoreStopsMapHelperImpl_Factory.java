/*
 * Builds MoreStopsMapHelperImpl objects from a CoroutineScope given by the caller, plus a
 * StopsRepository and a BasicMapController read from Dagger providers on each get call. The scope
 * is passed with each call instead of being injected. MoreStopsMapHelperImpl_Factory_Impl exposes
 * this class through MoreStopsMapHelperImpl.Factory.
 */
package com.norbetra.android.route_planner.more;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.route_planner.repository.StopsRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreStopsMapHelperImpl_Factory {
  private final Provider<StopsRepository> stopsRepositoryProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  public MoreStopsMapHelperImpl_Factory(Provider<StopsRepository> stopsRepositoryProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  // Providers are read on every call, so each helper receives whatever repository and controller
  // the providers return at that moment.
  public MoreStopsMapHelperImpl get(CoroutineScope viewModelScope) {
    return newInstance(viewModelScope, stopsRepositoryProvider.get(), basicMapControllerProvider.get());
  }

  public static MoreStopsMapHelperImpl_Factory create(
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    return new MoreStopsMapHelperImpl_Factory(stopsRepositoryProvider, basicMapControllerProvider);
  }

  // Arguments are passed by position, so the scope must stay first to match the
  // MoreStopsMapHelperImpl constructor.
  public static MoreStopsMapHelperImpl newInstance(CoroutineScope viewModelScope,
      StopsRepository stopsRepository, BasicMapController basicMapController) {
    return new MoreStopsMapHelperImpl(viewModelScope, stopsRepository, basicMapController);
  }
}

/*
 * Builds MoreStopsMapContractImpl objects from two values given per call, a MultiStopFlowProvider
 * and a CoroutineScope, plus a BasicMapController taken from a held Provider. get resolves the
 * controller and passes all three to newInstance, which is the only place the constructor is
 * called.
 */
package com.norbetra.android.route_planner.screens.more;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MoreStopsMapContractImpl_Factory {
  private final Provider<BasicMapController> basicMapControllerProvider;

  public MoreStopsMapContractImpl_Factory(
      Provider<BasicMapController> basicMapControllerProvider) {
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  public MoreStopsMapContractImpl get(MultiStopFlowProvider provider, CoroutineScope scope) {
    // The Provider is asked again on every call, so each new instance gets whatever controller the
    // Provider returns at that moment.
    return newInstance(provider, scope, basicMapControllerProvider.get());
  }

  public static MoreStopsMapContractImpl_Factory create(
      Provider<BasicMapController> basicMapControllerProvider) {
    return new MoreStopsMapContractImpl_Factory(basicMapControllerProvider);
  }

  public static MoreStopsMapContractImpl newInstance(MultiStopFlowProvider provider,
      CoroutineScope scope, BasicMapController basicMapController) {
    return new MoreStopsMapContractImpl(provider, scope, basicMapController);
  }
}

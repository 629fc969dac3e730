/*
 * Builds ChangeRouteContainerViewModel instances for Dagger. The six Providers given to create or
 * the constructor are kept as fields. Each get() asks every provider for a value and passes the
 * six values, in constructor order, to newInstance, which calls the view model constructor.
 * Callers that already hold the values can call newInstance directly and skip the providers.
 */
package com.norbetra.android.change_route;

import com.norbetra.android.change_route.di.ChangeRouteComponent;
import com.norbetra.android.change_route.usecases.ChangeRouteUseCase;
import com.norbetra.android.change_route.usecases.ConfirmChangeRouteUseCase;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import com.norbetra.android.change_route.di.ChangeRouteFinishListener;

public final class ChangeRouteContainerViewModel_Factory implements Factory<ChangeRouteContainerViewModel> {
  private final Provider<ChangeRouteComponent.InputParams> inputParamsProvider;

  private final Provider<ChangeRouteUseCase> changeRouteUseCaseProvider;

  private final Provider<ConfirmChangeRouteUseCase> confirmChangeRouteUseCaseProvider;

  private final Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

  /**
   * Supplies the ChangeRouteFinishListener, which reaches the view model as its fifth argument,
   * outputFlow.
   */
  private final Provider<ChangeRouteFinishListener> outputFlowProvider;

  /**
   * The CoroutineScope is handed to the view model as globalScope unchanged; nothing in this class
   * launches work in it.
   */
  private final Provider<CoroutineScope> globalScopeProvider;

  public ChangeRouteContainerViewModel_Factory(
      Provider<ChangeRouteComponent.InputParams> inputParamsProvider,
      Provider<ChangeRouteUseCase> changeRouteUseCaseProvider,
      Provider<ConfirmChangeRouteUseCase> confirmChangeRouteUseCaseProvider,
      Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<ChangeRouteFinishListener> outputFlowProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.changeRouteUseCaseProvider = changeRouteUseCaseProvider;
    this.confirmChangeRouteUseCaseProvider = confirmChangeRouteUseCaseProvider;
    this.startGooglePayUseCaseProvider = startGooglePayUseCaseProvider;
    this.outputFlowProvider = outputFlowProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public ChangeRouteContainerViewModel get() {
    // Each provider is queried once per call, left to right in constructor order. Whether a
    // provider returns a shared or a fresh object depends on its own binding, so repeated get()
    // calls may or may not share dependencies. If any provider throws, no view model is built.
    return newInstance(inputParamsProvider.get(), changeRouteUseCaseProvider.get(), confirmChangeRouteUseCaseProvider.get(), startGooglePayUseCaseProvider.get(), outputFlowProvider.get(), globalScopeProvider.get());
  }

  public static ChangeRouteContainerViewModel_Factory create(
      Provider<ChangeRouteComponent.InputParams> inputParamsProvider,
      Provider<ChangeRouteUseCase> changeRouteUseCaseProvider,
      Provider<ConfirmChangeRouteUseCase> confirmChangeRouteUseCaseProvider,
      Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<ChangeRouteFinishListener> outputFlowProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new ChangeRouteContainerViewModel_Factory(inputParamsProvider, changeRouteUseCaseProvider, confirmChangeRouteUseCaseProvider, startGooglePayUseCaseProvider, outputFlowProvider, globalScopeProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the view model without
   * Providers; every argument is passed through unchanged.
   */
  public static ChangeRouteContainerViewModel newInstance(
      ChangeRouteComponent.InputParams inputParams, ChangeRouteUseCase changeRouteUseCase,
      ConfirmChangeRouteUseCase confirmChangeRouteUseCase,
      StartGooglePayUseCase startGooglePayUseCase,
      ChangeRouteFinishListener outputFlow,
      CoroutineScope globalScope) {
    return new ChangeRouteContainerViewModel(inputParams, changeRouteUseCase, confirmChangeRouteUseCase, startGooglePayUseCase, outputFlow, globalScope);
  }
}

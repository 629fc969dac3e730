/*
 * Builds a BroadcastService from eleven dependencies: the auction and order API clients, an API
 * processor, a global server exception handler, a coroutine scope, the input parameters and output
 * flow of the broadcast subcomponent, a message queue, the Google Pay start use case, the
 * navigator and a notificator. create() captures the providers once. get() resolves each of them
 * and passes them to newInstance in constructor order. Because the navigator is resolved here,
 * building a service also builds a navigator, and that navigator's factory keeps only a provider
 * for the view model.
 */
package com.norbetra.android.pas.broadcast.data;

import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi;
import com.norbetra.android.open_api.generated.apis.OrderControllerApi;
import com.norbetra.android.pas.broadcast.BroadcastNavigator;
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BroadcastService_Factory implements Factory<BroadcastService> {
  private final Provider<AuctionControllerApi> auctionControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Input parameters and the output flow come from BroadcastSubComponent, so this factory can only
   * be used in a graph that supplies both of these types.
   */
  private final Provider<BroadcastSubComponent.InputParams> inputParamsProvider;

  private final Provider<BroadcastSubComponent.OutputFlow> outputFlowProvider;

  private final Provider<OrderControllerApi> orderControllerApiProvider;

  private final Provider<GlobalServerExceptionHandler> exceptionHandlerProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

  /**
   * Resolving this in get() runs BroadcastNavigator_Factory, which resolves the outage view-model
   * factory at that moment but not the broadcast view model.
   */
  private final Provider<BroadcastNavigator> navigatorProvider;

  private final Provider<PasNotificator> pasNotificatorProvider;

  /**
   * The constructor only stores the providers, so wiring the graph creates none of the
   * dependencies; that work is deferred until get() runs.
   */
  public BroadcastService_Factory(Provider<AuctionControllerApi> auctionControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BroadcastSubComponent.InputParams> inputParamsProvider,
      Provider<BroadcastSubComponent.OutputFlow> outputFlowProvider,
      Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<BroadcastNavigator> navigatorProvider,
      Provider<PasNotificator> pasNotificatorProvider) {
    this.auctionControllerApiProvider = auctionControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.outputFlowProvider = outputFlowProvider;
    this.orderControllerApiProvider = orderControllerApiProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.startGooglePayUseCaseProvider = startGooglePayUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.pasNotificatorProvider = pasNotificatorProvider;
  }

  @Override
  public BroadcastService get() {
    // Arguments are evaluated left to right, so the API clients and the scope exist before the
    // navigator and the notificator are requested; if any provider throws, construction stops and
    // no service is returned.
    return newInstance(auctionControllerApiProvider.get(), apiProcessorProvider.get(), coroutineScopeProvider.get(), inputParamsProvider.get(), outputFlowProvider.get(), orderControllerApiProvider.get(), exceptionHandlerProvider.get(), messageQueueProvider.get(), startGooglePayUseCaseProvider.get(), navigatorProvider.get(), pasNotificatorProvider.get());
  }

  /**
   * Parameters are positional, but each one has a distinct type, so passing them in the wrong
   * order fails to compile instead of assigning a dependency to the wrong slot.
   */
  public static BroadcastService_Factory create(
      Provider<AuctionControllerApi> auctionControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BroadcastSubComponent.InputParams> inputParamsProvider,
      Provider<BroadcastSubComponent.OutputFlow> outputFlowProvider,
      Provider<OrderControllerApi> orderControllerApiProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<BroadcastNavigator> navigatorProvider,
      Provider<PasNotificator> pasNotificatorProvider) {
    return new BroadcastService_Factory(auctionControllerApiProvider, apiProcessorProvider, coroutineScopeProvider, inputParamsProvider, outputFlowProvider, orderControllerApiProvider, exceptionHandlerProvider, messageQueueProvider, startGooglePayUseCaseProvider, navigatorProvider, pasNotificatorProvider);
  }

  /**
   * Lets generated code that already holds resolved values build the service directly, without
   * going through any provider.
   */
  public static BroadcastService newInstance(AuctionControllerApi auctionControllerApi,
      ApiProcessor apiProcessor, CoroutineScope coroutineScope,
      BroadcastSubComponent.InputParams inputParams,
      BroadcastSubComponent.OutputFlow outputFlow, OrderControllerApi orderControllerApi,
      GlobalServerExceptionHandler exceptionHandler, MessageQueue messageQueue,
      StartGooglePayUseCase startGooglePayUseCase, BroadcastNavigator navigator,
      PasNotificator pasNotificator) {
    // Argument order matches BroadcastService's constructor, and since all eleven types differ,
    // any mismatch with that constructor is caught at compile time.
    return new BroadcastService(auctionControllerApi, apiProcessor, coroutineScope, inputParams, outputFlow, orderControllerApi, exceptionHandler, messageQueue, startGooglePayUseCase, navigator, pasNotificator);
  }
}

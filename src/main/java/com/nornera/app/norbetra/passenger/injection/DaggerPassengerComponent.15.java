/*
 * Builds the dependency graph for the broadcast feature inside the passenger component and injects
 * its fragment. A factory checks the input params and output flow, then creates a sub-component
 * that reads shared bindings from the parent passenger component. The constructor wires every
 * provider once, in a fixed order. The broadcast service is reached through a delegate because it
 * depends on the navigator, which in turn depends on the view model that needs the service.
 * Accessors and fragment injection then draw from these providers, so within one sub-component
 * they all share the same service and navigator.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase_Factory;
import com.norbetra.android.open_api.generated.apis.DigitalWalletPaymentControllerApi;
import com.norbetra.android.pas.broadcast.BroadcastFragment;
import com.norbetra.android.pas.broadcast.BroadcastFragment_MembersInjector;
import com.norbetra.android.pas.broadcast.BroadcastNavigator;
import com.norbetra.android.pas.broadcast.BroadcastNavigator_Factory;
import com.norbetra.android.pas.broadcast.BroadcastNotificatorHelper;
import com.norbetra.android.pas.broadcast.BroadcastViewModel;
import com.norbetra.android.pas.broadcast.BroadcastViewModel_Factory;
import com.norbetra.android.pas.broadcast.data.BroadcastService;
import com.norbetra.android.pas.broadcast.data.BroadcastService_Factory;
import com.norbetra.android.pas.broadcast.di.BroadcastProvidesModule_ProvideDigitalWalletPaymentControllerApiFactory;
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent;
import com.norbetra.android.pas.broadcast.outage.GPayOutageViewModel;
import com.norbetra.android.pas.broadcast.outage.GPayOutageViewModel_Factory;
import com.norbetra.android.pas.broadcast.outage.GPayOutageViewModel_Factory_Impl;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerPassengerComponent {
  /*
   * Broadcast sub-component: wires up the broadcast feature's providers and injects its fragment.
   */
  private static final class BroadcastSubComponentImpl extends BroadcastSubComponent {
    /**
     * Parent component whose providers and core component supply every binding not created here.
     * It is shared by all sub-components that the same factory creates.
     */
    private final PassengerComponentImpl passengerComponentImpl;

    /**
     * Kept as the raw value so the input-params accessor can return it without going through a
     * provider.
     */
    private final BroadcastSubComponent.InputParams inputParams;

    /**
     * Providers stay null until initialize runs, so the constructor must finish before any
     * accessor or injection is used.
     */
    Provider<BroadcastSubComponent.InputParams> inputParamsProvider;

    Provider<BroadcastSubComponent.OutputFlow> outputFlowProvider;

    Provider<BroadcastService> broadcastServiceProvider;

    Provider<BroadcastViewModel> broadcastViewModelProvider;

    Provider<DigitalWalletPaymentControllerApi> provideDigitalWalletPaymentControllerApiProvider;

    Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

    GPayOutageViewModel_Factory gPayOutageViewModelProvider;

    Provider<GPayOutageViewModel.Factory> factoryProvider;

    Provider<BroadcastNavigator> broadcastNavigatorProvider;

    private BroadcastSubComponentImpl(PassengerComponentImpl passengerComponentImpl,
        BroadcastSubComponent.InputParams inputParamsParam,
        BroadcastSubComponent.OutputFlow outputFlowParam) {
      this.passengerComponentImpl = passengerComponentImpl;
      this.inputParams = inputParamsParam;

      initialize(inputParamsParam, outputFlowParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BroadcastSubComponent.InputParams inputParamsParam,
        final BroadcastSubComponent.OutputFlow outputFlowParam) {
      // Wraps the caller's values as fixed providers so the factories below, which take providers,
      // can receive them. Every get returns the same object that was passed in.
      this.inputParamsProvider = InstanceFactory.create(inputParamsParam);
      this.outputFlowProvider = InstanceFactory.create(outputFlowParam);
      // Unscoped, so each service built from it gets its own use case. The app scope and the API
      // processor come from the parent component.
      this.startGooglePayUseCaseProvider = StartGooglePayUseCase_Factory.create(passengerComponentImpl.getGooglePayRepositoryProvider, passengerComponentImpl.getGooglePayControllerApiProvider, passengerComponentImpl.getApiProcessorProvider, passengerComponentImpl.getProgressCounterProvider, passengerComponentImpl.getContextProvider, passengerComponentImpl.provideAppScopeProvider);
      // The service depends on the navigator, which depends on the view model that needs the service,
      // so the service provider starts as a delegate and is filled in at the end.
      Provider<BroadcastViewModel> broadcastViewModelProvider = BroadcastViewModel_Factory.create(this.broadcastServiceProvider = new DelegateFactory<BroadcastService>(), passengerComponentImpl.checkNotificationPermissionStateProvider, passengerComponentImpl.phoneNumberFormatterProvider, passengerComponentImpl.factoryProvider5);
      // Stored in a field but not memoized, so each get through this provider builds a new view
      // model.
      this.broadcastViewModelProvider = broadcastViewModelProvider;
      // Wrapped in DoubleCheck so the first get builds the API from the open-API factory, and
      // every later get in this sub-component returns that same instance.
      this.provideDigitalWalletPaymentControllerApiProvider = DoubleCheck.provider(
          BroadcastProvidesModule_ProvideDigitalWalletPaymentControllerApiFactory.create(passengerComponentImpl.getOpenApiFactoryProvider));
      // Receives the same delegate service provider as the view model, so outage view models also
      // reach the single shared service once the delegate is set.
      GPayOutageViewModel_Factory gPayOutageViewModelProvider = GPayOutageViewModel_Factory.create(broadcastServiceProvider, provideDigitalWalletPaymentControllerApiProvider, passengerComponentImpl.getApiProcessorProvider, passengerComponentImpl.provideAppScopeProvider, passengerComponentImpl.getPayerProfilesRepositoryProvider, passengerComponentImpl.getPromoCodeClaimsRepositoryProvider, inputParamsProvider);
      this.gPayOutageViewModelProvider = gPayOutageViewModelProvider;
      // Turns the outage view model factory into a provider of the feature's
      // GPayOutageViewModel.Factory, which the navigator takes as a dependency.
      this.factoryProvider = GPayOutageViewModel_Factory_Impl.createFactoryProvider(gPayOutageViewModelProvider);
      // DoubleCheck keeps one navigator per sub-component, so the fragment and the service see the
      // same instance. The view model provider itself is unscoped; the navigator is built without
      // it.
      this.broadcastNavigatorProvider = DoubleCheck.provider(BroadcastNavigator_Factory.create(broadcastViewModelProvider, factoryProvider));
      // Must run last, because the service factory needs the navigator provider built above. The
      // delegate must also be set before anything calls get on it. DoubleCheck is applied before
      // the service is set as the delegate, so every holder of the delegate receives one service
      // per sub-component.
      DelegateFactory.setDelegate(broadcastServiceProvider, DoubleCheck.provider(BroadcastService_Factory.create(passengerComponentImpl.provideAuctionControllerApiProvider, passengerComponentImpl.getApiProcessorProvider, passengerComponentImpl.provideAppScopeProvider, inputParamsProvider, outputFlowProvider, passengerComponentImpl.provideOrderControllerApiProvider, passengerComponentImpl.getGlobalServerExceptionHandlerProvider, passengerComponentImpl.getMessageQueueProvider, startGooglePayUseCaseProvider, broadcastNavigatorProvider, passengerComponentImpl.bindPasNotificatorProvider)));
    }

    @Override
    public BroadcastSubComponent.InputParams getInputParams$broadcast_new_release() {
      return inputParams;
    }

    @Override
    public BroadcastService getBroadcastService$broadcast_new_release() {
      // Returns the memoized service, the same one the navigator, view models and notificator
      // helper use.
      return broadcastServiceProvider.get();
    }

    @Override
    public BroadcastNotificatorHelper getNotificatorHelper$broadcast_new_release() {
      // Builds a new helper on each call, but passes it the shared service. If the core component
      // returns a null context, this call fails instead of passing null on.
      return new BroadcastNotificatorHelper(broadcastServiceProvider.get(), passengerComponentImpl.provideAppStateNotificationControllerProvider.get(), passengerComponentImpl.provideAppScopeProvider.get(), Preconditions.checkNotNullFromComponent(passengerComponentImpl.coreComponent.getContext()));
    }

    @Override
    public void inject$broadcast_new_release(BroadcastFragment fragment) {
      injectBroadcastFragment(fragment);
    }

    private BroadcastFragment injectBroadcastFragment(BroadcastFragment instance) {
      // The navigator comes from the DoubleCheck provider, so it is the same instance the service
      // holds.
      BroadcastFragment_MembersInjector.injectBroadcastNavigator(instance, broadcastNavigatorProvider.get());
      // Server time is read from the core component on each injection and must not be null.
      BroadcastFragment_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(passengerComponentImpl.coreComponent.getServerTime()));
      return instance;
    }
  }

  /**
   * Keeps the parent component so each sub-component it creates can read the parent's bindings.
   */
  private static final class BroadcastSubComponentFactory implements BroadcastSubComponent.Factory {
    private final PassengerComponentImpl passengerComponentImpl;

    private BroadcastSubComponentFactory(PassengerComponentImpl passengerComponentImpl) {
      this.passengerComponentImpl = passengerComponentImpl;
    }

    @Override
    public BroadcastSubComponent create(BroadcastSubComponent.InputParams inputParams,
        BroadcastSubComponent.OutputFlow outputFlow) {
      // Both arguments are checked before construction, so a null value fails here rather than
      // when it is wrapped into a provider.
      Preconditions.checkNotNull(inputParams);
      Preconditions.checkNotNull(outputFlow);
      return new BroadcastSubComponentImpl(passengerComponentImpl, inputParams, outputFlow);
    }
  }
}

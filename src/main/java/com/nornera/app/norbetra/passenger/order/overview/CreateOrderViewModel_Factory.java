/*
 * Builds CreateOrderViewModel instances from eleven stored providers. get() resolves every
 * provider in constructor order and passes the values to newInstance, which calls the constructor.
 * The constructor and create() only store providers. So nothing is resolved until get() runs, and
 * each get() yields a new view model from whatever the providers return at that moment.
 * newInstance also lets a caller that already holds the dependencies build the view model without
 * any providers.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.broadcast.CreateOrderBroadcastUseCase;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.preorder.model.PreorderClientImpl;
import com.nornera.app.norbetra.passenger.statemachine.ResetNoteState;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.pas.base.notes.NotesRepository;
import com.norbetra.android.pas.feature.order.CreateOrderEventBus;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider. An instance can therefore be
 * passed wherever a Provider of CreateOrderViewModel is expected, such as the ViewModelFactory
 * given to the fragment.
 */
public final class CreateOrderViewModel_Factory implements Factory<CreateOrderViewModel> {
  /**
   * Typed as the concrete PreorderClientImpl class, so the view model constructor must accept that
   * class or one of its supertypes.
   */
  private final Provider<PreorderClientImpl> preorderClientProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<CreateOrderAnalytics> analyticsProvider;

  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<ResetNoteState> resetNoteStateProvider;

  /**
   * EstimatesViewModel_Factory asks for the same OrderOverviewDataSwitch type. If both providers
   * return one object, the two view models share that instance.
   */
  private final Provider<OrderOverviewDataSwitch> orderOverviewDataSwitchProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CreateOrderValidator> createOrderValidatorProvider;

  private final Provider<CreateOrderEventBus> createOrderEventBusProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CreateOrderBroadcastUseCase> createOrderBroadcastUseCaseProvider;

  /**
   * Stores providers without null checks. A null provider only fails, with a NullPointerException,
   * when get() reaches it.
   */
  public CreateOrderViewModel_Factory(Provider<PreorderClientImpl> preorderClientProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<ResetNoteState> resetNoteStateProvider,
      Provider<OrderOverviewDataSwitch> orderOverviewDataSwitchProvider, Provider<Bus> busProvider,
      Provider<CreateOrderValidator> createOrderValidatorProvider,
      Provider<CreateOrderEventBus> createOrderEventBusProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CreateOrderBroadcastUseCase> createOrderBroadcastUseCaseProvider) {
    this.preorderClientProvider = preorderClientProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.analyticsProvider = analyticsProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.resetNoteStateProvider = resetNoteStateProvider;
    this.orderOverviewDataSwitchProvider = orderOverviewDataSwitchProvider;
    this.busProvider = busProvider;
    this.createOrderValidatorProvider = createOrderValidatorProvider;
    this.createOrderEventBusProvider = createOrderEventBusProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.createOrderBroadcastUseCaseProvider = createOrderBroadcastUseCaseProvider;
  }

  /**
   * Java evaluates these arguments left to right. If one provider throws, the providers after it
   * are not called and no view model is built, while the providers before it have already been
   * resolved.
   */
  @Override
  public CreateOrderViewModel get() {
    return newInstance(preorderClientProvider.get(), orderingParamsProvider.get(), analyticsProvider.get(), notesRepositoryProvider.get(), resetNoteStateProvider.get(), orderOverviewDataSwitchProvider.get(), busProvider.get(), createOrderValidatorProvider.get(), createOrderEventBusProvider.get(), featureFlagHelperProvider.get(), createOrderBroadcastUseCaseProvider.get());
  }

  /**
   * Static wrapper over the constructor that keeps the same parameter order.
   */
  public static CreateOrderViewModel_Factory create(
      Provider<PreorderClientImpl> preorderClientProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<CreateOrderAnalytics> analyticsProvider,
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<ResetNoteState> resetNoteStateProvider,
      Provider<OrderOverviewDataSwitch> orderOverviewDataSwitchProvider, Provider<Bus> busProvider,
      Provider<CreateOrderValidator> createOrderValidatorProvider,
      Provider<CreateOrderEventBus> createOrderEventBusProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CreateOrderBroadcastUseCase> createOrderBroadcastUseCaseProvider) {
    return new CreateOrderViewModel_Factory(preorderClientProvider, orderingParamsProvider, analyticsProvider, notesRepositoryProvider, resetNoteStateProvider, orderOverviewDataSwitchProvider, busProvider, createOrderValidatorProvider, createOrderEventBusProvider, featureFlagHelperProvider, createOrderBroadcastUseCaseProvider);
  }

  /**
   * Path without providers. All eleven parameter types differ, so passing arguments in the wrong
   * order fails to compile rather than wiring the wrong dependency.
   */
  public static CreateOrderViewModel newInstance(PreorderClientImpl preorderClient,
      OrderingParams orderingParams, CreateOrderAnalytics analytics,
      NotesRepository notesRepository, ResetNoteState resetNoteState,
      OrderOverviewDataSwitch orderOverviewDataSwitch, Bus bus,
      CreateOrderValidator createOrderValidator, CreateOrderEventBus createOrderEventBus,
      FeatureFlagHelper featureFlagHelper, CreateOrderBroadcastUseCase createOrderBroadcastUseCase) {
    return new CreateOrderViewModel(preorderClient, orderingParams, analytics, notesRepository, resetNoteState, orderOverviewDataSwitch, bus, createOrderValidator, createOrderEventBus, featureFlagHelper, createOrderBroadcastUseCase);
  }
}

/*
 * Builds ScheduleDialogViewModel objects from eight providers. They supply the preorder
 * availability use case, the ordering params holder, the preorder confirmation action flow, the
 * order navigator, the order places repository, the schedule dialog dismiss bus, the promo code
 * claims repository and the order overview data source. The providers are stored at construction.
 * Inside get(), each provider is asked for one value, and the values go to newInstance in
 * constructor order. The availability dependency is typed as the GetPreorderAvailabilityUseCase
 * interface, so which implementation arrives depends on the binding, not on this class.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.pas.feature.order.OrderNavigator;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.utils.PreorderConfirmedActionFlow;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleDialogViewModel_Factory implements Factory<ScheduleDialogViewModel> {
  /**
   * Declared as the interface type rather than GetPreorderAvailabilityUseCaseImpl, so nothing here
   * depends on the concrete class.
   */
  private final Provider<GetPreorderAvailabilityUseCase> getPreorderAvailabilityUseCaseProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<PreorderConfirmedActionFlow> preorderConfirmedActionFlowProvider;

  private final Provider<OrderNavigator> orderNavigatorProvider;

  private final Provider<OrderPlacesRepository> orderPlacesRepositoryProvider;

  /**
   * The dismiss bus arrives through a provider like the others. For the dialog and the view model
   * to see the same bus, its binding must return a shared instance.
   */
  private final Provider<ScheduleDialogDismissBus> scheduleDialogDismissBusProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  /**
   * The same data source type is also passed to the factory of the availability use case.
   */
  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  public ScheduleDialogViewModel_Factory(
      Provider<GetPreorderAvailabilityUseCase> getPreorderAvailabilityUseCaseProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<PreorderConfirmedActionFlow> preorderConfirmedActionFlowProvider,
      Provider<OrderNavigator> orderNavigatorProvider,
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider,
      Provider<ScheduleDialogDismissBus> scheduleDialogDismissBusProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider) {
    // Only stores references; nothing is resolved yet.
    this.getPreorderAvailabilityUseCaseProvider = getPreorderAvailabilityUseCaseProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.preorderConfirmedActionFlowProvider = preorderConfirmedActionFlowProvider;
    this.orderNavigatorProvider = orderNavigatorProvider;
    this.orderPlacesRepositoryProvider = orderPlacesRepositoryProvider;
    this.scheduleDialogDismissBusProvider = scheduleDialogDismissBusProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
  }

  @Override
  public ScheduleDialogViewModel get() {
    // Makes a new view model on every call. All eight values are fetched in constructor order just
    // before construction.
    return newInstance(getPreorderAvailabilityUseCaseProvider.get(), orderingParamsHolderProvider.get(), preorderConfirmedActionFlowProvider.get(), orderNavigatorProvider.get(), orderPlacesRepositoryProvider.get(), scheduleDialogDismissBusProvider.get(), promoCodeClaimsRepositoryProvider.get(), taxiOrderOverviewDataSourceProvider.get());
  }

  public static ScheduleDialogViewModel_Factory create(
      Provider<GetPreorderAvailabilityUseCase> getPreorderAvailabilityUseCaseProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<PreorderConfirmedActionFlow> preorderConfirmedActionFlowProvider,
      Provider<OrderNavigator> orderNavigatorProvider,
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider,
      Provider<ScheduleDialogDismissBus> scheduleDialogDismissBusProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider) {
    // Same as the public constructor.
    return new ScheduleDialogViewModel_Factory(getPreorderAvailabilityUseCaseProvider, orderingParamsHolderProvider, preorderConfirmedActionFlowProvider, orderNavigatorProvider, orderPlacesRepositoryProvider, scheduleDialogDismissBusProvider, promoCodeClaimsRepositoryProvider, taxiOrderOverviewDataSourceProvider);
  }

  public static ScheduleDialogViewModel newInstance(
      GetPreorderAvailabilityUseCase getPreorderAvailabilityUseCase,
      OrderingParamsHolder orderingParamsHolder,
      PreorderConfirmedActionFlow preorderConfirmedActionFlow, OrderNavigator orderNavigator,
      OrderPlacesRepository orderPlacesRepository,
      ScheduleDialogDismissBus scheduleDialogDismissBus,
      PromoCodeClaimsRepository promoCodeClaimsRepository,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource) {
    // Parameter order must stay in step with the ScheduleDialogViewModel constructor. All eight
    // types differ, so a mismatch fails to compile.
    return new ScheduleDialogViewModel(getPreorderAvailabilityUseCase, orderingParamsHolder, preorderConfirmedActionFlow, orderNavigator, orderPlacesRepository, scheduleDialogDismissBus, promoCodeClaimsRepository, taxiOrderOverviewDataSource);
  }
}

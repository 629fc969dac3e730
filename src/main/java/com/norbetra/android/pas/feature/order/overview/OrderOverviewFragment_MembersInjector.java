package com.norbetra.android.pas.feature.order.overview;

import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.pas.feature.order.dialogs.OrderFailedDataHolder;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController;
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper;
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel;
import com.norbetra.android.pas.feature.order.overview.payment.PayerAndPaymentViewModel;
import com.norbetra.android.pas.feature.order.overview.viewModel.OrderOverviewViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderOverviewFragment_MembersInjector implements MembersInjector<OrderOverviewFragment> {
  private final Provider<FloatingPlacesController> floatingPlacesControllerProvider;

  private final Provider<OrderOverviewDialogHelper> orderOverviewDialogHelperProvider;

  private final Provider<GuidedAreasDataHolder> guidedAreasDataHolderProvider;

  private final Provider<OrderFeature.InputParams> inputParamsProvider;

  private final Provider<ViewModelFactory<OrderOverviewViewModel>> viewModelFactoryProvider;

  private final Provider<ViewModelFactory<PayerAndPaymentViewModel>> payerAndPaymentViewModelFactoryProvider;

  private final Provider<RidersViewModel.Factory> ridersViewModelFactoryProvider;

  private final Provider<OrderFailedDataHolder> orderFailedDataHolderProvider;

  /**
   * Only stores the eight providers and calls none of them until injectMembers runs. One injector
   * can therefore fill any number of fragments, each with whatever values the providers return at
   * that time.
   */
  public OrderOverviewFragment_MembersInjector(
      Provider<FloatingPlacesController> floatingPlacesControllerProvider,
      Provider<OrderOverviewDialogHelper> orderOverviewDialogHelperProvider,
      Provider<GuidedAreasDataHolder> guidedAreasDataHolderProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<OrderOverviewViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<PayerAndPaymentViewModel>> payerAndPaymentViewModelFactoryProvider,
      Provider<RidersViewModel.Factory> ridersViewModelFactoryProvider,
      Provider<OrderFailedDataHolder> orderFailedDataHolderProvider) {
    this.floatingPlacesControllerProvider = floatingPlacesControllerProvider;
    this.orderOverviewDialogHelperProvider = orderOverviewDialogHelperProvider;
    this.guidedAreasDataHolderProvider = guidedAreasDataHolderProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.payerAndPaymentViewModelFactoryProvider = payerAndPaymentViewModelFactoryProvider;
    this.ridersViewModelFactoryProvider = ridersViewModelFactoryProvider;
    this.orderFailedDataHolderProvider = orderFailedDataHolderProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<OrderOverviewFragment> create(
      Provider<FloatingPlacesController> floatingPlacesControllerProvider,
      Provider<OrderOverviewDialogHelper> orderOverviewDialogHelperProvider,
      Provider<GuidedAreasDataHolder> guidedAreasDataHolderProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<OrderOverviewViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<PayerAndPaymentViewModel>> payerAndPaymentViewModelFactoryProvider,
      Provider<RidersViewModel.Factory> ridersViewModelFactoryProvider,
      Provider<OrderFailedDataHolder> orderFailedDataHolderProvider) {
    return new OrderOverviewFragment_MembersInjector(floatingPlacesControllerProvider, orderOverviewDialogHelperProvider, guidedAreasDataHolderProvider, inputParamsProvider, viewModelFactoryProvider, payerAndPaymentViewModelFactoryProvider, ridersViewModelFactoryProvider, orderFailedDataHolderProvider);
  }

  /**
   * Before this runs, the fragment's eight fields hold whatever the fragment itself put there.
   * Every call overwrites all eight with fresh values from the providers.
   */
  @Override
  public void injectMembers(OrderOverviewFragment instance) {
    // Fields are set one after another in this fixed order. If a provider throws, the fields
    // before it are already set and the ones after it keep their earlier values.
    injectFloatingPlacesController(instance, floatingPlacesControllerProvider.get());
    injectOrderOverviewDialogHelper(instance, orderOverviewDialogHelperProvider.get());
    injectGuidedAreasDataHolder(instance, guidedAreasDataHolderProvider.get());
    injectInputParams(instance, inputParamsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPayerAndPaymentViewModelFactory(instance, payerAndPaymentViewModelFactoryProvider.get());
    injectRidersViewModelFactory(instance, ridersViewModelFactoryProvider.get());
    injectOrderFailedDataHolder(instance, orderFailedDataHolderProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the fields must stay visible from this class,
   * or the assignment stops compiling. A null instance raises NullPointerException, and a null
   * value is stored as is with no check. These setters can also be called alone to set a single
   * field.
   */
  public static void injectFloatingPlacesController(OrderOverviewFragment instance,
      FloatingPlacesController floatingPlacesController) {
    instance.floatingPlacesController = floatingPlacesController;
  }

  public static void injectOrderOverviewDialogHelper(OrderOverviewFragment instance,
      OrderOverviewDialogHelper orderOverviewDialogHelper) {
    instance.orderOverviewDialogHelper = orderOverviewDialogHelper;
  }

  public static void injectGuidedAreasDataHolder(OrderOverviewFragment instance,
      GuidedAreasDataHolder guidedAreasDataHolder) {
    instance.guidedAreasDataHolder = guidedAreasDataHolder;
  }

  public static void injectInputParams(OrderOverviewFragment instance,
      OrderFeature.InputParams inputParams) {
    instance.inputParams = inputParams;
  }

  /**
   * The overview and payment view models come through the generic ViewModelFactory, while riders
   * use the nested RidersViewModel.Factory. Changing one of these types means changing both the
   * fragment field and this setter.
   */
  public static void injectViewModelFactory(OrderOverviewFragment instance,
      ViewModelFactory<OrderOverviewViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPayerAndPaymentViewModelFactory(OrderOverviewFragment instance,
      ViewModelFactory<PayerAndPaymentViewModel> payerAndPaymentViewModelFactory) {
    instance.payerAndPaymentViewModelFactory = payerAndPaymentViewModelFactory;
  }

  public static void injectRidersViewModelFactory(OrderOverviewFragment instance,
      RidersViewModel.Factory ridersViewModelFactory) {
    instance.ridersViewModelFactory = ridersViewModelFactory;
  }

  public static void injectOrderFailedDataHolder(OrderOverviewFragment instance,
      OrderFailedDataHolder orderFailedDataHolder) {
    instance.orderFailedDataHolder = orderFailedDataHolder;
  }
}

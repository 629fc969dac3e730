/*
 * Fills six fields of an existing OrderContainer: the map controller, soft-update dialog launcher,
 * input params, navigator, cancel-order data holder and a view model factory. injectMembers()
 * resolves each provider and passes the value to a static setter that writes the matching field
 * directly, so those fields must be visible from this package. The container is created elsewhere
 * and this injector only assigns; until it runs, those fields keep whatever values the container
 * gave them.
 */
package com.norbetra.android.pas.feature.order;

import com.norbetra.android.core.di.SubcomponentInstance;
import com.norbetra.android.core.forced_update.SoftUpdateDialogLauncher;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.order.CancelOrderDataHolder;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderContainer_MembersInjector implements MembersInjector<OrderContainer> {
  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<SoftUpdateDialogLauncher> softUpdateDialogLauncherProvider;

  private final Provider<OrderFeature.InputParams> inputParamsProvider;

  private final Provider<OrderNavigator> navigatorProvider;

  private final Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider;

  /**
   * Provides a ViewModelFactory rather than the view model itself, so the container receives a
   * factory and the OrderContainerViewModel is created later by whatever code uses it.
   */
  private final Provider<ViewModelFactory<OrderContainerViewModel>> vmFactoryProvider;

  public OrderContainer_MembersInjector(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<SoftUpdateDialogLauncher> softUpdateDialogLauncherProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider,
      Provider<ViewModelFactory<OrderContainerViewModel>> vmFactoryProvider) {
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.softUpdateDialogLauncherProvider = softUpdateDialogLauncherProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.navigatorProvider = navigatorProvider;
    this.cancelOrderDataHolderProvider = cancelOrderDataHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<OrderContainer> create(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<SoftUpdateDialogLauncher> softUpdateDialogLauncherProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider,
      Provider<ViewModelFactory<OrderContainerViewModel>> vmFactoryProvider) {
    return new OrderContainer_MembersInjector(basicMapControllerProvider, softUpdateDialogLauncherProvider, inputParamsProvider, navigatorProvider, cancelOrderDataHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(OrderContainer instance) {
    injectBasicMapController(instance, basicMapControllerProvider.get());
    injectSoftUpdateDialogLauncher(instance, softUpdateDialogLauncherProvider.get());
    injectInputParams(instance, inputParamsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectCancelOrderDataHolder(instance, cancelOrderDataHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Only this setter carries the SubcomponentInstance annotation, which makes the map controller
   * the one dependency here tied to that marker.
   */
  @SubcomponentInstance
  public static void injectBasicMapController(OrderContainer instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }

  /**
   * Each static setter writes one field and can be called alone, without going through the stored
   * providers.
   */
  public static void injectSoftUpdateDialogLauncher(OrderContainer instance,
      SoftUpdateDialogLauncher softUpdateDialogLauncher) {
    instance.softUpdateDialogLauncher = softUpdateDialogLauncher;
  }

  public static void injectInputParams(OrderContainer instance,
      OrderFeature.InputParams inputParams) {
    instance.inputParams = inputParams;
  }

  public static void injectNavigator(OrderContainer instance, OrderNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCancelOrderDataHolder(OrderContainer instance,
      CancelOrderDataHolder cancelOrderDataHolder) {
    instance.cancelOrderDataHolder = cancelOrderDataHolder;
  }

  public static void injectVmFactory(OrderContainer instance,
      ViewModelFactory<OrderContainerViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

/*
 * Sets seven dependencies on a FirstScreenFragment. These are three ViewModelFactory instances
 * (for the screen, the rides menu bar and the initial dialogs), a DriversPositionController, a
 * GuidedAreasDataHolder, and two factories that build feedback and rate-application view models
 * from call-time arguments. The constructor and create only store providers. Nothing is fetched
 * until injectMembers, which reads each provider once and passes the value to a matching static
 * inject method. That method assigns the fragment field directly, so a caller can also set any
 * single field without a provider.
 */
package com.norbetra.android.pas.feature.order.firstscreen;

import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel;
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.pas.feature.order.dialogs.InitialDialogsViewModel;
import com.norbetra.android.pas.feature.order.dialogs.rate.RateApplicationDialogViewModel;
import com.norbetra.android.pas.feature.order.feedback.FeedbackViewModel;
import com.norbetra.android.pas.feature.order.map.DriversPositionController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FirstScreenFragment_MembersInjector implements MembersInjector<FirstScreenFragment> {
  /**
   * Provides the factory the fragment keeps for FirstScreenViewModel; this is the first field
   * injectMembers sets.
   */
  private final Provider<ViewModelFactory<FirstScreenViewModel>> vmFactoryProvider;

  private final Provider<ViewModelFactory<RidesMenuBarViewModel>> ridesVmFactoryProvider;

  /**
   * Provides the factory for InitialDialogsViewModel, whose own construction needs the feedback
   * holder and rate state wired in InitialDialogsViewModel_Factory.
   */
  private final Provider<ViewModelFactory<InitialDialogsViewModel>> initialDialogsVmFactoryProvider;

  private final Provider<DriversPositionController> driversPositionControllerProvider;

  private final Provider<GuidedAreasDataHolder> guidedAreasDataHolderProvider;

  /**
   * Supplies a FeedbackViewModel.Factory whose create takes the FeedbackData and an onAccept
   * callback at call time. FeedbackViewModel_Factory_Impl is one such implementation.
   */
  private final Provider<FeedbackViewModel.Factory> feedbackViewModelFactoryProvider;

  /**
   * Supplies a RateApplicationDialogViewModel.Factory whose create method takes only the onDismiss
   * callback.
   */
  private final Provider<RateApplicationDialogViewModel.Factory> rateApplicationViewModelFactoryProvider;

  /**
   * Stores the providers without calling them. A binding that fails when asked for its value
   * therefore fails only once injectMembers runs, not when the injector is built.
   */
  public FirstScreenFragment_MembersInjector(
      Provider<ViewModelFactory<FirstScreenViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<RidesMenuBarViewModel>> ridesVmFactoryProvider,
      Provider<ViewModelFactory<InitialDialogsViewModel>> initialDialogsVmFactoryProvider,
      Provider<DriversPositionController> driversPositionControllerProvider,
      Provider<GuidedAreasDataHolder> guidedAreasDataHolderProvider,
      Provider<FeedbackViewModel.Factory> feedbackViewModelFactoryProvider,
      Provider<RateApplicationDialogViewModel.Factory> rateApplicationViewModelFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.ridesVmFactoryProvider = ridesVmFactoryProvider;
    this.initialDialogsVmFactoryProvider = initialDialogsVmFactoryProvider;
    this.driversPositionControllerProvider = driversPositionControllerProvider;
    this.guidedAreasDataHolderProvider = guidedAreasDataHolderProvider;
    this.feedbackViewModelFactoryProvider = feedbackViewModelFactoryProvider;
    this.rateApplicationViewModelFactoryProvider = rateApplicationViewModelFactoryProvider;
  }

  public static MembersInjector<FirstScreenFragment> create(
      Provider<ViewModelFactory<FirstScreenViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<RidesMenuBarViewModel>> ridesVmFactoryProvider,
      Provider<ViewModelFactory<InitialDialogsViewModel>> initialDialogsVmFactoryProvider,
      Provider<DriversPositionController> driversPositionControllerProvider,
      Provider<GuidedAreasDataHolder> guidedAreasDataHolderProvider,
      Provider<FeedbackViewModel.Factory> feedbackViewModelFactoryProvider,
      Provider<RateApplicationDialogViewModel.Factory> rateApplicationViewModelFactoryProvider) {
    // Passes the seven providers in constructor order. Their differing generic type arguments make
    // the compiler reject a swapped pair.
    return new FirstScreenFragment_MembersInjector(vmFactoryProvider, ridesVmFactoryProvider, initialDialogsVmFactoryProvider, driversPositionControllerProvider, guidedAreasDataHolderProvider, feedbackViewModelFactoryProvider, rateApplicationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FirstScreenFragment instance) {
    // Fields are assigned in this fixed order. If one provider throws, the fields before it are
    // already set and those after it are left as they were.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectRidesVmFactory(instance, ridesVmFactoryProvider.get());
    injectInitialDialogsVmFactory(instance, initialDialogsVmFactoryProvider.get());
    injectDriversPositionController(instance, driversPositionControllerProvider.get());
    injectGuidedAreasDataHolder(instance, guidedAreasDataHolderProvider.get());
    injectFeedbackViewModelFactory(instance, feedbackViewModelFactoryProvider.get());
    injectRateApplicationViewModelFactory(instance, rateApplicationViewModelFactoryProvider.get());
  }

  /**
   * This and every inject method below write the fragment field directly. The matching
   * FirstScreenFragment fields must therefore stay non-private and reachable from this package.
   */
  public static void injectVmFactory(FirstScreenFragment instance,
      ViewModelFactory<FirstScreenViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectRidesVmFactory(FirstScreenFragment instance,
      ViewModelFactory<RidesMenuBarViewModel> ridesVmFactory) {
    instance.ridesVmFactory = ridesVmFactory;
  }

  public static void injectInitialDialogsVmFactory(FirstScreenFragment instance,
      ViewModelFactory<InitialDialogsViewModel> initialDialogsVmFactory) {
    instance.initialDialogsVmFactory = initialDialogsVmFactory;
  }

  /**
   * No null check is made, so a null value from the provider is stored as is.
   */
  public static void injectDriversPositionController(FirstScreenFragment instance,
      DriversPositionController driversPositionController) {
    instance.driversPositionController = driversPositionController;
  }

  public static void injectGuidedAreasDataHolder(FirstScreenFragment instance,
      GuidedAreasDataHolder guidedAreasDataHolder) {
    instance.guidedAreasDataHolder = guidedAreasDataHolder;
  }

  public static void injectFeedbackViewModelFactory(FirstScreenFragment instance,
      FeedbackViewModel.Factory feedbackViewModelFactory) {
    instance.feedbackViewModelFactory = feedbackViewModelFactory;
  }

  public static void injectRateApplicationViewModelFactory(FirstScreenFragment instance,
      RateApplicationDialogViewModel.Factory rateApplicationViewModelFactory) {
    instance.rateApplicationViewModelFactory = rateApplicationViewModelFactory;
  }
}

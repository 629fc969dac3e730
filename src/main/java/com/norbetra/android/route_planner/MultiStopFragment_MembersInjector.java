/*
 * Dagger members injector that fills six fields of an existing MultiStopFragment: three screen
 * factories, a view model factory, a depot view model factory and the map controller. The
 * constructor or create stores one provider per field. The injectMembers method resolves each
 * provider once and hands the value to a matching static setter, which writes the field directly.
 * Because the setters assign the fragment's fields, those fields cannot be private, and renaming
 * one means changing its setter here.
 */
package com.norbetra.android.route_planner;

import com.norbetra.android.core.di.SubcomponentInstance;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenViewModel;
import com.norbetra.android.route_planner.screens.map.MapStopScreenContractImpl;
import com.norbetra.android.route_planner.screens.more.MoreStopsMapContractImpl;
import com.norbetra.android.route_planner.screens.suggestions.SuggestionsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MultiStopFragment_MembersInjector implements MembersInjector<MultiStopFragment> {
  /**
   * One provider is held per injected field; none is resolved until injectMembers runs.
   */
  private final Provider<MapStopScreenContractImpl.Factory> mapStopContractFactoryProvider;

  private final Provider<SuggestionsViewModel.Factory> suggestionsContractFactoryProvider;

  private final Provider<MoreStopsMapContractImpl.Factory> moreStopsMapFactoryProvider;

  private final Provider<ViewModelFactory<MultiStopFragmentViewModel>> vmFactoryProvider;

  private final Provider<DepotScreenViewModel.Factory> depotVMFactoryProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  public MultiStopFragment_MembersInjector(
      Provider<MapStopScreenContractImpl.Factory> mapStopContractFactoryProvider,
      Provider<SuggestionsViewModel.Factory> suggestionsContractFactoryProvider,
      Provider<MoreStopsMapContractImpl.Factory> moreStopsMapFactoryProvider,
      Provider<ViewModelFactory<MultiStopFragmentViewModel>> vmFactoryProvider,
      Provider<DepotScreenViewModel.Factory> depotVMFactoryProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    this.mapStopContractFactoryProvider = mapStopContractFactoryProvider;
    this.suggestionsContractFactoryProvider = suggestionsContractFactoryProvider;
    this.moreStopsMapFactoryProvider = moreStopsMapFactoryProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.depotVMFactoryProvider = depotVMFactoryProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  public static MembersInjector<MultiStopFragment> create(
      Provider<MapStopScreenContractImpl.Factory> mapStopContractFactoryProvider,
      Provider<SuggestionsViewModel.Factory> suggestionsContractFactoryProvider,
      Provider<MoreStopsMapContractImpl.Factory> moreStopsMapFactoryProvider,
      Provider<ViewModelFactory<MultiStopFragmentViewModel>> vmFactoryProvider,
      Provider<DepotScreenViewModel.Factory> depotVMFactoryProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    // Each parameter has a distinct type, so a swapped argument fails to compile rather than
    // injecting the wrong value.
    return new MultiStopFragment_MembersInjector(mapStopContractFactoryProvider, suggestionsContractFactoryProvider, moreStopsMapFactoryProvider, vmFactoryProvider, depotVMFactoryProvider, basicMapControllerProvider);
  }

  @Override
  public void injectMembers(MultiStopFragment instance) {
    // Providers are asked in a fixed order, one call each. If one throws, the fields set before it
    // stay set and the later ones are left untouched. Calling injectMembers again asks every
    // provider again and overwrites all six fields.
    injectMapStopContractFactory(instance, mapStopContractFactoryProvider.get());
    injectSuggestionsContractFactory(instance, suggestionsContractFactoryProvider.get());
    injectMoreStopsMapFactory(instance, moreStopsMapFactoryProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDepotVMFactory(instance, depotVMFactoryProvider.get());
    injectBasicMapController(instance, basicMapControllerProvider.get());
  }

  /**
   * The static setters can also be called on their own to set a single field without any provider.
   */
  public static void injectMapStopContractFactory(MultiStopFragment instance,
      MapStopScreenContractImpl.Factory mapStopContractFactory) {
    instance.mapStopContractFactory = mapStopContractFactory;
  }

  public static void injectSuggestionsContractFactory(MultiStopFragment instance,
      SuggestionsViewModel.Factory suggestionsContractFactory) {
    instance.suggestionsContractFactory = suggestionsContractFactory;
  }

  public static void injectMoreStopsMapFactory(MultiStopFragment instance,
      MoreStopsMapContractImpl.Factory moreStopsMapFactory) {
    instance.moreStopsMapFactory = moreStopsMapFactory;
  }

  public static void injectVmFactory(MultiStopFragment instance,
      ViewModelFactory<MultiStopFragmentViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDepotVMFactory(MultiStopFragment instance,
      DepotScreenViewModel.Factory depotVMFactory) {
    instance.depotVMFactory = depotVMFactory;
  }

  /**
   * Apart from its annotation, this setter works like the others and assigns the value exactly as
   * given.
   */
  @SubcomponentInstance
  public static void injectBasicMapController(MultiStopFragment instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }
}

/*
 * Injects three fields into a HomeContainer: the view-model factory for HomeContainerViewModel, a
 * MainNavigator and a PasNotificator. injectMembers reads each stored provider once per call and
 * assigns the result through the matching static inject method.
 */
package com.nornera.app.norbetra.passenger.home;

import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeContainer_MembersInjector implements MembersInjector<HomeContainer> {
  private final Provider<ViewModelFactory<HomeContainerViewModel>> vmFactoryProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  /**
   * HomeContainerViewModel_Factory also takes a PasNotificator provider; whether the container and
   * its view model get the same object depends on how that type is bound.
   */
  private final Provider<PasNotificator> notificatorProvider;

  public HomeContainer_MembersInjector(
      Provider<ViewModelFactory<HomeContainerViewModel>> vmFactoryProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<PasNotificator> notificatorProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.notificatorProvider = notificatorProvider;
  }

  public static MembersInjector<HomeContainer> create(
      Provider<ViewModelFactory<HomeContainerViewModel>> vmFactoryProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<PasNotificator> notificatorProvider) {
    return new HomeContainer_MembersInjector(vmFactoryProvider, mainNavigatorProvider, notificatorProvider);
  }

  @Override
  public void injectMembers(HomeContainer instance) {
    // Fields are set in this order, so if a provider fails partway only the earlier fields hold
    // values.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectNotificator(instance, notificatorProvider.get());
  }

  public static void injectVmFactory(HomeContainer instance,
      ViewModelFactory<HomeContainerViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectMainNavigator(HomeContainer instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  /**
   * Plain field write, so the notificator field on HomeContainer must not be private for this to
   * compile.
   */
  public static void injectNotificator(HomeContainer instance, PasNotificator notificator) {
    instance.notificator = notificator;
  }
}

/*
 * Fills the injectable fields of a MenuFragment from four Dagger providers. A component builds it
 * through create, then calls injectMembers on a fragment. That method asks each provider for a
 * value and hands it to the matching static setter. The setters write straight to package-visible
 * fields of the fragment, so they can also be called one at a time, for example by a test that
 * supplies its own values.
 */
package com.nornera.app.norbetra.passenger.menu;

import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeViewModel;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<ViewModelFactory<MenuViewModel>> vmFactoryProvider;

  private final Provider<ClaimPromoCodeViewModel.Factory> claimPromoCodeViewModelFactoryProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public MenuFragment_MembersInjector(
      Provider<ViewModelFactory<MenuViewModel>> vmFactoryProvider,
      Provider<ClaimPromoCodeViewModel.Factory> claimPromoCodeViewModelFactoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.claimPromoCodeViewModelFactoryProvider = claimPromoCodeViewModelFactoryProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<ViewModelFactory<MenuViewModel>> vmFactoryProvider,
      Provider<ClaimPromoCodeViewModel.Factory> claimPromoCodeViewModelFactoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new MenuFragment_MembersInjector(vmFactoryProvider, claimPromoCodeViewModelFactoryProvider, homeNavigatorProvider, featureFlagHelperProvider);
  }

  /**
   * Every provider is asked anew on each call, so injecting the same fragment twice writes values
   * from a second round of get calls. Fields are set in the listed order. A null instance fails
   * with NullPointerException in the first setter, after the first provider has already been
   * queried.
   */
  @Override
  public void injectMembers(MenuFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectClaimPromoCodeViewModelFactory(instance, claimPromoCodeViewModelFactoryProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

  /**
   * No check is made on either argument, so a null vmFactory is stored as it is.
   */
  public static void injectVmFactory(MenuFragment instance,
      ViewModelFactory<MenuViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectClaimPromoCodeViewModelFactory(MenuFragment instance,
      ClaimPromoCodeViewModel.Factory claimPromoCodeViewModelFactory) {
    instance.claimPromoCodeViewModelFactory = claimPromoCodeViewModelFactory;
  }

  public static void injectHomeNavigator(MenuFragment instance, HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  public static void injectFeatureFlagHelper(MenuFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }
}

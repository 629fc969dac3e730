/*
 * Creates ProfileComponentHolder objects from a core component, a sign-out client, a shortcuts
 * helper, a main navigator and a config client. Unlike the view model factories, this class does
 * not implement Factory. It offers a get method that resolves all five providers and passes the
 * values to newInstance. ProfileComponentHolder_Factory_Impl calls that get to serve
 * ProfileComponentHolder.Factory.create, and every get builds a new holder.
 */
package com.norbetra.android.pas.profile;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.user.SignOutClient;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;

import dagger.internal.Provider;

public final class ProfileComponentHolder_Factory {
  private final Provider<CoreComponent> coreComponentProvider;

  private final Provider<SignOutClient> signOutClientProvider;

  private final Provider<DynamicShortcutsHelper> dynamicShortcutsHelperProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  public ProfileComponentHolder_Factory(Provider<CoreComponent> coreComponentProvider,
      Provider<SignOutClient> signOutClientProvider,
      Provider<DynamicShortcutsHelper> dynamicShortcutsHelperProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<PasConfigClient> pasConfigClientProvider) {
    this.coreComponentProvider = coreComponentProvider;
    this.signOutClientProvider = signOutClientProvider;
    this.dynamicShortcutsHelperProvider = dynamicShortcutsHelperProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
  }

  /**
   * Not an override, since the class implements no interface; it resolves the five providers in
   * field order on each call, so repeated calls return distinct holders.
   */
  public ProfileComponentHolder get() {
    return newInstance(coreComponentProvider.get(), signOutClientProvider.get(), dynamicShortcutsHelperProvider.get(), mainNavigatorProvider.get(), pasConfigClientProvider.get());
  }

  public static ProfileComponentHolder_Factory create(
      Provider<CoreComponent> coreComponentProvider,
      Provider<SignOutClient> signOutClientProvider,
      Provider<DynamicShortcutsHelper> dynamicShortcutsHelperProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<PasConfigClient> pasConfigClientProvider) {
    return new ProfileComponentHolder_Factory(coreComponentProvider, signOutClientProvider, dynamicShortcutsHelperProvider, mainNavigatorProvider, pasConfigClientProvider);
  }

  /**
   * Skips the providers and calls the holder constructor with the given values in the same order.
   */
  public static ProfileComponentHolder newInstance(CoreComponent coreComponent,
      SignOutClient signOutClient, DynamicShortcutsHelper dynamicShortcutsHelper,
      MainNavigator mainNavigator, PasConfigClient pasConfigClient) {
    return new ProfileComponentHolder(coreComponent, signOutClient, dynamicShortcutsHelper, mainNavigator, pasConfigClient);
  }
}

/*
 * Creates a new CreateChangeRouteComponent on every get(). Its four constructor arguments are a
 * core component, a config client, a shortcut helper and a navigator. Each one is fetched from its
 * own provider at the moment of the call. The static newInstance method builds the same object
 * from values that were resolved elsewhere.
 */
package com.norbetra.android.change_route.di;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateChangeRouteComponent_Factory implements Factory<CreateChangeRouteComponent> {
  /**
   * All four fields hold providers, not values. Whether each get() receives a new dependency or a
   * shared one is decided by the provider.
   */
  private final Provider<CoreComponent> coreComponentProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public CreateChangeRouteComponent_Factory(Provider<CoreComponent> coreComponentProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.coreComponentProvider = coreComponentProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.shortcutsHelperProvider = shortcutsHelperProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public CreateChangeRouteComponent get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order:
    // core component first, navigator last. If a provider throws, the providers after it are not
    // called and nothing is built.
    return newInstance(coreComponentProvider.get(), pasConfigClientProvider.get(), shortcutsHelperProvider.get(), mainNavigatorProvider.get());
  }

  public static CreateChangeRouteComponent_Factory create(
      Provider<CoreComponent> coreComponentProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    // Holds the providers in a new factory without calling them; nothing is resolved until get()
    // is called.
    return new CreateChangeRouteComponent_Factory(coreComponentProvider, pasConfigClientProvider, shortcutsHelperProvider, mainNavigatorProvider);
  }

  public static CreateChangeRouteComponent newInstance(CoreComponent coreComponent,
      PasConfigClient pasConfigClient, DynamicShortcutsHelper shortcutsHelper,
      MainNavigator mainNavigator) {
    // Skips the providers completely, so the caller must pass the four arguments in the order the
    // constructor expects.
    return new CreateChangeRouteComponent(coreComponent, pasConfigClient, shortcutsHelper, mainNavigator);
  }
}

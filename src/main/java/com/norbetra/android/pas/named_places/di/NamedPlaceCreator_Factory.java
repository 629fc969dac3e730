/*
 * Supplies NamedPlaceCreator instances from four providers: main navigator, CoreComponent,
 * PasConfigClient and EventBus. On each get() they are resolved in that order and passed to the
 * creator constructor. CoreComponent and PasConfigClient are also two of the three arguments that
 * DaggerNamedPlaceComponent's factory requires.
 */
package com.norbetra.android.pas.named_places.di;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.navigation.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NamedPlaceCreator_Factory implements Factory<NamedPlaceCreator> {
  private final Provider<MainNavigator> navigatorProvider;

  private final Provider<CoreComponent> coreComponentProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public NamedPlaceCreator_Factory(Provider<MainNavigator> navigatorProvider,
      Provider<CoreComponent> coreComponentProvider,
      Provider<PasConfigClient> pasConfigClientProvider, Provider<EventBus> eventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.coreComponentProvider = coreComponentProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public NamedPlaceCreator get() {
    // Every call resolves all four providers and builds a new creator. Any sharing of these
    // dependencies is decided by the providers supplied to create.
    return newInstance(navigatorProvider.get(), coreComponentProvider.get(), pasConfigClientProvider.get(), eventBusProvider.get());
  }

  public static NamedPlaceCreator_Factory create(Provider<MainNavigator> navigatorProvider,
      Provider<CoreComponent> coreComponentProvider,
      Provider<PasConfigClient> pasConfigClientProvider, Provider<EventBus> eventBusProvider) {
    return new NamedPlaceCreator_Factory(navigatorProvider, coreComponentProvider, pasConfigClientProvider, eventBusProvider);
  }

  /**
   * Builds the creator directly for callers that already hold the four dependencies. The parameter
   * order must match the creator's constructor.
   */
  public static NamedPlaceCreator newInstance(MainNavigator navigator,
      CoreComponent coreComponent, PasConfigClient pasConfigClient, EventBus eventBus) {
    return new NamedPlaceCreator(navigator, coreComponent, pasConfigClient, eventBus);
  }
}

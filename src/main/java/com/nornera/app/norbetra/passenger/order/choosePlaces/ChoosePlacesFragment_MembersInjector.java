/*
 * Fills the dependency fields of an already constructed ChoosePlacesFragment from five Dagger
 * providers. The constructor or create captures the providers once. Each later injectMembers call
 * asks every provider for a value and hands it to a matching static inject method, which writes
 * one field. The static methods can also be called on their own to set a single field.
 */
package com.nornera.app.norbetra.passenger.order.choosePlaces;

import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutsHelper;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.base.map.PinController;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the five providers, so one injector can serve any number of fragment
 * instances.
 */
public final class ChoosePlacesFragment_MembersInjector implements MembersInjector<ChoosePlacesFragment> {
  private final Provider<ShortcutsHelper> shortcutsHelperProvider;

  private final Provider<CreateOrderAnalytics> createOrderAnalyticsProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<PinController> pinControllerProvider;

  private final Provider<ViewModelFactory<ChoosePlacesViewModel>> vmFactoryProvider;

  public ChoosePlacesFragment_MembersInjector(
      Provider<ShortcutsHelper> shortcutsHelperProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<PinController> pinControllerProvider,
      Provider<ViewModelFactory<ChoosePlacesViewModel>> vmFactoryProvider) {
    this.shortcutsHelperProvider = shortcutsHelperProvider;
    this.createOrderAnalyticsProvider = createOrderAnalyticsProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.pinControllerProvider = pinControllerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Same as calling the constructor, but returns the MembersInjector interface type so callers
   * depend only on that interface.
   */
  public static MembersInjector<ChoosePlacesFragment> create(
      Provider<ShortcutsHelper> shortcutsHelperProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<PinController> pinControllerProvider,
      Provider<ViewModelFactory<ChoosePlacesViewModel>> vmFactoryProvider) {
    return new ChoosePlacesFragment_MembersInjector(shortcutsHelperProvider, createOrderAnalyticsProvider, basicMapControllerProvider, pinControllerProvider, vmFactoryProvider);
  }

  /**
   * Calls get on each provider at every injection, in the order shown, so each injected fragment
   * receives whatever each provider returns for that call. No null checks are done here, so a null
   * from a provider lands in the field unchanged.
   */
  @Override
  public void injectMembers(ChoosePlacesFragment instance) {
    injectShortcutsHelper(instance, shortcutsHelperProvider.get());
    injectCreateOrderAnalytics(instance, createOrderAnalyticsProvider.get());
    injectBasicMapController(instance, basicMapControllerProvider.get());
    injectPinController(instance, pinControllerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes the field directly, so shortcutsHelper on the fragment must not be private; the same
   * holds for every field set by the inject methods below.
   */
  public static void injectShortcutsHelper(ChoosePlacesFragment instance,
      ShortcutsHelper shortcutsHelper) {
    instance.shortcutsHelper = shortcutsHelper;
  }

  public static void injectCreateOrderAnalytics(ChoosePlacesFragment instance,
      CreateOrderAnalytics createOrderAnalytics) {
    instance.createOrderAnalytics = createOrderAnalytics;
  }

  public static void injectBasicMapController(ChoosePlacesFragment instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }

  public static void injectPinController(ChoosePlacesFragment instance,
      PinController pinController) {
    instance.pinController = pinController;
  }

  public static void injectVmFactory(ChoosePlacesFragment instance,
      ViewModelFactory<ChoosePlacesViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

/*
 * Builds PickupPlacesMapController.Factory objects for Dagger from three providers: a Context, a
 * ColorProvider and a PickupPlacesHelper. create() wraps the providers in a new factory, get()
 * pulls one value from each provider, and newInstance() passes them to the constructor in that
 * fixed order.
 */
package com.nornera.app.norbetra.passenger.order.pickupplaces;

import android.content.Context;

import com.nornera.app.norbetra.common.util.ColorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupPlacesMapController_Factory_Factory implements Factory<PickupPlacesMapController.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<PickupPlacesHelper> pickupPlacesHelperProvider;

  public PickupPlacesMapController_Factory_Factory(Provider<Context> contextProvider,
      Provider<ColorProvider> colorProvider,
      Provider<PickupPlacesHelper> pickupPlacesHelperProvider) {
    this.contextProvider = contextProvider;
    this.colorProvider = colorProvider;
    this.pickupPlacesHelperProvider = pickupPlacesHelperProvider;
  }

  @Override
  public PickupPlacesMapController.Factory get() {
    // Each call asks all three providers again, so whether callers share a controller factory
    // depends on how those providers are bound.
    return newInstance(contextProvider.get(), colorProvider.get(), pickupPlacesHelperProvider.get());
  }

  public static PickupPlacesMapController_Factory_Factory create(Provider<Context> contextProvider,
      Provider<ColorProvider> colorProvider,
      Provider<PickupPlacesHelper> pickupPlacesHelperProvider) {
    return new PickupPlacesMapController_Factory_Factory(contextProvider, colorProvider, pickupPlacesHelperProvider);
  }

  /**
   * The argument order must match the PickupPlacesMapController.Factory constructor: context,
   * colors, then the helper.
   */
  public static PickupPlacesMapController.Factory newInstance(Context context,
      ColorProvider colorProvider, PickupPlacesHelper pickupPlacesHelper) {
    return new PickupPlacesMapController.Factory(context, colorProvider, pickupPlacesHelper);
  }
}

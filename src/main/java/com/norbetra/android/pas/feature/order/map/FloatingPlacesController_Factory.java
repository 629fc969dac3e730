/*
 * Supplies FloatingPlacesController objects, which need no dependencies, through one shared
 * stateless factory instance.
 */
package com.norbetra.android.pas.feature.order.map;

import dagger.internal.Factory;

public final class FloatingPlacesController_Factory implements Factory<FloatingPlacesController> {
  @Override
  public FloatingPlacesController get() {
    return newInstance();
  }

  public static FloatingPlacesController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloatingPlacesController newInstance() {
    return new FloatingPlacesController();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE only when create first touches this class, and
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final FloatingPlacesController_Factory INSTANCE = new FloatingPlacesController_Factory();
  }
}

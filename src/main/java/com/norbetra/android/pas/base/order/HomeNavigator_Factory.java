/*
 * Supplies HomeNavigator objects to Dagger. get() builds a new navigator on every call through the
 * no-argument constructor.
 */
package com.norbetra.android.pas.base.order;

import dagger.internal.Factory;

public final class HomeNavigator_Factory implements Factory<HomeNavigator> {
  @Override
  public HomeNavigator get() {
    return newInstance();
  }

  public static HomeNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeNavigator newInstance() {
    return new HomeNavigator();
  }

  /**
   * Created on the first create() call and shared after that.
   */
  private static final class InstanceHolder {
    private static final HomeNavigator_Factory INSTANCE = new HomeNavigator_Factory();
  }
}

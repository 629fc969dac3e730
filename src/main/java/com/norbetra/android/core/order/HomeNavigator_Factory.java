/*
 * Creates HomeNavigator objects for Dagger. get and newInstance both return a fresh navigator, and
 * create hands out the one factory instance kept in InstanceHolder.
 */
package com.norbetra.android.core.order;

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

  private static final class InstanceHolder {
    static final HomeNavigator_Factory INSTANCE = new HomeNavigator_Factory();
  }
}

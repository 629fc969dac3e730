/*
 * Supplies RoutePlannerFinishListener objects: create() returns one shared factory held by a
 * lazily loaded holder class, while get() constructs a new listener on every call, so the
 * component adds DoubleCheck caching to keep a single listener.
 */
package com.norbetra.android.route_planner.di;

import dagger.internal.Factory;

public final class RoutePlannerFinishListener_Factory implements Factory<RoutePlannerFinishListener> {
  @Override
  public RoutePlannerFinishListener get() {
    return newInstance();
  }

  public static RoutePlannerFinishListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutePlannerFinishListener newInstance() {
    return new RoutePlannerFinishListener();
  }

  private static final class InstanceHolder {
    static final RoutePlannerFinishListener_Factory INSTANCE = new RoutePlannerFinishListener_Factory();
  }
}

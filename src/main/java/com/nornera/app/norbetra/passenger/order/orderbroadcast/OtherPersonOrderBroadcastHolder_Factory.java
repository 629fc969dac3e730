/*
 * Produces OtherPersonOrderBroadcastHolder through its no-argument constructor. Because the
 * factory has no state, create returns one shared instance held by a nested class, which the JVM
 * initialises on first access.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast;

import dagger.internal.Factory;

public final class OtherPersonOrderBroadcastHolder_Factory implements Factory<OtherPersonOrderBroadcastHolder> {
  @Override
  public OtherPersonOrderBroadcastHolder get() {
    // Every get builds a new holder, even though the factory itself is shared.
    return newInstance();
  }

  public static OtherPersonOrderBroadcastHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherPersonOrderBroadcastHolder newInstance() {
    return new OtherPersonOrderBroadcastHolder();
  }

  private static final class InstanceHolder {
    static final OtherPersonOrderBroadcastHolder_Factory INSTANCE = new OtherPersonOrderBroadcastHolder_Factory();
  }
}

/*
 * Supplies PreorderConfirmedActionFlow objects, which need no dependencies. One factory object is
 * shared, while each get() builds a new flow.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi;

import dagger.internal.Factory;

public final class PreorderConfirmedActionFlow_Factory implements Factory<PreorderConfirmedActionFlow> {
  @Override
  public PreorderConfirmedActionFlow get() {
    return newInstance();
  }

  public static PreorderConfirmedActionFlow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreorderConfirmedActionFlow newInstance() {
    return new PreorderConfirmedActionFlow();
  }

  /**
   * Holder class: the JVM initializes INSTANCE on first access, so create() builds the factory
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final PreorderConfirmedActionFlow_Factory INSTANCE = new PreorderConfirmedActionFlow_Factory();
  }
}

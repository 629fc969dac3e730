/*
 * Creates PreorderFailedDataHolder instances with its no-argument constructor.
 */
package com.norbetra.android.core.preorder;

import dagger.internal.Factory;

public final class PreorderFailedDataHolder_Factory implements Factory<PreorderFailedDataHolder> {
  @Override
  public PreorderFailedDataHolder get() {
    // Each get() returns a new holder; only the factory itself is shared, through the holder class
    // used by create().
    return newInstance();
  }

  public static PreorderFailedDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreorderFailedDataHolder newInstance() {
    return new PreorderFailedDataHolder();
  }

  private static final class InstanceHolder {
    static final PreorderFailedDataHolder_Factory INSTANCE = new PreorderFailedDataHolder_Factory();
  }
}

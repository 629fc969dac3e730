/*
 * Supplies new PreorderFailedDataHolder objects through a no-argument constructor, and create
 * returns one shared factory because the factory has no state.
 */
package com.norbetra.android.pas.base.preorder;

import dagger.internal.Factory;

public final class PreorderFailedDataHolder_Factory implements Factory<PreorderFailedDataHolder> {
  @Override
  public PreorderFailedDataHolder get() {
    return newInstance();
  }

  public static PreorderFailedDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreorderFailedDataHolder newInstance() {
    return new PreorderFailedDataHolder();
  }

  /**
   * Class initialisation builds INSTANCE once, on the first call to create, even across threads.
   */
  private static final class InstanceHolder {
    private static final PreorderFailedDataHolder_Factory INSTANCE = new PreorderFailedDataHolder_Factory();
  }
}

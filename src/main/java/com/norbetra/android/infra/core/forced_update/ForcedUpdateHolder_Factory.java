/*
 * Supplies ForcedUpdateHolder objects, which take no constructor arguments, through Dagger's
 * Factory interface.
 */
package com.norbetra.android.infra.core.forced_update;

import dagger.internal.Factory;

public final class ForcedUpdateHolder_Factory implements Factory<ForcedUpdateHolder> {
  @Override
  public ForcedUpdateHolder get() {
    return newInstance();
  }

  public static ForcedUpdateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForcedUpdateHolder newInstance() {
    return new ForcedUpdateHolder();
  }

  /**
   * Under Java class loading, the single shared factory is created on the first call to create,
   * while get still builds a new holder each time.
   */
  private static final class InstanceHolder {
    private static final ForcedUpdateHolder_Factory INSTANCE = new ForcedUpdateHolder_Factory();
  }
}

/*
 * Hands ForcedUpdateHolder objects to Dagger: the factory has no fields, create() always returns
 * the single shared factory, and each get() or newInstance() call constructs a fresh holder.
 */
package com.norbetra.android.core.forced_update;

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

  private static final class InstanceHolder {
    static final ForcedUpdateHolder_Factory INSTANCE = new ForcedUpdateHolder_Factory();
  }
}

/*
 * Supplies the User from the CoreProvidesModule singleton and rejects a null result with a
 * NullPointerException.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideUserFactory implements Factory<User> {
  @Override
  public User get() {
    return provideUser();
  }

  /**
   * The factory holds no state, so one lazily created instance is shared by every caller.
   */
  public static CoreProvidesModule_ProvideUserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static User provideUser() {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideUser());
  }

  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideUserFactory INSTANCE = new CoreProvidesModule_ProvideUserFactory();
  }
}

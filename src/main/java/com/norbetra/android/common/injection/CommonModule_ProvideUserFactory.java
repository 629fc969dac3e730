/*
 * Provides a User from the no-argument module method. create() returns a single lazily built
 * factory, while each get() still asks the module again.
 */
package com.norbetra.android.common.injection;

import com.norbetra.android.common.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideUserFactory implements Factory<User> {
  @Override
  public User get() {
    return provideUser();
  }

  public static CommonModule_ProvideUserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static User provideUser() {
    // A null User from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideUser());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideUserFactory INSTANCE = new CommonModule_ProvideUserFactory();
  }
}

/*
 * Supplies a User to the dependency graph from CommonModule.INSTANCE.provideUser(). create() hands
 * out one shared factory, and each get() calls the module method again rather than caching a User.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.app.norbetra.common.model.User;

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
    // A null from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideUser());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideUserFactory INSTANCE = new CommonModule_ProvideUserFactory();
  }
}

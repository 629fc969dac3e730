/*
 * Supplies OrderComponentConfigImpl instances to Dagger, each wrapping the UserRepository that the
 * stored provider returns when get is called.
 */
package com.nornera.app.norbetra.passenger.order;

import com.norbetra.android.core.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderComponentConfigImpl_Factory implements Factory<OrderComponentConfigImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public OrderComponentConfigImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OrderComponentConfigImpl get() {
    // The repository is resolved on each call, so whether configs share one repository depends on
    // how that provider is bound, not on this factory.
    return newInstance(userRepositoryProvider.get());
  }

  public static OrderComponentConfigImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderComponentConfigImpl_Factory(userRepositoryProvider);
  }

  public static OrderComponentConfigImpl newInstance(UserRepository userRepository) {
    return new OrderComponentConfigImpl(userRepository);
  }
}

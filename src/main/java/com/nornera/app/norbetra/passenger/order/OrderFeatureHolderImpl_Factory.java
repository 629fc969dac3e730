/*
 * Builds OrderFeatureHolderImpl for Dagger from three dependencies: an OrderSubcomponent.Factory,
 * a kotlinx CoroutineScope and a UserRepository. The constructor captures all three providers, and
 * get reads them together. get forwards their values in that fixed order to newInstance, which
 * passes them on to the holder's constructor.
 */
package com.nornera.app.norbetra.passenger.order;

import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrderFeatureHolderImpl_Factory implements Factory<OrderFeatureHolderImpl> {
  private final Provider<OrderSubcomponent.Factory> factoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderFeatureHolderImpl_Factory(Provider<OrderSubcomponent.Factory> factoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<UserRepository> userRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.scopeProvider = scopeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OrderFeatureHolderImpl get() {
    // Java evaluates arguments left to right, so the subcomponent factory is resolved before the
    // scope, and the scope before the repository.
    return newInstance(factoryProvider.get(), scopeProvider.get(), userRepositoryProvider.get());
  }

  public static OrderFeatureHolderImpl_Factory create(
      Provider<OrderSubcomponent.Factory> factoryProvider, Provider<CoroutineScope> scopeProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderFeatureHolderImpl_Factory(factoryProvider, scopeProvider, userRepositoryProvider);
  }

  /**
   * Argument order mirrors the holder's constructor; the three types all differ, so swapping them
   * fails to compile.
   */
  public static OrderFeatureHolderImpl newInstance(OrderSubcomponent.Factory factory,
      CoroutineScope scope, UserRepository userRepository) {
    return new OrderFeatureHolderImpl(factory, scope, userRepository);
  }
}

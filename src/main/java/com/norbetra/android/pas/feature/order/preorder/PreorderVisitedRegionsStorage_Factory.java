/*
 * Builds PreorderVisitedRegionsStorage objects for Dagger from two Providers held since
 * construction. Each get asks both providers for a value, in constructor-argument order, and
 * passes the values to the storage constructor. newInstance does the same construction for callers
 * that already hold the values.
 */
package com.norbetra.android.pas.feature.order.preorder;

import com.norbetra.android.core.persistence.KeyValueStorage;
import com.norbetra.android.pas.feature.order.di.OrderTempComponentConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderVisitedRegionsStorage_Factory implements Factory<PreorderVisitedRegionsStorage> {
  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  private final Provider<OrderTempComponentConfig> orderTempComponentConfigProvider;

  public PreorderVisitedRegionsStorage_Factory(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider,
      Provider<OrderTempComponentConfig> orderTempComponentConfigProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
    this.orderTempComponentConfigProvider = orderTempComponentConfigProvider;
  }

  @Override
  public PreorderVisitedRegionsStorage get() {
    // Nothing is cached here, so whether the storage factory or the config is shared across calls
    // depends only on what the injected providers return.
    return newInstance(keyValueStorageFactoryProvider.get(), orderTempComponentConfigProvider.get());
  }

  public static PreorderVisitedRegionsStorage_Factory create(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider,
      Provider<OrderTempComponentConfig> orderTempComponentConfigProvider) {
    // create only wraps the constructor; the providers are stored, not called, so nothing is built
    // until get.
    return new PreorderVisitedRegionsStorage_Factory(keyValueStorageFactoryProvider, orderTempComponentConfigProvider);
  }

  public static PreorderVisitedRegionsStorage newInstance(
      KeyValueStorage.Factory keyValueStorageFactory,
      OrderTempComponentConfig orderTempComponentConfig) {
    return new PreorderVisitedRegionsStorage(keyValueStorageFactory, orderTempComponentConfig);
  }
}

/*
 * Adapts TiersViewModelImpl_Factory to the TiersViewModelImpl.Factory interface:
 * create(dataSource, overviewDataSource) forwards both arguments to the delegate's get, which adds
 * the injected dependencies. The two static methods each wrap a new adapter in an InstanceFactory.
 * They differ only in whether the returned provider is typed as javax.inject.Provider or
 * dagger.internal.Provider.
 */
package com.norbetra.android.pas.feature.order.overview.tiers;

import com.norbetra.android.pas.feature.order.overview.datasource.OrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TiersViewModelImpl_Factory_Impl implements TiersViewModelImpl.Factory {
  private final TiersViewModelImpl_Factory delegateFactory;

  TiersViewModelImpl_Factory_Impl(TiersViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TiersViewModelImpl create(TiersDataSource dataSource,
      OrderOverviewDataSource overviewDataSource) {
    return delegateFactory.get(dataSource, overviewDataSource);
  }

  public static Provider<TiersViewModelImpl.Factory> create(TiersViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TiersViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TiersViewModelImpl.Factory> createFactoryProvider(
      TiersViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TiersViewModelImpl_Factory_Impl(delegateFactory));
  }
}

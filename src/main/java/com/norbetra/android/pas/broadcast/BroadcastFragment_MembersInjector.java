/*
 * Sets the navigator and the server time on a BroadcastFragment that already exists, because the
 * fragment gets these two fields after it is created rather than through its constructor.
 * injectMembers takes one value from each provider and hands it to the matching static setter,
 * which other generated code can also call directly with ready values.
 */
package com.norbetra.android.pas.broadcast;

import com.norbetra.android.core.time.ServerTime;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BroadcastFragment_MembersInjector implements MembersInjector<BroadcastFragment> {
  private final Provider<BroadcastNavigator> broadcastNavigatorProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public BroadcastFragment_MembersInjector(Provider<BroadcastNavigator> broadcastNavigatorProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.broadcastNavigatorProvider = broadcastNavigatorProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  public static MembersInjector<BroadcastFragment> create(
      Provider<BroadcastNavigator> broadcastNavigatorProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new BroadcastFragment_MembersInjector(broadcastNavigatorProvider, serverTimeProvider);
  }

  @Override
  public void injectMembers(BroadcastFragment instance) {
    // Each injection asks the provider again, so whether two fragments share a navigator depends
    // on how the binding is scoped.
    injectBroadcastNavigator(instance, broadcastNavigatorProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
  }

  public static void injectBroadcastNavigator(BroadcastFragment instance,
      BroadcastNavigator broadcastNavigator) {
    instance.broadcastNavigator = broadcastNavigator;
  }

  public static void injectServerTime(BroadcastFragment instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }
}

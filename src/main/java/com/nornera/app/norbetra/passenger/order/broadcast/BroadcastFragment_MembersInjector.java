/*
 * Fills three fields of an existing BroadcastFragment instead of constructing it, because the
 * fragment is created outside Dagger and receives its dependencies afterwards. injectMembers reads
 * each provider once and hands the value to a static setter that writes straight into the
 * fragment's field, so those fields must be visible from this package. The static inject methods
 * can also be called on their own to set a single field without going through the providers.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.nornera.app.norbetra.passenger.util.NotificationState;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.core.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastFragment_MembersInjector implements MembersInjector<BroadcastFragment> {
  private final Provider<ServerTime> timeServiceProvider;

  private final Provider<NotificationState> notificationStateProvider;

  private final Provider<ViewModelFactory<BroadcastViewModel>> vmFactoryProvider;

  public BroadcastFragment_MembersInjector(Provider<ServerTime> timeServiceProvider,
      Provider<NotificationState> notificationStateProvider,
      Provider<ViewModelFactory<BroadcastViewModel>> vmFactoryProvider) {
    this.timeServiceProvider = timeServiceProvider;
    this.notificationStateProvider = notificationStateProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BroadcastFragment> create(
      Provider<ServerTime> timeServiceProvider, Provider<NotificationState> notificationStateProvider,
      Provider<ViewModelFactory<BroadcastViewModel>> vmFactoryProvider) {
    return new BroadcastFragment_MembersInjector(timeServiceProvider, notificationStateProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BroadcastFragment instance) {
    // Each call to injectMembers resolves all three providers again and overwrites whatever these
    // fields held before.
    injectTimeService(instance, timeServiceProvider.get());
    injectNotificationState(instance, notificationStateProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectTimeService(BroadcastFragment instance, ServerTime timeService) {
    instance.timeService = timeService;
  }

  public static void injectNotificationState(BroadcastFragment instance,
      NotificationState notificationState) {
    instance.notificationState = notificationState;
  }

  public static void injectVmFactory(BroadcastFragment instance,
      ViewModelFactory<BroadcastViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

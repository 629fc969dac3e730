package com.norbetra.android.pas.broadcast;

import com.norbetra.android.core.formatter.PhoneNumberFormatter;
import com.norbetra.android.core.permissions.CheckNotificationPermissionState;
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase;
import com.norbetra.android.pas.broadcast.data.BroadcastService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates BroadcastViewModel. BroadcastNavigator_Factory receives this binding only as a provider,
 * so each request made through it for a view model reaches get() here, unless a scope wraps the
 * factory.
 */
public final class BroadcastViewModel_Factory implements Factory<BroadcastViewModel> {
  private final Provider<BroadcastService> broadcastServiceProvider;

  private final Provider<CheckNotificationPermissionState> checkPermissionStateProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  private final Provider<DefaultRequestNotificationPermissionUseCase.Factory> notificationPermissionFactoryProvider;

  public BroadcastViewModel_Factory(Provider<BroadcastService> broadcastServiceProvider,
      Provider<CheckNotificationPermissionState> checkPermissionStateProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<DefaultRequestNotificationPermissionUseCase.Factory> notificationPermissionFactoryProvider) {
    this.broadcastServiceProvider = broadcastServiceProvider;
    this.checkPermissionStateProvider = checkPermissionStateProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.notificationPermissionFactoryProvider = notificationPermissionFactoryProvider;
  }

  @Override
  public BroadcastViewModel get() {
    // The service is resolved first. Building it resolves a BroadcastNavigator, and that navigator's
    // factory is handed only a provider back to this binding, so resolution does not loop.
    return newInstance(broadcastServiceProvider.get(), checkPermissionStateProvider.get(), phoneNumberFormatterProvider.get(), notificationPermissionFactoryProvider.get());
  }

  public static BroadcastViewModel_Factory create(
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<CheckNotificationPermissionState> checkPermissionStateProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<DefaultRequestNotificationPermissionUseCase.Factory> notificationPermissionFactoryProvider) {
    return new BroadcastViewModel_Factory(broadcastServiceProvider, checkPermissionStateProvider, phoneNumberFormatterProvider, notificationPermissionFactoryProvider);
  }

  /**
   * Receives the permission use case as its Factory, not an instance, so no use case is created
   * here.
   */
  public static BroadcastViewModel newInstance(BroadcastService broadcastService,
      CheckNotificationPermissionState checkPermissionState,
      PhoneNumberFormatter phoneNumberFormatter,
      DefaultRequestNotificationPermissionUseCase.Factory notificationPermissionFactory) {
    return new BroadcastViewModel(broadcastService, checkPermissionState, phoneNumberFormatter, notificationPermissionFactory);
  }
}

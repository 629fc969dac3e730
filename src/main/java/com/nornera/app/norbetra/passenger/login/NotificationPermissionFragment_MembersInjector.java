/*
 * Sets the two dependency fields of an existing NotificationPermissionFragment: a
 * FinishLoginUseCase and a factory for DefaultRequestNotificationPermissionUseCase.
 * injectMembers() resolves each provider once per call and assigns the results through static
 * setters. Those setters can also be called on their own.
 */
package com.nornera.app.norbetra.passenger.login;

import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationPermissionFragment_MembersInjector implements MembersInjector<NotificationPermissionFragment> {
  private final Provider<FinishLoginUseCase> finishLoginUseCaseProvider;

  private final Provider<DefaultRequestNotificationPermissionUseCase.Factory> permissionFactoryProvider;

  public NotificationPermissionFragment_MembersInjector(
      Provider<FinishLoginUseCase> finishLoginUseCaseProvider,
      Provider<DefaultRequestNotificationPermissionUseCase.Factory> permissionFactoryProvider) {
    this.finishLoginUseCaseProvider = finishLoginUseCaseProvider;
    this.permissionFactoryProvider = permissionFactoryProvider;
  }

  public static MembersInjector<NotificationPermissionFragment> create(
      Provider<FinishLoginUseCase> finishLoginUseCaseProvider,
      Provider<DefaultRequestNotificationPermissionUseCase.Factory> permissionFactoryProvider) {
    return new NotificationPermissionFragment_MembersInjector(finishLoginUseCaseProvider, permissionFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionFragment instance) {
    // This field is written before the permission factory, so if this provider throws, neither
    // field is set.
    injectFinishLoginUseCase(instance, finishLoginUseCaseProvider.get());
    // Only the factory is stored, so building the permission use case is left to the fragment.
    injectPermissionFactory(instance, permissionFactoryProvider.get());
  }

  public static void injectFinishLoginUseCase(NotificationPermissionFragment instance,
      FinishLoginUseCase finishLoginUseCase) {
    instance.finishLoginUseCase = finishLoginUseCase;
  }

  public static void injectPermissionFactory(NotificationPermissionFragment instance,
      DefaultRequestNotificationPermissionUseCase.Factory permissionFactory) {
    instance.permissionFactory = permissionFactory;
  }
}

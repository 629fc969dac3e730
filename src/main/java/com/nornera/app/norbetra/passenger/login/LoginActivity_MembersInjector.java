/*
 * Fills the injected fields of a LoginActivity after the activity object exists. injectMembers
 * resolves each of the seven providers once and writes the values. The three fields of the base
 * state activity are set through BaseStateActivity_MembersInjector, then the activity's own four
 * fields are set through the static inject methods here. Each static method sets a single field
 * and can also be called on its own.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.view.ErrorDialogHelper;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.BaseStateActivity_MembersInjector;
import com.norbetra.android.core.time.ServerTime;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ServerTime> mTimeServiceProvider;

  /**
   * mBusProvider feeds the base class field and busProvider feeds LoginActivity's own bus field.
   * They are resolved separately, so the two fields hold one shared Bus only if that binding is
   * scoped.
   */
  private final Provider<Bus> mBusProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<LoginClient> loginClientProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ErrorDialogHelper> errorDialogHelperProvider;

  private final Provider<LoginActivityViewModel.Factory> vmFactoryProvider;

  public LoginActivity_MembersInjector(Provider<ServerTime> mTimeServiceProvider,
      Provider<Bus> mBusProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<LoginClient> loginClientProvider, Provider<Bus> busProvider,
      Provider<ErrorDialogHelper> errorDialogHelperProvider,
      Provider<LoginActivityViewModel.Factory> vmFactoryProvider) {
    this.mTimeServiceProvider = mTimeServiceProvider;
    this.mBusProvider = mBusProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.loginClientProvider = loginClientProvider;
    this.busProvider = busProvider;
    this.errorDialogHelperProvider = errorDialogHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ServerTime> mTimeServiceProvider,
      Provider<Bus> mBusProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<LoginClient> loginClientProvider, Provider<Bus> busProvider,
      Provider<ErrorDialogHelper> errorDialogHelperProvider,
      Provider<LoginActivityViewModel.Factory> vmFactoryProvider) {
    return new LoginActivity_MembersInjector(mTimeServiceProvider, mBusProvider, progressCounterProvider, loginClientProvider, busProvider, errorDialogHelperProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are written before the subclass fields, following the superclass-first
    // order that member injection uses.
    BaseStateActivity_MembersInjector.injectMTimeService(instance, mTimeServiceProvider.get());
    BaseStateActivity_MembersInjector.injectMBus(instance, mBusProvider.get());
    BaseStateActivity_MembersInjector.injectProgressCounter(instance, progressCounterProvider.get());
    injectLoginClient(instance, loginClientProvider.get());
    injectBus(instance, busProvider.get());
    injectErrorDialogHelper(instance, errorDialogHelperProvider.get());
    // vmFactory is written last; until this line runs the field keeps its earlier value, null for
    // a fresh activity, so the view model cannot be built through it before injection completes.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Each static inject method writes straight to a field of LoginActivity, so those fields must be
   * visible from this package and cannot be private.
   */
  public static void injectLoginClient(LoginActivity instance, LoginClient loginClient) {
    instance.loginClient = loginClient;
  }

  public static void injectBus(LoginActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectErrorDialogHelper(LoginActivity instance,
      ErrorDialogHelper errorDialogHelper) {
    instance.errorDialogHelper = errorDialogHelper;
  }

  public static void injectVmFactory(LoginActivity instance,
      LoginActivityViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

/*
 * Supplies a PhoneNumberUtil that CommonModule builds from an Android Context. get() reads the
 * Context from the injected provider at call time and passes the result through a non-null check.
 */
package com.nornera.app.norbetra.common.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * @see com.nornera.app.norbetra.common.injection.CommonModule
 */
@SuppressWarnings({
  "unchecked",

  "rawtypes"
})
public final class CommonModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvidePhoneNumberUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(contextProvider.get());
  }

  public static CommonModule_ProvidePhoneNumberUtilFactory create(Provider<Context> contextProvider) {
    // Each call makes a new factory bound to the given Context provider. Unlike the stateless
    // analytics and feature-flag factories, there is no shared instance.
    return new CommonModule_ProvidePhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providePhoneNumberUtil(context));
  }
}

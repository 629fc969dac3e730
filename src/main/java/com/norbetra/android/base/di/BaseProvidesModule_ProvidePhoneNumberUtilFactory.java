/*
 * Supplies a libphonenumber PhoneNumberUtil built from an Android Context. get() fetches the
 * Context and routes it through the static providePhoneNumberUtil, which asks the
 * BaseProvidesModule singleton for the instance.
 */
package com.norbetra.android.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class BaseProvidesModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public BaseProvidesModule_ProvidePhoneNumberUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(contextProvider.get());
  }

  public static BaseProvidesModule_ProvidePhoneNumberUtilFactory create(
      Provider<Context> contextProvider) {
    return new BaseProvidesModule_ProvidePhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(Context context) {
    // No caching happens in this class: each get() calls the module method again, and a null
    // result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.providePhoneNumberUtil(context));
  }
}

/*
 * Builds the libphonenumber PhoneNumberUtil from an Android Context by passing the resolved
 * context to CoreProvidesModule.INSTANCE.providePhoneNumberUtil and failing on a null result.
 */
package com.norbetra.android.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class CoreProvidesModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public CoreProvidesModule_ProvidePhoneNumberUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // The Context is resolved per call and the module is asked again each time, so any reuse of
    // one PhoneNumberUtil must come from the module or from a scope around this factory.
    return providePhoneNumberUtil(contextProvider.get());
  }

  public static CoreProvidesModule_ProvidePhoneNumberUtilFactory create(
      Provider<Context> contextProvider) {
    return new CoreProvidesModule_ProvidePhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.providePhoneNumberUtil(context));
  }
}

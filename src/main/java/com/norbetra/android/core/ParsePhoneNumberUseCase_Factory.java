/*
 * Creates a ParsePhoneNumberUseCase on every get() from a Context and a PhoneNumberUtil. Both are
 * taken from their providers when the call is made, and the pair goes straight to the use case
 * constructor.
 */
package com.norbetra.android.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class ParsePhoneNumberUseCase_Factory implements Factory<ParsePhoneNumberUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the provider for the phone-number utility; how often that utility object is created is
   * up to the provider.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public ParsePhoneNumberUseCase_Factory(Provider<Context> contextProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.contextProvider = contextProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public ParsePhoneNumberUseCase get() {
    // The Context is resolved before the PhoneNumberUtil, following Java's left-to-right order for
    // arguments.
    return newInstance(contextProvider.get(), phoneNumberUtilProvider.get());
  }

  public static ParsePhoneNumberUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new ParsePhoneNumberUseCase_Factory(contextProvider, phoneNumberUtilProvider);
  }

  public static ParsePhoneNumberUseCase newInstance(Context context,
      PhoneNumberUtil phoneNumberUtil) {
    // Builds the use case directly from a Context and a PhoneNumberUtil, with no provider lookup.
    return new ParsePhoneNumberUseCase(context, phoneNumberUtil);
  }
}

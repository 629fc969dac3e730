/*
 * Creates PhoneNumberFormatter objects for Dagger around a PhoneNumberUtil from the libphonenumber
 * Android port, fetched from the stored provider each time get() is called.
 */
package com.norbetra.android.core.formatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class PhoneNumberFormatter_Factory implements Factory<PhoneNumberFormatter> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneNumberFormatter_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberFormatter get() {
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static PhoneNumberFormatter_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new PhoneNumberFormatter_Factory(phoneNumberUtilProvider);
  }

  /**
   * Direct construction path used by get(); callers that already hold a PhoneNumberUtil can build
   * a formatter without going through a provider.
   */
  public static PhoneNumberFormatter newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new PhoneNumberFormatter(phoneNumberUtil);
  }
}

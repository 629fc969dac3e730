/*
 * Builds ContactsHelperImpl objects for Dagger from a PhoneNumberUtil provider. get asks that
 * provider on each call and passes the result to newInstance, which calls the helper constructor.
 */
package com.norbetra.android.pas.feature.order.overview.form;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class ContactsHelperImpl_Factory implements Factory<ContactsHelperImpl> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public ContactsHelperImpl_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public ContactsHelperImpl get() {
    return newInstance(phoneNumberUtilProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared instance used by factories with no
   * dependencies.
   */
  public static ContactsHelperImpl_Factory create(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new ContactsHelperImpl_Factory(phoneNumberUtilProvider);
  }

  public static ContactsHelperImpl newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new ContactsHelperImpl(phoneNumberUtil);
  }
}

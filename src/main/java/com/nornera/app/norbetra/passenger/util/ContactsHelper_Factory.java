/*
 * Supplies ContactsHelper objects, which need no dependencies. create() hands out one factory
 * instance kept in InstanceHolder, which the JVM initializes lazily and only once, while get() and
 * newInstance() each construct a new helper.
 */
package com.nornera.app.norbetra.passenger.util;

import dagger.internal.Factory;

public final class ContactsHelper_Factory implements Factory<ContactsHelper> {
  @Override
  public ContactsHelper get() {
    return newInstance();
  }

  public static ContactsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsHelper newInstance() {
    return new ContactsHelper();
  }

  private static final class InstanceHolder {
    private static final ContactsHelper_Factory INSTANCE = new ContactsHelper_Factory();
  }
}

/*
 * Supplies CurrencyFormatProvider instances, which need no dependencies. create returns one shared
 * factory held in a nested holder class that the JVM loads on first access. get and newInstance
 * build a new provider on every call.
 */
package com.norbetra.android.base.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrencyFormatProvider_Factory implements Factory<CurrencyFormatProvider> {
  @Override
  public CurrencyFormatProvider get() {
    return newInstance();
  }

  public static CurrencyFormatProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyFormatProvider newInstance() {
    return new CurrencyFormatProvider();
  }

  private static final class InstanceHolder {
    private static final CurrencyFormatProvider_Factory INSTANCE = new CurrencyFormatProvider_Factory();
  }
}

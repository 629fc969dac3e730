/*
 * Hands out CurrencyFormatProvider objects for Dagger; the single factory instance sits in a
 * nested holder class, so it is created on first use of create(), and each get() builds a new
 * provider.
 */
package com.norbetra.android.core.formatter;

import dagger.internal.Factory;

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
    static final CurrencyFormatProvider_Factory INSTANCE = new CurrencyFormatProvider_Factory();
  }
}

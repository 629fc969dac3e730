/*
 * Supplies ValidationParams, which needs no dependencies, so one shared stateless factory serves
 * all requests while get() builds a new object every time.
 */
package com.norbetra.android.pas.feature.order.overview.validation;

import dagger.internal.Factory;

public final class ValidationParams_Factory implements Factory<ValidationParams> {
  @Override
  public ValidationParams get() {
    return newInstance();
  }

  public static ValidationParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationParams newInstance() {
    return new ValidationParams();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the single factory is
   * made on first use.
   */
  private static final class InstanceHolder {
    static final ValidationParams_Factory INSTANCE = new ValidationParams_Factory();
  }
}

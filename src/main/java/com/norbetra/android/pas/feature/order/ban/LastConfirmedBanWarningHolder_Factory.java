/*
 * Supplies LastConfirmedBanWarningHolder objects through a factory that has no state and takes no
 * arguments; get() and newInstance() both call the constructor, so each call yields a new holder.
 */
package com.norbetra.android.pas.feature.order.ban;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LastConfirmedBanWarningHolder_Factory implements Factory<LastConfirmedBanWarningHolder> {
  @Override
  public LastConfirmedBanWarningHolder get() {
    return newInstance();
  }

  public static LastConfirmedBanWarningHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastConfirmedBanWarningHolder newInstance() {
    return new LastConfirmedBanWarningHolder();
  }

  // The holder class keeps one shared factory, created when create() first loads this class under
  // JVM class-initialization rules.
  private static final class InstanceHolder {
    static final LastConfirmedBanWarningHolder_Factory INSTANCE = new LastConfirmedBanWarningHolder_Factory();
  }
}

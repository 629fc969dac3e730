/*
 * Builds MessageQueue objects for Dagger. The factory needs no dependencies, so one shared factory
 * instance is enough.
 */
package com.norbetra.android.core.push;

import dagger.internal.Factory;

public final class MessageQueue_Factory implements Factory<MessageQueue> {
  @Override
  public MessageQueue get() {
    // A new queue is made on every call.
    return newInstance();
  }

  public static MessageQueue_Factory create() {
    // The holder class creates the shared instance the first time it is used, and the JVM makes
    // that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static MessageQueue newInstance() {
    return new MessageQueue();
  }

  private static final class InstanceHolder {
    static final MessageQueue_Factory INSTANCE = new MessageQueue_Factory();
  }
}

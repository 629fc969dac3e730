/*
 * Supplies TouchesRecorder objects to Dagger through one shared factory, whose get() builds a new
 * recorder on each call.
 */
package com.norbetra.android.pas_ride_feedback.helpers;

import dagger.internal.Factory;

public final class TouchesRecorder_Factory implements Factory<TouchesRecorder> {
  @Override
  public TouchesRecorder get() {
    return newInstance();
  }

  public static TouchesRecorder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TouchesRecorder newInstance() {
    return new TouchesRecorder();
  }

  /**
   * The holder class puts off creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TouchesRecorder_Factory INSTANCE = new TouchesRecorder_Factory();
  }
}

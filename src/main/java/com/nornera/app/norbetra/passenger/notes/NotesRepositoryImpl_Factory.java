/*
 * Supplies NotesRepositoryImpl objects, which need no dependencies; each get() builds a new one.
 */
package com.nornera.app.norbetra.passenger.notes;

import dagger.internal.Factory;

public final class NotesRepositoryImpl_Factory implements Factory<NotesRepositoryImpl> {
  @Override
  public NotesRepositoryImpl get() {
    return newInstance();
  }

  public static NotesRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotesRepositoryImpl newInstance() {
    return new NotesRepositoryImpl();
  }

  /**
   * Initialized on first create() call, giving one shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotesRepositoryImpl_Factory INSTANCE = new NotesRepositoryImpl_Factory();
  }
}

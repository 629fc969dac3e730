/*
 * Supplies ScheduleDialogDismissBus objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import dagger.internal.Factory;

public final class ScheduleDialogDismissBus_Factory implements Factory<ScheduleDialogDismissBus> {
  @Override
  public ScheduleDialogDismissBus get() {
    return newInstance();
  }

  public static ScheduleDialogDismissBus_Factory create() {
    // The nested holder class is initialized on first access, so the shared factory is created
    // only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleDialogDismissBus newInstance() {
    return new ScheduleDialogDismissBus();
  }

  private static final class InstanceHolder {
    static final ScheduleDialogDismissBus_Factory INSTANCE = new ScheduleDialogDismissBus_Factory();
  }
}

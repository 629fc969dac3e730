/*
 * Supplies ProfileFinishedListener objects through one shared, stateless factory, and get and
 * newInstance each construct a fresh listener, so a caller that needs a single listener must cache
 * it.
 */
package com.norbetra.android.pas.profile.di;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileFinishedListener_Factory implements Factory<ProfileFinishedListener> {
  @Override
  public ProfileFinishedListener get() {
    return newInstance();
  }

  public static ProfileFinishedListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileFinishedListener newInstance() {
    return new ProfileFinishedListener();
  }

  // The holder class defers creating the shared factory until create first runs, and class
  // initialization makes sure that happens only once.
  private static final class InstanceHolder {
    private static final ProfileFinishedListener_Factory INSTANCE = new ProfileFinishedListener_Factory();
  }
}

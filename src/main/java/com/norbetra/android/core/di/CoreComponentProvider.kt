package com.norbetra.android.core.di

/**
 * Interface for applications that provide access to a CoreComponent. This allows for the
 * retrieval of a CoreComponent instance from an application context.
 */
interface CoreComponentProvider {
  /**
   * Retrieves the CoreComponent instance associated with this application.
   *
   * @return The CoreComponent instance.
   */
  val coreComponent: CoreComponent
}

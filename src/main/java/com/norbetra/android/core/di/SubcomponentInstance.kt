package com.norbetra.android.core.di

import dev.zacsweers.metro.Qualifier

/**
 * This annotation is similar to [@ComponentInstance] except that it is used to identify the
 * sub-component.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
  AnnotationTarget.FIELD,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER,
)
/**
 * Same targets and runtime retention as ComponentInstance, so both fit identical sites.
 */
annotation class SubcomponentInstance

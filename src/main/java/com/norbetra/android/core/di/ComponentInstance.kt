package com.norbetra.android.core.di

import dev.zacsweers.metro.Qualifier

/**
 * This annotation is used to identify the root scoped component.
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
 * Marks bindings that resolve to the root scoped component itself, not a subcomponent.
 */
annotation class ComponentInstance

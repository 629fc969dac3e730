/*
 * Qualifier that keeps a component-level instance apart from another binding of the same type. It
 * can mark fields, parameters, functions and property accessors, and it is kept at runtime.
 */
package com.norbetra.android.basepas.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Scoped instance, injectable in subcomponent.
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
annotation class ComponentInstance

/*
 * Qualifier marking the subcomponent-level binding of a type, so it can exist beside an
 * unqualified or ComponentInstance binding of the same type without Dagger reporting a duplicate.
 */
package com.norbetra.android.basepas.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Subcomponent scoped instance, injectable in subcomponent.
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
annotation class SubcomponentInstance

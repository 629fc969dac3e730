/*
 * Scope annotation that ties an object to one BasePasComponent instance's lifetime.
 */
package com.norbetra.android.basepas.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BasePasScope

package com.norbetra.android.core.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Scope for instances shared within core modules.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope

/*
 * Runtime-retained qualifier that separates one injected binding from unqualified bindings of the
 * same type.
 */
package com.norbetra.android.core.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BackgroundCoroutineScope

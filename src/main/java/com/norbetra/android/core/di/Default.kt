/*
 * Runtime-retained Metro qualifier that separates bindings sharing the same type.
 */
package com.norbetra.android.core.di

import dev.zacsweers.metro.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Default

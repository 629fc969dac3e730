package com.norbetra.android.core.di

import dev.zacsweers.metro.Qualifier

/**
 * Qualifier for injecting the main [CoroutineScope].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainCoroutineScope

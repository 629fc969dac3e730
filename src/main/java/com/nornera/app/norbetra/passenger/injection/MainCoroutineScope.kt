/*
 * Declares a Metro qualifier annotation, kept at runtime, that marks one injected binding apart
 * from others of its type.
 */
package com.nornera.app.norbetra.passenger.injection

import dev.zacsweers.metro.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainCoroutineScope

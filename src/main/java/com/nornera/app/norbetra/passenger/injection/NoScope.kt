/*
 * Declares a marker annotation kept only in source, not in compiled classes.
 */
package com.nornera.app.norbetra.passenger.injection

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class NoScope

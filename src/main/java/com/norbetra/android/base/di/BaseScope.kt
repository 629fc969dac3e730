/*
 * Dagger scope: bindings marked with it exist once per BaseComponent instance.
 */
package com.norbetra.android.base.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class BaseScope

/*
 * Scope annotation; BasePasComponent keeps one instance of each binding marked with it.
 */
package com.norbetra.android.core.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BasePasScope

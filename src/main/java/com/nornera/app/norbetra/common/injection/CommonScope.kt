/*
 * Dagger scope: bindings marked with it live once per component.
 */
package com.nornera.app.norbetra.common.injection

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME) annotation class CommonScope

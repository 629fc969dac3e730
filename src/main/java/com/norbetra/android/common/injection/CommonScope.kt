/*
 * Marks bindings kept as one instance per scoped component.
 */
package com.norbetra.android.common.injection

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonScope

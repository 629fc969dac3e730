/*
 * Action callback with an empty body, so invoking it has no effect.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

private object Preview20NoOpAction : () -> Unit {
    override fun invoke() {}
}

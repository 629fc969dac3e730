/*
 * No-op action for previews, so triggering it changes no state.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

private object PreviewLoadingNoOpAction : () -> Unit {
    override fun invoke() {}
}

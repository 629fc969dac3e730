/*
 * Adapts a key-based composable content lambda to the animated-visibility content shape. The
 * adapter records Compose source information and renders the content for the stored key. It emits
 * trace events only while tracing is active. The scope argument is accepted but unused.
 */
package com.norbetra.android.pas.feature.order.container

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation3.runtime.NavKey

private class FullscreenDialogContentB(
    private val content: (NavKey, Composer, Int) -> Unit,
    private val key: NavKey,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C71@2632L11:FullscreenDialogHelpers.kt#pqi4uk")
        if (isTraceInProgress()) traceEventStart(-693645521, changed, -1, "com.norbetra.android.core.navigation3.fullscreenDialogEntry.<anonymous>.<anonymous> (FullscreenDialogHelpers.kt:71)")
        // The changed mask is replaced with 0, so the inner content receives no stability hints
        // and compares its arguments itself.
        content.invoke(key, composer, 0)
        // Ends the trace section begun above; both calls are guarded by the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

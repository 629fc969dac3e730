// A stand-in for the Compose bottom-sheet dialog library (com.zalnoria.android.bottomsheetdialog.compose),
// which no registry serves. It shows Compose content in Material's BottomSheetDialog.
package com.zalnoria.android.bottomsheetdialog.compose

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** How the sheet itself behaves: where it rests and whether it can be dragged. */
class BottomSheetBehaviorProperties(
    val state: State = State.Collapsed,
    val isDraggable: Boolean = true,
) {
    enum class State(internal val value: Int) {
        Expanded(BottomSheetBehavior.STATE_EXPANDED),
        Collapsed(BottomSheetBehavior.STATE_COLLAPSED),
    }
}

class NavigationBarProperties(val darkIcons: Boolean = false)

class BottomSheetDialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val enableEdgeToEdge: Boolean = false,
    val navigationBarProperties: NavigationBarProperties = NavigationBarProperties(),
    val behaviorProperties: BottomSheetBehaviorProperties = BottomSheetBehaviorProperties(),
)

/**
 * Shows [content] in a bottom-sheet dialog while this is in the composition. Back, a tap outside
 * and dragging the sheet away call [onDismissRequest]; the dialog closes when the caller removes it.
 */
@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val parentComposition = rememberCompositionContext()
    val currentContent by rememberUpdatedState(content)
    val dialog = remember(view) {
        ComposeBottomSheetDialog(view, onDismissRequest, properties).apply {
            setContent(parentComposition) { currentContent() }
        }
    }
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }
    SideEffect {
        dialog.update(onDismissRequest, properties)
    }
}

private class ComposeBottomSheetDialog(
    hostView: View,
    private var onDismissRequest: () -> Unit,
    properties: BottomSheetDialogProperties,
) : com.google.android.material.bottomsheet.BottomSheetDialog(hostView.context) {

    private val composeView = ComposeView(context)

    init {
        setContentView(composeView)
        hostView.findViewTreeViewModelStoreOwner()?.let { composeView.setViewTreeViewModelStoreOwner(it) }
        // Only the starting state is set; after that the user moves the sheet.
        behavior.state = properties.behaviorProperties.state.value
        update(onDismissRequest, properties)
    }

    fun setContent(parent: CompositionContext, content: @Composable () -> Unit) {
        composeView.setParentCompositionContext(parent)
        composeView.setContent(content)
    }

    fun disposeComposition() = composeView.disposeComposition()

    fun update(onDismissRequest: () -> Unit, properties: BottomSheetDialogProperties) {
        this.onDismissRequest = onDismissRequest
        setCancelable(properties.dismissOnBackPress)
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        behavior.isDraggable = properties.behaviorProperties.isDraggable
        // The content draws its own sheet background.
        (composeView.parent as? View)?.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, !properties.enableEdgeToEdge)
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars =
                properties.navigationBarProperties.darkIcons
        }
    }

    // Back, a tap outside and a sheet dragged away all end here; the caller decides to close.
    override fun cancel() {
        onDismissRequest()
    }
}

/*
 * Adds a Compose modifier that draws gradient fades over a lazy list after its content: a top fade
 * while items sit above the viewport, and a bottom fade while items remain below it. Two derived
 * states read the list's layout info, and the draw lambda reads them at draw time, so scrolling
 * redraws the edges without recomposing.
 */
package com.norbetra.android.core.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

fun Modifier.verticalFadingEdge(
    lazyListState: LazyListState,
    length: Dp,
    color: Color
): Modifier = composed {
    // An empty list is checked during composition, and it gets no derived states and no fades.
    if (lazyListState.layoutInfo.totalItemsCount != 0) {
        val isScrolledAtTop by remember {
            derivedStateOf {
                val layoutInfo = lazyListState.layoutInfo

                // The top state is true when the first visible item is not index 0 or is offset
                // from the viewport start, for example index 0 at offset -20 against a start of 0;
                // fewer than two visible items gives false.
                layoutInfo.visibleItemsInfo.firstOrNull()?.let {
                    if (layoutInfo.visibleItemsInfo.size < 2) {
                        return@let false
                    }

                    it.index > 0 || it.offset != layoutInfo.viewportStartOffset
                } ?: false
            }
        }

        val isScrolledAtBottom by remember {
            derivedStateOf {
                val layoutInfo = lazyListState.layoutInfo

                layoutInfo.visibleItemsInfo.lastOrNull()?.let {
                    if (layoutInfo.visibleItemsInfo.size < 2) {
                        return@let false
                    }

                    // The bottom state is true when a later item exists or the last visible item
                    // ends past the viewport end.
                    it.index < layoutInfo.totalItemsCount - 1 ||
                            it.offset + it.size > layoutInfo.viewportEndOffset
                } ?: false
            }
        }

        // Keyed on length and color, so the lambda is rebuilt only when they change.
        val drawFadingEdges: ContentDrawScope.() -> Unit = remember(length, color) {
            {
                drawContent()
                val lengthPx = length.toPx()
                if (isScrolledAtTop) {
                    drawRect(
                        brush = Brush.verticalGradient(
                            listOf(color, Color.Transparent),
                            startY = 0f,
                            endY = lengthPx,
                        ),
                        size = Size(size.width, lengthPx),
                    )
                }
                if (isScrolledAtBottom) {
                    // Without a size, the rect spans from topLeft to the bottom, so a height of
                    // 800 with a 40 px length gives a 40 px strip at y 760.
                    drawRect(
                        brush = Brush.verticalGradient(
                            listOf(Color.Transparent, color),
                            startY = size.height - lengthPx,
                            endY = size.height,
                        ),
                        topLeft = Offset(0f, size.height - lengthPx),
                    )
                }
            }
        }

        drawWithContent(drawFadingEdges)
    } else {
        // Only the content is drawn while the list has no items.
        drawWithContent { drawContent() }
    }
}

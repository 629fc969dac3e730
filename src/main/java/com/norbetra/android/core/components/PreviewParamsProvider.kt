/*
 * Supplies a fixed, ordered set of preview configurations to Compose tooling through
 * PreviewParameterProvider. The sequence builder in values calls the yieldParams helper once per
 * case. Each call wraps its arguments into one PreviewParams and yields it, so the preview
 * receives ten cases in the order written. A case pairs a vertical alignment, optional horizontal
 * and vertical spacing, a text label, and a list of PreviewFlowable elements, each tagged with a
 * PreviewTextStyle size. No case overrides the background colour, so all ten keep the default.
 */
package com.norbetra.android.core.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Holds no state besides values, so every instance yields the same ten cases.
 */
internal class PreviewParamsProvider : PreviewParameterProvider<PreviewParams> {

    /**
     * Built with sequence {}, so nothing is created until the sequence is iterated, and each new
     * iteration reruns the block and builds fresh PreviewParams. Adding, removing or reordering
     * the yieldParams calls directly changes the number and order of preview cases.
     */
    override val values: Sequence<PreviewParams> = sequence {
            // The first three cases compare Top, CenterVertically and Bottom alignment with three
            // elements each. Each uses the Small, Medium and Large styles in a different order, so
            // the Large element sits last, in the middle, or first.
            yieldParams(
                alignment = Alignment.Top,
                label = "Alignment.Top",
                elements = listOf(
                    PreviewFlowable(
                        style = PreviewTextStyle.Small
                    ),
                    PreviewFlowable(
                        style = PreviewTextStyle.Medium
                    ),
                    PreviewFlowable(
                        style = PreviewTextStyle.Large
                    )
                )
            )

            // Large sits in the middle here, between Small and Medium, unlike the first case where
            // it comes last.
            yieldParams(
                alignment = Alignment.CenterVertically,
                label = "Alignment.CenterVertically",
                elements = listOf(
                    PreviewFlowable(
                        style = PreviewTextStyle.Small
                    ),
                    PreviewFlowable(
                        style = PreviewTextStyle.Large
                    ),
                    PreviewFlowable(
                        style = PreviewTextStyle.Medium
                    )
                )
            )

            // Reverses the first case's order, so Large leads and Small trails.
            yieldParams(
                alignment = Alignment.Bottom,
                label = "Alignment.Bottom",
                elements = listOf(
                    PreviewFlowable(
                        style = PreviewTextStyle.Large
                    ),
                    PreviewFlowable(
                        style = PreviewTextStyle.Medium
                    ),
                    PreviewFlowable(
                        style = PreviewTextStyle.Small
                    )
                )
            )

            // Keeps the first case's Top alignment but raises horizontalSpacing from the Hairline
            // default to 100.dp, and takes the Bottom case's element order. verticalSpacing stays
            // at its default.
            yieldParams(
                horizontalSpacing = 100.dp,
                alignment = Alignment.Top,
                label = "Alignment.Top; horizontalSpacing = 100.dp",
                elements = listOf(
                    PreviewFlowable(
                        style = PreviewTextStyle.Large
                    ),
                    PreviewFlowable(
                        style = PreviewTextStyle.Medium
                    ),
                    PreviewFlowable(
                        style = PreviewTextStyle.Small
                    )
                )
            )


            // Starts the 19-element cases. This list and the identical lists in the
            // CenterVertically, Bottom and combined-spacing cases below repeat one fixed mix of
            // styles, so only alignment and spacing differ between them. Its label matches the
            // first case's, so the two are told apart by element count, 3 versus 19.
            yieldParams(
                alignment = Alignment.Top,
                label = "Alignment.Top",
                elements = listOf(
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small)
                )
            )

            // Same 19 elements as the case above, with only the alignment changed to
            // CenterVertically.
            yieldParams(
                alignment = Alignment.CenterVertically,
                label = "Alignment.CenterVertically",
                elements = listOf(
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small)
                )
            )

            // Third of the alignment trio over the shared 19-element list, again with both
            // spacings left at the default.
            yieldParams(
                alignment = Alignment.Bottom,
                label = "Alignment.Bottom",
                elements = listOf(
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small)
                )
            )

            // This case and the next share a list of twelve Large elements. Here only
            // horizontalSpacing is set to 8.dp, while the next case sets only verticalSpacing, so
            // each spacing axis is shown on its own over uniform elements.
            yieldParams(
                horizontalSpacing = 8.dp,
                alignment = Alignment.Bottom,
                label = "horizontalSpacing = 8.dp; - Alignment.Bottom",
                elements = listOf(
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                )
            )

            // Also changes alignment from Bottom to CenterVertically, so it differs from the
            // previous case in two parameters, not just in which spacing axis is set.
            yieldParams(
                verticalSpacing = 8.dp,
                alignment = Alignment.CenterVertically,
                label = "verticalSpacing = 8.dp; - Alignment.CenterVertically",
                elements = listOf(
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                )
            )

            // The only case that sets both spacings, 8.dp horizontal and 2.dp vertical, reusing
            // the shared 19-element mix with CenterVertically alignment.
            yieldParams(
                horizontalSpacing = 8.dp,
                verticalSpacing = 2.dp,
                alignment = Alignment.CenterVertically,
                label = "horizontalSpacing = 8.dp; verticalSpacing = 2.dp; Alignment.CenterVertically",
                elements = listOf(
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Large),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Small),
                    PreviewFlowable(style = PreviewTextStyle.Medium),
                    PreviewFlowable(style = PreviewTextStyle.Small)
                )
            )
        }

    /**
     * Declared as a suspend extension on SequenceScope so it can call yield, which also means it
     * is only callable inside a sequence builder such as values. Named arguments let each case
     * state just what it changes: bgColor defaults to Color.Gray and both spacings to Dp.Hairline,
     * which is zero width. label, alignment and elements have no default and must always be given.
     */
    suspend fun SequenceScope<PreviewParams>.yieldParams(
        bgColor: Color = Color.Gray,
        verticalSpacing: Dp = Dp.Hairline,
        horizontalSpacing: Dp = Dp.Hairline,
        label: String,
        alignment: Alignment.Vertical,
        elements: List<PreviewFlowable>
    ) {
        // Arguments go to PreviewParams by position. verticalSpacing and horizontalSpacing are
        // both Dp, so if PreviewParams listed them in the other order the compiler would not catch
        // the swap, and each case would show the other axis's spacing. yield suspends the builder
        // until the preview asks for the next value.
        yield(
            PreviewParams(
                bgColor,
                verticalSpacing,
                horizontalSpacing,
                label,
                alignment,
                elements
            )
        )
    }
}

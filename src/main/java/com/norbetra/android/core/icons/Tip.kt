/*
 * Builds a 24-by-24 vector image once and keeps it in the private file-level `_Tip` field, so
 * every later read of the `Tip` extension property on `LtgIcons` returns the same object. The
 * single opaque black path has two closed subpaths: an outer disc and an inner outline drawn in
 * the opposite direction. Under the Compose path builder's default non-zero fill rule, that
 * opposite winding leaves the inner outline as an unfilled hole in the disc.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The getter builds the image lazily on its first read and stores it before returning. The `!!` is
 * needed because `_Tip` is a mutable top-level `var`, so Kotlin cannot smart-cast it to non-null
 * after the check.
 */
val LtgIcons.Tip: ImageVector
        get() {
                // Once `_Tip` holds a value, this early return skips the builder entirely.
                if (_Tip != null) return _Tip!!

                // The viewport of 24 by 24 matches the default size of 24 by 24 dp, so one path
                // unit equals one dp at default size. Callers that draw the image larger or
                // smaller scale every coordinate evenly.
                _Tip = ImageVector.Builder(
                        name = "Tip",
                        defaultWidth = 24.0.dp,
                        defaultHeight = 24.0.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                ).apply {
                        // Both subpaths share this one fill. The inner subpath is not painted over
                        // the disc; it is left empty by its winding, not by a separate colour.
                        path(fill = SolidColor(Color(0xFF000000))) {
                                // This is the outer contour: 16 cubic segments approximating a
                                // circle centred at (12, 12) with radius 10. Starting at the
                                // bottom point (12, 22), the quarter points it reaches are (2,
                                // 12), (12, 2), (22, 12), and finally (12, 22) again.
                                moveTo(12.0f, 22.0f)
                                curveTo(10.617f, 22.0f, 9.317f, 21.737f, 8.1f, 21.212f)
                                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                                curveTo(2.263f, 14.683f, 2.0f, 13.383f, 2.0f, 12.0f)
                                curveTo(2.0f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                                curveTo(9.317f, 2.263f, 10.617f, 2.0f, 12.0f, 2.0f)
                                curveTo(13.383f, 2.0f, 14.683f, 2.263f, 15.9f, 2.787f)
                                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                                curveTo(21.737f, 9.317f, 22.0f, 10.617f, 22.0f, 12.0f)
                                curveTo(22.0f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                                curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                                curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                                curveTo(14.683f, 21.737f, 13.383f, 22.0f, 12.0f, 22.0f)
                                // Closing here ends the disc contour, so the next `moveTo` starts
                                // a separate subpath instead of drawing a connecting line.
                                close()
                                // This inner contour starts at (11.975, 19) and first heads right
                                // toward (12.587, 18.737), the opposite direction to the outer
                                // contour, which first headed left. That reversal is what makes it
                                // a hole under non-zero filling. Its points stay between y 5.0 and
                                // 19.0, inside the radius-10 disc.
                                moveTo(11.975f, 19.0f)
                                curveTo(12.208f, 19.0f, 12.413f, 18.913f, 12.587f, 18.737f)
                                curveTo(12.762f, 18.563f, 12.85f, 18.358f, 12.85f, 18.125f)
                                // Straight vertical steps such as this one, from y 18.125 up to
                                // 17.75, alternate with curves. Editing a single coordinate can
                                // leave the outline with a kink, because neighbouring curves share
                                // their end points.
                                verticalLineTo(17.75f)
                                curveTo(13.683f, 17.6f, 14.4f, 17.275f, 15.0f, 16.775f)
                                curveTo(15.6f, 16.275f, 15.9f, 15.533f, 15.9f, 14.55f)
                                curveTo(15.9f, 13.85f, 15.7f, 13.208f, 15.3f, 12.625f)
                                curveTo(14.9f, 12.042f, 14.1f, 11.533f, 12.9f, 11.1f)
                                curveTo(11.9f, 10.767f, 11.208f, 10.475f, 10.825f, 10.225f)
                                curveTo(10.442f, 9.975f, 10.25f, 9.633f, 10.25f, 9.2f)
                                curveTo(10.25f, 8.767f, 10.404f, 8.425f, 10.712f, 8.175f)
                                curveTo(11.021f, 7.925f, 11.467f, 7.8f, 12.05f, 7.8f)
                                curveTo(12.383f, 7.8f, 12.675f, 7.858f, 12.925f, 7.975f)
                                curveTo(13.175f, 8.092f, 13.383f, 8.25f, 13.55f, 8.45f)
                                curveTo(13.717f, 8.65f, 13.904f, 8.788f, 14.113f, 8.863f)
                                curveTo(14.321f, 8.938f, 14.517f, 8.933f, 14.7f, 8.85f)
                                curveTo(14.95f, 8.75f, 15.121f, 8.579f, 15.212f, 8.337f)
                                curveTo(15.304f, 8.096f, 15.283f, 7.875f, 15.15f, 7.675f)
                                curveTo(14.883f, 7.292f, 14.554f, 6.967f, 14.163f, 6.7f)
                                curveTo(13.771f, 6.433f, 13.35f, 6.283f, 12.9f, 6.25f)
                                verticalLineTo(5.875f)
                                curveTo(12.9f, 5.642f, 12.813f, 5.438f, 12.637f, 5.262f)
                                curveTo(12.462f, 5.088f, 12.258f, 5.0f, 12.025f, 5.0f)
                                curveTo(11.792f, 5.0f, 11.587f, 5.088f, 11.413f, 5.262f)
                                curveTo(11.238f, 5.438f, 11.15f, 5.642f, 11.15f, 5.875f)
                                verticalLineTo(6.25f)
                                curveTo(10.317f, 6.433f, 9.667f, 6.8f, 9.2f, 7.35f)
                                curveTo(8.733f, 7.9f, 8.5f, 8.517f, 8.5f, 9.2f)
                                curveTo(8.5f, 9.983f, 8.729f, 10.617f, 9.188f, 11.1f)
                                curveTo(9.646f, 11.583f, 10.367f, 12.0f, 11.35f, 12.35f)
                                curveTo(12.4f, 12.733f, 13.129f, 13.075f, 13.538f, 13.375f)
                                curveTo(13.946f, 13.675f, 14.15f, 14.067f, 14.15f, 14.55f)
                                curveTo(14.15f, 15.1f, 13.954f, 15.504f, 13.563f, 15.762f)
                                curveTo(13.171f, 16.021f, 12.7f, 16.15f, 12.15f, 16.15f)
                                curveTo(11.717f, 16.15f, 11.325f, 16.046f, 10.975f, 15.837f)
                                curveTo(10.625f, 15.629f, 10.333f, 15.317f, 10.1f, 14.9f)
                                curveTo(9.967f, 14.667f, 9.792f, 14.508f, 9.575f, 14.425f)
                                curveTo(9.358f, 14.342f, 9.142f, 14.342f, 8.925f, 14.425f)
                                curveTo(8.692f, 14.508f, 8.521f, 14.667f, 8.413f, 14.9f)
                                curveTo(8.304f, 15.133f, 8.3f, 15.358f, 8.4f, 15.575f)
                                curveTo(8.667f, 16.142f, 9.025f, 16.604f, 9.475f, 16.962f)
                                curveTo(9.925f, 17.321f, 10.467f, 17.567f, 11.1f, 17.7f)
                                verticalLineTo(18.125f)
                                curveTo(11.1f, 18.358f, 11.188f, 18.563f, 11.363f, 18.737f)
                                curveTo(11.538f, 18.913f, 11.742f, 19.0f, 11.975f, 19.0f)
                                // Closing returns the inner outline to (11.975, 19) so it forms a
                                // complete ring for the fill rule.
                                close()
                        }
                }.build()

                // The `!!` relies on the assignment just above, which always stores a non-null
                // built image.
                return _Tip!!
        }

/**
 * The leading underscore breaks the naming inspection for properties, and this annotation silences
 * that warning. The field is private, so only this file's getter reads or writes the cache.
 */
@Suppress("ObjectPropertyName")
private var _Tip: ImageVector? = null

/*
 * Draws a curved route between two screen points, with a pin icon at each end and a lighter
 * segment sweeping along the curve in a loop. setPoints stores the points and invalidates. onDraw
 * rebuilds the curve on every frame in a local frame that is moved to the leftmost point and
 * rotated onto the start–end line, so the curve always runs along the x axis from 0 to the edge
 * length. The animator invalidates on each update and starts itself again when a pass ends, while
 * attach, detach and visibility changes start or cancel it.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.nornera.app.norbetra.common.util.color
import com.nornera.app.norbetra.passenger.R
import kotlin.math.acos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * A simple view that draws an animated arc between two points defined by [setPoints].
 */
class ArcRouteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // Paint brushes.
    private val arcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.color(R.color.norbetra_blue)
        strokeWidth = context.resources.getDimension(R.dimen.base_half)
    }
    /**
     * Lighter colour, so the moving segment stands out against the main arc drawn beneath it.
     */
    private val movingSegmentPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.color(R.color.norbetra_blue_light)
        strokeWidth = context.resources.getDimension(R.dimen.base_half)
    }
    /**
     * Very low alpha plus a blur radius of 4 gives a faint soft line under the arc.
     */
    private val shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.color(R.color.primary_87)
        strokeWidth = context.resources.getDimension(R.dimen.base_half)
        alpha = 12
        setShadowLayer(4f, 0f, 0f, color)
    }
    /**
     * Used only when showDebug is set.
     */
    private val debugPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.RED
        strokeWidth = context.resources.getDimension(R.dimen.base_half) / 2
    }

    // Path and measures.
    private val arcPath = Path()
    private val movingSegmentPath = Path()
    /**
     * Built on the still-empty path; onDraw points it at the rebuilt arcPath again with setPath on
     * every frame.
     */
    private val movingSegmentMeasure = PathMeasure(arcPath, false)
    /**
     * Fraction of the arc length, so the moving segment covers 10% of the curve whatever its size.
     */
    private val movingSegmentLength = 0.1f

    private val endpointIcon: Drawable? = ResourcesCompat.getDrawable(
        resources,
        R.drawable.ic_map_circle_pin,
        null
    )

    // Set via [setPoints] function.
    private var start: PointF = PointF(0f, 0f)
    private var end: PointF = PointF(0f, 0f)

    // Animates values slightly beyond 0 to 1, mapped to the arc length; restarts itself when it ends.
    private val animator: ValueAnimator = ValueAnimator.ofFloat(
        -movingSegmentLength,
        1 + movingSegmentLength
    ).apply {
        // start() applies this delay on every pass, so each self-restart also pauses for a second
        // before sweeping again.
        startDelay = 1000
        duration = 2000
        interpolator = LinearInterpolator()

        addUpdateListener {
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            // Set on cancel and cleared at the following end, so only that one end skips the
            // restart.
            private var cancelled = false
            // A cancelled pass is not restarted.
            override fun onAnimationEnd(animator: Animator) {
                if (cancelled) cancelled = false else start()
            }
            override fun onAnimationCancel(animator: Animator) {
                cancelled = true
            }
            override fun onAnimationRepeat(animator: Animator) { }
            override fun onAnimationStart(animator: Animator) { }
        })
    }

    // Used for debug render, simplifies position measure.
    private var showDebug = false
    private val debugRect = Rect()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isShown is true only if this view and all its ancestors are visible and it is attached.
        if (isShown) {
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The animator may not be initialized yet when this is called during construction.
        if (visibility == VISIBLE) {
            animator?.start()
        } else {
            animator?.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: start (0,0), end (300,400) gives w 300, h 400, edgeDistance 500 and arcHeight
        // 95.5.
        val arcHeightRatio = 0.191f
        val w = max(start.x, end.x) - min(start.x, end.x)
        val h = max(start.y, end.y) - min(start.y, end.y)
        val edgeDistance = sqrt(w * w + h * h)
        val arcHeight = arcHeightRatio * edgeDistance

        // Move "cursor" to correct left anchor point.
        listOf(start, end).minByOrNull { it.x }?.let {
            // Shifting up by arcHeight places the leftmost point at local (0, arcHeight), the
            // baseline the curve starts and ends on.
            canvas.translate(it.x, it.y - arcHeight)
        }

        // Rotate canvas to align it on [start, end]
        // line.
        canvas.rotate(
            (
                Math.toDegrees(acos(w / edgeDistance).toDouble()) *
                    Math.signum((end.y - start.y)) *
                    (if (end.x < start.x) -1f else 1f)
            )
                .toFloat(),
            0f, arcHeight
        )

        arcPath.rewind()
        arcPath.moveTo(0f, arcHeight)
        // The control point sits arcHeight above the baseline midpoint, so a quadratic curve peaks
        // at half that. With arcHeight 95.5 the apex is about 47.75 px above the chord.
        arcPath.quadTo(edgeDistance / 2, 0f, edgeDistance, arcHeight)

        // Draw main arc segment.
        canvas.drawPath(arcPath, arcPaint)

        // Draw moving segment.
        movingSegmentMeasure.setPath(arcPath, false)
        val movingHalf = movingSegmentLength / 2f
        // Runs from -0.1 to 1.1 over a pass; 0 is used before the animator has a value.
        val animVal = (animator?.animatedValue ?: 0) as Float
        // When start lies to the right, the local frame runs from end to start, so the value is
        // mirrored to keep the segment moving from start toward end.
        val segment = if (start.x > end.x) {
            1 - animVal
        } else {
            animVal
        }
        val totalLength = movingSegmentMeasure.length
        movingSegmentPath.rewind()
        // The window is centred on the value and spans 0.1 of the length. getSegment clamps
        // distances to the path, so near -0.1 and 1.1 the segment shrinks to nothing, letting it
        // slide in and out at the ends.
        movingSegmentMeasure.getSegment(
            totalLength * (segment - movingHalf),
            totalLength * (segment + movingHalf),
            movingSegmentPath,
            true
        )
        canvas.drawPath(movingSegmentPath, movingSegmentPaint)

        // Shadow.
        canvas.drawLine(0f, arcHeight, edgeDistance, arcHeight, shadowPaint)

        endpointIcon?.let {
            // Each icon is centred on one end of the baseline, at x 0 and at x edgeDistance,
            // inside the rotated frame.
            it.setBounds(
                -it.intrinsicWidth / 2,
                (arcHeight - it.intrinsicHeight / 2).toInt(),
                it.intrinsicWidth / 2,
                (arcHeight + it.intrinsicHeight / 2).toInt()
            )
            it.draw(canvas)
            it.setBounds(
                (edgeDistance - it.intrinsicWidth / 2).toInt(),
                (arcHeight - it.intrinsicHeight / 2).toInt(),
                (edgeDistance + it.intrinsicWidth / 2).toInt(),
                (arcHeight + it.intrinsicHeight / 2).toInt()
            )
            it.draw(canvas)
        }

        if (showDebug) {
            canvas.drawCircle(0f, arcHeight, 16f, debugPaint)
            debugRect.set(0, 0, edgeDistance.toInt(), arcHeight.toInt())
            canvas.drawRect(debugRect, debugPaint)
        }
    }

    /**
     * A single point of truth function to update control point positions.
     */
    fun setPoints(start: Point, end: Point) {
        // Copies into the existing PointF objects instead of replacing them.
        this.start.set(start.x.toFloat(), start.y.toFloat())
        this.end.set(end.x.toFloat(), end.y.toFloat())
        invalidate()
    }
}

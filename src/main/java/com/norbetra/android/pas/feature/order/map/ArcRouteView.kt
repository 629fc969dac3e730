/*
 * Draws an animated curved route between two points given to setPoints. onDraw moves and rotates
 * the canvas so both points lie on a horizontal baseline starting at the leftmost one, then
 * strokes a quadratic arc, a highlighted segment sliding along it, a faint base line and an icon
 * at each end. A ValueAnimator drives the segment and calls invalidate each frame; attaching or
 * becoming visible starts it, detaching or hiding cancels it.
 */
package com.norbetra.android.pas.feature.order.map

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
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
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.feature.order.temp.R
import kotlin.math.acos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import kotlin.math.sqrt

/**
 * Draws a route arc between two points
 */
class ArcRouteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Fraction of the arc's length; the animator runs this far past both ends so the segment
     * enters and leaves fully.
     */
    private val movingSegmentLength = 0.1f

    private val arcPaint = Paint(ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.brand_blue)
        strokeWidth = 4.dpToPx(context).toFloat()
    }

    private val arcPath = Path()

    private val movingSegmentPaint = Paint(ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.light_accent)
        strokeWidth = 4.dpToPx(context).toFloat()
    }

    private val movingSegmentPath = Path()

    /**
     * Rebound to arcPath in onDraw after each rebuild, since a PathMeasure does not follow later
     * edits to its path.
     */
    private val movingSegmentMeasure = PathMeasure(arcPath, false)

    private val shadowPaint: Paint = Paint(ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.primary_text)
        strokeWidth = 4.dpToPx(context).toFloat()
        alpha = 12
        setShadowLayer(4.0f, 0.0f, 0.0f, color)
    }

    private val endpointIcon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_map_circle_pin, null)

    private var start = PointF(0f, 0f)

    private var end = PointF(0f, 0f)

    private val animator = ValueAnimator.ofFloat(-movingSegmentLength, 1 + movingSegmentLength).apply {
        // Each pass waits 1000 ms and sweeps over 2000 ms, so a looped cycle lasts 3 s.
        startDelay = 1000
        duration = 2000
        interpolator = LinearInterpolator()
        addUpdateListener {
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            // Set on cancel and cleared by the end callback Android sends right after, so that end
            // starts no new pass.
            private var cancelled = false
            override fun onAnimationStart(animation: Animator) {}
            // Restarting here loops the animation, and the 1 s startDelay acts as a pause between
            // passes. A cancelled pass is not restarted.
            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) cancelled = false else start()
            }
            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private var showDebug = false

    private val debugPaint = Paint(ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.RED
        strokeWidth = 2.dpToPx(context).toFloat()
    }

    private val debugRect = Rect()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isShown is false if this view or any ancestor is hidden, so a hidden view stays still
        // after attaching.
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
        if (visibility == View.VISIBLE) {
            animator?.start()
        } else {
            animator?.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Absolute differences, so dx / distance is the cosine of the line's angle to the
        // horizontal, from 0 to 1.
        val dx = max(start.x, end.x) - min(start.x, end.x)
        val dy = max(start.y, end.y) - min(start.y, end.y)
        val distance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
        // Arc height relative to the distance between the points
        val height = 0.191f * distance

        // After translating, the left point sits at (0, height) locally, which is the rotation
        // pivot and the arc's start.
        val leftPoint = listOf(start, end).minByOrNull { it.x }
        if (leftPoint != null) {
            canvas.translate(leftPoint.x, leftPoint.y - height)
        }
        // acos gives 0 to 90 degrees; the factors make it positive (clockwise) when the right-hand
        // point is lower. Example: start (0, 0), end (100, 100) gives distance about 141.4 and 45
        // degrees; end (-100, 100) makes end the left point with start higher, giving -45.
        val angle = (Math.toDegrees(acos(dx / distance).toDouble()) * sign(end.y - start.y) * (if (end.x < start.x) -1f else 1f)).toFloat()
        canvas.rotate(angle, 0f, height)

        arcPath.rewind()
        arcPath.moveTo(0f, height)
        // The control point lies at the frame's top, so the curve's midpoint rises only height /
        // 2: distance 200 gives height 38.2 and an apex 19.1 above the baseline.
        arcPath.quadTo(distance / 2, 0f, distance, height)
        canvas.drawPath(arcPath, arcPaint)

        // Moving segment
        movingSegmentMeasure.setPath(arcPath, false)
        val segmentHalfLength = movingSegmentLength / 2
        val animationPosition = animator?.animatedValue ?: 0
        // The path always runs from the left point, so when start is on the right the fraction is
        // mirrored to keep the segment moving from start to end.
        val segmentPercentage = if (start.x > end.x) 1 - animationPosition as Float else animationPosition as Float
        // Example: arc length 300 and value 0.5 give distances 135 to 165; at -0.1 both ends fall
        // below 0.
        val segmentStart = movingSegmentMeasure.length * (segmentPercentage - segmentHalfLength)
        val segmentEnd = movingSegmentMeasure.length * (segmentPercentage + segmentHalfLength)
        // getSegment appends to its destination, so the previous frame's segment is cleared first.
        movingSegmentPath.rewind()
        // Both distances are pinned to 0..length, so the segment shrinks near the ends and draws
        // nothing beyond them; true begins the copy with a moveTo.
        movingSegmentMeasure.getSegment(segmentStart, segmentEnd, movingSegmentPath, true)
        canvas.drawPath(movingSegmentPath, movingSegmentPaint)

        // Base line that aligns with endpoints center
        canvas.drawLine(0f, height, distance, height, shadowPaint)

        // Endpoint icon
        endpointIcon?.let { icon ->
            icon.setBounds(-icon.intrinsicWidth / 2, (height - icon.intrinsicHeight / 2).toInt(), icon.intrinsicWidth / 2, (height + icon.intrinsicHeight / 2).toInt())
            icon.draw(canvas)
            // The same drawable is re-bounded and drawn again, centred on the right endpoint at
            // (distance, height).
            icon.setBounds((distance - icon.intrinsicWidth / 2).toInt(), (height - icon.intrinsicHeight / 2).toInt(), (distance + icon.intrinsicWidth / 2).toInt(), (height + icon.intrinsicHeight / 2).toInt())
            icon.draw(canvas)
        }

        // Debug marks indicating bounds of drawing area
        if (showDebug) {
            // Marks the pivot and the rectangle from the local origin to (distance, height), the
            // area above the baseline.
            canvas.drawCircle(0f, height, 16f, debugPaint)
            debugRect.set(0, 0, distance.toInt(), height.toInt())
            canvas.drawRect(debugRect, debugPaint)
        }
    }

    /**
     * Set map points on which should be route drawn
     */
    fun setPoints(start: Point, end: Point) {
        // Writes into the existing PointF objects rather than replacing them; invalidate then
        // redraws with the new geometry.
        this.start.set(start.x.toFloat(), start.y.toFloat())
        this.end.set(end.x.toFloat(), end.y.toFloat())
        invalidate()
    }
}

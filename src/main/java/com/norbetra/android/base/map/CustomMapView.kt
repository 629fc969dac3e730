/*
 * Adjusts touch gestures on a Google map so that, while the zoom type is CenterLocked, zooming
 * stays anchored on the camera target. Each intercepted event first goes through a double-tap
 * detector: its listener records where the second tap started and moves a quick release onto the
 * target. A drag after the second tap zooms by vertical distance, and other events are shifted so
 * a two-finger midpoint lands on the target. Nothing is changed until getMapAsync has delivered
 * the map.
 */
package com.norbetra.android.base.map

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlinx.coroutines.flow.StateFlow

/**
 * Time from onDoubleTap within which releasing the second tap counts as a plain double-tap zoom,
 * not the end of a drag-zoom.
 */
private const val DOUBLE_TAP_ZOOM_LIMIT_MS = 300

/**
 * Pixels of vertical drag that add the starting zoom once more: dragging up 500 px from zoom 15
 * gives 15 + 15 * 500 / 2500 = 18.
 */
private const val DOUBLE_TAP_ZOOM_MOVEMENT_FRACTION = 2500

/**
 * this is here for responding when the user moves map view together with marker
 */
internal class CustomMapView : MapView {

    private lateinit var doubleTapDetector: GestureDetectorCompat
    private var googleMap: GoogleMap? = null
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    private val doubleTapListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(event: MotionEvent): Boolean {
            googleMap?.let { map ->
                doubleTapZoomData = DoubleTabZoomData(event.x, event.y, map.cameraPosition.zoom, System.currentTimeMillis())
            }
            return false
        }

        // Returning true makes the detector report every ACTION_DOWN as handled, so
        // onInterceptTouchEvent passes down events on without offsetting them.
        override fun onDown(e: MotionEvent) = true

        override fun onDoubleTapEvent(event: MotionEvent): Boolean {
            val map = googleMap ?: return true

            // A quick release, or one with no recorded start, is moved to the target's screen
            // point so the map's own double-tap zoom centers there; a later release returns false
            // and is ended in onInterceptTouchEvent.
            if (event.isEnd && (doubleTapZoomData == null ||
                    System.currentTimeMillis() - doubleTapZoomData!!.initialTime < DOUBLE_TAP_ZOOM_LIMIT_MS)
            ) {
                val pixels = map.projection.toScreenLocation(map.cameraPosition.target)
                event.setLocation(pixels.x.toFloat(), pixels.y.toFloat())
                doubleTapZoomData = null
                return true
            }
            return false
        }
    }

    private var zoomTypeFlow: StateFlow<ZoomType>? = null

    /** Used for dragging map and keep it coupled with center map marker */
    fun setZoomTypeFlow(zoomTypeFlow: StateFlow<ZoomType>) {
        this.zoomTypeFlow = zoomTypeFlow
    }

    private data class DoubleTabZoomData(
        val initialX: Float,
        val initialY: Float,
        val initialZoom: Float,
        val initialTime: Long
    )

    private var doubleTapZoomData: DoubleTabZoomData? = null

    @Suppress("unused")
    @JvmOverloads
    constructor(context: Context) : super(context)

    @Suppress("unused")
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @Suppress("unused")
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, style: Int) : super(context, attrs, style)


    override fun onFinishInflate() {
        super.onFinishInflate()
        getMapAsync(::init)
    }

    private fun init(map: GoogleMap) {
        doubleTapDetector = GestureDetectorCompat(context, doubleTapListener)

        googleMap = map
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        if (zoomTypeFlow?.value != ZoomType.CenterLocked) {
            return super.onInterceptTouchEvent(motionEvent)
        }

        // This also guards the lateinit detector, which init assigns in the same callback as the
        // map.
        val map = googleMap ?: return super.onInterceptTouchEvent(motionEvent)

        val pixels = map.projection.toScreenLocation(map.cameraPosition.target)
        val centerX = pixels.x
        val centerY = pixels.y

        motionEvent.run {
            if (doubleTapDetector.onTouchEvent(this)) {
                return super.onInterceptTouchEvent(this)
            }

            doubleTapZoomData?.let {
                if (isMove) {
                    // Zoom follows vertical travel from the second tap, then the event is put back
                    // at the tap point so the map does not also pan.
                    map.moveCamera(
                        CameraUpdateFactory.zoomTo(
                            it.initialZoom + it.initialZoom * ((it.initialY - y) / DOUBLE_TAP_ZOOM_MOVEMENT_FRACTION)
                        )
                    )
                    setLocation(it.initialX, it.initialY)
                }
                if (isEnd) {
                    doubleTapZoomData = null
                    return true
                }
            } ?: run {
                // Target (540, 960) with fingers at (400, 800) and (600, 1000) gives offset (40,
                // 60); the offset then applies to later events until the gesture ends.
                if (pointerCount == 2) {
                    val x0 = getX(0)
                    val y0 = getY(0)
                    val x1 = getX(1)
                    val y1 = getY(1)
                    offsetX = centerX - (x0 + (x1 - x0) / 2)
                    offsetY = centerY - (y0 + (y1 - y0) / 2)
                }
                offsetLocation(offsetX, offsetY)
            }
            if (isEnd) {
                offsetX = 0f
                offsetY = 0f
            }

            return super.onInterceptTouchEvent(this)
        }
    }

    private val MotionEvent.isEnd get() = (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP || (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_CANCEL

    private val MotionEvent.isMove get() = (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE

}

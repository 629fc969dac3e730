/*
 * Reshapes touch input on a Google map so that, while the supplied zoom-type state is
 * CenterLocked, gestures zoom around the camera target instead of around the fingers. Once the map
 * is ready, initMap creates a double-tap detector. onInterceptTouchEvent passes each event to the
 * detector. It then either turns a vertical drag after a double tap into zoom changes, or shifts
 * two-finger events so that their midpoint lands on the camera target. The listener and the
 * intercept method share doubleTapZoomData.
 */
package com.norbetra.android.core.map

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import kotlinx.coroutines.flow.StateFlow

/**
 * Releasing within this many milliseconds of the second tap counts as a plain double tap rather
 * than a drag-zoom.
 */
private const val DOUBLE_TAP_ZOOM_LIMIT_MS = 300
/**
 * Pixels of vertical drag per unit of relative zoom change.
 */
private const val DOUBLE_TAP_ZOOM_MOVEMENT_FRACTION = 2500

class CustomMapView : MapView {

    private var googleMap: GoogleMap? = null
    private var zoomTypeFlow: StateFlow<ZoomType>? = null
    private lateinit var doubleTapDetector: GestureDetectorCompat

    /**
     * Set by onDoubleTap, read by onInterceptTouchEvent and cleared when the gesture ends.
     */
    private var doubleTapZoomData: DoubleTabZoomData? = null
    /**
     * Kept for every event of a gesture, even after one finger lifts, and reset only on up or
     * cancel.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    constructor(context: Context) : super(context) {
        getMapAsync(::initMap)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getMapAsync(::initMap)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        getMapAsync(::initMap)
    }

    constructor(context: Context, options: GoogleMapOptions) : super(context, options) {
        getMapAsync(::initMap)
    }

    private fun initMap(map: GoogleMap) {
        doubleTapDetector = GestureDetectorCompat(context, doubleTapListener)
        googleMap = map
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        if (zoomTypeFlow?.value != ZoomType.CenterLocked) {
            return super.onInterceptTouchEvent(motionEvent)
        }
        // Also guards the lateinit detector, because initMap assigns the detector before the map.
        val map = googleMap ?: return super.onInterceptTouchEvent(motionEvent)

        val point = map.projection.toScreenLocation(map.cameraPosition.target)
        val sourceX = point.x
        val sourceY = point.y
        // On a quick double-tap release the listener has already moved the event to the center, so
        // the event goes on as is.
        if (doubleTapDetector.onTouchEvent(motionEvent)) {
            return super.onInterceptTouchEvent(motionEvent)
        }
        val data = doubleTapZoomData
        if (data != null) {
            // Double tap and drag: vertical movement changes the zoom level
            if (motionEvent.isMove()) {
                // From zoom 10, dragging 250 px up gives 250 / 2500 = 0.1, so the zoom becomes 10
                // + 10 * 0.1 = 11. Dragging down lowers it the same way.
                val zoomLevelChange = (data.initialY - motionEvent.y) / DOUBLE_TAP_ZOOM_MOVEMENT_FRACTION
                map.moveCamera(CameraUpdateFactory.zoomTo(data.initialZoom + data.initialZoom * zoomLevelChange))
                // Pinning the event to the double-tap point keeps the map from panning during the
                // drag.
                motionEvent.setLocation(data.initialX, data.initialY)
            }
            if (motionEvent.isEnd()) {
                doubleTapZoomData = null
                // Intercepting the release keeps the map from acting on the end of the drag.
                return true
            }
        } else {
            // Shift a two finger gesture so that its midpoint lies on the map center
            when {
                // With the target at (540, 960) and fingers at (100, 200) and (300, 400), the
                // midpoint is (200, 300) and the offset is (340, 660).
                motionEvent.pointerCount == 2 ->
                    offsetX = sourceX - ((motionEvent.getX(0) + (motionEvent.getX(1) - motionEvent.getX(0)) / 2))
                        .also { offsetY = sourceY - ((motionEvent.getY(0) + (motionEvent.getY(1) - motionEvent.getY(0)) / 2)) }
            }

            motionEvent.offsetLocation(offsetX, offsetY)
        }
        if (motionEvent.isEnd()) {
            offsetX = 0f
            offsetY = 0f
        }
        return super.onInterceptTouchEvent(motionEvent)
    }

    private val doubleTapListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(event: MotionEvent): Boolean {
            googleMap?.let { map ->
                doubleTapZoomData = DoubleTabZoomData(
                    event.x,
                    event.y,
                    map.cameraPosition.zoom,
                    System.currentTimeMillis()
                )
            }
            return false
        }

        override fun onDoubleTapEvent(event: MotionEvent): Boolean {
            val map = googleMap ?: return true
            // A release within the time limit, or one with no recorded data, is moved to the
            // camera target, so the map's own double-tap zoom is centered there.
            if (event.isEnd() &&
                (
                        doubleTapZoomData == null ||
                                System.currentTimeMillis() - doubleTapZoomData!!.initialTime < DOUBLE_TAP_ZOOM_LIMIT_MS
                        )
            ) {
                val point = map.projection.toScreenLocation(map.cameraPosition.target)
                val sourceX = point.x
                val sourceY = point.y
                event.setLocation(sourceX.toFloat(), sourceY.toFloat())
                doubleTapZoomData = null
                return true
            }
            return false
        }
    }

    /**
     * Until this is called, every touch reaches the map unchanged.
     */
    fun setZoomTypeFlow(zoomTypeFlow: StateFlow<ZoomType>) {
        this.zoomTypeFlow = zoomTypeFlow
    }

    private fun MotionEvent.isMove() = action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_MOVE

    private fun MotionEvent.isEnd() =
        (action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) ||
                (action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_CANCEL)

    private data class DoubleTabZoomData(
        val initialX: Float,
        val initialY: Float,
        val initialZoom: Float,
        val initialTime: Long
    )
}

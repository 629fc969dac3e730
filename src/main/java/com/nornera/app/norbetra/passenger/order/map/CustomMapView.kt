/*
 * A MapView that rewrites touch coordinates before the map gets them, so that double-tap zoom and
 * two-finger pinches centre on the camera target instead of on the fingers. After inflation it
 * requests the GoogleMap asynchronously, and until that map arrives touches pass through
 * unchanged. Pinch offsets are kept in fields across the events of one gesture and reset on
 * ACTION_UP or ACTION_CANCEL. A listener is told of each ACTION_UP after the offset has been
 * applied.
 */
package com.nornera.app.norbetra.passenger.order.map

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.core.view.GestureDetectorCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

class CustomMapView : MapView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, style: Int) : super(context, attrs, style)

    interface TouchInterceptListener {
        fun onInterceptTouchEvent(ev: MotionEvent)
    }

    /**
     * Stays null until the getMapAsync callback runs. Both touch paths check it and skip any
     * rewriting while it is null.
     */
    private var googleMap: GoogleMap? = null

    var interceptListener: TouchInterceptListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        getMapAsync { init(it) }
    }

    /**
     * Created only in init, and onInterceptTouchEvent returns before using it while googleMap is
     * null.
     */
    private lateinit var doubleTapDetector: GestureDetectorCompat
    /**
     * Holds the offset from the last two-finger event and is reused for later events of the
     * gesture, such as after one finger lifts, so the gesture does not jump.
     */
    private var offsetX = 0f
    private var offsetY = 0f


    private fun init(map: GoogleMap) {
        doubleTapDetector = GestureDetectorCompat(context, doubleTapListener)
        googleMap = map
    }

    // Keeps double-tap zoom centred on the camera target instead of the tap location
    private val doubleTapListener = object : GestureDetector.SimpleOnGestureListener() {
        // On the double tap's ACTION_UP, moves the event to the target's screen point. For
        // example, a target at (540, 900) and a tap at (300, 400) give an offset of (240, 500).
        override fun onDoubleTapEvent(event: MotionEvent): Boolean {
            val gmap = googleMap ?: return true
            when(event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    val point = gmap.projection.toScreenLocation(gmap.cameraPosition.target)
                    event.offsetLocation(point.x - event.x, point.y - event.y)
                }
            }
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }


    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        val gmap = googleMap ?: return super.onInterceptTouchEvent(motionEvent)
        val point = gmap.projection.toScreenLocation(gmap.cameraPosition.target)

        // Events the detector claims skip the pinch offset. The double-tap listener may already
        // have moved them.
        if (doubleTapDetector.onTouchEvent(motionEvent)) {
            return super.onInterceptTouchEvent(motionEvent)
        }
        // Shift pinch gestures so that their midpoint lies on the camera target
        if(motionEvent.pointerCount == 2) {
            // Takes the midpoint of the two fingers. For example, fingers at x 200 and 600 give a
            // midpoint of 400, and with a camera target at x 540 offsetX becomes 140.
            offsetX = point.x - (motionEvent.getX(0) + (motionEvent.getX(1) - motionEvent.getX(0)) / 2f)
            offsetY = point.y - (motionEvent.getY(0) + (motionEvent.getY(1) - motionEvent.getY(0)) / 2f)
        }
        // Applied to every event, using the last stored offset, which is 0 if no pinch has
        // happened yet.
        motionEvent.offsetLocation(offsetX, offsetY)
        when(motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                offsetX = 0f
                offsetY = 0f
                interceptListener?.onInterceptTouchEvent(motionEvent)
            }
            MotionEvent.ACTION_CANCEL -> {
                offsetX = 0f
                offsetY = 0f
            }
        }
        return super.onInterceptTouchEvent(motionEvent)
    }

}

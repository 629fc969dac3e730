/*
 * A FrameLayout that inflates the pickup_pin layout into itself and controls one ViewSwitcher
 * holding a "standing" and a "moving" image. Each show* method sets the style of both images, and
 * move() and stay() only choose which of the two the switcher displays. Because of this, a chosen
 * style stays in effect while the pin switches between its two states.
 */
package com.nornera.app.norbetra.passenger.order.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher

import com.nornera.app.norbetra.passenger.R

class CenterMapPin @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        // attachToRoot is true, so the inflated views become children of this view, and
        // findViewById on this view can later reach standing, moving and centerPin.
        LayoutInflater.from(context).inflate(R.layout.pickup_pin, this, true)
    }

    /**
     * Each show* method sets both images as a pair so that they always match. None of them changes
     * which child is currently displayed.
     */
    fun showPickup() {
        findViewById<ImageView>(R.id.standing).setImageResource(R.drawable.pickup_pin)
        findViewById<ImageView>(R.id.moving).setImageResource(R.drawable.pickup_pin_moving)
    }

    fun showDestination() {
        findViewById<ImageView>(R.id.standing).setImageResource(R.drawable.destination_pin)
        findViewById<ImageView>(R.id.moving).setImageResource(R.drawable.destination_pin_moving)
    }

    fun showWorkPin() {
        findViewById<ImageView>(R.id.standing).setImageResource(R.drawable.work_pin)
        findViewById<ImageView>(R.id.moving).setImageResource(R.drawable.work_pin_moving)
    }

    fun showHomePin() {
        findViewById<ImageView>(R.id.standing).setImageResource(R.drawable.home_pin)
        findViewById<ImageView>(R.id.moving).setImageResource(R.drawable.home_pin_moving)
    }

    fun showCustomPin() {
        findViewById<ImageView>(R.id.standing).setImageResource(R.drawable.custom_pin)
        findViewById<ImageView>(R.id.moving).setImageResource(R.drawable.custom_pin_moving)
    }

    /**
     * Looks up the child's index in the switcher instead of using a fixed position, so the result
     * follows the moving image wherever the layout places it.
     */
    fun move() {
        val centerPin = findViewById<ViewSwitcher>(R.id.centerPin)
        centerPin.displayedChild = centerPin.indexOfChild(findViewById<ImageView>(R.id.moving))
    }

    /**
     * Switches back to the standing image without changing the current pin style.
     */
    fun stay() {
        val centerPin = findViewById<ViewSwitcher>(R.id.centerPin)
        centerPin.displayedChild = centerPin.indexOfChild(findViewById<ImageView>(R.id.standing))
    }
}

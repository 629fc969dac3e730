/*
 * Kotlin extensions that connect app code to Google Maps: they turn locations and drawables into
 * map types, build map options with a shared map id and a light or dark scheme, set UI settings,
 * and wire up a fragment-hosted MapView. MapView.init registers a lifecycle observer first and
 * then requests the map, which WrappedMapReadyCallback receives before the caller's callback does.
 */
package com.norbetra.android.core.map

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapColorScheme
import com.google.maps.android.compose.ComposeMapColorScheme
import com.norbetra.android.core.utils.isGranted

private const val MAP_STYLE_ID = "YOUR_MAP_ID"

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

fun Context.getBitmapDescriptorFromVectorResource(@DrawableRes id: Int): BitmapDescriptor {
    // The !! throws NullPointerException when the id does not resolve to a drawable, and toBitmap
    // renders the drawable at its intrinsic size.
    val drawable: Drawable = AppCompatResources.getDrawable(this, id)!!
    return BitmapDescriptorFactory.fromBitmap(drawable.toBitmap())
}

fun Bitmap.toBitmapDescriptor(): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this)

/**
 * Strips the map down to a plain view: every built-in control is off, rotation and tilt are off,
 * the type is normal and 3D buildings are hidden.
 */
fun GoogleMap.initViewPort(context: Context) {
    uiSettings.apply {
        isCompassEnabled = false
        isMyLocationButtonEnabled = false
        isRotateGesturesEnabled = false
        isZoomControlsEnabled = false
        isMapToolbarEnabled = false
        isIndoorLevelPickerEnabled = false
        isTiltGesturesEnabled = false
        // Rotation is off, but panning still works while a pinch-zoom is in progress.
        isScrollGesturesEnabledDuringRotateOrZoom = true
    }
    mapType = GoogleMap.MAP_TYPE_NORMAL
    isBuildingsEnabled = false
}

/**
 * Enable / disabled "my-location layer" which displays my position on the map dot. Enabled is when is true and
 * when permission is granted.
 */
fun GoogleMap.refreshMyLocationEnabled(enabled: Boolean, context: Context) {
    // Checking the permission first keeps GoogleMap from throwing SecurityException, and a false
    // enabled turns the layer off whatever the permission is.
    isMyLocationEnabled = enabled && context.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
}

fun mapOptions(): GoogleMapOptions = GoogleMapOptions().mapId(MAP_STYLE_ID)

@Composable
fun mapColorScheme(): ComposeMapColorScheme {
    return if (isSystemInDarkTheme()) {
        ComposeMapColorScheme.DARK
    } else {
        ComposeMapColorScheme.LIGHT
    }
}

fun mapOptionsForFragment(context: Context): GoogleMapOptions {
    return GoogleMapOptions().mapId(MAP_STYLE_ID).mapColorScheme(
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> MapColorScheme.DARK
            else -> MapColorScheme.LIGHT
        }
    )
}

/**
 * Binds the [MapView] to the fragment's view lifecycle and requests the map once the view has been laid out.
 */
fun MapView.init(
    fragment: Fragment,
    savedInstanceState: Bundle?,
    clickListener: MarkerClickListener? = null,
    callback: OnMapReadyCallback
) {
    // The observer is registered before the map is requested, so the MapView gets onCreate with
    // the saved state, and a lifecycle that has already started replays the events it missed.
    addLifecycleObserver(fragment.viewLifecycleOwner.lifecycle, savedInstanceState)
    // A view that is laid out and has no pending layout already has a valid size, so the map can
    // be requested at once.
    if (isLaidOut && !isLayoutRequested) {
        getMapAsync(WrappedMapReadyCallback(callback, clickListener))
    } else {
        // MapView is not yet laid out, wait for the layout phase to complete before asynchronously waiting for the map.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // First, remove the listener
                view?.removeOnLayoutChangeListener(this)
                // Then request for the map
                getMapAsync(WrappedMapReadyCallback(callback, clickListener))
            }
        })
    }
}

/**
 * Returns the registered observer so a caller can remove it later; the saved state is captured and
 * used only on the CREATED event.
 */
fun MapView.addLifecycleObserver(lifecycle: Lifecycle, savedInstanceState: Bundle?): DefaultLifecycleObserver =
    object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            // The Bundle argument resolves this call to MapView.onCreate, not to the observer's
            // own onCreate(LifecycleOwner).
            onCreate(savedInstanceState)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // A call with no argument resolves to the MapView method, because each of the
            // observer's overloads takes an owner.
            onStart()
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            onPause()
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            onStop()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            onDestroy()
        }
    }.also(lifecycle::addObserver)

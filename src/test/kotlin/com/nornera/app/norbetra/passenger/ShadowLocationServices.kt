package com.nornera.app.norbetra.passenger

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * The fused location provider of a phone's Play Services, which Robolectric does not install: as
 * on a phone, its fixes come from the device's location providers, here Android's LocationManager
 * (GPS), which Robolectric's ShadowLocationManager feeds (see [deviceAt]) and which checks the
 * location permission. It answers the calls the app makes (last and current location, updates to a
 * callback on a looper); any other call fails as a client without the service. Applied to every
 * test by robolectric.properties.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(LocationManager::class.java)
            val listeners = ConcurrentHashMap<LocationCallback, LocationListener>()
            fun <T> task(block: () -> T): Task<T> = try {
                Tasks.forResult(block())
            } catch (e: Exception) {
                Tasks.forException(e)
            }
            return Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java),
            ) { proxy, method, args ->
                when {
                    method.name == "getLastLocation" -> task { manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) }
                    method.name == "getCurrentLocation" -> TaskCompletionSource<Location?>().also { result ->
                        try {
                            manager.getCurrentLocation(LocationManager.GPS_PROVIDER, null, context.mainExecutor) { result.trySetResult(it) }
                        } catch (e: SecurityException) {
                            result.trySetException(e)
                        }
                    }.task
                    method.name == "requestLocationUpdates" && args[1] is LocationCallback -> task {
                        val callback = args[1] as LocationCallback
                        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                        listeners[callback] = listener
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, args[2] as Looper)
                        null
                    }
                    method.name == "removeLocationUpdates" && args[0] is LocationCallback -> task {
                        listeners.remove(args[0])?.let { manager.removeUpdates(it) }
                        null
                    }
                    method.name == "hashCode" -> System.identityHashCode(proxy)
                    method.name == "equals" -> proxy === args[0]
                    method.name == "toString" -> "device fused location"
                    else -> Tasks.forException<Any>(UnsupportedOperationException("${method.name}: no Play Services"))
                }
            } as FusedLocationProviderClient
        }
    }
}

/** The device with its location on and the app allowed to read it (fine and coarse), at [lat], [lon]. */
fun Application.deviceAt(lat: Double, lon: Double) {
    shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(getSystemService(LocationManager::class.java)).apply {
        setLocationEnabled(true)
        setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }
    moveDeviceTo(lat, lon)
}

/** The device's GPS reports a fix at [lat], [lon] now. */
fun Application.moveDeviceTo(lat: Double, lon: Double) {
    shadowOf(getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
}

/*
 * Keeps a Google Map in step with the passenger's current ride by drawing pickup, destination and
 * driver markers, the planned route line and the my-location layer, and by moving the camera. init
 * binds the map and context and must come first: the drawing methods check that a map is bound and
 * otherwise do nothing, and dispose clears that binding and cancels the pending first-location
 * request. Ride data is read fresh from the shared passenger state on each call. Driver positions
 * come from that state and from an Otto bus event. Most marker changes end in zoomToMarkers, which
 * fits the camera to the points that matter for the ride state unless viewport management is off.
 */
package com.nornera.app.norbetra.passenger.ride;

import android.Manifest;
import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.nornera.api.taxi.entity.Ride;
import com.nornera.api.taxi.value.Position;
import com.nornera.api.taxi.value.RoutePlan;
import com.nornera.api2.taxi.OrderingApi;
import com.nornera.app.norbetra.common.Constants;
import com.nornera.app.norbetra.common.geo.AndPosition2;
import com.nornera.app.norbetra.common.geo.PolylineDecoder;
import com.nornera.app.norbetra.common.model.AndRide;
import com.nornera.app.norbetra.common.util.DrawableUtilKt;
import com.nornera.app.norbetra.common.util.Util;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.R;
import com.nornera.app.norbetra.passenger.event.DriverPositionUpdateEvent;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.logger.Logger;
import com.norbetra.android.core.server.v3.ServerCallback;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSingleKt;

public class RideMapHandler {

    /**
     * Zoom level for the first camera move in initZoom; MAX_VIEWPORT_ZOOM is used instead of a
     * bounds fit when the markers are too close together to fit.
     */
    private static final float INIT_ZOOM = 9;
    private static final float MAX_VIEWPORT_ZOOM = 18;

    /**
     * Z-index given to the estimated route polyline, so it draws above map shapes with a lower
     * z-index.
     */
    private static final float Z_LINE_ESTIMATE = 24;

    private GoogleMap mMap;

    private Context mContext;

    private Polyline mEstimatedLine;
    private final AndPassengerState mPassengerState;
    private final LocationProvider mLocationProvider;
    private Marker mDestinationMarker;
    private Marker mPickupMarker;
    private Marker mDriverMarker;
    private Disposable mLocationDisposable;
    private final OrderingApi mOrderingApi;
    private final Analytics mAnalytics;
    private ServerCallbackService mServerCallbackService;
    private PermissionProvider mPermissionProvider;

    /**
     * When false, zoomToMarkers leaves the camera alone unless called with force; init sets it
     * back to true.
     */
    private Boolean mManageViewport = true;
    /**
     * Runs the frames of marker animations.
     */
    private Handler mHandler;

    public RideMapHandler(AndPassengerState passengerState, Analytics analytics,
                          OrderingApi orderingApi, LocationProvider locationProvider,
                          ServerCallbackService serverCallbackService,
                          PermissionProvider permissionProvider, Handler handler) {
        this.mPassengerState = passengerState;
        this.mAnalytics = analytics;
        this.mOrderingApi = orderingApi;
        this.mLocationProvider = locationProvider;
        this.mServerCallbackService = serverCallbackService;
        this.mPermissionProvider = permissionProvider;
        this.mHandler = handler;
    }

    /**
     * Resets viewport management and hides the built-in my-location button, so the layer is shown
     * only through showMyLocation's permission check, then starts the first camera move.
     */
    public void init(GoogleMap map, Context context) {
        this.mMap = map;
        this.mContext = context;
        mManageViewport = true;
        map.getUiSettings().setMyLocationButtonEnabled(false);
        showMyLocation();
        initZoom();
    }

    /**
     * Only drops references, so isInitialized turns false and later drawing calls become no-ops;
     * the markers and line themselves are not removed from the map here.
     */
    public void dispose() {
        mMap = null;
        mContext = null;
        mDestinationMarker = null;
        mPickupMarker = null;
        mDriverMarker = null;
        mEstimatedLine = null;
        // initZoom may never have run, so there may be no subscription to cancel.
        if (mLocationDisposable != null) {
            mLocationDisposable.dispose();
        }
    }


    public void setMapPaddingForRide(int padding) {
        if (isInitialized()) {
            // The top padding is a fixed 24 dp converted to pixels; only the bottom padding comes
            // from the caller, and the call is ignored before init.
            int topPadding = Util.dpToPx(mContext, 24);
            mMap.setPadding(0, topPadding, 0, padding);
        }
    }

    public void startManageViewport() {
        synchronized (mManageViewport) {
            mManageViewport = true;
        }
    }

    public void stopManageViewport() {
        synchronized (mManageViewport) {
            mManageViewport = false;
        }
    }

    private boolean isInitialized() {
        return mMap != null;
    }

    private void initZoom() {
        // Wraps the suspending last-location lookup in an Rx Single on the main dispatcher;
        // keeping the Disposable lets dispose cancel it. Success centres on the device at zoom 9,
        // and any error falls back to Constants.CZECHIA at the same zoom.
        mLocationDisposable = RxSingleKt.<Location>rxSingle(Dispatchers.getMain(), (scope, continuation) -> mLocationProvider.getLastLocation(continuation))
                .subscribe(location -> {
                            LatLng coords = new LatLng(location.getLatitude(), location.getLongitude());
                            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coords, INIT_ZOOM));
                        },
                        e -> mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Constants.CZECHIA, INIT_ZOOM)));
    }


    /**
     * Zooms on markers in given state
     * Method may force zooming without zooming permission check. But should be careful with this
     */
    public void zoomToMarkers(boolean force) {
        // The flag is read under the lock; force skips the check entirely.
        synchronized (mManageViewport) {
            if (!force && !mManageViewport) {
                return;
            }
        }

        // Without a current ride or a bound map there is nothing to fit, so the method ends
        // without moving the camera.
        AndRide ride = AndRide.fromRide(mPassengerState.getCurrentRide());

        if (isInitialized() && ride != null) {

            // The dimension resource is resolved in pixels, as newLatLngBounds expects.
            final int padding = mContext.getResources().getDimensionPixelSize(R.dimen.padding_quantum_quadruple);

            LatLngBounds latLngBounds = getBoundsByState(ride.getState());

            if (latLngBounds != null) {
                // A single included point gives zero-sized bounds, and a bounds fit would zoom in
                // as far as it can, so such tiny bounds are centred at zoom 18 instead.
                if (boundsDistanceLowerMinimal(latLngBounds)) {
                    mMap.animateCamera(CameraUpdateFactory
                            .newLatLngZoom(latLngBounds.getCenter(), MAX_VIEWPORT_ZOOM));
                } else {
                    mMap.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(latLngBounds, padding));

                }
            }
        }

    }

    /**
     * The driver marker is included whenever it exists. CREATED and WAITING add the pickup and POB
     * adds the destination, each preferring the marker's position and falling back to the ride's
     * coordinates. Other states add only the driver. With no points, build throws
     * IllegalStateException, which is logged, and null tells the caller to skip the camera move.
     */
    private LatLngBounds getBoundsByState(Ride.State state) {
        LatLngBounds.Builder builder = LatLngBounds.builder();

        if (mDriverMarker != null) {
            builder.include(mDriverMarker.getPosition());
        }

        switch (state) {
            case CREATED:
            case WAITING:
                if (mPickupMarker != null) {
                    builder.include(mPickupMarker.getPosition());
                } else if (getPickup() != null) {
                    builder.include(getPickup());
                }
                break;
            case POB:
                if (mDestinationMarker != null) {
                    builder.include(mDestinationMarker.getPosition());
                } else if (getDestination() != null) {
                    builder.include(getDestination());
                }
                break;

        }
        try {
            return builder.build();
        } catch (IllegalStateException ignored) {
            Logger.INSTANCE.warn("getBoundsByState - no included points", ignored);
        }
        return null;
    }

    @Nullable
    private LatLng getPickup() {
        // Builds a new LatLng from the current ride each call; returns null when there is no ride
        // or it has no pickup.
        AndRide ride = AndRide.fromRide(mPassengerState.getCurrentRide());
        if (ride != null && ride.getPickup() != null) {
            return new LatLng(ride.getPickup().getLat(), ride.getPickup().getLon());
        }
        return null;
    }


    @Nullable
    private LatLng getDestination() {
        AndRide ride = AndRide.fromRide(mPassengerState.getCurrentRide());
        if (ride != null && ride.getDestination() != null) {
            return new LatLng(ride.getDestination().getLat(), ride.getDestination().getLon());
        }
        return null;
    }

    /**
     * Span in degrees of latitude and longitude; 0.0005 degrees of latitude is roughly 55 metres.
     */
    private static final double MIN_LAT_LNG_DISTANCE = 0.0005;

    /**
     * Both spans must be below the minimum: a bounds of 0.0003 by 0.0010 degrees returns false and
     * gets a normal bounds fit.
     */
    private boolean boundsDistanceLowerMinimal(LatLngBounds latLngBounds) {
        return Math.abs(latLngBounds.northeast.latitude
                - latLngBounds.southwest.latitude) < MIN_LAT_LNG_DISTANCE
                && Math.abs(latLngBounds.northeast.longitude
                - latLngBounds.southwest.longitude) < MIN_LAT_LNG_DISTANCE;
    }


    /**
     * Re-syncs all markers with the passenger state. A missing pickup leaves any existing pickup
     * marker in place, while a missing destination removes its marker. Terminal states clear every
     * marker after the pickup and destination were just updated. A missing taxi position leaves
     * the driver marker where it is.
     */
    public void updateMarkers() {

        final AndRide ride = AndRide.fromRide(mPassengerState.getCurrentRide());
        if (ride == null) {
            removeMarkers();
            return;
        }


        if (getPickup() != null) {
            updatePickupMarker(getPickup());
        }

        if (getDestination() != null) {
            updateDestinationMarker(getDestination());
        } else {
            removeDestinationMarker();
        }

        final Ride.State state = ride.getState();
        if (state == Ride.State.TIMEOUTED || state == Ride.State.FINISHED || state == Ride.State.CANCELLED) {
            removeMarkers();
        } else {
            Position nearestDrive = mPassengerState.getTaxiPosition();

            if (nearestDrive != null) {
                //we have a driver
                updateDriverMarker(nearestDrive.lat, nearestDrive.lon);
            }
        }
    }


    /**
     * Distance is measured in metres by Location.distanceBetween; a jump under 50 m is applied at
     * once, a longer one is animated over 400 ms.
     */
    private void updateMarkerPosition(Marker marker, LatLng latLng) {
        float lastPosDistance;

        final LatLng position = marker.getPosition();

        float[] result = new float[1];
        Location.distanceBetween(position.latitude, position.longitude, latLng.latitude, latLng.longitude, result);

        lastPosDistance = result[0];

        if (lastPosDistance < 50) {
            //if very small - just move it
            marker.setPosition(latLng);
        } else {
            animateMarker(marker, latLng);
        }


    }


    /**
     * Moves the marker in a straight line in latitude and longitude from its current position to
     * the target, with a frame every 20 ms on the handler. The start point is taken through a
     * screen-projection round trip, so it is the marker position snapped to a screen pixel.
     */
    private void animateMarker(final Marker marker, final LatLng toPosition) {
        if (isInitialized()) {
            final long start = SystemClock.uptimeMillis();

            Projection proj = mMap.getProjection();

            Point startPoint = proj.toScreenLocation(marker.getPosition());

            final LatLng startLatLng = proj.fromScreenLocation(startPoint);

            final long duration = 400;

            final Interpolator interpolator = new LinearInterpolator();

            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    long elapsed = SystemClock.uptimeMillis() - start;
                    // LinearInterpolator returns its input, so t equals elapsed/400: 200 ms gives
                    // 0.5, the midpoint. A late frame such as 420 ms gives 1.05 and slightly
                    // overshoots, but that ends the loop and the exact target is then set.
                    float t = interpolator.getInterpolation((float) elapsed / duration);
                    double lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                    double lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;
                    marker.setPosition(new LatLng(lat, lng));
                    if (t < 1.0) {
                        // Post again 20ms later.
                        mHandler.postDelayed(this, 20);
                    } else {
                        marker.setPosition(toPosition);
                        marker.setVisible(true);
                    }
                }
            });
        }
    }

    /**
     * On the first call the marker is created at the target, so updateMarkerPosition measures 0 m
     * and just sets it. Later calls move or animate the existing marker.
     */
    private void updateDriverMarker(double lat, double lon) {
        if (isInitialized()) {

            LatLng position = new LatLng(lat, lon);

            if (mDriverMarker == null) {
                MarkerOptions options = new MarkerOptions();
                options.position(position);
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_taxi_pin_big));

                options.anchor(0.5f, 1.0f); // gravity point (middle, bottom)

                mDriverMarker = mMap.addMarker(options);

                // Refits the camera once when the driver first appears, so the driver is inside
                // the view.
                zoomToMarkers(false);
            }
            updateMarkerPosition(mDriverMarker, position);
        }

    }

    private void removeDriverMarker() {
        if (mDriverMarker != null) {
            mDriverMarker.remove();
            mDriverMarker = null;
        }
        zoomToMarkers(false); //todo zoom only when something was removed.
    }

    private void removeDestinationMarker() {
        if (mDestinationMarker != null) {
            mDestinationMarker.remove();
            mDestinationMarker = null;
        }
        zoomToMarkers(false);
    }


    /**
     * Otto bus subscriber. Events without a position message are ignored. In CREATED, WAITING and
     * POB the driver marker follows the event and the camera is refitted; with no ride or any
     * other state the driver marker is removed.
     */
    @Subscribe
    public void onDriverChanged(DriverPositionUpdateEvent event) {

        AndRide currentRide = AndRide.fromRide(mPassengerState.getCurrentRide());

        if (event.getPositionMsg() == null) {
            return;
        }

        if (currentRide != null
                && (currentRide.getState() == Ride.State.CREATED
                || currentRide.getState() == Ride.State.WAITING
                || currentRide.getState() == Ride.State.POB)) {
            Position position = event.getPositionMsg().position.location;
            updateDriverMarker(position.lat, position.lon);
            zoomToMarkers(false);

        } else {
            removeDriverMarker();
        }

    }


    /**
     * Decodes the encoded path into points. An existing line just gets its points replaced;
     * otherwise a new one is added with the estimate colour and z-index.
     */
    private void updateEstimatedLine(String encodedPolyline) {
        if (isInitialized()) {
            List<LatLng> polyline = PolylineDecoder.INSTANCE.decodePoints(encodedPolyline);

            if (mEstimatedLine != null) {
                mEstimatedLine.setPoints(polyline);
            } else {
                PolylineOptions line = createNewPolyLine(
                        polyline,
                        Z_LINE_ESTIMATE,
                        ContextCompat.getColor(mContext, R.color.path_estimate));

                mEstimatedLine = mMap.addPolyline(line);
            }

        }
    }

    /**
     * Does nothing when no line exists and works without a bound map.
     */
    public void removeEstimatedRouteLine() {
        if (mEstimatedLine != null) {
            mEstimatedLine.remove();
            mEstimatedLine = null;
        }
    }

    /**
     * Builds the options only; the caller adds them to the map.
     */
    private PolylineOptions createNewPolyLine(List<LatLng> polyline, float zIndex, int color) {
        PolylineOptions line = new PolylineOptions();
        line.color(color);
        line.zIndex(zIndex);
        line.addAll(polyline);
        return line;
    }


    private void updateDestinationMarker(LatLng position) {

        if (isInitialized()) {
            if (mDestinationMarker != null) {
                mDestinationMarker.setPosition(position);
            } else {
                MarkerOptions options = new MarkerOptions();
                options.position(position);
                options.icon(DrawableUtilKt.getBitmapFromVectorDrawable(mContext, R.drawable.destination_pin));
                options.anchor(0.5f, 1.0f); // gravity point (middle, bottom)
                mDestinationMarker = mMap.addMarker(options);

            }
        }
        // Runs even before init; zoomToMarkers itself returns early when no map is bound.
        zoomToMarkers(false);
    }


    private void updatePickupMarker(LatLng position) {
        if (isInitialized()) {
            if (mPickupMarker != null) {
                mPickupMarker.setPosition(position);
            } else {
                MarkerOptions options = new MarkerOptions();
                options.position(position);
                options.icon(DrawableUtilKt.getBitmapFromVectorDrawable(mContext, R.drawable.pickup_pin));
                options.anchor(0.5f, 1.0f); // gravity point (middle, bottom)
                mPickupMarker = mMap.addMarker(options);
            }
        }
        // Runs even before init; zoomToMarkers itself returns early when no map is bound.
        zoomToMarkers(false);
    }


    /**
     * The pickup marker is removed inline because there is no separate remover for it. The camera
     * is refitted after each removal step and once more at the end.
     */
    private void removeMarkers() {
        removeDriverMarker();
        if (mPickupMarker != null) {
            mPickupMarker.remove();
            mPickupMarker = null;
        }

        removeDestinationMarker();
        zoomToMarkers(false);
    }

    public void showMyLocation() {
        if (mMap != null && isLocationPermissionGranted()) {
            // The Maps SDK requires location permission before enabling the my-location layer,
            // hence the check.
            mMap.setMyLocationEnabled(true);
        }
    }


    public void hideMyLocation() {
        if (mMap != null && isLocationPermissionGranted()) {
            mMap.setMyLocationEnabled(false);
        }
    }

    private boolean isLocationPermissionGranted() {
        return mPermissionProvider.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Only a POB ride with a destination asks the server for a planned route by ride id. Other
     * states leave any existing line untouched; removeEstimatedRouteLine clears it. A failed
     * request only records an analytics event and keeps the old line.
     */
    void updateEstimatedRouteLine() {
        if (!isInitialized()) {
            return;
        }

        AndRide currentRide = AndRide.fromRide(mPassengerState.getCurrentRide());

        if (currentRide != null && currentRide.getState().equals(Ride.State.POB)) {

            if (currentRide.getDestination() == null)
                return; //nothing to draw

            ServerCallback<RoutePlan> callback = new ServerCallback<RoutePlan>() {
                @Override
                public void onSuccess(RoutePlan result) {
                    // The response arrives later; updateEstimatedLine checks isInitialized, so a
                    // response after dispose draws nothing.
                    updateEstimatedLine(result.path);
                }

                @Override
                public void onFailure(Throwable t) {
                    mAnalytics.event("getPlannedRouteFailed");
                }
            };

            mOrderingApi.getPlannedRoute(currentRide.getId())
                    .enqueue(mServerCallbackService.getCallback(callback, false));

        }
    }

}

/*
 * Wraps a Position and builds one from an existing Position, an Android Location or a TracePoint,
 * exposing coordinates, precision, place name and a check that both coordinates are set.
 * fromPosition and fromLocation turn null into null, while the two-argument and trace-point paths
 * always create a fresh Position.
 */
package com.nornera.app.norbetra.common.geo;

import static com.nornera.app.norbetra.common.Constants.INVALID_LAT_LON;

import android.location.Location;

import com.nornera.api.taxi.value.Position;
import com.nornera.api.taxi.value.TracePoint;

public class AndPosition2
{
	private final Position mPosition;


	private AndPosition2(final Position location)
	{
		// Keeps the given Position itself and does not copy it, so later changes to it show
		// through this wrapper.
		mPosition = location;
	}

	private AndPosition2(final double lat, final double lon, final int precision)
	{
		this.mPosition = new Position();
		mPosition.lat = lat;
		mPosition.lon = lon;
		mPosition.precision = precision;
	}

	public static AndPosition2 fromPosition(Position location)
	{
		return (location != null? new AndPosition2(location) : null);
	}

	public static AndPosition2 fromLocation(Location location)
	{
		// Accuracy in metres is truncated to an int, so 12.9 becomes precision 12.
		return (location != null? new AndPosition2(location.getLatitude(), location.getLongitude(), (int) location.getAccuracy()) : null);
	}

	public static AndPosition2 fromTracePoint(TracePoint point)
	{
		// There is no null check, so a null point or a point with a null location throws
		// NullPointerException.
		Position location = point.location;
		final AndPosition2 andPosition = new AndPosition2(location.lat, location.lon, location.precision);
		// lang and placeName are copied separately because the coordinate constructor sets only
		// lat, lon and precision.
		andPosition.mPosition.lang = location.lang;
		andPosition.mPosition.placeName = location.placeName;
		return andPosition;
	}


	public String getPlaceName()
	{
		return (mPosition != null? mPosition.placeName : null);
	}

	public double getLat()
	{
		return mPosition.lat;
	}

	public double getLon()
	{
		return mPosition.lon;
	}

	public int getPrecision()
	{
		return mPosition.precision;
	}

	public boolean isValid()
	{
		final double lat = mPosition.lat;
		final double lon = mPosition.lon;
		// Zero counts as unset, so a point with lat 0.0 and lon 15.34 is reported invalid, as is
		// any point with either coordinate equal to INVALID_LAT_LON.
		return (lat != INVALID_LAT_LON && lat != 0 && lon != INVALID_LAT_LON && lon != 0);
	}
}

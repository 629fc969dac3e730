/*
 * Reports whether any location provider other than the passive one is enabled, and returns false
 * when no LocationManager can be obtained.
 */
package com.nornera.app.norbetra.common.geo;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.List;

@Deprecated
public class GeoUtil
{
	public static boolean checkLocationServicesAvailable(final Context context)
	{
		LocationManager locationManager = ContextCompat.getSystemService(context, LocationManager.class);
		if (locationManager == null)
		{
			return false;
		}
		List<String> enabledProviders = locationManager.getProviders(true);
		// The passive provider is dropped because it only relays fixes that other providers
		// obtain, so it alone does not count.
		enabledProviders.remove(LocationManager.PASSIVE_PROVIDER);
		return (enabledProviders.size() > 0);
	}
}

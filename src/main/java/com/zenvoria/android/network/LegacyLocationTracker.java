/*
 * Reads the device's last cached location from the system location service through the passive
 * provider, without requesting fresh updates.
 */
package com.zenvoria.android.network;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.zenvoria.android.main.app.AndroidResources;

public class LegacyLocationTracker {
	protected LocationManager locationManager;

	public LegacyLocationTracker() {
		locationManager = (LocationManager) AndroidResources.Companion.getSystemService(Context.LOCATION_SERVICE);
	}

	public Location getLocation() {
		try {
			return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
		} catch (SecurityException | IllegalArgumentException e) {
			// A missing location permission or unknown provider yields null, the same as having no
			// cached fix, so callers must handle null.
			return null;
		}
	}
}

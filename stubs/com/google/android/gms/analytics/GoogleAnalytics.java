/*
 * Stand-in for Google Play services analytics, which no reachable registry serves. It keeps one
 * instance and reads the tracker configuration as the real one does; nothing is sent anywhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

public class GoogleAnalytics {
	
	private static GoogleAnalytics instance;
	
	private final Context context;
	
	private GoogleAnalytics(Context context) {
		this.context = context;
	}
	
	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics(context.getApplicationContext());
		}
		return instance;
	}
	
	// opens the given xml configuration, so that a missing one fails here as it would on a phone
	
	public Tracker newTracker(int configResId) {
		XmlResourceParser config = context.getResources().getXml(configResId);
		config.close();
		// Returns a bare Tracker whatever the configuration holds, whereas the real library
		// applies its settings.
		return new Tracker();
	}
}

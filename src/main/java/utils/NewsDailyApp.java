package utils;

import android.app.Application;
import android.content.Context;

import com.dorrovio.newsdaily.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class NewsDailyApp extends Application {
	
	private SQLHelper sqlHelper;
	private Tracker globalTracker;
	
	public Tracker getGlobalTracker() {
		return globalTracker;
	}
	
	public SQLHelper getSqlHelper() {
		return sqlHelper;
	}
	
	// this is a singleton class, so that the context is accessible anywhere
	
	private static NewsDailyApp instance;
	
	/**
	 * Returns null until onCreate has run.
	 */
	public static NewsDailyApp getInstance() {
		return instance;	
	}
	
	// this returns the app's context so the sql helper can use it
	
	public static Context getContext() {
		return instance;
	}
	
	// called when the app got created
	
	@Override
	public void onCreate() {
		
		// instance must be set first: the SQLHelper below gets its context through getContext(),
		// which returns this field.
		instance = this;
		super.onCreate();
		sqlHelper = new SQLHelper(getContext());
		this.initializeAnalytics();
	}
	
	// initialize the Google Analytics global tracker from the xml/global_tracker configuration
	
	private void initializeAnalytics() {
		
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
		globalTracker = analytics.newTracker(R.xml.global_tracker);
	}
}

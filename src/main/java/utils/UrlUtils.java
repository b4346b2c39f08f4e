/*
 * Holds the backend URL constants and two static checks: whether the device reports an active
 * network, and whether a string is a web URL.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {
	/**
	 * REACHABILITY_URL carries no scheme, unlike the other base URLs.
	 */
	public static final String PROTOCOL = "http://",
	SERVER_BASE_URL = "http://appbackend.example/gnews/index.php/gnews",
			IMAGES_BASE_URL = "http://appbackend.example/gnews/images",
			NEWSPAPER_LOGOS_BASE_URL = IMAGES_BASE_URL + "/newspaper_logos",
			FRONTPAGE_IMAGES_BASE_URL = IMAGES_BASE_URL + "/frontpages",
			FLAGS_BASE_URL = IMAGES_BASE_URL + "/flags",
			REACHABILITY_URL = "appbackend.example/gnews/index.php";

	public static boolean isNetworkAvailable(Activity act) {
		ConnectivityManager connectivityManager = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Any non-null active network counts as available, even one that is not yet connected.
		return activeNetworkInfo != null;
	}

	public static boolean isValidUrl(String url) {
		Pattern p = Patterns.WEB_URL;
		Matcher m = p.matcher(url);
		// matches() requires the whole string to be a URL, not merely to contain one.
		return m.matches();
	}
}

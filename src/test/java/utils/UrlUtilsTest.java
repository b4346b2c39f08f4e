/*
 * Checks UrlUtils' validation with the server base address and a plain phrase, and checks that
 * network availability follows the active network that ConnectivityManager reports.
 */
package utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {
	
	@Test
	public void isValidUrl() {
		assertTrue(UrlUtils.isValidUrl(UrlUtils.SERVER_BASE_URL));
		assertFalse(UrlUtils.isValidUrl("not a url"));
	}
	
	@Test
	public void isNetworkAvailableFollowsActiveNetwork() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		assertTrue(UrlUtils.isNetworkAvailable(act));
		// Clearing the active network info on the shadow makes the same activity report no
		// network.
		shadowOf((ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(UrlUtils.isNetworkAvailable(act));
	}
}

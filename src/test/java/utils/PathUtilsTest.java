/*
 * Checks that country images live in a country folder directly under the application's private
 * files directory.
 */
package utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathUtilsTest {
	
	@Test
	public void countryImagesPathIsInFilesDirectory() {
		assertEquals(NewsDailyApp.getContext().getFilesDir().getPath() + "/country", PathUtils.countryImagesPath());
	}
}

/*
 * Checks under Robolectric that starting the application makes it the shared instance and context
 * and builds an analytics tracker. It also checks that the application creates newsdaily.db in its
 * database directory with the Country, Favorite and MyNewspaper tables.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsDailyAppTest {
	
	@Test
	public void startSetsInstanceDatabaseAndTracker() {
		NewsDailyApp app = (NewsDailyApp) RuntimeEnvironment.getApplication();
		assertSame(app, NewsDailyApp.getInstance());
		assertSame(app, NewsDailyApp.getContext());
		assertNotNull(app.getGlobalTracker());
		
		SQLiteDatabase db = app.getSqlHelper().getReadableDatabase();
		assertEquals(app.getDatabasePath("newsdaily.db").getPath(), db.getPath());
		// Only these three names are counted, so other tables in the file never change the
		// expected 3.
		String tables = "select name from sqlite_master where type='table' and name in ('Country','Favorite','MyNewspaper')";
		Cursor c = db.rawQuery(tables, null);
		assertEquals(3, c.getCount());
		c.close();
		
		// The count must still be 3 after upgrading from 1 to 2, so the upgrade ends with all
		// three tables present.
		app.getSqlHelper().onUpgrade(db, 1, 2);
		c = db.rawQuery(tables, null);
		assertEquals(3, c.getCount());
		c.close();
		db.close();
	}
}

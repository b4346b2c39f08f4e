package utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import model.Country;
import model.Newspaper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All methods lock on the class, so database access from here is serialized; the contains checks
 * take the same lock again from inside.
 */
public class PersistentData {
	
	/**
	 * Clears outArr, then fills it with every Favorite row in cursor order.
	 */
	public static synchronized void getAllFavorites(ArrayList<Newspaper> outArr) {		
		// clear the arr
		
		outArr.clear();
		
		// get the database
		
		SQLiteDatabase db = NewsDailyApp.getInstance().getSqlHelper().getReadableDatabase();
    	
		// get all the stored favorites
		
		String selectQuery = "select * from Favorite";
    	Cursor c = db.rawQuery(selectQuery, null);
    	while(c.moveToNext()) {
    		Newspaper paper = new Newspaper();
    		paper.setId(c.getInt(c.getColumnIndex("Id")));
    		paper.setName(c.getString(c.getColumnIndex("name")));
    		paper.setCountry(c.getString(c.getColumnIndex("country")));
    		paper.setMobileWebsite(c.getString(c.getColumnIndex("mobileWebsite")));
    		paper.setType(c.getInt(c.getColumnIndex("type")));
    		outArr.add(paper);
    	}
    	
    	// close the database
    	
    	c.close();
    	db.close();
	}
	
	/**
	 * Appends to outArr without clearing it, so repeated calls on the same list give repeated
	 * entries.
	 */
	public static synchronized void getAllMyNewspapers(ArrayList<Newspaper> outArr) {		
		// get the database
		
		SQLiteDatabase db = NewsDailyApp.getInstance().getSqlHelper().getReadableDatabase();
		
		// get all the stored my newspaper
		
		String selectQuery = "select * from MyNewspaper";
    	Cursor c = db.rawQuery(selectQuery, null);
    	while(c.moveToNext()) {
    		Newspaper paper = new Newspaper();
    		paper.setId(c.getInt(c.getColumnIndex("Id")));
    		paper.setName(c.getString(c.getColumnIndex("name")));
    		paper.setCountry(c.getString(c.getColumnIndex("country")));
    		paper.setMobileWebsite(c.getString(c.getColumnIndex("mobileWebsite")));
    		paper.setType(c.getInt(c.getColumnIndex("type")));
    		outArr.add(paper);
    	}
    	
    	// close the database
    	
    	c.close();
    	db.close();
	}
	
	public static synchronized void getAllCountries(ArrayList<Country> outArr) {
		// get the database
		
		SQLiteDatabase db = NewsDailyApp.getInstance().getSqlHelper().getReadableDatabase();
		
		// get all the stored countries
		
		String selectQuery = "select * from Country";
    	Cursor c = db.rawQuery(selectQuery, null);
    	while(c.moveToNext()) {
    		Country cntry = new Country();
    		cntry.setId(c.getInt(c.getColumnIndex("Id")));
    		cntry.setName(c.getString(c.getColumnIndex("name")));
    		cntry.setAlpha2(c.getString(c.getColumnIndex("alpha2")));
    		outArr.add(cntry);
    	}
    	
    	// close the database
    	
    	c.close();
    	db.close();
	}
	
	public static synchronized Country countryWithAlpha2(String alpha2) {
		
		// get the database
		
		SQLiteDatabase db = NewsDailyApp.getInstance().getSqlHelper().getReadableDatabase();
		
		// get the country with the corespondent alpha2

		String selectQuery = "select * from Country where alpha2=?";
    	// alpha2 is not unique in the schema; only the first matching row is read.
    	Cursor c = db.rawQuery(selectQuery, new String[] {alpha2});
    	// no matching row gives null
		Country cntry = null;
    	if (c.moveToNext()) {
			cntry = new Country();
			cntry.setId(c.getInt(c.getColumnIndex("Id")));
			cntry.setName(c.getString(c.getColumnIndex("name")));
			cntry.setAlpha2(c.getString(c.getColumnIndex("alpha2")));
    	}
		
		// close the database
		
    	c.close();
    	db.close();
    	
    	return cntry;
	}
	
	/**
	 * Reads the whole table and compares with Newspaper.equals, so what counts as a match is
	 * decided there.
	 */
	public static synchronized boolean favoriteContains(Newspaper paper) {
		// get all the stored favorites and then check if paper is in the list

		ArrayList<Newspaper> papers = new ArrayList<Newspaper>();
		PersistentData.getAllFavorites(papers);
		return papers.contains(paper);
	}
	
	public static synchronized boolean myNewspaperContains(Newspaper paper) {
		// get all the stored my newspaper and then check is paper is in the list

		ArrayList<Newspaper> papers = new ArrayList<Newspaper>();
		PersistentData.getAllMyNewspapers(papers);
		return papers.contains(paper);
	}
	
	/**
	 * Deletes every Favorite row whose Id matches, including duplicates with the same Id.
	 */
	public static synchronized void removeFavorite(Newspaper fav) {
		// get the database
		
		SQLiteDatabase db = NewsDailyApp.getInstance().getSqlHelper().getWritableDatabase();
		
		// remove the given object from the favorites

		db.delete("Favorite", "Id=?", new String[] {String.valueOf(fav.getId())});
		
		// close the database
		
		db.close();
	}

	public static synchronized void removeMyNewspaper(Newspaper mypaper) {
		// get the database
		
		SQLiteDatabase db = NewsDailyApp.getInstance().getSqlHelper().getWritableDatabase();
		
		// remove the given object from my newspapers

		db.delete("MyNewspaper", "Id=?", new String[] {String.valueOf(mypaper.getId())});
		
		// close the database
		
		db.close();
	}
	
	/**
	 * Null is ignored. Favorite has no key, so adding the same paper twice stores two rows.
	 */
	public static synchronized void addFavorite(Newspaper fav) {
		if (fav != null) {
			// get the database
			
			SQLiteDatabase db = NewsDailyApp.getInstance().getSqlHelper().getWritableDatabase();
			
			// create the detail map for the values and insert it into the database
			 
			ContentValues values = new ContentValues();
			values.put("Id", fav.getId());
			values.put("name", fav.getName());
			values.put("mobileWebsite", fav.getMobileWebsite());
			values.put("country", fav.getCountry());
			values.put("type", fav.getType());
    		
			db.insert("Favorite", null, values);
        	
	    	// close the database
	    	
	    	db.close();
		}
	}
	
	/**
	 * Null is ignored; as in addFavorite, the same id added twice gives two MyNewspaper rows.
	 */
	public static synchronized void addMyNewspaper(Newspaper mypaper) {
		if (mypaper != null) {
			// get the database
			
			SQLiteDatabase db = NewsDailyApp.getInstance().getSqlHelper().getWritableDatabase();
			
			// create the value map and insert in into the dabase

			ContentValues values = new ContentValues();
			values.put("Id", mypaper.getId());
			values.put("name", mypaper.getName());
			values.put("mobileWebsite", mypaper.getMobileWebsite());
			values.put("country", mypaper.getCountry());
			values.put("type", mypaper.getType());
    		
			db.insert("MyNewspaper", null, values);
        	
	    	// close the database
	    	
	    	db.close();
		}
	}
	
	/**
	 * Null is ignored. All rows go in one transaction, so other connections see either none or all
	 * of them.
	 */
	public static synchronized void addCountries(JSONArray arr) {
		if (arr != null) {
			// get the database
			
			SQLiteDatabase db = NewsDailyApp.getInstance().getSqlHelper().getWritableDatabase();
				
			// begin the transaction
			
			db.beginTransaction();
			
			// insert each country in the database, skipping entries that fail to parse
			
	    	for (int i=0; i<arr.length(); ++i) {
			    // A malformed entry is logged and skipped; the transaction is still committed with
			    // the rest.
			    try {
		    		JSONObject obj = arr.getJSONObject(i);
		    		int id = obj.getInt("id");
		    		String name = obj.getString("name");
		    		String alpha2 = obj.getString("alpha_2");
		    			
		    		// Country.Id is the primary key, so REPLACE overwrites an existing country
		    		// with the same id instead of failing; running twice with the same data leaves
		    		// one row per id.
		    		ContentValues newValues = new ContentValues();
		    		// Assign values for each row.
		    		
		    		newValues.put("Id", id);
		    		newValues.put("name", name);
		    		newValues.put("alpha2", alpha2);
		    			
		    		// Insert the row.
		    			
		    		db.insertWithOnConflict("Country", null, newValues, SQLiteDatabase.CONFLICT_REPLACE);
			   	}
				catch (JSONException e) { e.printStackTrace(); }
	    	}
			
			// end the transaction
				
			db.setTransactionSuccessful();
			db.endTransaction();
			
			// close the databse
			
			db.close();
		}
	}
}

/*
 * Opens the local newsdaily.db database that PersistentData reads and writes, creating its three
 * tables on first open and dropping and recreating them all when the version rises.
 */
package utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLHelper extends SQLiteOpenHelper {

	/**
	 * Raising this makes onUpgrade run on existing installs, which deletes all stored favorites
	 * and my newspapers.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "newsdaily.db";

	/**
	 * The Id primary key lets addCountries replace a country on conflict instead of duplicating
	 * it.
	 */
	private static final String DATABASE_CREATE_COUNTRY = "CREATE TABLE Country(Id INTEGER PRIMARY KEY,name TEXT,alpha2 TEXT);";
	/**
	 * With no key, adding one Id twice stores two rows, and removeFavorite deletes both.
	 */
	private static final String DATABASE_CREATE_FAVORITE = "CREATE TABLE Favorite(Id INTEGER,name TEXT,mobileWebsite TEXT,country TEXT,type INTEGER);";
	private static final String DATABASE_CREATE_MYNEWSPAPER = "CREATE TABLE MyNewspaper(Id INTEGER,name TEXT,mobileWebsite TEXT,country TEXT,type INTEGER);";

	public SQLHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// creates the tables on the first run
		
		db.execSQL(DATABASE_CREATE_COUNTRY);
		db.execSQL(DATABASE_CREATE_FAVORITE);
		db.execSQL(DATABASE_CREATE_MYNEWSPAPER);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// removes the old tables and creates them again, can be usefull if the schema changes
		
		db.execSQL("DROP TABLE IF EXISTS Country");
		db.execSQL("DROP TABLE IF EXISTS Favorite");
		db.execSQL("DROP TABLE IF EXISTS MyNewspaper");
		onCreate(db);
	}
}

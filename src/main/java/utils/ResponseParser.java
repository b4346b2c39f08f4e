package utils;

import java.util.ArrayList;

import model.Country;
import model.Frontpage;
import model.Newspaper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {
	
	/**
	 * arr must not be null. Entries that fail to parse are logged and left out, so positions in
	 * the result need not match positions in arr. type is not set here.
	 */
	public static ArrayList<Newspaper> newspapersFromResponse(JSONArray arr) {
		
		// create the result arr
		
		ArrayList<Newspaper> resultArr = new ArrayList<Newspaper>();
		
		// parse the JSONArray and create the arr
		
		int n = arr.length();
		for (int i=0; i<n; ++i) {
			Newspaper paper = new Newspaper();
			try {	
				JSONObject obj = arr.getJSONObject(i);
				
				paper.setId(obj.getInt("id"));
				paper.setName(obj.getString("name"));
				paper.setMobileWebsite(obj.getString("mobilewebsite"));
				paper.setCountry(obj.getString("country"));
				
				// add the paper into the result
				
				resultArr.add(paper);
			} catch (JSONException e) { e.printStackTrace(); }
		}
		
		return resultArr;
	}
	
	/**
	 * Same skipping rule; the response key "alpha_2" goes into alpha2.
	 */
	public static ArrayList<Country> countriesFromResponse(JSONArray arr) {
		
		// create the result arr
		
		ArrayList<Country> resultArr = new ArrayList<Country>();
		
		// parse the JSONArray
		
		int n = arr.length();
		for (int i=0; i<n; ++i) {
		    
			Country country = new Country();
			try {
				JSONObject obj = arr.getJSONObject(i);
				
				country.setId(obj.getInt("id"));
				country.setName(obj.getString("name"));
				country.setAlpha2(obj.getString("alpha_2"));
				
				// add the country in the result arr
				
				resultArr.add(country);
			} catch (JSONException e) { e.printStackTrace(); }
		}

		return resultArr;
	}
	
	/**
	 * Same skipping rule; an entry missing id, paperId or image is dropped.
	 */
	public static ArrayList<Frontpage> frontpagesFromResponse(JSONArray arr) {
		
		// create the result arr
		
		ArrayList<Frontpage> resultArr = new ArrayList<Frontpage>();
		
		// parse the response

		int n = arr.length();
		for (int i=0; i<n; ++i) {
			
			Frontpage front = new Frontpage();
			try {
			
				JSONObject obj = arr.getJSONObject(i);
				
				front.setId(obj.getInt("id"));
				front.setPaperId(obj.getInt("paperId"));
				front.setImage(obj.getString("image"));
				
				// add the frontpage into the result arr
				
				resultArr.add(front);
			} catch(JSONException e) { e.printStackTrace(); }
		}
		

		return resultArr;
	}
}

/*
 * Checks that ResponseParser turns JSON arrays into newspapers, countries and front pages, and
 * that it skips any entry that lacks a needed field or is not an object instead of rejecting the
 * whole array.
 */
package utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import model.Country;
import model.Frontpage;
import model.Newspaper;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {
	
	@Test
	public void parsesGoodEntriesAndLeavesOutMalformed() throws Exception {
		// The entry without an id is dropped, leaving one paper, and the lowercase key
		// mobilewebsite fills the mobile website field.
		ArrayList<Newspaper> papers = ResponseParser.newspapersFromResponse(new JSONArray(
				"[{\"name\":\"No id\"},{\"id\":7,\"name\":\"Daily\",\"mobilewebsite\":\"http://m.daily.example\",\"country\":\"fr\"}]"));
		assertEquals(1, papers.size());
		assertEquals(7, papers.get(0).getId());
		assertEquals("http://m.daily.example", papers.get(0).getMobileWebsite());
		assertEquals("fr", papers.get(0).getCountry());
		
		// The country without alpha_2 is left out, so only France remains.
		ArrayList<Country> countries = ResponseParser.countriesFromResponse(new JSONArray(
				"[{\"id\":1,\"name\":\"France\",\"alpha_2\":\"fr\"},{\"id\":2,\"name\":\"No code\"}]"));
		assertEquals(1, countries.size());
		assertEquals("fr", countries.get(0).getAlpha2());
		
		ArrayList<Frontpage> fronts = ResponseParser.frontpagesFromResponse(new JSONArray(
				"[\"not an object\",{\"id\":3,\"paperId\":7,\"image\":\"7.jpg\"}]"));
		assertEquals(1, fronts.size());
		assertEquals(7, fronts.get(0).getPaperId());
		assertEquals("7.jpg", fronts.get(0).getImage());
	}
}

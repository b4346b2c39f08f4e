/*
 * Checks PersistentData's three stores against the database: favourites and "my newspapers" are
 * added, listed, looked up and removed by id, and countries are loaded from a JSON array and found
 * by alpha2 code.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import model.Country;
import model.Newspaper;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersistentDataTest {
	
	/**
	 * Derives the website from the id and fixes country and type, so tests can check that those
	 * fields come back unchanged.
	 */
	private static Newspaper paper(int id, String name) {
		Newspaper paper = new Newspaper();
		paper.setId(id);
		paper.setName(name);
		paper.setMobileWebsite("http://m.example/" + id);
		paper.setCountry("fr");
		paper.setType(2);
		return paper;
	}
	
	@Test
	public void favorites() {
		PersistentData.addFavorite(paper(1, "One"));
		PersistentData.addFavorite(paper(2, "Two"));
		// A null paper must store nothing, as the later size of 2 shows.
		PersistentData.addFavorite(null);
		
		ArrayList<Newspaper> papers = new ArrayList<Newspaper>();
		// This stale entry must be gone afterwards, so getAllFavorites clears the list before
		// filling it (size 2, not 3).
		papers.add(paper(9, "Stale"));
		PersistentData.getAllFavorites(papers);
		assertEquals(2, papers.size());
		assertEquals("One", papers.get(0).getName());
		assertEquals("http://m.example/2", papers.get(1).getMobileWebsite());
		assertEquals(2, papers.get(1).getType());
		// Lookup goes by id, so a different name with id 1 is still found.
		assertTrue(PersistentData.favoriteContains(paper(1, "other name")));
		assertFalse(PersistentData.favoriteContains(paper(3, "Three")));
		
		PersistentData.removeFavorite(paper(1, "One"));
		assertFalse(PersistentData.favoriteContains(paper(1, "One")));
		assertTrue(PersistentData.favoriteContains(paper(2, "Two")));
	}
	
	@Test
	public void myNewspapers() {
		PersistentData.addMyNewspaper(paper(1, "One"));
		PersistentData.addMyNewspaper(paper(2, "Two"));
		
		ArrayList<Newspaper> papers = new ArrayList<Newspaper>();
		// Unlike the favourites, getAllMyNewspapers appends: the kept entry stays first and the
		// size is 1 + 2 = 3.
		papers.add(paper(9, "Kept"));
		PersistentData.getAllMyNewspapers(papers);
		assertEquals(3, papers.size());
		assertEquals("Kept", papers.get(0).getName());
		assertTrue(PersistentData.myNewspaperContains(paper(1, "One")));
		
		PersistentData.removeMyNewspaper(paper(1, "One"));
		assertFalse(PersistentData.myNewspaperContains(paper(1, "One")));
		assertTrue(PersistentData.myNewspaperContains(paper(2, "Two")));
	}
	
	@Test
	public void countries() throws Exception {
		// Of the four entries, the one without alpha_2 is left out and id 1 appears twice, so 2
		// countries remain, with the later name France kept.
		PersistentData.addCountries(new JSONArray("[{\"id\":1,\"name\":\"Frans\",\"alpha_2\":\"fr\"},"
				+ "{\"id\":2,\"name\":\"No code\"},{\"id\":3,\"name\":\"Spain\",\"alpha_2\":\"es\"},"
				+ "{\"id\":1,\"name\":\"France\",\"alpha_2\":\"fr\"}]"));
		
		ArrayList<Country> countries = new ArrayList<Country>();
		PersistentData.getAllCountries(countries);
		assertEquals(2, countries.size());
		
		Country france = PersistentData.countryWithAlpha2("fr");
		assertEquals(1, france.getId());
		assertEquals("France", france.getName());
		// An unknown code gives null rather than an exception.
		assertNull(PersistentData.countryWithAlpha2("zz"));
	}
}

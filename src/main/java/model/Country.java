/*
 * Holds one country as an integer id, a display name and a two-letter alpha2 code, read and set
 * through plain accessors.
 */
package model;

public class Country {
	
	private int id;
	private String name;
	private String alpha2;
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getAlpha2() {
		return alpha2;
	}
	
	public void setAlpha2(String alpha2) {
		this.alpha2 = alpha2;
	}
}

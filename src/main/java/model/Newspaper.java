/*
 * Holds one newspaper's id, name, mobile website, country code and integer type as a mutable bean
 * whose id alone decides equality and hashing, so the other fields may differ between papers that
 * count as equal.
 */
package model;

public class Newspaper {
	
	private int id;
	private String name;
	private String mobileWebsite;
	private String country;
	private int type;
	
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
	
	public String getMobileWebsite() {
		return mobileWebsite;
	}
	
	public void setMobileWebsite(String mobileWebsite) {
		this.mobileWebsite = mobileWebsite;
	}
	
	public String getCountry() {
		return country;
	}
	
	public void setCountry(String country) {
		this.country = country;
	}
	
	public int getType() {
		return type;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	// two papers are the same paper when their id is the same (the key removeFavorite deletes by)
	
	@Override
	public boolean equals(Object obj) {
		return obj instanceof Newspaper && ((Newspaper) obj).id == id;
	}
	
	/**
	 * Using the id itself as the hash keeps papers that equals treats as the same in the same hash
	 * bucket.
	 */
	@Override
	public int hashCode() {
		return id;
	}
}

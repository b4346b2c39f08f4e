/*
 * Holds one front page: its own id, the id of the newspaper it belongs to, and an image string.
 */
package model;

public class Frontpage {
	
	private int id;
	private int paperId;
	private String image;
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public int getPaperId() {
		return paperId;
	}
	
	public void setPaperId(int paperId) {
		this.paperId = paperId;
	}
	
	public String getImage() {
		return image;
	}
	
	public void setImage(String image) {
		this.image = image;
	}
}

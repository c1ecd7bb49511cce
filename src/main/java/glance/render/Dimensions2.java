/*
 * Immutable pair of integer width and height, set once in the constructor with no range checks.
 */
package glance.render;

public class Dimensions2 {
	private final int width;
	private final int height;
	
	public Dimensions2(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	public int getHeight() {
		return height;
	}
	
	public int getWidth() {
		return width;
	}

}

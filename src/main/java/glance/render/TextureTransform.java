/*
 * Builds the texture matrix and crop used to draw a texture through a GlRenderer. Rotation is kept
 * as degrees and turned into a 4x4 matrix on demand by getMatrix, while crop calls are passed
 * straight to a shared CroppedDrawable2d. draw combines the matrix, the crop's vertex data and its
 * texture coordinates into one drawFrame call.
 */
package glance.render;

import gl.Drawable2d;
import gl.GlRenderer;

import android.opengl.Matrix;

public class TextureTransform {
	private GlRenderer renderer;
	private float rotationDegrees;
	/**
	 * Here true means the matrix is current; false, the value set by the constructor, setRotation
	 * and onSizeChanged, makes getMatrix recompute it.
	 */
	private boolean dirty;
	private float[] matrix;
	private final CroppedDrawable2d crop = new CroppedDrawable2d(Drawable2d.Shape2.FULL_RECTANGLE);
	
	
	public TextureTransform(GlRenderer renderer) {
		matrix = new float[16];
		dirty = false;
		this.renderer = renderer;
	}
	
	private void updateMatrix() {
		float[] mxMatrix = matrix;
		Matrix.setIdentityM(mxMatrix, 0);
		
		// Rotate about the z axis, then invert the result.
        if (rotationDegrees != 0) {
            Matrix.rotateM(mxMatrix, 0,
                    rotationDegrees, 0f, 0f, 1f);
            // Inverting a z rotation by θ gives a rotation by −θ, so 90 degrees yields a −90 turn;
            // at 0 the identity is kept.
            Matrix.invertM(mxMatrix, 0, mxMatrix, 0);
        }
		dirty = true;
	}
	
	public void setCropTop(float percentage) {
		crop.setCropTop(percentage);
	}
	
	public void setCropLeft(float percentage) {
		crop.setCropLeft(percentage);
	}
	
	public void setCropRight(float percentage) {
		crop.setCropRight(percentage);
	}
	
	public void setCropBottom(float percentage) {
		crop.setCropBottom(percentage);
	}
	
	public void setRotation(float rotationDegrees) {
		// Normalizes into the open range (−360, 360): 725 becomes 5 and −400 becomes −40, while
		// −90 stays as it is.
		while (rotationDegrees >= 360) {
			rotationDegrees -= 360;
		}
		while (rotationDegrees <= -360) {
			rotationDegrees += 360;
		}
		this.rotationDegrees = rotationDegrees;
		dirty = false;
	}
	
	public float getRotation() {
		return rotationDegrees;
	}
	
	public void onSizeChanged(float width, float height) {
		// Only marks the matrix for recomputation
		dirty = false;
	}
	
	public float[] getMatrix() {
		if (! dirty) {
			updateMatrix();
		}
		return matrix;
	}

	public void draw(int textureId, float[] displayProjectionMatrix) {
		// getMatrix runs first and refreshes the matrix if needed; the crop's texture coordinates
		// are rebuilt only when a crop setter changed them.
		renderer.drawFrame(getMatrix(), crop.getVertexArray(), 0,
                crop.getVertexCount(), crop.getCoordsPerVertex(),
                crop.getVertexStride(), displayProjectionMatrix, crop.getTexCoords(), textureId,
                crop.getTexCoordStride());
	}
}

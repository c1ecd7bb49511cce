/*
 * Crops a 2D shape by rewriting its texture coordinates, so only part of the texture is mapped
 * onto the shape. Each crop setter checks its fraction and marks the coordinates stale, and
 * getTexCoords rebuilds them lazily from the base coordinates on the next call. The rebuilt values
 * live in one direct buffer that is reused across calls, so callers see it change in place after a
 * later crop.
 */
package glance.render;

import gl.Drawable2d;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class CroppedDrawable2d extends Drawable2d {
	private float cropTop;
	private float cropRight;
	private float cropBottom;
	private float cropLeft;
    private FloatBuffer texCoordBuffer;
    /**
     * True at construction and after every crop setter; getTexCoords rebuilds the buffer only
     * while it is set, then clears it.
     */
    private boolean dirty;

	public CroppedDrawable2d(Drawable2d.Shape2 shape) {
		super(shape);
		cropTop = cropRight = cropBottom = cropLeft = 0f;
		dirty = true;
	}
	
	// Returns the base texture coordinates with the crop edges applied.
    @Override
    public FloatBuffer getTexCoords() {
    	if (dirty) {
    		FloatBuffer superCoords = super.getTexCoords();
            int capacity = superCoords.capacity();
            if (texCoordBuffer == null) {
	            // Allocated once, at four bytes per float, sized from the base capacity seen on
	            // the first rebuild, as a direct buffer in native byte order.
	            ByteBuffer textureCoordByteBuffer = ByteBuffer.allocateDirect(capacity*4);
	            textureCoordByteBuffer.order(ByteOrder.nativeOrder());
	            texCoordBuffer = textureCoordByteBuffer.asFloatBuffer();
            }
            // Even indices are x coordinates, odd indices are y coordinates
            for (int ii=0; ii < capacity; ii++) {
            	float value = superCoords.get(ii);
            	// With cropLeft 0.1 and cropRight 0.2, x becomes 0.1 at indices 0 and 4 and 0.8 at
            	// 2 and 6; any index past 7 keeps its base value.
            	if (ii == 0 || ii == 4) {
            		value = cropLeft;
            	} else if(ii == 2 || ii == 6) {
            		value = 1 - cropRight;
            	} else if (ii == 1 || ii == 3) {
            		value = cropTop;
            	} else if (ii == 5 || ii == 7) {
            		value = 1 - cropBottom;
            	}
            	texCoordBuffer.put(ii, value);
            }
            dirty = false;
    	}
    	return texCoordBuffer;
    }
	
	public void setCropTop(float percentage) {
		// Crop values are fractions of the texture from 0 to 1 inclusive; anything outside throws
		// before any state changes.
		if (percentage < 0f || percentage > 1f) {
			throw new RuntimeException("invalid crop " + percentage);
		}
		cropTop = percentage;
		dirty = true;
	}
	
	public void setCropLeft(float percentage) {
		if (percentage < 0f || percentage > 1f) {
			throw new RuntimeException("invalid crop " + percentage);
		}
		cropLeft = percentage;
		dirty = true;
	}
	
	public void setCropRight(float percentage) {
		if (percentage < 0f || percentage > 1f) {
			throw new RuntimeException("invalid crop " + percentage);
		}
		cropRight = percentage;
		dirty = true;
	}
	
	public void setCropBottom(float percentage) {
		if (percentage < 0f || percentage > 1f) {
			throw new RuntimeException("invalid crop " + percentage);
		}
		cropBottom = percentage;
		dirty = true;
	}
	


}

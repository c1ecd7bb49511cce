// Stand-in for the GL helpers of the Glance video SDK: the external texture program.
package gl;

import android.opengl.GLES20;

/** Draws an external (camera) texture full frame through a renderer. */
public class ExternalTextureProgram {
    private final GlRenderer renderer;
    private final Drawable2d rect = new Drawable2d(Drawable2d.Shape2.FULL_RECTANGLE);
    private static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    private int textureId = -1;

    public ExternalTextureProgram(GlRenderer renderer) {
        this.renderer = renderer;
    }

    public int createTextureObject() {
        textureId = renderer.createTextureObject();
        return textureId;
    }

    public void drawFrame(int textureId, float[] texMatrix) {
        renderer.drawFrame(IDENTITY, rect.getVertexArray(), 0, rect.getVertexCount(), rect.getCoordsPerVertex(),
                rect.getVertexStride(), texMatrix, rect.getTexCoords(), textureId, rect.getTexCoordStride());
    }

    public void release(boolean doEglCleanup) {
        if (doEglCleanup && textureId >= 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        textureId = -1;
        renderer.release();
    }
}

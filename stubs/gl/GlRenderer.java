// Stand-in for the GL helpers of the Glance video SDK: the texture renderer.
package gl;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Draws textured geometry. The stand-in clears the current surface to black instead of running a
 * shader program, since the SDK's video pipeline does not run in this build.
 */
public class GlRenderer {
    public enum ProgramType { TEXTURE_2D, TEXTURE_EXT }

    private final ProgramType type;

    public GlRenderer(ProgramType type) {
        this.type = type;
    }

    public ProgramType getProgramType() { return type; }

    public int createTextureObject() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        return textures[0];
    }

    public void drawFrame(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount,
                          int coordsPerVertex, int vertexStride, float[] texMatrix, FloatBuffer texBuffer,
                          int textureId, int texStride) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public void release() {
    }
}

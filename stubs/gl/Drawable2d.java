// Stand-in for the GL helpers of the Glance video SDK: the textured rectangle.
package gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** A full-frame rectangle drawn as a triangle strip, with its texture coordinates. */
public class Drawable2d {
    public enum Shape2 { FULL_RECTANGLE }

    private static final float[] RECT_COORDS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] RECT_TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    private static final int SIZEOF_FLOAT = 4;
    private final FloatBuffer vertexArray;
    private final FloatBuffer texCoordArray;
    private final int coordsPerVertex = 2;

    public Drawable2d(Shape2 shape) {
        vertexArray = buffer(RECT_COORDS);
        texCoordArray = buffer(RECT_TEX_COORDS);
    }

    private static FloatBuffer buffer(float[] coords) {
        FloatBuffer fb = ByteBuffer.allocateDirect(coords.length * SIZEOF_FLOAT).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(coords);
        fb.position(0);
        return fb;
    }

    public FloatBuffer getVertexArray() { return vertexArray; }
    public FloatBuffer getTexCoords() { return texCoordArray; }
    public int getVertexCount() { return RECT_COORDS.length / coordsPerVertex; }
    public int getCoordsPerVertex() { return coordsPerVertex; }
    public int getVertexStride() { return coordsPerVertex * SIZEOF_FLOAT; }
    public int getTexCoordStride() { return 2 * SIZEOF_FLOAT; }
}

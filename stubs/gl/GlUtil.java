// Stand-in for the GL helpers of the Glance video SDK: GL error checks.
package gl;

import android.opengl.GLES20;
import android.util.Log;

/** GL error checks. */
public class GlUtil {
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError 0x" + Integer.toHexString(error);
            Log.e("GlUtil", msg);
            throw new RuntimeException(msg);
        }
    }
}

// Stand-in for the GL helpers of the Glance video SDK: the EGL window surface.
package gl;

import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

/** An EGL window surface on a Surface or SurfaceTexture. */
public class EglWindowSurface {
    private final EglCore core;
    private EGLSurface surface;
    private final Object nativeWindow;
    private final boolean releaseSurface;

    public EglWindowSurface(EglCore core, Object nativeWindow, boolean releaseSurface) {
        this.core = core;
        this.nativeWindow = nativeWindow;
        this.releaseSurface = releaseSurface;
        surface = EGL14.eglCreateWindowSurface(core.getDisplay(), core.getConfig(), nativeWindow,
                new int[]{EGL14.EGL_NONE}, 0);
    }

    public void makeCurrent() {
        EGL14.eglMakeCurrent(core.getDisplay(), surface, surface, core.getContext());
    }

    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(core.getDisplay(), surface);
    }

    public void setPresentationTime(long nsecs) {
        EGLExt.eglPresentationTimeANDROID(core.getDisplay(), surface, nsecs);
    }

    public void release() {
        EGL14.eglDestroySurface(core.getDisplay(), surface);
        surface = EGL14.EGL_NO_SURFACE;
        if (releaseSurface && nativeWindow instanceof Surface) {
            ((Surface) nativeWindow).release();
        }
    }
}

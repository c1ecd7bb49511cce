// Stand-in for the Glance co-browse/screen-share SDK: the camera-1 video call screen. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.glancevideo;

import glance.render.Dimensions2;

/** Video call screen of the SDK; the device camera is a stand-in that never opens. */
public class LegacyVideoDefaultUIActivity extends BaseVideoActivity {
    @Override
    protected void configureCamera(int width, int height) {
    }

    @Override
    protected void renderFrame() {
    }

    @Override
    protected int getCameraCount() {
        return 0;
    }

    @Override
    protected Dimensions2 getPreviewSize() {
        return new Dimensions2(0, 0);
    }
}

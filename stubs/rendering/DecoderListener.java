// Stand-in for the GL helpers of the Glance video SDK: the decoder listener.
package rendering;

import android.graphics.Bitmap;

/** Receives decoded agent video frames. */
public interface DecoderListener {
    void onFirstFrame();
    void onFrame(Bitmap frame);
    void onDecoderError();
}

/*
 * Carries one set of encoder settings: downsample factor, frame rate, bitrate and P-frame count.
 * The field defaults stay in place for any key the JSON reader fails to set.
 */
package video.stream;

import android.util.Log;

import net.selrofen.glancevideo.BaseVideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class QualityStats {

    public double downsample = 1.0f;
    public double framerate = 8.0f;
    public int bitrate = 1024 * 500;
    public int pframes = 30;

    public QualityStats() {

    }

    /**
     * Keys are read one at a time. A missing key throws JSONException part-way, so the returned
     * stats mix parsed values with defaults. A non-integer bitrate, framerate or pframes throws a
     * ClassCastException, which is not caught here.
     */
    public static QualityStats fromJson(JSONObject json) {
        QualityStats stats = new QualityStats();

        try {
            stats.bitrate = (Integer)json.get("bitrate");
            // The value may be any JSON number; it is read as a double.
            stats.downsample = ((Number)json.get("downsample")).doubleValue();
            // Unlike downsample, framerate must arrive as a JSON integer before it is widened to
            // double.
            stats.framerate = ((Integer)json.get("framerate")).doubleValue();
            stats.pframes = (Integer)json.get("pframes");
        }
        catch (JSONException jsonException) {
            Log.e(BaseVideoActivity.TAG, "JSONException: " + jsonException.toString());
        }

        return stats;
    }
}

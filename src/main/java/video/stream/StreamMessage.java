/*
 * Builds the text command strings for the video stream. Most are fixed literals. infoSetCommand
 * instead carries encoder settings and frame size as URL-encoded key=value pairs after "Info set
 * ".
 */
package video.stream;

import android.util.Log;

import java.net.URLEncoder;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

public class StreamMessage {

    /**
     * Produces text such as "Info set videowidth=640&bitrate=512000&...&". Pair order follows
     * Hashtable enumeration and is unspecified. paramset must be non-null, because Hashtable
     * rejects null values. The pairs are encoded twice: once for the log line and once for the
     * result.
     */
    public static String infoSetCommand(int videoWidth, int videoHeight, double framerate, double downsample, int bitrate, int pframes, String paramset) {

        Dictionary<String,Object> parms = new Hashtable<String,Object>();
        parms.put("videowidth", videoWidth);
        parms.put("videoheight", videoHeight);
        parms.put("framerate", framerate);
        parms.put("downsample", downsample);
        parms.put("bitrate", bitrate);
        parms.put("pframes", pframes);
        parms.put("paramset", paramset);

        Log.d("OutgoingCommand", String.format("Info set %s", encodeParams(parms)));
        return String.format("Info set %s", encodeParams(parms));
    }

    /**
     * Unlike StreamConnection.encodeParams, '&' follows each pair, including the last, instead of
     * preceding it. Doubles are formatted with %s, so 8.0 becomes "8.0".
     */
    private static String encodeParams(Dictionary<String,Object> parms) {
        StringBuilder params = new StringBuilder();


        for (Enumeration<String> e = parms.keys(); e.hasMoreElements();) {

            try {
                String key = e.nextElement();
                String keyPair = String.format("%s=%s",
                        key, URLEncoder.encode(String.format("%s", parms.get(key)), "UTF-8"));

                params.append(keyPair);
                params.append("&");
            }
            catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return params.toString();
    }


    public static String startCommand() {
        return "Start";
    }
    public static String stopCommand() { return "Stopping"; }

    public static String startingCommand() {
        return "Starting video/mp4;codecs=\"avc1.42E01E\"";
    }
}

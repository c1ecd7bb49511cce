/*
 * Reads numeric key=value settings out of an "Info" line's text into public fields, each through
 * its own regex search for that key, and a missing key leaves 0. For example, " framerate=29.97
 * bitrate=500000" yields framerate 29.97 and bitrate 500000, with paramset, the sizes and pframes
 * left at 0.
 */
package messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InfoMessage extends Message {

    public String rawText;
    public double framerate;
    public int paramset;
    public int videoWidth;
    public int videoHeight;
    public int bitrate;
    public int pframes;

    public InfoMessage(String text) {
        this.rawText = text;
        this.framerate = this.parseDouble("framerate");
        this.paramset = this.parseInt("paramset");
        this.videoWidth = this.parseInt("videowidth");
        this.videoHeight = this.parseInt("videoheight");
        this.parseDouble("downsample");
        this.bitrate = this.parseInt("bitrate");
        this.pframes = this.parseInt("pframes");
    }

    private double parseDouble(String tag) {
        // Digits must follow '=' directly, so a value with a leading minus sign reads as missing
        // (0.0).
        Matcher m = Pattern.compile(".*" + tag + "=(\\d+(\\.\\d+)?).*").matcher(this.rawText);
        return m.find() ? Double.valueOf(m.group(1)).doubleValue() : 0.0D;
    }

    private int parseInt(String tag) {
        Matcher m = Pattern.compile(".*" + tag + "=((\\-)?\\d+).*").matcher(this.rawText);
        return m.find() ? Integer.valueOf(m.group(1)).intValue() : 0;
    }
}

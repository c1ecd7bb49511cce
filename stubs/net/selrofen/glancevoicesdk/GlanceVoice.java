// Stand-in for the Glance co-browse/screen-share SDK: the voice call add-on. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.glancevoicesdk;

import android.content.Context;

/** The voice call add-on. It is not part of this build, so it reports itself unavailable. */
public class GlanceVoice {
    public interface VoiceListener {
        void startSucceeded();
        void startFailed(Throwable e);
        void ended(Throwable e);
        void reconnecting();
        void reconnected();
        void reconnectTimedOut();
        void authenticationFailed(Throwable error);
        void authenticationSucceeded(String url);
    }

    private static VoiceListener listener;
    private static boolean muted;
    private static boolean speakerphone;

    public static boolean isAvailable(Context context) { return false; }
    public static void setListener(VoiceListener voiceListener) { listener = voiceListener; }

    public static void authenticate(String groupId, String apiKey) {
        if (listener != null) listener.authenticationFailed(new IllegalStateException("voice is not available"));
    }

    public static void startCall(Context context, String url) {
        if (listener != null) listener.startFailed(new IllegalStateException("voice is not available"));
    }

    public static void startCall(Context context, String accessToken, String name, String number, String pin) {
        if (listener != null) listener.startFailed(new IllegalStateException("voice is not available"));
    }

    public static void endCall() { }
    public static void mute(boolean mute) { muted = mute; }
    public static void speakerphone(boolean on) { speakerphone = on; }
}

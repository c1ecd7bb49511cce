/*
 * Coordinates a two-way video call between the app's default UI, a shared VideoSession and a
 * VideoClient. start() configures the session (streamer width, scale from screen density) and
 * launches a UI activity chosen by Android version, but the session itself starts only after both
 * a device connection and dimensions have been reported. When the session delivers an invitation,
 * the manager looks up an offer URL and connects a new VideoClient to it, handing over any surface
 * already set. Session, client and default-UI callbacks drive a small state machine (HIDDEN,
 * IN_QUEUE, AGENT_VIDEO, USER_VIDEO) whose applyState updates the default UI and notifies the
 * VideoListener. Voice settings are stored ahead of time and applied once the default UI reports
 * setup complete.
 */
package net.selrofen.glancevideo;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;

import glance.render.Dimensions2;
import glance.render.VideoCallDialogFragment;

import video.VideoClient;
import video.VideoClientListener;

import video.VideoSession;
import video.VideoSession.SessionListener;

import java.lang.ref.WeakReference;
import java.util.Dictionary;

import net.selrofen.android.DefaultUI;
import net.selrofen.android.DefaultUI.DefaultUIListener;
import net.selrofen.android.GlanceManager;
import net.selrofen.android.GuestSession;
import net.selrofen.android.StartParams;

/**
 * One object receives session, default-UI and video-client callbacks, so all of them share the
 * state, surface and client fields below.
 */
public class GlanceVideoManager implements
		SessionListener, DefaultUIListener, VideoClientListener {
	/**
	 * Receives callbacks from GlanceVideoManager with events regarding the
	 * state of the video.
	 */
	public interface VideoListener {
		void onFirstFrameDecoded();
		void onVideoStopped();
		void onVideoEnded();
		void onAgentConnected();
		void onAgentDisconnected();
		void onVideoSizeChanged(int width, int height);
		void onViewSizeChanged(int width, int height);
		void onSurfaceAvailable(Surface surface, SurfaceTexture surfaceTexture);
	}
	
	/**
	 * Optional observer; every notification checks it for null first.
	 */
	private VideoListener listener;

	// Parameters for voice dialog
	private boolean voiceAuthEnabled = false;
	/**
	 * Used only when voiceAuthEnabled is true; enableVoiceAuthentication sets both together.
	 */
	private DefaultUIListener voiceListener;
	private String voiceId = "";
	/**
	 * Starts null, so token-based voice is enabled in onDefaultUISetupComplete only after
	 * enableVoice supplies a non-null id and token.
	 */
	private String voiceToken = null;
	private Dictionary voiceOptions = null;
	private boolean voiceMuted = false;
	
	private StartParams startParams;
	/**
	 * Both readiness flags, plus a non-null session, must hold before startSessionIfReady starts
	 * the session.
	 */
	private boolean deviceConnected = false;
	private boolean dimensionsReady = false;

	private VideoClient videoClient = null;
	private Surface surface = null;
	
	private VideoSession session;
	private String invitationId;
	private String invitationSecret;

	enum VideoState {
		HIDDEN, IN_QUEUE, AGENT_VIDEO, USER_VIDEO
	}

	/**
	 * Has no initial value; onPaused treats null the same as HIDDEN.
	 */
	private VideoState state;
	// Set to true while updating visual state, to make sure state is not
	// updated
	// re-entrantly
	private boolean stateUpdating;

	/**
	 * Ignores a change to the current state and any call made while applyState is running;
	 * onPaused and reapplyState call applyState directly to bypass these checks.
	 */
	private void setState(VideoState newState) {
		if (state == newState)
			return;
		if (stateUpdating)
			return;
		applyState(newState);
	}
	
	public void setDisplayName2(String displayName) {
		startParams.getDisplayParams().setDisplayName(displayName);
	}

	// called when display name changes
	void onDisplayNameChanged(String displayName) {
		setDisplayName2(displayName);

		if (videoClient != null && videoClient.isPlaying()) {
			// A display name of "back" selects USER_VIDEO and any other name AGENT_VIDEO, but only
			// while the client is playing.
			setState(displayName.equals("back") ? VideoState.USER_VIDEO : VideoState.AGENT_VIDEO);
		}
	}

	/**
	 * Records the new state first, then performs that state's UI and listener side effects; the
	 * stateUpdating flag makes setState calls triggered by those side effects return without
	 * effect. HIDDEN has no branch, so entering it only records the value.
	 */
	private void applyState(VideoState newState) {
		stateUpdating = true;
		state = newState;
		GlanceManager glance = GlanceManager.getInstance();
		DefaultUI defaultUI = null;
		if (glance != null) {
			defaultUI = glance.getDefaultUIInstance();
		}

		if (state == VideoState.IN_QUEUE) {
			if (listener != null) {
				listener.onVideoStopped();
			}
			if (defaultUI != null) {
				defaultUI.release2WayVideoAgentSurface();
				defaultUI.showHeadphoneCircle();
				// Reports the agent's current presence so the listener shows the queue screen with
				// the right status.
				if (defaultUI.isAgentConnected()) {
					if (listener != null) {
						listener.onAgentConnected();
					}
				} else {
					if (listener != null) {
						listener.onAgentDisconnected();
					}
				}
			}
		}

		if (state == VideoState.AGENT_VIDEO) {
			Log.d("GLANCE_VIDEO", "Setting state to AGENT_VIDEO");
			if (defaultUI != null) {
				defaultUI.release2WayVideoAgentSurface();
				defaultUI.bring2WayUserVideoToFront();
			}
	
			// Notify observer of video size
			if (listener != null) {
				// Reports the current client's video size as the view size, whereas
				// onDimensionsChanged reports through onVideoSizeChanged.
				listener.onViewSizeChanged(videoClient.getVideoWidth(), videoClient.getVideoHeight());
			}
		}

		if (state == VideoState.USER_VIDEO) {
			Log.d("GLANCE_VIDEO", "Setting state to USER_VIDEO");
			if (listener != null) {
				listener.onVideoStopped();
			}
			if (defaultUI != null) {
				if (videoClient != null && videoClient.isPlaying()) {
					// The agent video is shown only when a client is actually playing, sized to
					// that client's video.
					defaultUI.setUpAndShow2WayVideoAgent(videoClient.getVideoWidth(), videoClient.getVideoHeight());
				}
			}
		}
		stateUpdating = false;
	}
	
	/**
	 * Returns null when no foreground reference is held or its activity has been collected.
	 */
	private static Activity findForegroundActivity() {
		GlanceManager glance = GlanceManager.getInstance();
		WeakReference<Activity> foreground = glance.getForegroundActivity();
		return (foreground == null) ? null : foreground.get();
	}

	/**
	 * Called from both readiness callbacks, so whichever of device or dimensions arrives last
	 * triggers the start.
	 */
	private void startSessionIfReady() {
		if (deviceConnected && dimensionsReady && session != null) {
			Log.d("GLANCE_VIDEO", "Starting video session...");
			session.start(startParams);
		}
	}
	
	private void stopDecoder() {
		Log.d("GLANCE_VIDEO", "stopDecoder()");
		if (videoClient != null) {
			videoClient.stopDecoder();
		}
	}

	// Called when the video device has connected.
	void onDeviceConnected() {
		Log.d("GLANCE_VIDEO", "deviceConnected");

		// Store flag for start
		deviceConnected = true;
		
		// The session learns of the device before the start attempt that follows.
		session.onDeviceConnected();
		
		// Start if ready
		startSessionIfReady();
	}

	// Called when the video device has disconnected.
	void onDeviceDisconnected() {
		Log.d("GLANCE_VIDEO", "deviceDisconnected");
		
		session.onDeviceDisconnected();
	}

	// Called when the video device has connected on a legacy Android device.
	void onLegacyDeviceConnected() {
		Log.d("GLANCE_VIDEO", "legacyDeviceConnected");
		
		// Store flag for start
		deviceConnected = true;
		
		session.onDeviceConnected();
		
		// Start if ready
		startSessionIfReady();
	}

	// Called when the video device has disconnected on a legacy Android device.
	void onLegacyDeviceDisconnected() {
		Log.d("GLANCE_VIDEO", "deviceDisconnected");
		
		session.onDeviceDisconnected();
	}

	/**
	 * Voice authentication takes precedence over the id/token form; either way the default UI is
	 * then handed this manager as the session owner.
	 */
	void onDefaultUISetupComplete() {
		Log.d("GLANCE_VIDEO", "defaultUISetupComplete");

		GlanceManager glance = GlanceManager.getInstance();
		if (glance != null) {
			DefaultUI defaultUI = glance.getDefaultUIInstance();

			// enable voice if configured
			if (voiceAuthEnabled) {
				defaultUI.enableVoice(voiceListener, voiceMuted);
			} else if (voiceId != null && voiceToken != null) {
				defaultUI.enableVoice(voiceId, voiceToken, voiceOptions,
						voiceMuted);
			}
			defaultUI.videoSessionStarted(this);
		}
	}
	
	/**
	 * Stops the video client's decoder and releases the given surface texture.
	 */
	public void releaseSurfaceTexture(SurfaceTexture surfaceTexture) {
		if (videoClient != null) {
			videoClient.stopDecoder();
		}
		if (surfaceTexture != null) {
			surfaceTexture.release();
		}
		this.surface = null;
	}
	
	/**
	 * Sets the surface the video client renders to.
	 */
	public void setSurface(Surface surface) {
		this.surface = surface;
		if (videoClient != null) {
			videoClient.releaseSurface();
			videoClient.setSurface(this.surface);
		}
	}
	
	// Forwards a new surface to the listener
	@Override
	public void onSurfaceAvailable(Surface surface, SurfaceTexture surfaceTexture) {
		if (listener != null) {
			listener.onSurfaceAvailable(surface, surfaceTexture);
		}
	}

    /**
     * Marks dimensions as ready and passes both sizes to the session before the start check.
     */
    void onDimensionsUpdated(Dimensions2 videoSize, Dimensions2 screenSize) {
		Log.d("GLANCE_VIDEO", "videoDefaultUIDidUpdateDimensions");
		dimensionsReady = true;
		session.setDimensions(videoSize, screenSize);
		
		// Start if ready
		startSessionIfReady();
	}

	/**
	 * The dialog and voice-authentication callbacks from the default UI need no action here.
	 */
	@Override
	public void glanceVideoDefaultUIDialogAccepted() {

	}

	@Override
	public void glanceVideoDefaultUIDialogCancelled() {

	}

	@Override
	public void glanceDefaultUIVoiceAuthenticationRequired() {

	}

	@Override
	public void glanceDefaultUIDialogAccepted() {

	}

	@Override
	public void glanceDefaultUIVoiceAuthenticationFailed() {

	}

	@Override
	public void glanceDefaultUIDialogCancelled() {

	}

	/**
	 * Acts only while video is showing; it stops the decoder and the agent surface but leaves the
	 * state unchanged.
	 */
	void releaseVideo() {
		if (state == VideoState.AGENT_VIDEO || state == VideoState.USER_VIDEO) {
			stopDecoder();
			GlanceManager glance = GlanceManager.getInstance();
			if (glance != null) {
				DefaultUI defaultUI = glance.getDefaultUIInstance();
				if (defaultUI != null) {
					defaultUI.release2WayVideoAgentSurface();
				}
			}
			if (listener != null) {
				listener.onVideoStopped();
			}
		}
	}
	
	@Override
	public void onSessionInvitation(VideoSession session, String title, String invitationId, String invitationSecret) {
		Log.d("GLANCE_VIDEO", "videoSessionInvitation");
		
		this.invitationId = invitationId;
		this.invitationSecret = invitationSecret;

		final GuestSession guestSession = new GuestSession();
		
		// Lookup and store offer URL
		String offerUrl = guestSession.lookup(this.invitationId, this.invitationSecret).getOfferURL().toStr();
		// A null or empty URL leaves any existing client untouched.
		if (offerUrl != null && offerUrl.length() > 0) {
			// If we already have a video client, close it
			if (videoClient != null) {
				// Closed first so only one client is connected and listening at a time.
				videoClient.close();
			}
			// Create video client and attempt to connect
			videoClient = new VideoClient();
			videoClient.setListener(this);
			// If we already have a surface, let the client know
			if (surface != null) {
				videoClient.setSurface(surface);			
			}
			// Connect the video client
			videoClient.connect(offerUrl);
		}
	}
	
	@Override
	public void onStreamerDisconnected(VideoSession video2xsession) {
		Log.d("GLANCE_VIDEO", "videoSessionDidDisconnnectStreamer");
	}
	
	@Override
	public void onDeviceReady(VideoSession video2xsession) {
		Log.d("GLANCE_VIDEO", "videoSessionDidConnectVideoSource");
	}

	@Override
	public void onDeviceDisconnected(VideoSession video2xsession) {
		Log.d("GLANCE_VIDEO", "videoSessionDidDisconnectVideoSource");
	}
	
	@Override
	public void onPaused(VideoSession video2xsession) {
		Log.d("GLANCE_VIDEO", "videoSessionWillStartStreaming");
		
		GlanceManager glance = GlanceManager.getInstance();
		if (glance != null) {
			glance.agentConnected();
		}	
		if (state == null || state == VideoState.HIDDEN) {
			applyState(VideoState.IN_QUEUE);
		}
	}
	
	@Override
	public void onStreamStarted(VideoSession video2xsession) {
		Log.d("GLANCE_VIDEO", "videoSessionDidConnectStreamer");
	}
	
	@Override
	public void onStopping(VideoSession video2xsession) {
		Log.d("GLANCE_VIDEO", "videoSessionWillStopStreaming");
	}
	
	@Override
	public void onEnded(VideoSession video2xsession) {
		Log.d("GLANCE_VIDEO", "videoSessionDidEnd");
		if (listener != null) {
			listener.onVideoEnded();
		}
	}
	
	@Override
	public void onError(VideoSession video2xsession, Error error) {
		Log.d("GLANCE_VIDEO", "videoSessionDidFailConnectStreamer");
	}

	@Override
	public void glanceVideoClientDidConnect(VideoClient sender) {

	}

	@Override
	public void onDimensionsChanged(int width, int height) {
		if (listener != null) {
			listener.onVideoSizeChanged(width, height);
		}
	}


	// Video client protocol methods

	@Override
	public void glanceVideoClientDidStart(VideoClient sender) {
		// Chooses the state from the display name: "back" gives USER_VIDEO, anything else
		// AGENT_VIDEO.
		setState(
			getDisplayName2().equals("back") ? 
			VideoState.USER_VIDEO : VideoState.AGENT_VIDEO);
	}

	@Override
	public void glanceVideoClientDidDecodeFirstFrame(VideoClient sender) {
		// The first-frame notice and the user-video raise happen only in AGENT_VIDEO; in other
		// states the frame is ignored here.
		if (state == VideoState.AGENT_VIDEO) {
			if (listener != null) {
				listener.onFirstFrameDecoded();
			}
			GlanceManager glance = GlanceManager.getInstance();
			if (glance != null) {
				DefaultUI defaultUI = glance.getDefaultUIInstance();
				if (defaultUI != null) {
					defaultUI.bring2WayUserVideoToFront();
				}					
			}
		}
	}

	@Override
	public void glanceVideoClientDidDecodeFrame(VideoClient sender, Bitmap bitmap) {

	}

	@Override
	public void glanceVideoClientDidClose(VideoClient sender) {
		// Returns to the queue and drops the surface so the next client is not handed it.
		setState(VideoState.IN_QUEUE);
		surface = null;
	}

	@Override
	public void glanceVideoClientDidDisconnect(VideoClient sender) {
		setState(VideoState.IN_QUEUE);
		surface = null;
	}

	@Override
	public void defaultUIDidTurnSpeakerphoneOn() {
	}

	@Override
	public void defaultUIDidTurnSpeakerphoneOff() {
	}

	@Override
	public void defaultUIDidMute() {
	}

	@Override
	public void defaultUIDidUnmute() {

	}
	
	@Override
	public void defaultUIDidClose() {
		Log.d("GLANCE_VIDEO", "defaultUIDidClose");
		hide();
	}

	@Override
	public void defaultUIDidHangUp() {
	}

	@Override
	public void defaultUIVoiceDidAuthenticate(String message) {

	}

	/**
	 * Records HIDDEN first, then ends the session and stops the decoder; session and client
	 * objects stay referenced.
	 */
	public void hide() {
		setState(VideoState.HIDDEN);

		if (this.session != null) {				
			this.session.endSession();
		}

		stopDecoder();
	}

	String getDisplayName2() {
		if (startParams != null) {
			// Returns null until start() has supplied parameters.
			return startParams.getDisplayParams().getDisplayName();
		}
		return null;
	}

	/**
	 * Only stores the values; they take effect in onDefaultUISetupComplete, so this must be called
	 * before the default UI finishes setup.
	 */
	public void enableVoice(String voiceId, String voiceToken,
			Dictionary voiceOptions, boolean voiceMuted) {
		Log.d("GLANCE_VIDEO", "enableVoice");

		// store voice parameters for later
		this.voiceId = voiceId;
		this.voiceToken = voiceToken;
		this.voiceOptions = voiceOptions;
		this.voiceMuted = voiceMuted;

	}

	public void enableVoiceAuthentication(DefaultUIListener listener,
			boolean muted) {
		Log.d("GLANCE_VIDEO", "enableVoice via voice authentication");

		// A null listener is ignored and leaves any earlier voice settings in place.
		if (listener != null) {
			voiceAuthEnabled = true;
			voiceListener = listener;
			voiceMuted = muted;
		}
	}

	/**
	 * Prepares the video session with the given parameters and opens the
	 * video UI activity.
	 * 
	 * @param startParams the session start parameters
	 * @param videoWidth the width passed to the video streamer
	 */
	public void start(StartParams startParams, int videoWidth, String viewerURL, String password) {
		session = VideoSession.getInstance();
		session.initStreamer(videoWidth);
		session.setListener(this);
		this.startParams = startParams;
		
		// Set video scale
		Activity activity = findForegroundActivity();
		if (activity != null) {
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			float density = metrics.density;
			// Scales down by screen density but never up: density 2.0 gives 0.5, while density
			// 0.75 gives 1.0.
			float scale = (density >= 1.0f) ? 1.0f / density : 1.0f;
			session.setScale(scale);
		}

		if (activity == null) {
			return;
		}

		// Start the UI activity
		Intent intent;
		// Devices below Android 5.0 get the legacy activity, others the Lollipop one.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			// Android < 5.0
			intent = new Intent(activity, LegacyVideoDefaultUIActivity.class);
		} else { // Android 5.0 or higher
			intent = new Intent(activity, LollipopVideoDefaultUIActivity.class);
		}
		
		// The activity is started only if the system can resolve it, so a missing declaration
		// skips the launch instead of throwing.
		if (intent.resolveActivity(activity.getPackageManager()) != null) {
			activity.startActivity(intent);
		}
	}
	
	public void setListener(VideoListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Re-runs the side effects of the current state, bypassing setState's same-state check; it
	 * does nothing until a client exists.
	 */
	void reapplyState() {
		if (videoClient != null) {
			applyState(state);
		}
	}
	
	void resetRotation() {
		session.restartVideo(0);
	}
	
	/**
	 * Gives the session its encoder surface and, while agent video is showing, raises the user
	 * video again.
	 */
	void bindSurface(Surface surface) {
		session.setEncoderSurface(surface);
		if (state == VideoState.AGENT_VIDEO) {
			GlanceManager glance = GlanceManager.getInstance();
			if (glance != null) {
				DefaultUI defaultUI = glance.getDefaultUIInstance();
				if (defaultUI != null) {
					defaultUI.bring2WayUserVideoToFront();
				}					
			}
		}
	}
	
	public void showMessageDialog(final String message) {
		// The activity is captured on the calling thread, while the dialog is built on the main
		// looper.
		final Activity activity = findForegroundActivity();
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (activity == null) {
					return;
				}
				FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
				Fragment prev = activity.getFragmentManager().findFragmentByTag(VideoCallDialogFragment.videoTag);
				// An earlier dialog with the same tag is removed in the same transaction, so only
				// one message dialog shows.
				if (prev != null) {
					ft.remove(prev);
				}
				ft.addToBackStack(null);
				
				DialogFragment newFragment = VideoCallDialogFragment.newInstance(message);
				newFragment.show(ft, VideoCallDialogFragment.videoTag);
			}
		});
	}
}

/*
 * Draws and animates a floating, draggable session widget on top of the foreground activity's root
 * view. It is driven by a ViewState state machine and by a Screenshare or Voice mode. Public calls
 * such as show, agentConnected, showAgent, hideAgent and hide change the state on the calling
 * thread, then post the view work to a main-looper Handler. That work inflates the layout once,
 * moves it to each new activity, and runs AnimatorSets for the cancel text, the voice buttons laid
 * out on an arc around a circle, and the pulsing connecting rings. The class is also GlanceVoice's
 * listener: it tracks whether a call is connected and forwards button presses and authentication
 * results to a DefaultUIListener. It places the two-way video surfaces inside the widget as well,
 * and all animation durations follow the system animator scale once show has run.
 */
package net.selrofen.android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Dictionary;
import java.util.List;

import net.selrofen.glancevideo.AutoFitTextureView;
import net.selrofen.glancevoicesdk.GlanceVoice;

/**
 * Implementing VoiceListener lets GlanceVoice report call start, failure, end and authentication
 * back here; those callbacks keep voiceIsConnected current and, in voice-authentication mode, pass
 * results on to the DefaultUIListener.
 */
public class DefaultUI implements GlanceVoice.VoiceListener {
    /**
     * Transitions in this class: show moves Hidden to SessionKey or Connecting; agentConnected
     * moves Connecting, ConnectingMinimized or SessionKey to Open; a tap flips Open/Minimized and
     * VideoOpen/VideoMinimized, and flips Connecting/ConnectingMinimized only when video is
     * enabled; showAgent and hideAgent move between the video and non-video pairs; hide returns to
     * Hidden.
     */
    public enum ViewState {
        Hidden,
        SessionKey,
        Connecting,
        ConnectingMinimized,
        Open,
        Minimized,
        VideoOpen,
        VideoMinimized,
    }

    /**
     * Voice is set by either enableVoice overload only when GlanceVoice reports itself available.
     * It widens the widget to VOICE_WIDTH and swaps the cancel text for mute, speakerphone and
     * hang-up buttons.
     */
    public enum ViewMode {
        Screenshare, Voice
    }

    /**
     * Within this class, calls reach defaultUIDidClose, the voice authentication success and
     * failure callbacks, and the mute, speakerphone and hang-up callbacks. The listener lives in a
     * plain field, and each call site checks it for null first.
     */
    public interface DefaultUIListener {
        void glanceVideoDefaultUIDialogAccepted();
        void glanceVideoDefaultUIDialogCancelled();
        void glanceDefaultUIDialogAccepted();
        void glanceDefaultUIDialogCancelled();
        void defaultUIDidClose();

        void glanceDefaultUIVoiceAuthenticationFailed();
        void defaultUIVoiceDidAuthenticate(String url);
        void defaultUIDidUnmute();
        void defaultUIDidMute();
        void defaultUIDidTurnSpeakerphoneOn();
        void defaultUIDidTurnSpeakerphoneOff();
        void defaultUIDidHangUp();

        void glanceDefaultUIVoiceAuthenticationRequired();
    }

    // constants used for positions are in dp

    private static float SCREENSHARE_WIDTH = 120; // 16 + 72 + 16 + 8 + 8
    /**
     * Cancel-text Y (30 dp) used by hideAgent in screenshare mode when the state is not Open.
     */
    private static float SCREENSHARE_CANCEL_Y = SCREENSHARE_WIDTH / 4; // 30
    /**
     * Cancel-text Y (60 dp) used by hideAgent in screenshare mode when the state is Open.
     */
    private static float SCREENSHARE_OPEN_CANCEL_Y = SCREENSHARE_WIDTH / 2; // 60

    /**
     * toggleAgentCancelButton slides the cancel text to 60 dp when the widget opens and back to 30
     * dp (MINIMIZED_CANCEL_Y) when it minimizes.
     */
    private static float OPEN_CANCEL_Y = 2 * SCREENSHARE_WIDTH / 4; // 60
    private static float MINIMIZED_CANCEL_Y = 32 - 2; // 30

    /**
     * Base circle diameter, giving a 40 dp radius at scale 1. _handleScalingAndPosition also uses
     * it as the lower bound when it resizes a view.
     */
    private static float CIRCLE_WIDTH = 80;

    /**
     * A 200 dp voice widget puts the circle centre at x = 100 dp, with 60 dp on each side of the
     * 80 dp circle for the button arc.
     */
    private static float VOICE_WIDTH = CIRCLE_WIDTH + 80 + 40; // 160 + 40
    private static float BUTTON_WIDTH = 40;
    /**
     * Buttons sit every 45 degrees from 90 degrees. Screen y grows downward, so 90 is straight
     * below the circle, 135 is below-left and 180 is left.
     */
    private static float VOICE_BUTTON_ANGLE_START = 90;
    private static float VOICE_BUTTON_ANGLE_STEP = 45;
    /**
     * In VideoOpen and VideoMinimized the arc runs 95, 135 and 175 degrees, so it is slightly
     * narrower than the plain 90 to 180 spread.
     */
    private static float VOICE_BUTTON_VIDEO_ANGLE_START = 90 + 5;
    private static float VOICE_BUTTON_VIDEO_ANGLE_STEP = 45 - 5;

    /**
     * Target top-left of the button background when voice buttons open in the Open state. It is
     * also the start point from which setupVoiceButtons' toggle grows the background.
     */
    private static float BUTTON_BACKGROUND_OPEN_X = 20;
    private static float BUTTON_BACKGROUND_OPEN_Y = 18.2f;
    /**
     * The background is square: 40 + 66 = 106 dp on each side.
     */
    private static float BUTTON_BACKGROUND_WIDTH = BUTTON_WIDTH + 66; // 106
    private static float BUTTON_BACKGROUND_HEIGHT = BUTTON_BACKGROUND_WIDTH;

    /**
     * Circle scale factors: 1 in non-video states, 1.16 in VideoOpen and 1.5 in VideoMinimized.
     * That is 92.8 dp and 120 dp for the 80 dp circle.
     */
    private static float CIRCLE_SCALE = 1;
    private static float CIRCLE_SCALE_VIDEO_OPEN = 1.16f;
    private static float CIRCLE_SCALE_VIDEO_MINIMIZED = 1.5f;

    private static float BUTTON_BACKGROUND_VIDEO_OPEN_X = 12;
    private static float BUTTON_BACKGROUND_VIDEO_OPEN_Y = 30.4f;
    /**
     * No initializer, so Java leaves it at 0f and the video-minimized background animates to x =
     * 0.
     */
    private static float BUTTON_BACKGROUND_VIDEO_MINIMIZED_X;
    private static float BUTTON_BACKGROUND_VIDEO_MINIMIZED_Y = 44;

    /**
     * 60 + 15 = 75 dp for VideoOpen and 30 + 40 = 70 dp for VideoMinimized. These are the
     * cancel-text Y values when the circle is scaled up.
     */
    private static float VIDEO_OPEN_CANCEL_Y = OPEN_CANCEL_Y + 15;
    private static float VIDEO_MINIMIZED_CANCEL_Y = MINIMIZED_CANCEL_Y + 40;

    SurfaceHolder.Callback agentSurfaceHolderCallback;

    /**
     * mDefaultUIContainer ends up holding the activity's root view returned by inflate. The two
     * views are the widget and its border, both added as children of that root. A null container
     * means nothing has been inflated since construction or the last hide.
     */
    private ViewGroup mDefaultUIContainer = null;
    private View mDefaultUIContainerView = null;
    private View mDefaultUIContainerBorderView = null;

    /**
     * A weak reference, so the widget never keeps a finished activity alive. Runnables that read
     * it must handle get() returning null.
     */
    private WeakReference<Activity> mForegroundActivity;
    /**
     * Bound to the main looper, so every posted view change runs on the UI thread whatever thread
     * the public method was called on.
     */
    private Handler mHandler;
    private Context mContext;
    /**
     * Public methods change state right away, before posting. A posted runnable therefore sees the
     * state as it is when the runnable runs, which can already reflect later calls.
     */
    private ViewState state;
    private ViewMode mode;
    private String mSessionKey = null;
    /**
     * When true, addDefaultUIContainer shows the connecting rings instead of the session key, even
     * in the SessionKey state.
     */
    private boolean mSessionKeyVisitorDefined = false;
    private String termsUrl = null;
    private DefaultUIListener listener;
    private String voiceGroupId;
    private String voiceApiKey;
    private Dictionary voiceParameters;
    private boolean muted = false;
    private boolean speakerphone = false;
    /**
     * Set by activityChanged and used once by addDefaultUIContainer to re-centre the widget after
     * a rotation; it is then reset.
     */
    private boolean mIsActivityChangingConfigurations;
    private boolean voiceAuthEnabled;
    private boolean presenceEnabled;
    private boolean videoEnabled;
    /**
     * Set true only by startSucceeded and cleared by every failure or end callback and before a
     * new startCall. hide and _sessionStarted read it to decide whether to end or authenticate a
     * call.
     */
    private boolean voiceIsConnected = false;

    /**
     * Each running AnimatorSet is kept so the next run of the same kind can cancel it first and
     * two sets never animate the same property at once. Their end listeners set the field back to
     * null.
     */
    private AnimatorSet voiceButtonsAnimation;
    private AnimatorSet connectingAnimation;
    private AnimatorSet circleScaleAnimation;
    private AnimatorSet agentVideoViewerScaleAnimation;
    private AnimatorSet cancelButtonAnimator;

    /**
     * Camera preview size given by setUserPreviewDimensions. bring2WayUserVideoToFront applies it
     * only when both values are positive.
     */
    private int userPreviewWidth;
    private int userPreviewHeight;

    /**
     * Base duration in ms. animationDuration starts at 0, which makes every transition jump until
     * show scales the base by the system animator setting.
     */
    private static final long ANIMATION_DURATION = 300;
    private long animationDuration = 0;
    private static final String LOG_TAG = "DefaultUI";

    /**
     * The widget starts Hidden in Screenshare mode, and no views exist until show posts the
     * inflation. Voice auth starts off, and termsUrl is later passed to VisitorDialog.
     */
    DefaultUI(Context context, Activity activity, String termsUrl) {
        mContext = context;
        mForegroundActivity = new WeakReference<Activity>(activity);
        mHandler = new Handler(Looper.getMainLooper());
        state = ViewState.Hidden;
        mode = ViewMode.Screenshare;
        voiceAuthEnabled = false;
        this.termsUrl = termsUrl;
        this.voiceGroupId = "";
    }

    /**
     * Resizes the view through its layout params instead of animating scale, because scale
     * animation is replaced by this on API 24. The new size is the current size times to/from,
     * clamped between dp(80) and dp(103). Example at density 2: a 160 px circle going from 1.0 to
     * 1.16 gives 185 px, which lies inside 160..206 and is kept. Going from 1.25 to 1.0 shrinks
     * 160 px to 128, which is clamped back up to 160.
     */
    private void _handleScalingAndPosition(final View view, final float from_percentage, final float to_percentage, final View containerFrom) {
        ViewGroup.LayoutParams currentParams = view.getLayoutParams();

        int newWidth = Math.min(Math.max((int)(view.getWidth() * to_percentage / from_percentage), (int)dp(CIRCLE_WIDTH)),
                (int)dp(SCREENSHARE_WIDTH - 17));
        int newHeight = Math.min(Math.max((int)(view.getHeight() * to_percentage / from_percentage), (int)dp(CIRCLE_WIDTH)),
                (int)dp(SCREENSHARE_WIDTH - 17));

        currentParams.width = newWidth;
        currentParams.height = newHeight;

        view.setLayoutParams(currentParams);
        view.requestLayout();

        // Centres the resized view horizontally in containerFrom. A 200 px container and a 185 px
        // view give x = 100 - 92.5 = 7.5.
        if (containerFrom != null)
            view.setX(containerFrom.getWidth() / 2.0f - newWidth / 2.0f);
    }

    /**
     * Swaps the session-key or connecting widget for the agent-connected layout and sizes it for
     * the mode. It then sets visibility for the queue, headphone and loading views and attaches
     * the drag and button handlers. In Voice mode it finishes by starting the button layout.
     */
    private void addAgentConnectedUI(final Activity activity) {
        float viewWidth = SCREENSHARE_WIDTH;
        float circleLeftMargin = 20f; // in dp

        // Detaches the pre-agent widget before looking up the agent-connected view in the root
        // hierarchy.
        removeView(mDefaultUIContainerView);
        mDefaultUIContainerView  = mDefaultUIContainer.findViewById(R.id.agent_connected_ui_view);
        if (mDefaultUIContainerView == null) {
            // re-create the container when the agent connected view is missing
            mDefaultUIContainer = null;
            addDefaultUIContainer(activity);
        }
        // The found view may still sit under its inflated parent, and addView rejects a child that
        // already has a parent, so it is detached before being added to the root.
        removeView(mDefaultUIContainerView);
        // The root of android.R.id.content is the window's top view, so the widget floats over the
        // activity's content.
        ViewGroup rootContainer = (ViewGroup)activity.findViewById(android.R.id.content).getRootView();

        rootContainer.addView(mDefaultUIContainerView);

        View cancelTextView = null;
        View muteButton = null;
        View circle = mDefaultUIContainerView.findViewById(R.id.glance_default_ui_circle);
        View loadingBar = mDefaultUIContainerView.findViewById(R.id.loading_bar);

        // With video, the headphone circle gets the secondary background. hideHeadphoneCircle
        // switches it to black while agent video plays.
        if (videoEnabled) {
            View headphoneCircle = circle.findViewById(R.id.headphone_circle);
            headphoneCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.glance_circle_bg_secondary));
        }
        // Voice mode hides the agent cancel text and re-applies the muted icon if the microphone
        // was muted before this view was built.
        if (mode == ViewMode.Voice) {
            cancelTextView = mDefaultUIContainerView.findViewById(R.id.agent_cancel_text_view);
            cancelTextView.setVisibility(View.GONE);
            muteButton = mDefaultUIContainerView.findViewById(R.id.mute_button);
            if (muted) {
                if (muteButton instanceof AppCompatImageView) {
                    ((AppCompatImageView) muteButton).setImageResource(R.drawable.glance_ic_glance_microphone_off);
                }
            }

            // The circle margin keeps the 80 dp circle centred: (200 - 80) / 2 = 60 dp in Voice
            // mode, and (120 - 80) / 2 = 20 dp in Screenshare mode.
            viewWidth = VOICE_WIDTH;
            circleLeftMargin = 60f;
        }
        FrameLayout.LayoutParams currentParams = (FrameLayout.LayoutParams) mDefaultUIContainerView.getLayoutParams();

        // set the container width for the current mode
        currentParams.width = (int)dp(viewWidth);

        mDefaultUIContainerView.setLayoutParams(currentParams);
        RelativeLayout.LayoutParams circleParams = (RelativeLayout.LayoutParams) circle.getLayoutParams();
        circleParams.leftMargin = (int) dp(circleLeftMargin);
        circle.setLayoutParams(circleParams);
        circle.requestLayout();
        mDefaultUIContainerView.requestLayout();

        View inQueueView = mDefaultUIContainerView.findViewById(R.id.glance_default_ui_in_queue);
        View headphones = mDefaultUIContainerView.findViewById(R.id.glance_default_ui_headphones);

        // The queue label and loading bar show only for video sessions still in Connecting or
        // ConnectingMinimized. Every other case shows the headphone icon.
        if (!videoEnabled) {
            inQueueView.setVisibility(View.GONE);
            headphones.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        } else {
            if (state == ViewState.Connecting || state == ViewState.ConnectingMinimized) {
                inQueueView.setVisibility(View.VISIBLE);
                headphones.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
            } else {
                inQueueView.setVisibility(View.GONE);
                headphones.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
            }
        }

        // Both setups post to the handler, so the listeners attach after this method returns, and
        // only while mDefaultUIContainer is still non-null.
        setUpTouchHandler();
        setUpAgentConnectedClickHandlers();

        mDefaultUIContainerView.setVisibility(View.VISIBLE);

        // Only Voice mode lays out the arc buttons. Screenshare keeps the cancel text that
        // toggleAgentCancelButton moves.
        if (mode == ViewMode.Voice) {
            setupVoiceButtons(activity);
        }
    }

    /**
     * Ignored unless the widget is in a connecting or session-key state, so a repeated call after
     * Open, or a call while Hidden, changes nothing.
     */
    void agentConnected() {
        if (state != ViewState.Connecting && state != ViewState.ConnectingMinimized && state != ViewState.SessionKey) {
            return;
        }

        state = ViewState.Open;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(LOG_TAG, "agentConnected");
                stopConnectingAnimation();

                Activity activity = mForegroundActivity.get();

                if (activity == null) {
                    return;
                }

                // If the container has not been built yet, only the state changes, and the views
                // are built by a later show.
                if (mDefaultUIContainer != null) {
                    addAgentConnectedUI(activity);
                    if (mDefaultUIContainerBorderView != null) {
                        mDefaultUIContainerBorderView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Attaches the widget to the given activity's root. An existing container's border and widget
     * are moved to the new root; otherwise the layout is inflated once. The session-key or
     * connecting subview is then chosen from the state captured at entry, and the border is shown
     * if an agent is connected.
     */
    private void addDefaultUIContainer(final Activity activity) {
        ViewState viewState = state;

        ViewGroup rootContainer = (ViewGroup)activity.findViewById(android.R.id.content).getRootView();

        if (mDefaultUIContainer != null) {
            removeView(mDefaultUIContainerBorderView);
            removeView(mDefaultUIContainerView);

            // The position comes from half the old root's size minus half the widget's width, and
            // the X and Y values are swapped between landscape and portrait. This runs only when
            // activityChanged reported a configuration change.
            if (mIsActivityChangingConfigurations) {
                // center of the view to handle rotation
                int centerWidth = mDefaultUIContainer.getWidth() / 2 - mDefaultUIContainerView.getWidth() / 2;
                int centerHeight = mDefaultUIContainer.getHeight() / 2 - mDefaultUIContainerView.getWidth() / 2;

                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    mDefaultUIContainerView.setX(centerWidth);
                    mDefaultUIContainerView.setY(centerHeight);
                } else { // Configuration.ORIENTATION_PORTRAIT
                    mDefaultUIContainerView.setX(centerHeight);
                    mDefaultUIContainerView.setY(centerWidth);
                }

                // reset
                mIsActivityChangingConfigurations = false;
            }

            // The border is added first so the widget, added last, draws above it.
            rootContainer.addView(mDefaultUIContainerBorderView);
            rootContainer.addView(mDefaultUIContainerView);
        } else {
            // inflate with a root attaches the layout and returns that root. This is why the
            // container field holds the activity's root, and why the two subviews are looked up
            // inside it.
            mDefaultUIContainer = (ViewGroup)((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_default_ui, rootContainer);
            mDefaultUIContainerView  = mDefaultUIContainer.findViewById(R.id.default_ui_view);
            mDefaultUIContainerBorderView = mDefaultUIContainer.findViewById(R.id.frame_border);

            // Video sessions go straight to the agent-connected layout with the queue indicator.
            // Screenshare or voice sessions keep the default view with its own drag handler and
            // cancel click.
            if (videoEnabled) {
                removeView(mDefaultUIContainerView);
                addAgentConnectedUI(activity);
            } else {
                setUpTouchHandler();
                setUpClickHandler();
            }

            // Registers the agent video viewer's id from this layout with GlanceManager.
            GlanceManager.getInstance().setCustomSessionViewId(R.id.default_ui_agent_video_viewer);
        }

        // show either the session key or the connecting animation
        if ((viewState == DefaultUI.ViewState.Connecting || viewState == DefaultUI.ViewState.SessionKey)) {
            // These subviews exist only in the default layout, so both lookups are null-checked
            // before either is used.
            View sessionKeyView = mDefaultUIContainerView.findViewById(R.id.default_ui_subview_session_key);
            View connectingView = mDefaultUIContainerView.findViewById(R.id.default_ui_subview_connecting);

            if (sessionKeyView != null && connectingView != null) {
                // Reads the current state rather than viewState. SessionKey without a
                // visitor-defined key shows the key and stops the rings; Connecting, or a
                // visitor-defined key, shows the pulsing rings instead.
                if (state != DefaultUI.ViewState.Connecting && !mSessionKeyVisitorDefined) {
                    sessionKeyView.setVisibility(View.VISIBLE);
                    connectingView.setVisibility(View.GONE);
                    TextView sessionKeyTextView = mDefaultUIContainerView.findViewById(R.id.session_key_text_view);
                    sessionKeyTextView.setText(mSessionKey);

                    stopConnectingAnimation();
                } else {
                    sessionKeyView.setVisibility(View.GONE);
                    connectingView.setVisibility(View.VISIBLE);
                    startConnectingAnimation();
                }
            }
        }

        mDefaultUIContainerView.setVisibility(View.VISIBLE);
        // The border appears only in Open, Minimized, VideoOpen or VideoMinimized.
        if (isAgentConnected()) {
            mDefaultUIContainerBorderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Degrees to radians, for example 90 gives pi/2 and 180 gives pi.
     */
    private double angleToRadians(double angle) {
        return Math.PI / 180 * angle;
    }

    /**
     * Runs when the widget is tapped without dragging. It flips the open/minimized pair for the
     * current state, then animates voice buttons or the cancel text to match. States with no pair,
     * such as SessionKey, or Connecting without video, return before any animation.
     */
    private void toggleButtons() {
        if (state == ViewState.Open) {
            state = ViewState.Minimized;
        } else if (state == ViewState.Minimized) {
            state = ViewState.Open;
        } else if (state == ViewState.VideoOpen) {
            state = ViewState.VideoMinimized;
        } else if (state == ViewState.VideoMinimized) {
            state = ViewState.VideoOpen;
        } else if (state == ViewState.Connecting && videoEnabled) {
            state = ViewState.ConnectingMinimized;
        } else if (state == ViewState.ConnectingMinimized && videoEnabled) {
            state = ViewState.Connecting;
        } else {
            // no toggle for the other states
            return;
        }

        if (mode == ViewMode.Voice) {
            toggleVoiceButtons();
        } else {
            toggleAgentCancelButton();
        }
    }

    /**
     * Animates the Screenshare cancel text to the open or minimized position for the state just
     * set by toggleButtons. In video states it also rescales and shifts the circle. The cancel
     * text is made unclickable while closing and clickable again when the opening animation ends.
     */
    private void toggleAgentCancelButton() {
        final Activity activity = mForegroundActivity.get();

        // Looked up through the activity's whole view tree rather than inside the widget.
        final View cancelButton = activity.findViewById(R.id.agent_cancel_text_view);
        final View circle = mDefaultUIContainerView.findViewById(R.id.glance_default_ui_circle);
        final View headphoneCircle = mDefaultUIContainerView.findViewById(R.id.agent_connected_ui_view);

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Collection<Animator> allAnimations = new ArrayList<>();
                float cancelTextY;

                // A video session in Connecting counts as open here, because toggleButtons only
                // reaches this state with video enabled.
                if ((state == DefaultUI.ViewState.Open || state == DefaultUI.ViewState.VideoOpen)
                        || ((state == DefaultUI.ViewState.Connecting && videoEnabled))) {
                    if (state == ViewState.VideoOpen) {
                        cancelTextY = dp(VIDEO_OPEN_CANCEL_Y);

                        float start_circle_scale = CIRCLE_SCALE_VIDEO_MINIMIZED;
                        float end_circle_scale = CIRCLE_SCALE_VIDEO_OPEN;

                        // On API 24 the circle is resized through layout params instead of a scale
                        // animation, while the Y move below is still animated.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                            handleAndroid7ScalingAndPosition(circle, 1.11f, 1.00f, headphoneCircle);
                        } else {
                            allAnimations.add(ObjectAnimator.ofFloat(circle, View.SCALE_X,
                                    new float[]{start_circle_scale, end_circle_scale}));
                            allAnimations.add(ObjectAnimator.ofFloat(circle, View.SCALE_Y,
                                    new float[]{start_circle_scale, end_circle_scale}));
                        }

                        // Shifts the circle by half the size change so it stays centred. Going
                        // from 1.5 to 1.16 gives (92.8 - 120) / 2 = -13.6 dp, moving it up.
                        float moveOffset  = circle.getY() + (dp(CIRCLE_WIDTH) * end_circle_scale - dp(CIRCLE_WIDTH) * start_circle_scale) * 0.5f;
                        allAnimations.add(ObjectAnimator.ofFloat(circle, View.Y, new float[] { moveOffset }));

                    } else {
                        cancelTextY = dp(OPEN_CANCEL_Y);
                    }

                    Log.d(LOG_TAG, "cancelButton gone -> visible");

                    cancelButton.setVisibility(View.VISIBLE);
                    // Cancelling fires the old set's onAnimationEnd, which nulls the field.
                    // Cancelling before the new set is assigned keeps that listener from wiping
                    // the new reference.
                    if (cancelButtonAnimator != null) {
                        cancelButtonAnimator.cancel();
                    }
                    allAnimations.add(ObjectAnimator.ofFloat(cancelButton, View.Y, new float[] { cancelTextY }));

                    cancelButtonAnimator = new AnimatorSet();
                    cancelButtonAnimator.setDuration(getAnimationDuration());
                    cancelButtonAnimator.playTogether(allAnimations);
                    cancelButtonAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            cancelButtonAnimator = null;

                            // reset
                            cancelButton.setClickable(true);
                        }
                    });
                    cancelButtonAnimator.start();
                } else if (state == DefaultUI.ViewState.Minimized || state == DefaultUI.ViewState.VideoMinimized
                        || state == DefaultUI.ViewState.ConnectingMinimized) {
                    if (state == ViewState.VideoMinimized) {
                        cancelTextY = dp(VIDEO_MINIMIZED_CANCEL_Y);

                        float start_circle_scale = CIRCLE_SCALE_VIDEO_OPEN;
                        float end_circle_scale = CIRCLE_SCALE_VIDEO_MINIMIZED;

                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                            handleAndroid7ScalingAndPosition(circle, start_circle_scale, end_circle_scale, headphoneCircle);
                        } else {
                            allAnimations.add(ObjectAnimator.ofFloat(circle, View.SCALE_X,
                                    new float[]{start_circle_scale, end_circle_scale}));
                            allAnimations.add(ObjectAnimator.ofFloat(circle, View.SCALE_Y,
                                    new float[]{start_circle_scale, end_circle_scale}));
                        }

                        // The reverse of the opening shift: (120 - 92.8) / 2 = +13.6 dp, moving
                        // the circle down as it grows to 1.5.
                        float moveOffset  = circle.getY() + (dp(CIRCLE_WIDTH) * end_circle_scale - dp(CIRCLE_WIDTH) * start_circle_scale) * 0.5f;
                        allAnimations.add(ObjectAnimator.ofFloat(circle, View.Y, new float[] { moveOffset }));
                    } else {
                        cancelTextY = dp(MINIMIZED_CANCEL_Y);
                    }

                    Log.d(LOG_TAG, "cancelButton visible -> gone");

                    if (cancelButtonAnimator != null) {
                        cancelButtonAnimator.cancel();
                    }
                    // Stops taps on the cancel text while it is hidden. The next opening
                    // animation's end listener turns taps back on.
                    cancelButton.setClickable(false);

                    allAnimations.add(ObjectAnimator.ofFloat(cancelButton, View.Y, new float[] { cancelTextY }));

                    cancelButtonAnimator = new AnimatorSet();
                    cancelButtonAnimator.playTogether(allAnimations);
                    cancelButtonAnimator.setDuration(getAnimationDuration());
                    cancelButtonAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            cancelButtonAnimator = null;
                        }
                    });
                    cancelButtonAnimator.start();
                }
            }
        });
    }

    /**
     * Lays the three voice buttons and their background out on an arc around the circle, or
     * collapses them into the circle centre, using the state just set by toggleButtons.
     * videoAgentConnected is computed before posting, so the posted work uses the video and state
     * values of this call.
     */
    private void toggleVoiceButtons() {
        final boolean videoAgentConnected = videoEnabled && state == ViewState.Connecting;
        final View muteButton = mDefaultUIContainerView.findViewById(R.id.mute_button);
        final View speakerphoneButton = mDefaultUIContainerView.findViewById(R.id.speakerphone_button);
        final View hangupButton = mDefaultUIContainerView.findViewById(R.id.hangup_button);
        final View circle = mDefaultUIContainerView.findViewById(R.id.glance_default_ui_circle);
        final View buttonBackground = mDefaultUIContainerView.findViewById(R.id.default_ui_button_background);

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Any running voice-button set is cancelled before its field is replaced, so stale
                // moves cannot finish after this layout.
                if (voiceButtonsAnimation != null) {
                    voiceButtonsAnimation.cancel();
                }

                voiceButtonsAnimation = new AnimatorSet();

                Collection<Animator> allAnimations = new ArrayList<>();

                int minX = -1, minY = -1, maxX = -1, maxY = -1;
                double startAngle;
                double stepAngle;
                boolean animateButtons = false;

                float scale_factor_start = CIRCLE_SCALE;
                float scale_factor_end = CIRCLE_SCALE;

                if (state == DefaultUI.ViewState.VideoOpen) {
                    scale_factor_start = CIRCLE_SCALE_VIDEO_MINIMIZED;
                    scale_factor_end = CIRCLE_SCALE_VIDEO_OPEN;
                } else if (state == ViewState.VideoMinimized) {
                    scale_factor_start = CIRCLE_SCALE_VIDEO_OPEN;
                    scale_factor_end = CIRCLE_SCALE_VIDEO_MINIMIZED;
                }

                // The arc centre is (100 dp, radius), at the circle's middle with its top at y =
                // 0. At scale 1 this is (100, 40) with a 40 dp radius. In VideoMinimized the
                // radius becomes 60 dp.
                float radius = dp(CIRCLE_WIDTH) * scale_factor_end / 2;
                int circleCenterX = (int)dp(VOICE_WIDTH / 2);
                int circleCenterY = (int) radius;
                float buttonWidth = dp(BUTTON_WIDTH);
                float buttonRadius = buttonWidth / 2;


                Collection<View> buttonViews = new ArrayList<>();
                buttonViews.add(hangupButton);
                buttonViews.add(speakerphoneButton);
                buttonViews.add(muteButton);

                // The buttons open in Open, VideoOpen, or a video session in Connecting. Every
                // other state reached here collapses them.
                if (state == ViewState.Open || state == ViewState.VideoOpen || videoAgentConnected) {
                    animateButtons = true;
                    if (state == ViewState.VideoOpen) {
                        startAngle = VOICE_BUTTON_VIDEO_ANGLE_START;
                        stepAngle = VOICE_BUTTON_VIDEO_ANGLE_STEP;
                    } else {
                        startAngle = VOICE_BUTTON_ANGLE_START;
                        stepAngle = VOICE_BUTTON_ANGLE_STEP;
                    }
                } else {
                    startAngle = VOICE_BUTTON_ANGLE_START;
                    stepAngle = VOICE_BUTTON_ANGLE_STEP;
                }

                double buttonAngle = startAngle;
                for (View buttonView : buttonViews) {
                    int x, y;

                    if (animateButtons) {
                        buttonView.setVisibility(View.VISIBLE);
                        // Each button centre sits radius + buttonRadius from the circle centre,
                        // and the half-width is then subtracted to get its top-left. At scale 1
                        // (distance 60): 90 degrees gives (100, 100) then (80, 80); 135 degrees
                        // gives (57, 82) then (37, 62); 180 degrees gives (40, 40) then (20, 20),
                        // in dp before int rounding.
                        x = (int)((double)circleCenterX + (radius + buttonRadius) * Math.cos(angleToRadians(buttonAngle)));
                        y = (int)((double)circleCenterY + (radius + buttonRadius) * Math.sin(angleToRadians(buttonAngle)));

                        x -= (int) buttonRadius;
                        y -= (int) buttonRadius;
                    } else {
                        // When collapsing, all three buttons move to the circle centre minus half
                        // a button, (80, 20) dp at scale 1, and are hidden at the end.
                        x = (int)(circleCenterX - buttonRadius);
                        y = (int)(circleCenterY - buttonRadius);
                    }

                    if (minX == -1 || x < minX) {
                        minX = x;
                    }
                    if (minY == -1 || y < minY) {
                        minY = y;
                    }
                    if (maxX == -1 || x + buttonWidth > maxX) {
                        maxX = x + buttonView.getMeasuredWidth();
                    }
                    if (maxY == -1 || y + buttonWidth > maxY) {
                        maxY = y + buttonView.getMeasuredHeight();
                    }

                    allAnimations.add(ObjectAnimator.ofFloat(buttonView, View.X, new float[]{x}));
                    allAnimations.add(ObjectAnimator.ofFloat(buttonView, View.Y, new float[]{y}));

                    buttonAngle += stepAngle;
                }

                // The background starts at scale 0, offset by 35/85 of its size (about 43.6 dp
                // right and up for 106 dp). It then grows to full size at its state's target
                // position, so it appears to expand from a corner.
                if (animateButtons) {
                    buttonBackground.setVisibility(View.VISIBLE);
                    buttonBackground.setAlpha(0.82f);
                    buttonBackground.setScaleX(0);
                    buttonBackground.setScaleY(0);

                    int initialBackgroundX;
                    int initialBackgroundY;

                    if (state == ViewState.Open || videoAgentConnected) {
                        initialBackgroundX = (int) dp(BUTTON_BACKGROUND_OPEN_X);
                        initialBackgroundY = (int) dp(BUTTON_BACKGROUND_OPEN_Y);
                    } else if (state == ViewState.VideoOpen) {
                        initialBackgroundX = (int) dp(BUTTON_BACKGROUND_VIDEO_OPEN_X);
                        initialBackgroundY = (int) dp(BUTTON_BACKGROUND_VIDEO_OPEN_Y);
                    } else {
                        initialBackgroundX = (int) dp(BUTTON_BACKGROUND_VIDEO_MINIMIZED_X);
                        initialBackgroundY = (int) dp(BUTTON_BACKGROUND_VIDEO_MINIMIZED_Y);
                    }

                    buttonBackground.setX(initialBackgroundX + dp(BUTTON_BACKGROUND_WIDTH) * (35f / 85));
                    buttonBackground.setY(initialBackgroundY - dp(BUTTON_BACKGROUND_HEIGHT) * (35f / 85));

                    allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.X, new float[]{initialBackgroundX}));
                    allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.Y, new float[]{initialBackgroundY}));
                    allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.SCALE_X, new float[]{1}));
                    allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.SCALE_Y, new float[]{1}));
                } else {
                    // Collapsing reverses the open motion: the background moves by the same 35/85
                    // offset from where it is while shrinking to 0. The end listener then hides it
                    // and the buttons.
                    int destinationX = (int) (buttonBackground.getX() + (buttonBackground.getWidth() * (35f / 85)));
                    int destinationY = (int) (buttonBackground.getY() - (buttonBackground.getHeight() * (35f / 85)));

                    allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.X, new float[]{destinationX}));
                    allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.Y, new float[]{destinationY}));
                    allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.SCALE_X, new float[]{0}));
                    allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.SCALE_Y, new float[]{0}));

                    voiceButtonsAnimation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            hangupButton.setVisibility(View.GONE);
                            muteButton.setVisibility(View.GONE);
                            speakerphoneButton.setVisibility(View.GONE);
                            buttonBackground.setVisibility(View.GONE);

                            hangupButton.clearAnimation();
                            muteButton.clearAnimation();
                            speakerphoneButton.clearAnimation();
                            buttonBackground.clearAnimation();
                        }
                    });
                }

                // The circle only rescales when entering or leaving a video state. Open and
                // Minimized keep both factors at 1, so nothing is added.
                if (scale_factor_start != scale_factor_end) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                        handleAndroid7Scaling(circle, scale_factor_start, scale_factor_end);
                    } else {
                        allAnimations.add(ObjectAnimator.ofFloat(circle, View.SCALE_X,
                                new float[]{scale_factor_start, scale_factor_end}));
                        allAnimations.add(ObjectAnimator.ofFloat(circle, View.SCALE_Y,
                                new float[]{scale_factor_start, scale_factor_end}));
                    }

                    // An absolute Y of half the size growth, which keeps the top edge of a
                    // centre-pivoted scaled circle at y = 0. This is 6.4 dp at 1.16 and 20 dp at
                    // 1.5.
                    float moveOffset  = (dp(CIRCLE_WIDTH) * scale_factor_end - dp(CIRCLE_WIDTH)) * 0.5f;

                    allAnimations.add(ObjectAnimator.ofFloat(circle, View.Y, new float[] { moveOffset }));
                }

                voiceButtonsAnimation.setDuration(getAnimationDuration());
                voiceButtonsAnimation.playTogether(allAnimations);
                voiceButtonsAnimation.start();
            }
        });
    }

    /**
     * With non-zero durations, all three buttons and the background first sit at (100 dp, 80 dp),
     * so the first toggle animates them outward from there. With zero duration the toggle jumps
     * them directly, so that placement is skipped.
     */
    private void setupVoiceButtons(Activity activity) {
        // setup initial button positions
        if (getAnimationDuration() > 0) {
            View muteButton = mDefaultUIContainerView.findViewById(R.id.mute_button);
            View speakerphoneButton = mDefaultUIContainerView.findViewById(R.id.speakerphone_button);
            View hangupButton = mDefaultUIContainerView.findViewById(R.id.hangup_button);

            View buttonBackground = mDefaultUIContainerView.findViewById(R.id.default_ui_button_background);

            int circleCenterX = (int) (dp(VOICE_WIDTH) / 2);
            int circleCenterY = (int) dp(80);

            Collection<View> buttons = new ArrayList<>();
            buttons.add(hangupButton);
            buttons.add(speakerphoneButton);
            buttons.add(muteButton);

            for (View button:buttons) {
                button.setX(circleCenterX);
                button.setY(circleCenterY);
                button.invalidate();
            }

            buttonBackground.setX(circleCenterX);
            buttonBackground.setY(circleCenterY);
            buttonBackground.invalidate();
        }

        toggleVoiceButtons();
    }

    /**
     * Posted so it runs after the inflation that created the cancel text. A tap opens the
     * end-session confirmation.
     */
    private void setUpClickHandler() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDefaultUIContainer != null && mDefaultUIContainerView != null) {
                    final View cancelTextView = mDefaultUIContainerView.findViewById(R.id.cancel_text_view);
                    cancelTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            stopVisitorSession();
                        }
                    });
                }
            }
        });
    }

    /**
     * Key-based voice setup. The credentials stored here are used by _sessionStarted to
     * authenticate with GlanceVoice. Voice mode is set only if GlanceVoice is available, but the
     * listener is registered either way.
     */
    public void enableVoice(final String voiceGroupId, final String voiceApiKey, final Dictionary voiceParameters, final boolean muted) {
        Log.d(LOG_TAG, "EnableVoice");
        this.voiceGroupId = voiceGroupId;
        this.voiceApiKey = voiceApiKey;
        this.voiceParameters = voiceParameters;
        this.muted = muted;
        this.voiceAuthEnabled = false;
        if (GlanceVoice.isAvailable(mContext)) {
            this.mode = ViewMode.Voice;
        }
        GlanceVoice.setListener(this);
    }

    /**
     * Authentication-driven voice setup. It needs GlanceVoice to be available and a non-null
     * listener; otherwise nothing changes. The call is later started through startVoiceCall with
     * an outside URL instead of _sessionStarted.
     */
    public void enableVoice(DefaultUIListener listener, final boolean muted) {
        Log.d(LOG_TAG, "enableVoice via voice authentication");
        if (GlanceVoice.isAvailable(mContext)) {
            if (listener != null) {
                this.mode = ViewMode.Voice;
                this.voiceAuthEnabled = true;
                this.listener = listener;
                this.muted = muted;
                GlanceVoice.setListener(this);
            }
        }
    }

    /**
     * The connecting states are not counted, which is why the border stays hidden until
     * agentConnected.
     */
    public boolean isAgentConnected() {
        return state == ViewState.Open || state == ViewState.Minimized || state == ViewState.VideoOpen || state == ViewState.VideoMinimized;
    }

    /**
     * Authenticates only in key-based Voice mode with both credentials set and no call connected.
     * Success comes back through authenticationSucceeded, which starts the call.
     */
    private void _sessionStarted() {
        if (mode == ViewMode.Voice && !voiceAuthEnabled && this.voiceGroupId != null && this.voiceApiKey != null) {
            if (!voiceIsConnected) {
                Log.d(LOG_TAG, "attempting GlanceVoice.authenticate");
                GlanceVoice.authenticate(this.voiceGroupId, this.voiceApiKey);
            }
        }
    }

    /**
     * Presence affects show: with presence on, a hidden widget opens in Connecting instead of
     * SessionKey.
     */
    public void sessionStarted(boolean presenceEnabled) {
        this.presenceEnabled = presenceEnabled;
        _sessionStarted();
    }

    /**
     * Enables video before authenticating, so the next show skips the session key and builds the
     * agent-connected layout with the queue indicator.
     */
    public void videoSessionStarted(DefaultUIListener listener) {
        setListener(listener);
        this.videoEnabled = true;
        _sessionStarted();
    }

    /**
     * Sets the mode directly, without the availability check that enableVoice makes.
     */
    public void setMode(ViewMode mode) {
        this.mode = mode;
    }

    /**
     * Clearing both credentials stops _sessionStarted from authenticating and makes
     * showVisitorDialog report voice as off unless auth mode is re-enabled.
     */
    public void disableVoice() {
        Log.d(LOG_TAG, "DisableVoice");
        this.mode = ViewMode.Screenshare;
        this.voiceGroupId = null;
        this.voiceApiKey = null;
        this.voiceParameters = null;
        this.voiceAuthEnabled = false;
        if (GlanceVoice.isAvailable(mContext)) {
            GlanceVoice.endCall();
        }
    }

    public void setSessionKey(String sessionKey, boolean visitorDefinedSessionKey) {
        mSessionKey = sessionKey;
        mSessionKeyVisitorDefined = visitorDefinedSessionKey;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    /**
     * The state resets at once so later calls see Hidden. View removal is posted, and it nulls all
     * three references and the session key so the next show inflates a fresh layout. An active
     * call is ended only if startSucceeded marked it connected.
     */
    public void hide() {
        if (voiceIsConnected && GlanceVoice.isAvailable(mContext)) {
            GlanceVoice.endCall();
        }
        // reset state so the next show starts over
        state = ViewState.Hidden;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(LOG_TAG, "hide");
                if (mDefaultUIContainer != null) {
                    mDefaultUIContainerView.setVisibility(View.GONE);
                    mDefaultUIContainerBorderView.setVisibility(View.GONE);
                }

                removeView(mDefaultUIContainerView);
                removeView(mDefaultUIContainerBorderView);
                mDefaultUIContainer = null;
                mDefaultUIContainerView = null;
                mDefaultUIContainerBorderView = null;
                mSessionKey = null;
            }
        });
    }

    /**
     * Scales the 300 ms base by the system animator setting, so a scale of 1.5 gives 450 ms. If
     * either system scale is 0, the duration keeps its previous value, which is 0 before the first
     * show. A hidden widget opens in SessionKey only for Screenshare with presence and video both
     * off; any other state is kept as is.
     */
    public void show() {
        // scale the animation duration by the system animator setting
        if (areSystemAnimationsEnabled()) {
            animationDuration = (long) (ANIMATION_DURATION * checkSystemAnimationsDuration());
        }

        if (state == ViewState.Hidden) {
            if (mode != ViewMode.Voice && !presenceEnabled && !videoEnabled) {
                state = ViewState.SessionKey;
            } else {
                state = ViewState.Connecting;
            }
        }
        show(-1, -1);
    }

    private void show(int left) {
        show(left, -1);
    }

    /**
     * Margins are applied only when both left and top are zero or more. The public show passes -1,
     * -1, so it never sets them.
     */
    private void show(int left, int top) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(LOG_TAG, "show");
                Activity activity = mForegroundActivity.get();
                if (activity != null) {
                    addDefaultUIContainer(activity);

                    if (left >= 0 && top >= 0) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mDefaultUIContainer.getLayoutParams();
                        lp.leftMargin = left;
                        lp.topMargin = top;
                        mDefaultUIContainer.setLayoutParams(lp);
                    }
                }
            }
        });
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * Moves the widget to a new activity. clear posts the detach first, and the handler runs posts
     * in order, so the detach happens before show re-attaches the views to the new root. A hidden
     * widget stays hidden.
     */
    public void activityChanged(Activity activity, boolean changingConfigurations) {
        clear();
        mForegroundActivity = new WeakReference<Activity>(activity);
        mIsActivityChangingConfigurations = changingConfigurations;

        if (state != ViewState.Hidden) {
            show();
        }
    }

    /**
     * Detaches only the widget view and keeps all references. addDefaultUIContainer later re-adds
     * it and the border to the new root.
     */
    private void clear() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(LOG_TAG, "clear");
                removeView(mDefaultUIContainerView);
            }
        });
    }

    /**
     * Asks for confirmation before ending. On End, Visitor.endSession, the listener's
     * defaultUIDidClose and GlanceVoice.endCall run on AsyncTask's background executor, not on the
     * UI thread. Cancel only closes the dialog.
     */
    private void stopVisitorSession() {
        final Activity activity = mForegroundActivity.get();

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.glance_default_ui_visitor_end_dialog_title);
                builder.setMessage(R.string.glance_default_ui_visitor_end_dialog_message);
                builder.setPositiveButton(R.string.glance_default_ui_visitor_end_dialog_end_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                Visitor.endSession();
                                if (listener != null) {
                                    listener.defaultUIDidClose();
                                }

                                // handle end of voice (if started)
                                if (GlanceVoice.isAvailable(activity)) {
                                    GlanceVoice.endCall();
                                }
                            }
                        });
                    }
                });
                builder.setNegativeButton(R.string.glance_default_ui_visitor_end_dialog_cancel_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Builds the dialog on the main thread. Voice is reported as on if both credentials are set or
     * auth mode is on. Any fragment already tagged VisitorDialog.TAG is removed in the same
     * transaction the new dialog is shown with.
     */
    public void showVisitorDialog() {
        final Activity activity = mForegroundActivity.get();

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean voiceEnabled = (voiceGroupId != null && voiceApiKey != null) || voiceAuthEnabled;

                FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
                Fragment previousFragment = activity.getFragmentManager().findFragmentByTag(VisitorDialog.TAG);
                if (previousFragment != null) {
                    fragmentTransaction.remove(previousFragment);
                }
                fragmentTransaction.addToBackStack( null);

                VisitorDialog visitorDialog = VisitorDialog.newInstance(termsUrl, voiceEnabled);
                visitorDialog.show(fragmentTransaction, VisitorDialog.TAG);
            }
        });
    }

    /**
     * Leaves agent video. VideoMinimized becomes Minimized, and every other non-Hidden state
     * becomes Open. The posted animation shrinks the circle from 1.25 to 1 at Y 0 and shrinks the
     * viewer in video-viewer mode. It restores the non-video button arc or cancel-text position,
     * then hides the viewer when the set ends.
     */
    public void hideAgent() {
        if (state == ViewState.VideoMinimized) {
            state = ViewState.Minimized;
        } else if (state != ViewState.Hidden) {
            state = ViewState.Open;
        }

        // hide the view with current state
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(LOG_TAG, "hideAgent");
                if (mDefaultUIContainerView != null) {
                    final SessionView agentVideoViewer = (SessionView) mDefaultUIContainerView.findViewById(R.id.default_ui_agent_video_viewer);
                    final View headphoneCircle = mDefaultUIContainerView.findViewById(R.id.agent_connected_ui_view);
                    final View circle = mDefaultUIContainerView.findViewById(R.id.glance_default_ui_circle);
                    final View cancelButton = mDefaultUIContainerView.findViewById(R.id.agent_cancel_text_view);
                    final View muteButton = mDefaultUIContainerView.findViewById(R.id.mute_button);
                    final View speakerphoneButton = mDefaultUIContainerView.findViewById(R.id.speakerphone_button);
                    final View hangupButton = mDefaultUIContainerView.findViewById(R.id.hangup_button);
                    final View buttonBackground = mDefaultUIContainerView.findViewById(R.id.default_ui_button_background);

                    // All needed views must exist, so this skips the pre-agent layout, which has
                    // none of them.
                    if (agentVideoViewer != null &&
                        circle != null &&
                        cancelButton != null &&
                        muteButton != null &&
                        speakerphoneButton != null &&
                        hangupButton != null &&
                        buttonBackground != null) {
                        Collection<Animator> allAnimations = new ArrayList<>();

                        // On API 24 the circle's layout size is recomputed here as well, and the
                        // scale animators below are still added.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                            handleAndroid7ScalingAndPosition(circle, 1.25f, 1.00f, headphoneCircle);
                        }

                        allAnimations.add(ObjectAnimator.ofFloat(circle, View.SCALE_X, new float[] {1.25f, 1f}));
                        allAnimations.add(ObjectAnimator.ofFloat(circle, View.SCALE_Y, new float[] {1.25f, 1f}));
                        allAnimations.add(ObjectAnimator.ofFloat(circle, View.Y, new float[] {0.0f}));

                        if (GlanceManager.getInstance().getViewerMode() == OverlayManager.ViewerMode.VIDEO_VIEWER) {
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                                handleAndroid7Scaling(agentVideoViewer, 1.25f, 1.00f);
                            } else {
                                allAnimations.add(ObjectAnimator.ofFloat(agentVideoViewer, View.SCALE_X, new float[]{1.25f, 1f}));
                                allAnimations.add(ObjectAnimator.ofFloat(agentVideoViewer, View.SCALE_Y, new float[]{1.25f, 1f}));
                            }

                            allAnimations.add(ObjectAnimator.ofFloat(agentVideoViewer, View.Y, new float[]{0.0f}));
                        }

                        // Only Open relaid the voice arc or moved the cancel text to 60 dp. In
                        // Screenshare, other states put the cancel text at 30 dp, and Voice in
                        // Minimized leaves the buttons where they are.
                        if (state == DefaultUI.ViewState.Open) {
                            if (mode == ViewMode.Voice) {
                                float scale_factor = CIRCLE_SCALE;

                                float radius = dp(CIRCLE_WIDTH) * scale_factor / 2;
                                int circleCenterX = (int) (dp(VOICE_WIDTH) / 2);
                                int circleCenterY = (int) radius;
                                float buttonRadius = dp(BUTTON_WIDTH) / 2;

                                Collection<View> buttonViews = new ArrayList<>();
                                buttonViews.add(hangupButton);
                                buttonViews.add(speakerphoneButton);
                                buttonViews.add(muteButton);

                                double buttonAngle = VOICE_BUTTON_ANGLE_START;
                                double stepAngle = VOICE_BUTTON_ANGLE_STEP;

                                for (View buttonView : buttonViews) {
                                    int x, y;

                                    buttonView.setVisibility(View.VISIBLE);
                                    x = (int) ((double) circleCenterX + (radius + buttonRadius) * Math.cos(angleToRadians(buttonAngle)));
                                    y = (int) ((double) circleCenterY + (radius + buttonRadius) * Math.sin(angleToRadians(buttonAngle)));

                                    x -= (int) buttonRadius;
                                    y -= (int) buttonRadius;

                                    allAnimations.add(ObjectAnimator.ofFloat(buttonView, View.X, new float[]{x}));
                                    allAnimations.add(ObjectAnimator.ofFloat(buttonView, View.Y, new float[]{y}));

                                    buttonAngle += stepAngle;
                                }

                                allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.Y, new float[]{dp(BUTTON_BACKGROUND_OPEN_Y)}));
                                allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.X, new float[]{dp(BUTTON_BACKGROUND_OPEN_X)}));
                            } else {
                                int cancelTextY = (int) dp(SCREENSHARE_OPEN_CANCEL_Y);
                                allAnimations.add(ObjectAnimator.ofFloat(cancelButton, View.Y, new float[]{cancelTextY}));
                            }
                        } else if (mode == ViewMode.Screenshare) {
                            int cancelTextY = (int) dp(SCREENSHARE_CANCEL_Y);
                            allAnimations.add(ObjectAnimator.ofFloat(cancelButton, View.Y, new float[]{cancelTextY}));
                        }

                        // A previous circle set, from either showAgent or hideAgent, is cancelled
                        // before the new one is created.
                        if (circleScaleAnimation != null) {
                            circleScaleAnimation.cancel();
                            circleScaleAnimation = null;
                        }

                        circleScaleAnimation = new AnimatorSet();
                        circleScaleAnimation.setDuration(getAnimationDuration());
                        circleScaleAnimation.playTogether(allAnimations);
                        circleScaleAnimation.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                agentVideoViewer.setVisibility(View.GONE);
                                circleScaleAnimation = null;
                            }
                        });

                        circleScaleAnimation.start();
                    }
                }
            }
        });
    }

    /**
     * Enters agent video. Minimized becomes VideoMinimized and any other state becomes VideoOpen.
     * The posted work shows the viewer and scales the circle from 1 to 1.16 (open) or 1.5
     * (minimized). It moves the voice buttons onto the video arc or the cancel text to its video
     * Y.
     */
    public void showAgent() {
        state = state == ViewState.Minimized ? ViewState.VideoMinimized : ViewState.VideoOpen;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDefaultUIContainerView != null) {
                    SessionView view = (SessionView) mDefaultUIContainerView.findViewById(R.id.default_ui_agent_video_viewer);
                    final View circle = mDefaultUIContainerView.findViewById(R.id.glance_default_ui_circle);
                    final View cancelButton = mDefaultUIContainerView.findViewById(R.id.agent_cancel_text_view);
                    final View headphoneCircle = mDefaultUIContainerView.findViewById(R.id.agent_connected_ui_view);
                    final View muteButton = mDefaultUIContainerView.findViewById(R.id.mute_button);
                    final View speakerphoneButton = mDefaultUIContainerView.findViewById(R.id.speakerphone_button);
                    final View hangupButton = mDefaultUIContainerView.findViewById(R.id.hangup_button);
                    final View buttonBackground = mDefaultUIContainerView.findViewById(R.id.default_ui_button_background);
                    if (view != null &&
                        circle != null &&
                        cancelButton != null &&
                        headphoneCircle != null &&
                        muteButton != null &&
                        speakerphoneButton != null &&
                        hangupButton != null &&
                        buttonBackground != null) {
                        // The target scale defaults to the minimized value 1.5 and is lowered to
                        // 1.16 only for VideoOpen.
                        float scale_factor_open = CIRCLE_SCALE;
                        float scale_factor_video_open = CIRCLE_SCALE_VIDEO_MINIMIZED;

                        view.setVisibility(View.VISIBLE);

                        Collection<Animator> allAnimations = new ArrayList<>();

                        if (state == DefaultUI.ViewState.VideoOpen) {
                            scale_factor_video_open = CIRCLE_SCALE_VIDEO_OPEN;

                            if (mode == ViewMode.Voice) {
                                float radius = dp(CIRCLE_WIDTH) * scale_factor_video_open / 2;
                                int circleCenterX = (int) (dp(VOICE_WIDTH) / 2);
                                int circleCenterY = (int) radius;
                                float buttonRadius = dp(BUTTON_WIDTH) / 2;

                                Collection<View> buttonViews = new ArrayList<>();
                                buttonViews.add(hangupButton);
                                buttonViews.add(speakerphoneButton);
                                buttonViews.add(muteButton);

                                double buttonAngle = VOICE_BUTTON_VIDEO_ANGLE_START;
                                double stepAngle = VOICE_BUTTON_VIDEO_ANGLE_STEP;

                                for (View buttonView : buttonViews) {
                                    int x, y;

                                    buttonView.setVisibility(View.VISIBLE);
                                    x = (int) ((double) circleCenterX + (radius + buttonRadius) * Math.cos(angleToRadians(buttonAngle)));
                                    y = (int) ((double) circleCenterY + (radius + buttonRadius) * Math.sin(angleToRadians(buttonAngle)));

                                    x -= (int) buttonRadius;
                                    y -= (int) buttonRadius;

                                    allAnimations.add(ObjectAnimator.ofFloat(buttonView, View.X, new float[]{x}));
                                    allAnimations.add(ObjectAnimator.ofFloat(buttonView, View.Y, new float[]{y}));

                                    buttonAngle += stepAngle;
                                }

                                allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.Y, new float[]{dp(BUTTON_BACKGROUND_VIDEO_OPEN_Y)}));
                                allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.X, new float[]{dp(BUTTON_BACKGROUND_VIDEO_OPEN_X)}));
                            } else {
                                int cancelTextY = (int) dp(VIDEO_OPEN_CANCEL_Y);
                                allAnimations.add(ObjectAnimator.ofFloat(cancelButton, View.Y, new float[]{cancelTextY}));
                            }
                        } else if (state == ViewState.VideoMinimized) {
                            if (mode == ViewMode.Voice) {
                                // Uses the 1.5 scale, so the radius is 60 dp and the arc distance
                                // is 80. At 95 degrees the button centre is about (93, 140) dp,
                                // giving a top-left of about (73, 120).
                                float radius = dp(CIRCLE_WIDTH) * scale_factor_video_open / 2;
                                int circleCenterX = (int) (dp(VOICE_WIDTH) / 2);
                                int circleCenterY = (int) radius;
                                float buttonRadius = dp(BUTTON_WIDTH) / 2;

                                Collection<View> buttonViews = new ArrayList<>();
                                buttonViews.add(hangupButton);
                                buttonViews.add(speakerphoneButton);
                                buttonViews.add(muteButton);

                                double buttonAngle = VOICE_BUTTON_VIDEO_ANGLE_START;
                                double stepAngle = VOICE_BUTTON_VIDEO_ANGLE_STEP;

                                for (View buttonView : buttonViews) {
                                    int x, y;

                                    buttonView.setVisibility(View.VISIBLE);
                                    x = (int) ((double) circleCenterX + (radius + buttonRadius) * Math.cos(angleToRadians(buttonAngle)));
                                    y = (int) ((double) circleCenterY + (radius + buttonRadius) * Math.sin(angleToRadians(buttonAngle)));

                                    x -= (int) buttonRadius;
                                    y -= (int) buttonRadius;

                                    allAnimations.add(ObjectAnimator.ofFloat(buttonView, View.X, new float[]{x}));
                                    allAnimations.add(ObjectAnimator.ofFloat(buttonView, View.Y, new float[]{y}));

                                    buttonAngle += stepAngle;
                                }

                                allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.Y, new float[]{dp(BUTTON_BACKGROUND_VIDEO_MINIMIZED_Y)}));
                                allAnimations.add(ObjectAnimator.ofFloat(buttonBackground, View.X, new float[]{dp(BUTTON_BACKGROUND_VIDEO_MINIMIZED_X)}));
                            } else {
                                int cancelTextY = (int) dp(VIDEO_MINIMIZED_CANCEL_Y);
                                allAnimations.add(ObjectAnimator.ofFloat(cancelButton, View.Y, new float[]{cancelTextY}));
                            }
                        }

                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                            handleAndroid7ScalingAndPosition(circle, scale_factor_open, scale_factor_video_open, headphoneCircle);
                        } else {
                            allAnimations.add(ObjectAnimator.ofFloat(circle, View.SCALE_X,
                                    new float[]{scale_factor_open, scale_factor_video_open}));

                            allAnimations.add(ObjectAnimator.ofFloat(circle, View.SCALE_Y,
                                    new float[]{scale_factor_open, scale_factor_video_open}));
                        }

                        // A final Y of half the growth: (80 * 1.16 - 80) / 2 = 6.4 dp, or (120 -
                        // 80) / 2 = 20 dp.
                        float moveOffset = (dp(CIRCLE_WIDTH) * scale_factor_video_open - dp(CIRCLE_WIDTH)) * 0.5f;
                        allAnimations.add(ObjectAnimator.ofFloat(circle, View.Y, new float[]{moveOffset}));

                        if (circleScaleAnimation != null) {
                            circleScaleAnimation.cancel();
                            circleScaleAnimation = null;
                        }

                        circleScaleAnimation = new AnimatorSet();
                        circleScaleAnimation.setDuration(getAnimationDuration());
                        circleScaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                        circleScaleAnimation.playTogether(allAnimations);
                        circleScaleAnimation.addListener(new AnimatorListenerAdapter() {
                            @Override

                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                circleScaleAnimation = null;
                            }
                        });
                        circleScaleAnimation.start();
                    }
                }
            }
        });
    }

    /**
     * Grows the agent video viewer from 1 to 1.25 at Y 0, only while in a video state. It has its
     * own AnimatorSet, so it does not cancel the circle animation.
     */
    public void showAgentVideoViewer() {
        if (state != ViewState.VideoOpen && state != ViewState.VideoMinimized) {
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDefaultUIContainerView != null) {
                    SessionView view = (SessionView) mDefaultUIContainerView.findViewById(R.id.default_ui_agent_video_viewer);
                    if (view != null) {
                        Collection<Animator> allAnimations = new ArrayList<>();

                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                            handleAndroid7Scaling(view, 1.00f, 1.25f);
                        } else {
                            allAnimations.add(ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{1f, 1.25f}));
                            allAnimations.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1f, 1.25f}));
                        }

                        allAnimations.add(ObjectAnimator.ofFloat(view, View.Y, new float[]{0.0f}));

                        if (agentVideoViewerScaleAnimation != null) {
                            agentVideoViewerScaleAnimation.cancel();
                            agentVideoViewerScaleAnimation = null;
                        }

                        agentVideoViewerScaleAnimation = new AnimatorSet();
                        agentVideoViewerScaleAnimation.setDuration(getAnimationDuration());
                        agentVideoViewerScaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                        agentVideoViewerScaleAnimation.playTogether(allAnimations);
                        agentVideoViewerScaleAnimation.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                agentVideoViewerScaleAnimation = null;
                            }
                        });
                        agentVideoViewerScaleAnimation.start();
                    }
                }
            }
        });
    }

    /**
     * The field is nulled before cancelling because cancel fires onAnimationEnd. The restart
     * listener sees null and lets the loop stop.
     */
    private void stopConnectingAnimation() {
        if (connectingAnimation != null) {
            AnimatorSet animation = connectingAnimation;
            connectingAnimation = null;
            animation.cancel();
        }
    }

    /**
     * Pulses three rings forever. Each shrinks to 0.72 at half alpha over 1000 ms, then returns
     * over the next 1000 ms. The listener restarts the whole set whenever it ends while the field
     * still points at a set. These timings are fixed and do not follow the system animator scale.
     */
    private void startConnectingAnimation() {
        if (connectingAnimation != null) {
            connectingAnimation.cancel();
            connectingAnimation = null;
        }

        List<View> circleViews = new ArrayList<>();
        circleViews.add(mDefaultUIContainerView.findViewById(R.id.connecting_circle_3));
        circleViews.add(mDefaultUIContainerView.findViewById(R.id.connecting_circle_2));
        circleViews.add(mDefaultUIContainerView.findViewById(R.id.connecting_circle_1));

        Collection<Animator> allCircleAnimation = new ArrayList<>();

        for (int i = 0; i < circleViews.size(); i++) {
            final View circleView = circleViews.get(i);

            Collection<Animator> circleAnimations = new ArrayList<>();

            // Staggers the rings by 333 ms, giving 0, 333 and 666 ms, with ring 3 first. One full
            // cycle ends after about 2666 ms.
            int startDelay = (i > 0) ? (i * 333) : 0;

            ObjectAnimator scaleRing1AnimX = ObjectAnimator.ofFloat(circleView, View.SCALE_X, new float[] { 1, 0.72f });
            scaleRing1AnimX.setDuration(1000);
            circleAnimations.add(scaleRing1AnimX);
            ObjectAnimator scaleRing1AnimY = ObjectAnimator.ofFloat(circleView, View.SCALE_Y, new float[] { 1, 0.72f });
            scaleRing1AnimY.setDuration(1000);
            circleAnimations.add(scaleRing1AnimY);
            ObjectAnimator alphaRing1Anim = ObjectAnimator.ofFloat(circleView, View.ALPHA, new float[] { 1.0f, 0.5f });
            alphaRing1Anim.setDuration(1000);
            circleAnimations.add(alphaRing1Anim);

            scaleRing1AnimX = ObjectAnimator.ofFloat(circleView, View.SCALE_X, new float[] { 0.72f, 1 });
            scaleRing1AnimX.setDuration(1000);
            scaleRing1AnimX.setStartDelay(1000);
            circleAnimations.add(scaleRing1AnimX);
            scaleRing1AnimY = ObjectAnimator.ofFloat(circleView, View.SCALE_Y, new float[] { 0.72f, 1 });
            scaleRing1AnimY.setDuration(1000);
            scaleRing1AnimY.setStartDelay(1000);
            circleAnimations.add(scaleRing1AnimY);
            alphaRing1Anim = ObjectAnimator.ofFloat(circleView, View.ALPHA, new float[] { 0.5f, 1.0f });
            alphaRing1Anim.setDuration(1000);
            alphaRing1Anim.setStartDelay(1000);
            circleAnimations.add(alphaRing1Anim);

            // The ring's start delay is set on its own set, so all six of its animators share it.
            // The second half's 1000 ms delay is counted from that start.
            AnimatorSet circleAnimation = new AnimatorSet();
            circleAnimation.setStartDelay(startDelay);

            circleAnimation.playTogether(circleAnimations);

            allCircleAnimation.add(circleAnimation);
        }

        connectingAnimation = new AnimatorSet();
        connectingAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        connectingAnimation.playTogether(allCircleAnimation);
        connectingAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (connectingAnimation != null) {
                    connectingAnimation.start();
                }
            }
        });
        connectingAnimation.start();
    }

    /**
     * Makes the widget draggable. On down it stores the offset from the touch to the view's
     * position; on move the view follows the raw touch point with a zero-duration animation. For
     * example, a view at x 100 touched at raw 150 gives dX = -50, so a touch at 200 places it at
     * 150. A tap toggles only if neither axis moved more than 5 px.
     */
    private void setUpTouchHandler() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDefaultUIContainer != null) {
                    mDefaultUIContainerView.setOnTouchListener(new View.OnTouchListener() {
                        float dX;
                        float dY;

                        float startX;
                        float startY;
                        boolean isMove = false;

                        // Looked up once when the listener is created. A toggle happens only when
                        // the widget holds the headphone circle or the connecting subview.
                        View headphoneCircle = mDefaultUIContainerView.findViewById(R.id.headphone_circle);
                        View videoConnectingCircle = mDefaultUIContainerView.findViewById(R.id.default_ui_subview_connecting);

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            v.performClick();

                            // Raises the widget above its siblings, such as the border, on every
                            // touch.
                            mDefaultUIContainerView.getParent().bringChildToFront(v);

                            v.performClick();

                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    dX = v.getX() - event.getRawX();
                                    dY = v.getY() - event.getRawY();
                                    startX = event.getRawX();
                                    startY = event.getRawY();
                                    isMove = false;

                                    break;

                                case MotionEvent.ACTION_MOVE:
                                    if (Math.abs(event.getRawX() - startX) > 5 || Math.abs(event.getRawY() - startY) > 5) {
                                        isMove = true;
                                    }
                                    v.animate()
                                            .x(event.getRawX() + dX)
                                            .y(event.getRawY() + dY)
                                            .setDuration(0)
                                            .start();
                                    break;

                                case MotionEvent.ACTION_UP:
                                    if ((headphoneCircle != null || videoConnectingCircle != null) && !isMove) {
                                        // only if view is not moving
                                        toggleButtons();
                                    }
                                    isMove = false;
                                    break;
                                default:
                                    // Returning false for other actions leaves them for other
                                    // handlers. Down, move and up are consumed.
                                    return false;
                            }
                            return true;
                        }
                    });
                }
            }
        });
    }

    /**
     * A new call always starts on speakerphone with the stored mute setting, and only then is
     * voiceIsConnected set, so hide knows to end it.
     */
    @Override
    public void startSucceeded() {
        GlanceVoice.speakerphone(true);
        speakerphone = true;
        GlanceVoice.mute(muted);
        voiceIsConnected = true;
    }

    /**
     * Only auth mode reports failure to the listener. The key-based path only clears the connected
     * flag.
     */
    @Override
    public void startFailed(Throwable e) {
        voiceIsConnected = false;
        if (voiceAuthEnabled) {
            if (listener != null) {
                listener.glanceDefaultUIVoiceAuthenticationFailed();
            }
        }
    }

    @Override
    public void ended(Throwable e) {
        voiceIsConnected = false;
    }

    @Override
    public void reconnecting() {
    }

    @Override
    public void reconnected() {
    }

    @Override
    public void reconnectTimedOut() {
        voiceIsConnected = false;
    }

    /**
     * Authentication failure is only logged and clears the flag. The listener is not told here.
     */
    @Override
    public void authenticationFailed(Throwable error) {
        voiceIsConnected = false;
        Log.d(LOG_TAG, "GlanceVoice authenticationFailed: " + error);
    }

    /**
     * Passes the URL to the listener, then starts the call. voiceIsConnected stays false until
     * startSucceeded. A SecurityException from startCall is logged and not rethrown.
     */
    @Override
    public void authenticationSucceeded(String url) {
        if (listener != null) {
            listener.defaultUIVoiceDidAuthenticate(url);
        }
        try {
            voiceIsConnected = false;
            GlanceVoice.startCall(mContext, url);
        } catch (SecurityException ex) {
            Log.d(LOG_TAG, ex.toString());
        }
    }

    /**
     * Starts a call from an outside URL only in auth-driven Voice mode with GlanceVoice available.
     * It re-registers this object as the listener first.
     */
    public void startVoiceCall(String url) {
        if (GlanceVoice.isAvailable(mContext) && mode == ViewMode.Voice && voiceAuthEnabled) {
            GlanceVoice.setListener(this);
            GlanceVoice.startCall(mContext, url);
            _sessionStarted();
        }
    }

    /**
     * Posted so it runs after the agent-connected layout is attached. The cancel text and hang-up
     * button both open the end-session confirmation, and hang-up tells the listener first. Mute
     * and speakerphone flip their flags, update the icon, notify the listener and apply the change
     * through GlanceVoice.
     */
    private void setUpAgentConnectedClickHandlers() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDefaultUIContainer != null && mDefaultUIContainerView != null) {
                    View cancelTextView = mDefaultUIContainerView.findViewById(R.id.agent_cancel_text_view);
                    cancelTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            stopVisitorSession();
                        }
                    });

                    final View muteButton = mDefaultUIContainerView.findViewById(R.id.mute_button);
                    muteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The flag flips before GlanceVoice.mute, so the icon, the listener
                            // and the call all receive the new value.
                            muted = !muted;
                            if (muted) {
                                if (muteButton instanceof AppCompatImageView) {
                                    ((AppCompatImageView) muteButton).setImageResource(R.drawable.glance_ic_glance_microphone_off);
                                }
                                if (listener != null) {
                                    listener.defaultUIDidMute();
                                }
                            } else {
                                if (muteButton instanceof AppCompatImageView) {
                                    ((AppCompatImageView) muteButton).setImageResource(R.drawable.glance_ic_glance_microphone);
                                }
                                if (listener != null) {
                                    listener.defaultUIDidUnmute();
                                }
                            }

                            GlanceVoice.mute(muted);
                        }
                    });

                    final View speakerphoneButton = mDefaultUIContainerView.findViewById(R.id.speakerphone_button);
                    speakerphoneButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The call's speaker route changes before the icon and listener are
                            // updated.
                            speakerphone = !speakerphone;

                            GlanceVoice.speakerphone(speakerphone);

                            if (speakerphone) {
                                if (speakerphoneButton instanceof AppCompatImageView) {
                                    ((AppCompatImageView) speakerphoneButton).setImageResource(R.drawable.glance_ic_glance_speakerphone);
                                }
                                if (listener != null) {
                                    listener.defaultUIDidTurnSpeakerphoneOn();
                                }
                            } else {
                                if (speakerphoneButton instanceof AppCompatImageView) {
                                    ((AppCompatImageView) speakerphoneButton).setImageResource(R.drawable.glance_ic_glance_speakerphone_off);
                                }
                                if (listener != null) {
                                    listener.defaultUIDidTurnSpeakerphoneOff();
                                }
                            }
                        }
                    });

                    View hangupButton = mDefaultUIContainerView.findViewById(R.id.hangup_button);
                    hangupButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.defaultUIDidHangUp();
                            }
                            stopVisitorSession();
                        }
                    });
                }
            }
        });
    }

    public void setListener(DefaultUIListener listener) {
        this.listener = listener;
    }

    // Video Related

    public void setUserPreviewDimensions(int width, int height) {
        userPreviewWidth = width;
        userPreviewHeight = height;
    }

    /**
     * Connects the agent video surface. If the texture already exists, a Surface wraps it right
     * away. Otherwise the listener hands one over when the texture appears or resizes and releases
     * it when destroyed. The headphone icon is then hidden and the surface shown at (0, 0) with
     * the agent's aspect ratio.
     */
    public void setUpAndShow2WayVideoAgent(final int width, final int height) {
        Log.d("GLANCE_VIDEO", "setUpAndShow2WayVideoAgent");

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDefaultUIContainerView == null) {
                    return;
                }
                AutoFitTextureView agentSurface = (AutoFitTextureView)mDefaultUIContainerView.findViewById(R.id.default_ui_agent_video_surface);
                if (null != agentSurface) {
                    if (agentSurface.isAvailable()) {
                        GlanceManager manager = GlanceManager.getInstance();
                        if (manager != null) {
                            manager.getVideoDefaultUIInstance().setSurface(new Surface(agentSurface.getSurfaceTexture()));
                        }
                    } else {
                        agentSurface.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                            @Override
                            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
                                                                  int height) {
                                Log.d(LOG_TAG, "onSurfaceTextureAvailable");
                                GlanceManager manager = GlanceManager.getInstance();
                                if (manager != null) {
                                    manager.getVideoDefaultUIInstance().setSurface(new Surface(surface));
                                }
                            }

                            @Override
                            public void onSurfaceTextureSizeChanged(SurfaceTexture surface,
                                                                    int width, int height) {
                                Log.d(LOG_TAG, "onSurfaceTextureSizeChanged");
                                GlanceManager manager = GlanceManager.getInstance();
                                if (manager != null) {
                                    manager.getVideoDefaultUIInstance().setSurface(new Surface(surface));
                                }
                            }

                            @Override
                            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                                Log.d(LOG_TAG, "onSurfaceTextureDestroyed");
                                GlanceManager manager = GlanceManager.getInstance();
                                if (manager != null) {
                                    manager.getVideoDefaultUIInstance().releaseSurfaceTexture(surface);
                                }
                                // Returning false tells TextureView not to release the
                                // SurfaceTexture itself, so the release call above owns it.
                                return false;
                            }

                            @Override
                            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                            }
                        });
                    }

                    hideHeadphoneCircle();

                    agentSurface.setVisibility(View.VISIBLE);
                    agentSurface.setAspectRatio(width, height);
                    agentSurface.setX(0);
                    agentSurface.setY(0);
                }
            }
        });
    }

    /**
     * Goes back to the audio-only look. Both video surfaces become INVISIBLE, keeping their layout
     * space, the secondary circle background returns, and the headphone icon shows again.
     */
    public void showHeadphoneCircle() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDefaultUIContainerView != null) {
                    AutoFitTextureView userSurface = mDefaultUIContainerView.findViewById(R.id.default_ui_video_surface);
                    TextureView agentSurface = mDefaultUIContainerView.findViewById(R.id.default_ui_agent_video_surface);
                    View circle = mDefaultUIContainerView.findViewById(R.id.glance_default_ui_circle);
                    View headphoneCircle = circle.findViewById(R.id.headphone_circle);

                    if (userSurface != null) {
                        userSurface.setVisibility(View.INVISIBLE);
                    }
                    if (agentSurface != null) {
                        agentSurface.setVisibility(View.INVISIBLE);
                    }
                    if (headphoneCircle != null) {
                        headphoneCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.glance_circle_bg_secondary));

                        View headphones = headphoneCircle.findViewById(R.id.glance_default_ui_headphones);
                        if (headphones != null) {
                            int hpWidth = headphones.getWidth();
                            int hpHeight = headphones.getHeight();

                            // Re-centring needs a measured icon; before layout both sizes are 0.
                            // Example: a 160 px circle and a 48 px icon give 80 - 24 = 56 px on
                            // each axis.
                            if (hpWidth > 0 && hpHeight > 0) {
                                int center_x = headphoneCircle.getWidth() / 2 - hpWidth / 2;
                                int center_y = headphoneCircle.getHeight() / 2 - hpHeight / 2;
                                headphones.setX(center_x);
                                headphones.setY(center_y);
                            }

                            headphones.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Not posted itself, so it runs on whatever thread calls it. Both callers here call it from
     * runnables already on the main handler.
     */
    private void hideHeadphoneCircle() {
        View circle = mDefaultUIContainerView.findViewById(R.id.glance_default_ui_circle);
        View headphoneCircle = circle.findViewById(R.id.headphone_circle);

        if (headphoneCircle != null) {
            headphoneCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.glance_circle_bg_black));

            View headphones = headphoneCircle.findViewById(R.id.glance_default_ui_headphones);
            if (headphones != null) {
                headphones.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Hides the agent surface and shows the user's preview with the stored preview ratio. In
     * portrait it resets the preview to (0, 0), then raises it above its siblings.
     */
    public void bring2WayUserVideoToFront() {
        Log.d("GLANCE_VIDEO", "bring2WayUserVideoToFront");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDefaultUIContainerView != null) {
                    TextureView agentSurface = (TextureView) mDefaultUIContainerView.findViewById(R.id.default_ui_agent_video_surface);
                    if (agentSurface != null) {
                        agentSurface.setVisibility(View.INVISIBLE);
                    }

                    AutoFitTextureView userSurface = (AutoFitTextureView) mDefaultUIContainerView.findViewById(R.id.default_ui_video_surface);

                    if (userSurface != null) {
                        userSurface.setVisibility(View.VISIBLE);

                        // set the dimensions
                        if (userPreviewWidth > 0 && userPreviewHeight > 0) {
                            userSurface.setAspectRatio(userPreviewWidth, userPreviewHeight);
                        }

                        Activity activity = mForegroundActivity.get();

                        if (activity != null && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            // put back the video surface to its normal position
                            userSurface.setX(0);
                            userSurface.setY(0);
                        }

                        // make sure it is on top
                        userSurface.bringToFront();
                    }
                }
            }
        });
    }

    /**
     * Hides the headphone icon and the agent surface. Surface release is done by
     * onSurfaceTextureDestroyed in setUpAndShow2WayVideoAgent.
     */
    public void release2WayVideoAgentSurface() {
        Log.d("GLANCE_VIDEO", "release2WayVideoAgentSurface");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDefaultUIContainerView != null) {
                    hideHeadphoneCircle();

                    TextureView agentSurface = (TextureView) mDefaultUIContainerView.findViewById(R.id.default_ui_agent_video_surface);
                    if (agentSurface != null) {
                        agentSurface.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Null-safe detach that also hides the view. A view with no parent is only hidden.
     */
    private void removeView(View view) {
        if (view != null) {
            ViewGroup parent = (ViewGroup)view.getParent();
            view.clearAnimation();
            view.setVisibility(View.GONE);

            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    /**
     * Every caller here invokes these wrappers only when SDK_INT is exactly Android 7.0 (API 24).
     * The first wrapper skips the horizontal re-centring.
     */
    private void handleAndroid7Scaling(View view, float fromPercentage, float toPercentage) {
        _handleScalingAndPosition(view, fromPercentage, toPercentage, null);
    }
    private void handleAndroid7ScalingAndPosition(View view, float fromPercentage, float toPercentage, View container) {
        _handleScalingAndPosition(view, fromPercentage, toPercentage, container);
    }

    /**
     * Converts dp to pixels for the current display. At density 2.0, 80 dp becomes 160 px.
     */
    private float dp(final float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Settings.Global.getFloat returns the default 1 when a key is unset. Animations count as off
     * if either the animator scale or the transition scale is 0.
     */
    private boolean areSystemAnimationsEnabled() {
        // general duration of animations
        float durationScale = Settings.Global.getFloat(
                mContext.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1);

        // duration of animations at showing/hiding screens, fragments etc
        float transitionAnimationScale = Settings.Global.getFloat(
                mContext.getContentResolver(),
                Settings.Global.TRANSITION_ANIMATION_SCALE, 1);

        return !(durationScale == 0 || transitionAnimationScale == 0);
    }

    /**
     * Returns the raw animator duration scale that show multiplies into the 300 ms base.
     */
    private float checkSystemAnimationsDuration() {
        return Settings.Global.getFloat(mContext.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1);
    }

    /**
     * Returns 0 until show has run with system animations on, and every AnimatorSet here uses this
     * value.
     */
    private long getAnimationDuration() {
        return animationDuration;
    }
}

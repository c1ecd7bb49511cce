package net.selrofen.android;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;

import net.selrofen.glancevideo.GlanceVideoManager;

/**
 * Core SDK class that is the interface for developers
 *
 */
public final class GlanceManager implements ScreenCaptureManager.ScreenCaptureManagerListener, LifecycleObserver {

    private static GlanceManager mGlanceManager;

    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;
    private ScreenCaptureManager mScreenCaptureManager;
    private OverlayManager mOverlayManager;
    private DefaultUI mDefaultUI;
    private HostSession mHostSession;
    private boolean mCaptureEntireScreen = false;
    private boolean mMediaProjectionEnabled = false;
    private boolean mIsGlanceInited = false;
    private int mScreenWidth;
    private int mScreenHeight;
    private Handler mHandler;
    private WeakReference<Activity> mForegroundActivity;
    private final Application mApplication;
    private int mCustomSessionViewId = 0;
    private int mActiveActivityCount = 0;
    private SessionView mCustomSessionView;
    private boolean mIsVisitorSession = false;
    private String mSessionKey = null;
    private boolean mSessionKeyVisitorDefined = false;
    private GlanceVideoManager mVideoDefaultUI;
    private float currentScale= 0.5f;
    private String mApplicationName;
    private boolean active = true;
    private boolean maskKeyboard = false;

    public void maskKeyboard(boolean maskKeyboard) {
        this.maskKeyboard = maskKeyboard;
        if (mScreenCaptureManager != null) {
            mScreenCaptureManager.maskKeyboard(maskKeyboard);
        }
    }

    /**
     * Second handler on the main looper, created together with the instance
     */

    private Handler mTimeoutHandler;

    /**
     * This is used to track if the activity is changing config and in order to forward that to our Default UI
     */

    private boolean mIsActivityChangingConfigurations = false;

    /**
     * This is used to track if a WebView is loading, recording is not resumed on activity resume while it is
     */

    private boolean mIsWebViewLoading = false;

    /**
     * This is used to register for configuration changes inorder for the SDK to adjust to the new screen size and orientation
     */
    private ComponentCallbacks mComponentCallbacks;

    public static Bitmap getHiddenBitmap() {
        final GlanceManager instance = getInstance();
        return ( instance != null ) ? instance.getHiddenBitmapFromScreenCaptureManager() : null;
    }
    /**
     * This method will return an instance GlanceManager the will always contain the most recently executed activity the SDK is aware of.
     * The most recent activity will be for which an android.app.Activity#onResume method was most recently invoked.
     *
     * @return GlanceManager instance, or null if it has not been created yet.
     */

    public static GlanceManager getInstance() {
        return getInstance( null );
    }

    /**
     * Size of the display the capture covers. With useRealSize on Lollipop or later it is the real
     * display size, which includes system decorations. Otherwise it comes from getMetrics
     * widthPixels/heightPixels. Both paths read the activity's default display.
     */
    static Point getCaptureScreenSize( final Activity activity,
                                       final boolean useRealSize ) {
        final Point screenSize = new Point();
        if ( (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) && useRealSize ) {
            activity.getWindowManager().getDefaultDisplay().getRealSize( screenSize );
        } else {
            final DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics( metrics );
            screenSize.x = metrics.widthPixels;
            screenSize.y = metrics.heightPixels;
        }
        return screenSize;
    }

    /**
     * Lazy singleton. The first call with a non-null activity creates the instance and binds both
     * handlers to that activity's main looper. Later calls return the same instance whatever
     * activity is passed. Until an activity has been supplied, every call returns null.
     */
    static GlanceManager getInstance( final Activity activity ) {
        if ( mGlanceManager != null ) {
            return mGlanceManager;
        }

        if ( activity != null ) {
            mGlanceManager = new GlanceManager( activity );
            // The handlers are assigned after the constructor returns, so nothing run from the
            // constructor may post to mHandler or mTimeoutHandler.
            mGlanceManager.mHandler = new Handler( activity.getMainLooper() );
            mGlanceManager.mTimeoutHandler = new Handler( activity.getMainLooper() );

            return mGlanceManager;
        }

        return null;
    }

    /**
     * Returns true once the current capture size is accepted, whether or not it changed. Returns
     * false when there is no session (neither a host session nor a visitor session), no capture
     * manager, no live foreground activity, or when the measured size does not yet match the
     * requested orientation.
     */
    private boolean screenSizeChanged( final Boolean landScape ) {
        if ( ( ( mHostSession == null ) && !mIsVisitorSession ) || ( mScreenCaptureManager == null ) ) {
            return false;
        }

        // The activity is held weakly, so it may already have been collected; that case returns
        // false.
        final Activity activity = mForegroundActivity.get();
        if ( activity != null ) {
            final Point newScreenSize = getCaptureScreenSize( activity, mMediaProjectionEnabled );
            // only check portrait/landscape if the orientation has been provided
            if ( ( landScape != null ) &&
                    ( ( ( newScreenSize.x < newScreenSize.y ) && landScape ) || (
                            ( newScreenSize.x > newScreenSize.y ) && !landScape ) ) ) {
                return false;
            }

            // if screen size has changed, update it
            if ( ( mScreenWidth != newScreenSize.x ) || ( mScreenHeight != newScreenSize.y ) ) {
                mScreenWidth = newScreenSize.x;
                mScreenHeight = newScreenSize.y;

                mScreenCaptureManager.updateScreenSize();

                // Visitor sessions use the static Visitor entry point. Otherwise mHostSession is
                // used, and the guard at the top guarantees it is non-null here.
                if ( mIsVisitorSession ) {
                    Visitor.changeDisplay( ( int ) ( mScreenWidth * currentScale ),
                                           ( int ) ( mScreenHeight * currentScale ) );
                } else {
                    mHostSession.ChangeDisplay( ( int ) ( mScreenWidth * currentScale ),
                                                ( int ) ( mScreenHeight * currentScale ) );
                }
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Polls every 100 ms until the screen size matches the orientation, then resumes recording.
     * Clearing all pending callbacks first keeps only one retry chain alive when configuration
     * changes arrive back to back. Polling stops only when screenSizeChanged returns true, so it
     * keeps going for as long as there is no session or foreground activity.
     */
    private void screenSizeChangedWithCheck( final Boolean landScape ) {
        mTimeoutHandler.removeCallbacksAndMessages( null );
        if ( screenSizeChanged( landScape ) ) {
            if ( mScreenCaptureManager != null ) {
                mScreenCaptureManager.resumeRecording();
            }
        } else {
            mTimeoutHandler.postDelayed( new Runnable() {
                public void run() {
                    screenSizeChangedWithCheck( landScape );
                }
            },
                                  100L );
        }
    }

    /**
     * Private; created only through getInstance(Activity). It registers activity and process
     * lifecycle observers that are never removed here, so it lives for the rest of the process.
     */
    private GlanceManager( final Activity activity ) {
        setForgroundActivity( activity );
        mApplication = activity.getApplication();
        Config.getInstance().init( activity );
        setUpActivityMonitor();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Get application name
        final int labelRes = activity.getApplicationInfo().labelRes;
        // An app label given as a literal string, or no label at all, has labelRes 0 and is loaded
        // through the package manager. Otherwise the string resource is resolved in the activity's locale.
        mApplicationName =
                ( labelRes == 0 ) ? activity.getApplicationInfo().loadLabel( activity.getPackageManager() ).toString() : activity.getString(labelRes );
    }

    /**
     * Returns true if application is active
     * @return true: if app is active, false: if app is in the background
     */
    public boolean isApplicationActive() {
        return active;
    }

    /**
     * App moved to background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        active = false;
        // A last screenshot is sent when the app goes to the background.
        if (mScreenCaptureManager != null)
            mScreenCaptureManager.sendScreenshot(); // send a screenshot when the app goes to the background
    }

    /**
     * App moved to foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        active = true;
    }

    private void setForgroundActivity( final Activity activity ) {
        mForegroundActivity = new WeakReference<Activity>( activity );
    }

    private void setUpActivityMonitor() {
        mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityDestroyed( final Activity activity ) {
                Log.d( "GlanceManager", "onActivityDestroyed" );
                mIsActivityChangingConfigurations = activity.isChangingConfigurations();
            }

            @Override
            public void onActivityPaused( Activity activity ) {
                // Paired with the increment in onActivityResumed. The count is only logged and has
                // no other effect.
                mActiveActivityCount--;
                if ( mScreenCaptureManager != null ) {
                    mScreenCaptureManager.pauseRecording();
                }

                Log.d( "GlanceManager", "onActivityPaused, count: " + mActiveActivityCount );
            }

            @Override
            public void onActivityResumed( final Activity activity ) {

                mActiveActivityCount++;

                Log.d( "GlanceManager", "Clearing timer, count: " + mActiveActivityCount );

                setForgroundActivity( activity );

                // Send latest activity to the UI
                if ( mDefaultUI != null ) {
                    mDefaultUI.activityChanged( activity, mIsActivityChangingConfigurations );
                }

                // Send latest activity to ScreenCaptureManager
                if ( mScreenCaptureManager != null ) {
                    mScreenCaptureManager.activityChanged( activity );
                        if (!mIsWebViewLoading) {
                            mScreenCaptureManager.resumeRecording();
                        }
                }

                // Send latest activity to Overlay
                if ( mOverlayManager != null ) {
                    mOverlayManager.activityChanged( activity );
                }

                mIsActivityChangingConfigurations = false;
            }

            @Override
            public void onActivitySaveInstanceState( final Activity activity, final Bundle bundle ) {

            }

            @Override
            public void onActivityCreated( Activity activity, Bundle bundle ) {

            }

            @Override
            public void onActivityStarted( Activity activity ) {

            }

            @Override
            public void onActivityStopped( Activity activity ) {
            }
        };

        mApplication.registerActivityLifecycleCallbacks( mActivityLifecycleCallbacks );
    }

    private void setupOrientationChangeMonitor() {
        mComponentCallbacks = new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged( final Configuration newConfig ) {
                // Any orientation other than landscape, including undefined, is treated as
                // portrait by the size check.
                final boolean landscape = ( newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE );

                // pause recording, then check the screen size until it matches the new orientation and resume
                if ( mScreenCaptureManager != null ) {
                    // Recording stays paused until screenSizeChangedWithCheck sees a size that
                    // matches the new orientation.
                    mScreenCaptureManager.pauseRecording();
                }
                screenSizeChangedWithCheck( landscape );
            }

            @Override
            public void onLowMemory() {
                SDKObjectFactory.getInstance().onLowMemoryGL();
            }
        };

        // Registered on each startRecording call and unregistered in stopRecording.
        mApplication.registerComponentCallbacks( mComponentCallbacks );
    }

    public float getCurrentScale() {
        return currentScale;
    }

    /**
     * This request the ScreenCaptureManager to start screen recording
     */

    void startRecording( final boolean captureEntireScreen ) {
        final StartParams startParams = new StartParams();
        startParams.setCaptureEntireScreen( captureEntireScreen );
        startRecording( startParams );
    }

    /**
     * Does nothing when the foreground activity is gone. Otherwise it sizes the display, tells the
     * native layer and the session, then starts capture and the overlay, in that order.
     * mHostSession must be set before this is called for a non-visitor session.
     */
    void startRecording( final StartParams startParams ) {
        final Activity sActivity = mForegroundActivity.get();

        if ( sActivity == null ) {
            return;
        }

        // get metrics (ex. height, width)
        final DisplayMetrics metrics = new DisplayMetrics();
        sActivity.getWindowManager().getDefaultDisplay().getMetrics( metrics );

        mCaptureEntireScreen = startParams.isCaptureEntireScreen();
        // Capturing the entire screen forces media projection on. This in turn makes
        // getCaptureScreenSize use the real display size.
        mMediaProjectionEnabled =
                startParams.isMediaProjectionEnabled() || mCaptureEntireScreen;
        // get screen size
        final Point screenSize = getCaptureScreenSize( sActivity, mMediaProjectionEnabled );
        mScreenWidth = screenSize.x;
        mScreenHeight = screenSize.y;
        float scale = startParams.getDisplayParams().getScale();

        // currentScale divides the requested scale by the display density so the remote size is in
        // density-independent units. For example, scale 1.0 at density 2.0 gives 0.5, and
        // 1080x1920 becomes 540x960. A density below 1 leaves the scale unchanged.
        currentScale= scale * ((metrics.density >=1)? 1/metrics.density:1f);
        // update libglance with resolution
        SDKObjectFactory.getInstance().glanceLibraryInitDisplay( ( int ) ( screenSize.x * scale ),
                                                                 ( int ) ( screenSize.y * scale ),
                                                                 metrics.density );


        if ( mIsVisitorSession ) {
            Visitor.changeDisplay( ( int ) ( mScreenWidth * currentScale ),
                                   ( int ) ( mScreenHeight * currentScale ) );
        } else {
            mHostSession.ChangeDisplay( ( int ) ( mScreenWidth * currentScale ),
                                        ( int ) ( mScreenHeight * currentScale ) );
        }

        // Start screen recording
        mScreenCaptureManager = new ScreenCaptureManager( mApplication, sActivity,
                                                          mMediaProjectionEnabled,
                                                          mCaptureEntireScreen );
        mScreenCaptureManager.maskKeyboard(maskKeyboard);
        mScreenCaptureManager.setScreenCaptureManagerListener( this );

        // init the overlay
        if ( mOverlayManager == null ) {
            mOverlayManager = new OverlayManager( mApplication, sActivity );
        }
        mOverlayManager.startRecording();

        final String startingActivityName =
                startParams.getDisplayParams().getDisplayName();
        mScreenCaptureManager.startRecording( startingActivityName );

        // begin monitoring device orientation changes
        setupOrientationChangeMonitor();

        // Keep screen on
        mHandler.post( new Runnable() {
            public void run() {
                sActivity.getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
            }
        } );


    }

    /**
     * Falls back to non-projection capture and re-measures the size without an orientation
     * constraint before notifying the capture manager.
     */
    void onPermissionFailure() {
        mCaptureEntireScreen = false;
        mMediaProjectionEnabled = false;
        screenSizeChanged( null );
        if (mScreenCaptureManager != null)
            mScreenCaptureManager.onPermissionFailure();
    }

    void onPermissionSuccess( Intent data ) {
        if (mScreenCaptureManager != null)
            mScreenCaptureManager.onPermissionSuccess( data );
    }

    /**
     * This stops the ScreenCaptureManager from screen recording
     */

    void stopRecording() {
        // Every step is posted to the main thread. The capture manager and overlay therefore stop
        // after this method returns, in posting order.
        final Activity sActivity = mForegroundActivity.get();

        if ( sActivity != null ) {
            // Get rid of keep screen on
            mHandler.post( new Runnable() {
                public void run() {
                    sActivity.getWindow().clearFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
                }
            } );
        }

        mHandler.post( new Runnable() {
            public void run() {
                if ( mScreenCaptureManager != null ) {
                    mScreenCaptureManager.stopRecording();
                }
                if ( mOverlayManager != null ) {
                    mOverlayManager.stopRecording();
                }
                if ( mDefaultUI != null ) {
                    mDefaultUI.hide();
                }
                if ( mComponentCallbacks != null ) {
                    mApplication.unregisterComponentCallbacks( mComponentCallbacks );
                }
            }
        } );
    }

    /**
     * Call to pause the recording (Noop if the screen is not recording)
     */

    void pauseRecording() {
        if ( mScreenCaptureManager != null ) {
            mScreenCaptureManager.pauseRecording();
        }
    }

    /**
     * Call to pause the recording (Noop if the screen is not recording), do pause only from WebView javascript
     */

    void pauseRecordingViaWebView() {
        if ( mScreenCaptureManager != null ) {
            mScreenCaptureManager.pauseRecordingViaWebView();
        }
    }

    /**
     * Call to resume the recording (Noop if the screen is not recording/paused)
     */

    void resumeRecording() {
        if ( mScreenCaptureManager != null ) {
            mScreenCaptureManager.resumeRecording();
        }
    }

    /**
     * Same as resumeRecording(), but the delay is handled by the capture manager.
     */
    void resumeRecording( long delay ) {
        if ( mScreenCaptureManager != null ) {
            mScreenCaptureManager.resumeRecording( delay );
        }
    }

    /**
     * Indicates whether or not ScreenCaptureManager is recording
     *
     * @return Boolean indicating if an ScreenCaptureManager is recording (true) or not (false)
     */

    boolean isRecording() {
        return ( ( mScreenCaptureManager != null ) && mScreenCaptureManager.recording() );
    }

    void setCursorBitmap( Bitmap _bitmap ) {
        if ( mOverlayManager != null ) mOverlayManager.setCursorBitmap( _bitmap );
    }

    @Override
    public void onCaptureSizeChanged( int width, int height ) {
        if ( mIsVisitorSession )
            Visitor.changeDisplay( width,  height);
        else if(mHostSession!=null)
            mHostSession.ChangeDisplay( width, height );
    }

    /**
     * Used by SDK to know if recording is done by visitor or host
     *
     * @param isVisitorSession
     */
    void setIsVisitorSession( final boolean isVisitorSession ) {
        mIsVisitorSession = isVisitorSession;
    }

    /**
     * Use for storing session key for launching session
     *
     * @param sessionKey
     */
    void setSessionKey( final String sessionKey, boolean visitorDefined ) {
        mSessionKey = sessionKey;
        mSessionKeyVisitorDefined = visitorDefined;
    }

    void setHostSession( final HostSession hostSession ) {
        mHostSession = hostSession;
    }

    void startShowingDefaultUI() {
        // mDefaultUI must already exist (see setUpDefaultUI); this method has no null check.
        mDefaultUI.setSessionKey( mSessionKey, mSessionKeyVisitorDefined );
        mDefaultUI.show();
    }

    /**
     * This tells the OverlayManager to start showing the session
     */


    void startShowing() {
        // If there is no overlay and no live activity, mOverlayManager stays null and the calls
        // below will fail.
        final Activity sActivity = mForegroundActivity.get();

        if ( ( mOverlayManager == null ) && ( sActivity != null ) ) {
            mOverlayManager = new OverlayManager( mApplication, sActivity );
        }

        // A non-zero view id takes precedence over a custom SessionView object.
        if ( mCustomSessionViewId != 0 ) {
            mOverlayManager.setCustomSessionViewId( mCustomSessionViewId );
        } else if ( mCustomSessionView != null ) {
            mOverlayManager.setCustomSessionView( mCustomSessionView );
        }

        mOverlayManager.showSession();
        if ( mDefaultUI != null ) {
            mDefaultUI.showAgent();
        }
    }

    public void closeVideoViewer() {
        if ( mOverlayManager != null ) {
            mOverlayManager.closeVideoViewer();
        }
        VideoViewerManager.getInstance().ended();
    }

    public void startVideoViewer( String b64, final int playbackMode) {
        final Activity sActivity = mForegroundActivity.get();
        if ( ( mOverlayManager == null ) && ( sActivity != null ) ) {
            mOverlayManager = new OverlayManager( mApplication, sActivity );
        }
        mOverlayManager.startVideoViewer( b64,playbackMode );
        if (mDefaultUI != null) {
            mDefaultUI.showAgentVideoViewer();
        }
    }

    /**
     * This stops the OverlayManager from showing the agents
     */


    void stopShowing() {
        if ( mOverlayManager != null ) {
            mOverlayManager.stopShowSession();
        }
        if ( mDefaultUI != null ) {
            mDefaultUI.hideAgent();
        }
    }

    void setUpDefaultUI() {
        setUpDefaultUI( null );
    }

    void setUpDefaultUI( final String termsUrl ) {
        final Activity sActivity = mForegroundActivity.get();

        // An existing UI only gets its terms URL updated. A new UI is created only while a
        // foreground activity is alive; otherwise this does nothing.
        if ( mDefaultUI != null ) {
            mDefaultUI.setTermsUrl( termsUrl );
        } else if ( ( mDefaultUI == null ) && ( sActivity != null ) ) {
            mDefaultUI = new DefaultUI( mApplication, sActivity, termsUrl );
        }
    }

    void setWebViewLoading( boolean webViewLoading ) {
        mIsWebViewLoading = webViewLoading;
    }

    boolean isWebViewLoading() {
        return mIsWebViewLoading;
    }

    /**
     * Reports VIEWER when no overlay has been created yet.
     */
    public OverlayManager.ViewerMode getViewerMode() {
        if ( mOverlayManager != null ) {
            return mOverlayManager.getViewerMode();
        }
        return OverlayManager.ViewerMode.VIEWER;
    }

    public void setCustomSessionViewId( final int customSessionViewId ) {
        mCustomSessionViewId = customSessionViewId;
    }

    public int getCustomSessionViewId() {
        return mCustomSessionViewId;
    }

    public void setCustomSessionView( final SessionView customSessionView ) {
        mCustomSessionView = customSessionView;
    }

    public SessionView getCustomSessionView() {
        return mCustomSessionView;
    }

    /**
     * May still return null when no foreground activity is available to build the UI.
     */
    public DefaultUI getDefaultUIInstance() {
        if ( mDefaultUI == null ) {
            setUpDefaultUI();
        }
        return mDefaultUI;
    }

    public GlanceVideoManager getVideoDefaultUIInstance() {

        if ( mVideoDefaultUI == null ) {
            mVideoDefaultUI = new GlanceVideoManager();
        }
        return mVideoDefaultUI;
    }

    /**
     * termsUrl is used only when the UI is first created. An existing instance keeps its URL.
     */
    public DefaultUI getDefaultUIInstance( final String termsUrl ) {
        if ( mDefaultUI == null ) {
            setUpDefaultUI( termsUrl );
        }
        return mDefaultUI;
    }

    public WeakReference<Activity> getForegroundActivity() {
        return mForegroundActivity;
    }

    /**
     * Also resets the custom session view id to 0, so a custom SessionView (if one is set) is used
     * next time.
     */
    public void tearDownDefaultUI() {
        if ( mDefaultUI != null ) {
            setCustomSessionViewId( 0 );
            mDefaultUI = null;
        }
    }
    public String getApplicationName() {
        return mApplicationName;
    }

    public void agentConnected() {
        if ( mDefaultUI != null )
            mDefaultUI.agentConnected();
    }

    /**
     * Returns null while no capture manager exists.
     */
    public Bitmap getHiddenBitmapFromScreenCaptureManager() {
        if (mScreenCaptureManager != null)
            return mScreenCaptureManager.getHiddenBitmap();
        else
            return null;
    }
}

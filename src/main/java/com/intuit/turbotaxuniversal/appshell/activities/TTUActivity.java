/*
 * Hosts the main in-session screen: it sets up the server session through a chain of network
 * requests, shows the player fragment, and keeps the topic drawer and refund monitor current from
 * player callbacks. Setup starts in onCreate with the entry request, and successResponse routes
 * each reply by request id. The ids arrive in the order makeTTO, createTTO, allocateTTO and
 * configuration, and each branch sends the next request. The allocate reply is held until the
 * configuration reply passes the app version check; then the player fragment is attached and given
 * that reply as its first page. Drawer, menu and fragment swaps share the content frame, the
 * drawer toggle and the action-item map.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.ActionBarDrawerToggle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.mobile.doc.review.fragments.DocReviewFragment;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.errorhandling.DisplayDialogToUser;
import com.intuit.turbotaxuniversal.appshell.fragments.DocImageCaptureFragment;
import com.intuit.turbotaxuniversal.appshell.fragments.DocImagePreviewFragment;
import com.intuit.turbotaxuniversal.appshell.fragments.DocOCRProgressFragment;
import com.intuit.turbotaxuniversal.appshell.fragments.PlayerFragment;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.servicebroker.VolleyRequestQueue;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.AuthModel;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.WelcomeExperienceManager;
import com.intuit.turbotaxuniversal.appshell.topiclist.TopicListDM;
import com.intuit.turbotaxuniversal.appshell.topiclist.TopicListExpandableAdapter;
import com.intuit.turbotaxuniversal.appshell.topiclist.TopicListItem;
import com.intuit.turbotaxuniversal.appshell.utils.AuthUtil;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.appshell.widgets.welcome.ChalkBoard;
import com.intuit.turbotaxuniversal.pdf.PDFDownloadService;
import com.intuit.turbotaxuniversal.pdf.PDFResultHandler;
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity;
import com.intuit.turbotaxuniversal.player.ActionBarItemParcelable;
import com.intuit.turbotaxuniversal.player.ExternalContentPlayer;
import com.intuit.turbotaxuniversal.player.Player;
import com.intuit.turbotaxuniversal.player.PlayerManager;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfoData;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.acra.ACRA;
import org.json.JSONObject;

/**
 * Activity used throughout the flow of the app. Does the round trips to the server to set up the
 * session and hosts the player.
 */
public class TTUActivity extends BaseTTUActivity implements ServiceBrokerCallbacks, ChalkBoard.AnimationListner {

    /**
     * The drawer stays locked closed from initializeTopicList until populateTopicList unlocks it
     * once the topic names arrive.
     */
    private DrawerLayout mDrawerLayout;
    private ExpandableListView mDrawerList;
    /**
     * Flat list of parent and child rows backing the drawer adapter; it is replaced, not edited,
     * whenever the topic map changes.
     */
    private List<TopicListItem> mTopicListItems;
    private ActionBarDrawerToggle mDrawerToggle;
    private FrameLayout mFrameLayout;
    private LinearLayout navDrawerView;
    private TTUTextView federalRefundAmount, federalrefundType;
    private LinearLayout stateRefundList;
    int index = 1;
    public String ttoContent = "";
    /**
     * Row views of the state refund list, in the order they were added; the first row's click
     * handler shows or hides the rest.
     */
    ArrayList<View> stateViews = new ArrayList<View>();
    /**
     * Static, so the expanded state of the refund monitor is shared by every instance of this
     * screen and outlives any one of them.
     */
    static boolean isRefundMonitorExpanded = false;
    private LinearLayout taxTimeLine;
    PlayerFragment mPlayerFragment;
    TopicListExpandableAdapter mCustomAdapter;
    /**
     * Read from the application in TTUActivityWithOutChalkBoard and not used again in the code
     * shown.
     */
    private WelcomeExperienceManager mWelcomeExperienceManager;
    /**
     * The allocate reply, kept until the configuration reply arrives and then handed to the player
     * as its first page by initFragment.
     */
    String allocateDataResponse;
    String submitDataResponse;

    private static final int MENU_ITEM_ANSWER_EXCHANGE = 101;
    private static final int MENU_ITEM_CURRENT_PLAYER = 102;

    public static final int ADDITIONAL_ACTIONS_START = 2001;

    /**
     * Player-supplied action bar items keyed by the menu id they were given in
     * invalidateActionItems.
     */
    private SparseArray<ActionBarItemParcelable> mActionsItems;
    private static final String MIN_APP_VERSION_KEY = "TTU_MIN_ANDROID_APP_VERSION";
    private static final String STATIC_CONTENT_URL_KEY = "STATICCONTENT_CDNBASE";
    private static final String SCREEN_IDS_FOR_MOJO = "TTU_ANDROID_SCREENIDS_FOR_MOJO";

    /**
     * -1 means no group has been expanded yet; the expand listener uses it to collapse the last
     * open group when another opens.
     */
    private int lastExpandedGroupPosition = -1, currentExpandedChildPosition = 0;
    private int selectedPosition;
    private static final String REQUEST_TAG = "ttuActivity";
    private static final String REQUEST_CREATE = "createTTO";

    /**
     * Preferences file whose boolean flag turns the drawer toggle sync and the enabled menu items
     * on or off.
     */
    private final String CHALKBOARD_PREF = "chalkboard_perf";
    private final String CHALKBOARD_PREF_KEY = "hide_chalkboard";

    View secureConnectionFrame;
    SharedPreferences sharedPreferences;

    private static final String BODY = "body";
    /**
     * Set when the configuration reply comes while the screen is paused, so the fragment is
     * attached in onPostResume instead.
     */
    private boolean attachFragment = false;
    private boolean isPaused = false;

    /**
     * True when the launch intent asks for a sign-up session; errorResponse then picks the sign-up
     * message for a failed create request.
     */
    private boolean isSignupCreateSession = false;

    /**
     * onCreate will be called on the first activity call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the action bar is used and before findViewById calls made
        // here or in TTUActivityWithOutChalkBoard.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttu_screen);
        getSupportActionBar().setIcon(R.drawable.appicon_actionbar);
        // The action bar stays hidden while the session is being set up; initializeActionBar shows
        // it once the configuration check passes.
        getSupportActionBar().hide();

        Intent launchIntent = getIntent();
        if (launchIntent != null) {
            // Missing extras default to false, so a plain launch is treated as a sign-in.
            isSignupCreateSession = launchIntent.getBooleanExtra("createSignup", false);
            LogUtil.d(REQUEST_TAG, "isSignupCreateSession " + isSignupCreateSession);
        }

        secureConnectionFrame = findViewById(R.id.secure_connection_overlay_frame);
        sharedPreferences = getSharedPreferences(CHALKBOARD_PREF, Context.MODE_PRIVATE);

        // Starts the session chain and wires the views; the drawer toggle it creates must exist
        // before onPostCreate runs.
        TTUActivityWithOutChalkBoard();

    }

    private void TTUActivityWithOutChalkBoard() {
        overridePendingTransition(R.animator.slide_right_in, R.animator.slide_right_out);
        // Registers this screen with the player manager so player callbacks reach the methods
        // below.
        PlayerManager.getInstance(getApplicationContext()).setCurrentActivity(TTUActivity.this);
        mFrameLayout = (FrameLayout) findViewById(R.id.content_frame);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        mWelcomeExperienceManager = TurboTaxUniversalApp.getInstance().getWelcomeExperienceManager();
        // The shared broker is stored on the application before use so other code reaches the same
        // instance; the entry request sent next starts the chain that successResponse continues.
        ServiceBroker serviceBroker = ServiceBroker.getInstance();
        ((TurboTaxUniversalApp) getApplicationContext()).setServiceBroker(serviceBroker);
        ((TurboTaxUniversalApp) getApplicationContext()).getServiceBroker().makeTTOEntryService(this,
                REQUEST_TAG, TTUActivity.this);
        // Must run before any topic callback, since it creates the drawer list, adapter and toggle
        // those callbacks use.
        initializeTopicList();
        federalRefundAmount = (TTUTextView) findViewById(R.id.federal_refund);
        federalrefundType = (TTUTextView) findViewById(R.id.federal_refund_type);
        stateRefundList = (LinearLayout) findViewById(R.id.state_refunds);
        // Starts empty, so the menu shows no player actions until invalidateActionItems fills it.
        mActionsItems = new SparseArray<ActionBarItemParcelable>();
        taxTimeLine = (LinearLayout) findViewById(R.id.tax_timeline);
        // Tapping the tax timeline closes the drawer and opens the tax return screen, reusing an
        // existing instance if one is in the back stack, then finishes this screen.
        taxTimeLine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(navDrawerView);
                Intent myTTActivity = new Intent(TTUActivity.this,
                        TaxReturnActivity.class);
                myTTActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(myTTActivity);
                overridePendingTransition(R.animator.slide_left_in,
                        R.animator.slide_left_out);
                finish();
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Checked by initializePlayerWithResponse to decide whether the fragment can be attached
        // now or must wait.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Runs on every resume, including the first, so each return to this screen sends a clear
        // action to the PDF service.
        clearPDF();
    }

    @Override
    protected void onPostResume() {
        // The flag is cleared first so a later resume does not attach a second player fragment;
        // attaching here, after resume finishes, keeps the transaction out of the paused window
        // where the fragment manager rejects commits after state is saved.
        if (attachFragment) {
            attachFragment = false;
            initFragment();
        }
        super.onPostResume();
    }

    /**
     * pdfAction ACTION_CLEAR is sent to the PDF service on every resume, along with a handler tied to this
     * activity.
     */
    private void clearPDF() {
        Intent pdfHelper = new Intent(TTUActivity.this, PDFDownloadService.class);
        // The handler binds to the main thread's looper because clearPDF runs from onResume, so
        // service results come back on that thread.
        PDFResultHandler pdfResultHandler = new PDFResultHandler(new Handler());
        pdfResultHandler.setParentContext(TTUActivity.this);
        pdfHelper.putExtra("resultHandler", pdfResultHandler);
        pdfHelper.putExtra("pdfAction", PDFDownloadService.ACTION_CLEAR);
        startService(pdfHelper);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the screen directly; the user is asked through the sign-out dialog
        // instead.
        DisplayDialogToUser.DisplaySignOutDialog(this);
    }

    /**
     * A null forwardingCallbacks is allowed and is what the sign-out paths pass; requests carry
     * the screen tag so cancelRequest can drop them.
     */
    public void submitTTOService(String body, ServiceBrokerCallbacks forwardingCallbacks) {
        ((TurboTaxUniversalApp) getApplicationContext()).getServiceBroker().submitTTOService(body, forwardingCallbacks,
                REQUEST_TAG, TTUActivity.this, null);
    }

    public void submitTTOService(String requestPath, String body, ServiceBrokerCallbacks forwardingCallbacks) {
        ((TurboTaxUniversalApp) getApplicationContext()).getServiceBroker().submitTTOService(requestPath, body,
                forwardingCallbacks, REQUEST_TAG, TTUActivity.this, null);
    }

    @Override
    public void requestMigrate() {
        // The dialog is shown first and the migrate request goes out right after; its reply is
        // handled by the requestMigrate branch of successResponse, which rebuilds the auth model
        // and sends the allocate request.
        DisplayDialogToUser.DisplayMigrateErrorDialog(TTUActivity.this, R.string.error_requestmigrate_message);
        if (AuthUtil.authmodel != null) {
            LogUtil.d("requestMigrate", "BEFORE MIGRATE------ uid --" + AuthUtil.authmodel.getUid() + " -- pt --" + AuthUtil.authmodel.getPt()
                    + " -- app --" + AuthUtil.authmodel.getApp() + " -- prodid --" + AuthUtil.authmodel.getProdid() + " -- webserver --" +
                    AuthUtil.authmodel.getWebserver() + "-- csrc --" + AuthUtil.authmodel.getCsrc());
        }
        ((TurboTaxUniversalApp) getApplicationContext()).getServiceBroker().requestMigrate(TTUActivity.this,
                REQUEST_TAG, TTUActivity.this);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The toggle is synced only when the preference flag is set; otherwise animationComplete
        // syncs it later.
        if (sharedPreferences.getBoolean(CHALKBOARD_PREF_KEY, false)) {
            // Sync the toggle state after onRestoreInstanceState has
            // occurred.
            mDrawerToggle.syncState();
        }
    }

    private void initializePlayerWithResponse() {
        // Called only after the configuration reply passes the version check, so the action bar
        // and home button appear only for a set-up session.
        initializeActionBar();
        if (secureConnectionFrame != null) {
            secureConnectionFrame.setVisibility(View.GONE);
        }

        View overlayFrame = findViewById(R.id.overlay_frame);
        ChalkBoard chalkBoard = new ChalkBoard(TTUActivity.this);

        // When this returns false the home button stays disabled while the animation plays and
        // animationComplete turns it back on; otherwise the overlay frame is hidden and no
        // animation runs.
        if (chalkBoard.shouldshowChalkBoard() == false) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
            chalkBoard.startChalkBoardAnimation(TTUActivity.this);
        } else if (overlayFrame != null) {
            overlayFrame.setVisibility(View.GONE);
        }
        // Attaching while paused would commit a fragment transaction after state is saved, so the
        // attach is deferred to onPostResume.
        if (isPaused == false) {
            initFragment();
        } else {
            attachFragment = true;
        }

    }

    private void initFragment() {
        // Clears whatever the frame showed during setup, such as a prior player, before the new
        // fragment goes in.
        mFrameLayout.removeAllViews();
        mPlayerFragment = new PlayerFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame, mPlayerFragment).commit();
        // The stored allocate reply becomes the first page; this is why initFragment must not run
        // before the allocateTTO branch has filled it.
        PlayerManager.getInstance(getApplicationContext()).handleFirstPage(allocateDataResponse);
    }

    /**
     * Initialize all the topic list items which includes the parent and child list.
     */
    private void initializeTopicList() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navDrawerView = (LinearLayout) findViewById(R.id.topic_list);
        mDrawerList = (ExpandableListView) findViewById(R.id.nav_left_drawer);
        mTopicListItems = new ArrayList<TopicListItem>();
        mCustomAdapter = new TopicListExpandableAdapter(TTUActivity.this, mTopicListItems);
        // Locked until populateTopicList has real topics to show.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerList.setAdapter(mCustomAdapter);
        setDrawerToggle();
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Item type 1 marks a topic group: tapping it highlights the title and jumps to
                // that topic; any other group is checked as the settings entry. Returning false
                // keeps the list's own expand and collapse behaviour.
                if (mTopicListItems.get(groupPosition).getItemType() == 1) {
                    TextView title = (TextView) v.findViewById(R.id.parent_title);
                    title.setTextColor(getResources().getColor(R.color.topic_list_highlight_item_color));
                    selectItem(mCustomAdapter.getGroup(groupPosition).getItemIndex());
                } else {
                    selctGroupItem(groupPosition);
                }
                return false;
            }
        });
        mDrawerList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Only topic groups take part: opening one closes the group that was open before,
                // so at most one stays expanded, and the adapter is told the group and the
                // remembered child position to highlight.
                if (mTopicListItems.get(groupPosition).getItemType() == 1) {
                    if (lastExpandedGroupPosition != -1 && groupPosition != lastExpandedGroupPosition) {
                        mDrawerList.collapseGroup(lastExpandedGroupPosition);
                    }
                    lastExpandedGroupPosition = groupPosition;
                    mCustomAdapter.setCurrentSelectedGroupPosition(groupPosition);
                    mCustomAdapter.setCurrentSelectedChildPosition(currentExpandedChildPosition);
                }
            }
        });
        mDrawerList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                TextView title = (TextView) v.findViewById(R.id.child_title);
                title.setTextColor(getResources().getColor(R.color.topic_list_highlight_item_color));
                mCustomAdapter.setCurrentSelectedChildPosition(childPosition);
                // A child's topic index follows its group's index, e.g. a group at item index 4
                // and its third child (position 2) jump to topic 7.
                selectItem(mCustomAdapter.getGroup(groupPosition).getItemIndex() + childPosition + 1);
                return false;
            }
        });
    }

    /**
     * Creates the drawer toggle that refreshes the options menu when the drawer opens or closes.
     */
    private void setDrawerToggle() {
        // The toggle gets no toolbar argument and instead uses a drawer icon resource and the open
        // and close descriptions.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer, R.string.drawer_open,
                R.string.drawer_close) {

            /**
             * Called when navigation drawer is closed
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Fragment existingFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                // The menu is rebuilt on drawer changes except while the document review screen
                // fills the content frame.
                if (existingFragment == null || (existingFragment != null && !(existingFragment instanceof DocReviewFragment))) {
                    invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
                }
            }

            /**
             * Called when navigation drawer is opened
             */
            @Override
            public void onDrawerOpened(View drawerView) {

                // The keyboard is hidden before the drawer slides in so it does not cover the
                // drawer.
                hidekeyBoard(TTUActivity.this);
                super.onDrawerOpened(drawerView);
                Fragment existingFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (existingFragment == null || (existingFragment != null && !(existingFragment instanceof DocReviewFragment))) {
                    invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
                }

            }
        };
    }

    public void hidekeyBoard(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only an activity has a focused view to hide the keyboard from; any other context does
        // nothing.
        if (context instanceof Activity) {
            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Initialize the action bar.
     */
    private void initializeActionBar() {
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public void updatePlayerFragment(Fragment playerFragment) {
        // A finishing screen no longer commits transactions, so late player updates are dropped.
        if (!isFinishing()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, playerFragment)
                    .commit();
        }
    }

    @Override
    public void invalidateCurrentView() {
        // One transaction serves both checks below; the two branches test fragment types that
        // cannot both match, so it is committed at most once.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment existingFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Preview, OCR progress and review screens always give way to the player fragment, and the
        // title goes back to the app name.
        if (existingFragment != null && (existingFragment instanceof DocImagePreviewFragment ||
                existingFragment instanceof DocOCRProgressFragment ||
                existingFragment instanceof DocReviewFragment)) {
            fragmentTransaction.replace(R.id.content_frame, mPlayerFragment);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.commit();
            getSupportActionBar().setTitle(com.intuit.player.R.string.app_name);
        }
        // Go back to the player fragment when the capture screen is shown outside the external content player.
        Player currentPlayer = PlayerManager.getInstance(TurboTaxUniversalApp.getInstance()).getCurrentPlayer();
        // The capture screen is replaced only when a player is active and it is not the external
        // content player; with no player or with that player, capture stays up.
        if (currentPlayer != null && !(currentPlayer instanceof ExternalContentPlayer)) {
            if(existingFragment != null && existingFragment instanceof DocImageCaptureFragment) {
                fragmentTransaction.replace(R.id.content_frame, mPlayerFragment);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.commit();
                getSupportActionBar().setTitle(com.intuit.player.R.string.app_name);
            }
        }
        // Null before the first attach in initFragment, so the view refresh is skipped until then.
        if (mPlayerFragment != null) {
            mPlayerFragment.invalidateView();
        }
    }

    @Override
    public void updatePlayerView(View playerView) {
        // When the jumbo overlay exists in the layout, the view is taken out of the jumbo
        // container and the overlay hidden before the fragment shows it again.
        if (findViewById(R.id.jumboViewRelative) != null) {
            ((RelativeLayout) findViewById(R.id.jumboViewContainer)).removeView(playerView);
            findViewById(R.id.jumboViewRelative).setVisibility(View.GONE);
        }
        if (mPlayerFragment != null) {
            mPlayerFragment.updateView(playerView);
        }

        // Reshown because openJumboView hides the action bar.
        getSupportActionBar().show();
    }

    /**
     * The player's action bar items take the menu ids from ADDITIONAL_ACTIONS_START on, in their
     * order; the menu is built again with them.
     */
    @Override
    public void invalidateActionItems(ArrayList<Parcelable> actions) {
        // Old items are dropped first, so a null or empty list removes all player actions from the
        // menu.
        mActionsItems.clear();
        if (actions != null) {
            for (int i = 0; i < actions.size(); i++) {
                // Ids follow list position even when an entry is skipped, e.g. a list of an item,
                // a non-item and an item gets ids 2001 and 2003.
                if (actions.get(i) instanceof ActionBarItemParcelable) {
                    mActionsItems.put(ADDITIONAL_ACTIONS_START + i, (ActionBarItemParcelable) actions.get(i));
                }
            }
        }
        // Triggers onCreateOptionsMenu, which adds each stored item under its id.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item is left out while any document capture, preview, OCR or review screen is
        // shown.
        if (!isDocReviewFragment()) {
            menu.add(Menu.NONE, MENU_ITEM_ANSWER_EXCHANGE, Menu.NONE, R.string.answer_xchange)
                    .setIcon(R.drawable.search_icon_normal)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        // The current-player entry exists only outside production, and onOptionsItemSelected
        // checks the same condition before acting on it.
        if (!Configuration.isProductionConfiguration()) {
            menu.add(Menu.NONE, MENU_ITEM_CURRENT_PLAYER, Menu.NONE, R.string.current_player)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }

        if (mActionsItems != null) {
            for (int i = 0; i < mActionsItems.size(); i++) {
                // Items are read by key, so they are added in key order, which is the order the
                // player supplied them.
                ActionBarItemParcelable item = mActionsItems.get(mActionsItems.keyAt(i));
                if (item != null) {
                    menu.add(Menu.NONE, mActionsItems.keyAt(i), Menu.NONE, item.getStringId())
                            .setIcon(item.getIconId())
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }
            }
        }
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // With the flag unset every item is disabled; with it set all are enabled and the app icon
        // is hidden while the drawer is open.
        if (sharedPreferences.getBoolean(CHALKBOARD_PREF_KEY, false)) {
            boolean drawerOpen = mDrawerLayout.isDrawerOpen(navDrawerView);
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setEnabled(true);
            }

            if (drawerOpen) {
                getSupportActionBar().setIcon(R.color.transparent);
            } else {
                getSupportActionBar().setIcon(R.drawable.appicon_actionbar);
            }

        } else {

            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setEnabled(false);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle sees every selection first so the home button opens the drawer; the item is
        // still checked below.
        mDrawerToggle.onOptionsItemSelected(item);

        // Player action items are tested first, so an id in that map is never handled as one of
        // the fixed entries.
        if ((mActionsItems != null) && (mActionsItems.size() > 0)
                && (mActionsItems.get(item.getItemId()) != null)) {
            PlayerManager.getInstance(getApplicationContext()).onActionItemClick(
                    mActionsItems.get(item.getItemId()));
        } else if (!Configuration.isProductionConfiguration() && item.getItemId() == MENU_ITEM_CURRENT_PLAYER) {
            String currentPlayerName = PlayerManager.getInstance(getApplicationContext())
                    .getCurrentPlayerName();
            Toast.makeText(getApplicationContext(), "Current Player: " + currentPlayerName,
                    Toast.LENGTH_SHORT).show();
        } else if (!Configuration.isProductionConfiguration() && item.getItemId() == R.id.ocr_toggle) {
            SharedPreferences preferences =
                    getApplicationContext().getSharedPreferences("config_storage", MODE_PRIVATE);
            boolean toggleOCR = preferences.getBoolean("OCR_TOGGLE", false);
            toggleOCR = !toggleOCR;
            SharedPreferences.Editor editor = preferences.edit().putBoolean("OCR_TOGGLE", toggleOCR);
            editor.commit();
            Toast.makeText(getApplicationContext(), toggleOCR ? "OCR Enabled" : "OCR Disabled",
                    Toast.LENGTH_SHORT).show();
        } else if (item.getItemId() == MENU_ITEM_ANSWER_EXCHANGE) {
            Intent answerXChangeIntent = new Intent(TTUActivity.this, AnswerXChangeActivity.class);
            startActivity(answerXChangeIntent);
        }

        // The superclass result is returned for every item, handled here or not.
        return super.onOptionsItemSelected(item);
    }

    private void selectItem(int position) {
        // The jump goes through the player manager; the drawer closes after the item is marked.
        PlayerManager.getInstance(getApplicationContext()).jumpToTopic(position);

        mDrawerList.setItemChecked(position, true);
        mDrawerLayout.closeDrawer(navDrawerView);
    }

    /**
     * Opens the settings screen when the settings group is tapped.
     */
    private void selctGroupItem(int groupPosition) {
        final String settingsText = getString(R.string.app_settings);
        TopicListItem topicListItem = mTopicListItems.get(groupPosition);
        // Settings is found by comparing the group's text to the settings string, ignoring case;
        // any other group does nothing.
        if (topicListItem != null && topicListItem.getItemText().equalsIgnoreCase(settingsText)) {
            Intent settingsIntent = new Intent(getBaseContext(), TTUSettingsActivity.class);
            // Opened for a result so onActivityResult can finish this screen when sign-out happens
            // in settings.
            startActivityForResult(settingsIntent, REQUEST_CODE_SETTINGS_ACTIVITY);
            mDrawerLayout.closeDrawer(navDrawerView);
        }
    }

    @Override
    public void noNetworkConnection() {
        // Shown with its last argument false, unlike the session error calls in the setup chain,
        // which pass true.
        DisplayDialogToUser.DisplaySessionError(TTUActivity.this, R.string.session_establish_error_sign_in, false);
    }

    @Override
    public void successResponse(String response, String requestid, String tag, Bundle requestBundle) {

        // The outer catch only logs, so an exception outside the inner try blocks ends setup with
        // no dialog.
        try {
            if (requestid != null && requestid.equalsIgnoreCase("makeTTO")) {

                JSONObject jsonObj = new JSONObject(response);
                // Only the host of the returned url is kept: scheme, port and path are dropped and
                // https is put in front to form the server for the create request.
                if (jsonObj.get("url") != null) {
                    try {
                        String url = jsonObj.get("url").toString();
                        URI createURL = new URI(url);
                        String uriPath = createURL.getHost();
                        String server = "https://" + uriPath;
                        LogUtil.d("SERVER", server, true);
                        ((TurboTaxUniversalApp) getApplicationContext()).getServiceBroker().createTTOService(server,
                                TTUActivity.this, REQUEST_TAG, TTUActivity.this, REQUEST_CREATE,
                                TurboTaxUniversalApp.getInstance().getSku());
                        String authString = ((TurboTaxUniversalApp) getApplicationContext())
                                .getServiceBroker().getAuthorizationHeader().get("Authorization");
                        // Drops the first six characters of the header and trims, e.g. a value of
                        // a six-letter scheme word, a space and a token leaves just the token; a
                        // header of six characters or fewer is used whole.
                        if (authString != null && authString.length() > 6) {
                            authString = authString.substring(6).trim();
                        }
                        // The token is set as a cookie for the service domain on the root path so
                        // web content loaded later carries it; sync pushes it to storage.
                        CookieManager.getInstance().setAcceptCookie(true);
                        CookieManager
                                .getInstance()
                                .setCookie(".service.example",
                                        ("authentication.token=" + authString).concat("; domain=").concat(".service.example")
                                                .concat("; path=").concat("/"));
                        CookieSyncManager.getInstance().sync();
                    } catch (Exception e) {
                        LogUtil.e(REQUEST_TAG, e.getMessage(), e);
                        DisplayDialogToUser.DisplaySessionError(TTUActivity.this, R.string.session_establish_error_sign_in, true);
                    }
                }

            } else if (requestid != null && requestid.equalsIgnoreCase("createTTO")) {
                try {
                    Gson gson = new GsonBuilder().create();
                    AuthModel auth = gson.fromJson(new JSONObject(response).toString(), AuthModel.class);
                    // The uid is URL-decoded and then every ":0" is removed, e.g. an encoded
                    // "abc%3A0" becomes "abc:0" and then "abc".
                    String uid = URLDecoder.decode(auth.getUid(), "UTF-8");
                    uid = uid.replace(":0", "");
                    // These write into the shared static auth model; later requests read the
                    // session values from there.
                    AuthUtil.authmodel.setUid(uid);
                    AuthUtil.authmodel.setApp(auth.getApp());
                    AuthUtil.authmodel.setPt(auth.getPt());
                    AuthUtil.authmodel.setProdid(auth.getProdid());
                    AuthUtil.authmodel.setProddata(auth.getProddata());
                    AuthUtil.authmodel.setCsrc(auth.getCsrc());
                    // The reply gives a bare host, so https is prefixed here to form the web
                    // server address.
                    AuthUtil.authmodel.setWebserver("https://" + auth.getWebserver());

                    ((TurboTaxUniversalApp) getApplicationContext()).getServiceBroker().allocateTTOService(
                            TTUActivity.this, REQUEST_TAG, TTUActivity.this);
                } catch (Exception ex) {
                    LogUtil.e("ServiceBroker", "Exception in Create TTO", ex);
                    DisplayDialogToUser.DisplaySessionError(TTUActivity.this, R.string.session_establish_error_sign_in, true);
                }
            } else if (requestid != null && requestid.equalsIgnoreCase("allocateTTO")) {
                // Kept rather than used now, because the player may start only after the
                // configuration reply passes the version check.
                allocateDataResponse = response;

                ((TurboTaxUniversalApp) getApplicationContext()).getServiceBroker().configurationTTOServiceForAbsoluteZero(
                        TTUActivity.this, REQUEST_TAG, TTUActivity.this);
            } else if (requestid != null && requestid.equalsIgnoreCase("configuration")) {
                String minAppVersion = null;
                if (response != null) {
                    Gson gson = new Gson();
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);
                    // Each of the three keys is optional; a missing or JSON null value leaves that
                    // setting unchanged.
                    if (jobj != null && JsonUtils.isNotNull(jobj)) {

                        JsonElement staticContentObject = jobj.get(STATIC_CONTENT_URL_KEY);
                        if (staticContentObject != null && JsonUtils.isNotNull(staticContentObject)) {
                            String staticContentDeliveryNetworkURL = staticContentObject.getAsString();
                            com.intuit.turbotaxuniversal.config.Configuration.
                                    setStaticContentDeliveryNetworkURL(staticContentDeliveryNetworkURL);
                        }
                        JsonElement minAppVerObj = jobj.get(MIN_APP_VERSION_KEY);
                        if (minAppVerObj != null && JsonUtils.isNotNull(minAppVerObj)) {
                            minAppVersion = minAppVerObj.getAsString();
                        }
                        JsonElement mojoScreenIDsObj = jobj.get(SCREEN_IDS_FOR_MOJO);
                        if (mojoScreenIDsObj != null && JsonUtils.isNotNull(mojoScreenIDsObj)) {
                            String mojoScreenIds = mojoScreenIDsObj.getAsString();
                            if (mojoScreenIds != null && !mojoScreenIds.isEmpty()) {
                                // The list is split on commas with any whitespace around them,
                                // e.g. "A, B ,C" gives A, B and C.
                                List<String> mojoScreenIdList = Arrays.asList(mojoScreenIds.split("\\s*,\\s*"));
                                LogUtil.d(REQUEST_TAG, "Screen IDS "+mojoScreenIdList );
                                com.intuit.turbotaxuniversal.config.Configuration.
                                        setConfigMojoBlackListIds(mojoScreenIdList);
                            }
                        }
                    }
                }

                // A supported version starts the player with the stored allocate reply; otherwise
                // the upgrade dialog is shown and the player never starts.
                if (TTUGeneralUtil.isCurrentAppVersionSupported(minAppVersion, TTUActivity.this)) {
                    initializePlayerWithResponse();
                } else {
                    DisplayDialogToUser.DisplayUpgradeDialog(TTUActivity.this);
                }
            } else if (requestid != null && requestid.equalsIgnoreCase("requestMigrate")) {
                LogUtil.d("requestMigrate", "onSuccessResponse requestMigrate ");
                try {
                    Gson gson = new GsonBuilder().create();
                    // A null reply is turned into an exception so it takes the same
                    // report-and-dialog path as a parse failure.
                    if (response == null) {
                        Exception exception = new Exception("Migrate Response is null");
                        throw exception;
                    }

                    // Same auth rebuild as the createTTO branch, followed by the allocate request,
                    // which rejoins the normal setup chain.
                    AuthModel auth = gson.fromJson(new JSONObject(response).toString(), AuthModel.class);
                    String uid = URLDecoder.decode(auth.getUid(), "UTF-8");
                    uid = uid.replace(":0", "");
                    AuthUtil.authmodel.setUid(uid);
                    AuthUtil.authmodel.setApp(auth.getApp());
                    AuthUtil.authmodel.setPt(auth.getPt());
                    AuthUtil.authmodel.setProdid(auth.getProdid());
                    AuthUtil.authmodel.setProddata(auth.getProddata());
                    AuthUtil.authmodel.setCsrc(auth.getCsrc());
                    AuthUtil.authmodel.setWebserver("https://" + auth.getWebserver());

                    LogUtil.d("requestMigrate", "AFTER MIGRATE------ uid --" + AuthUtil.authmodel.getUid() + " -- pt --" + AuthUtil.authmodel.getPt()
                            + " -- app --" + AuthUtil.authmodel.getApp() + " -- prodid --" + AuthUtil.authmodel.getProdid() + " -- webserver --" +
                            AuthUtil.authmodel.getWebserver() + "-- csrc --" + AuthUtil.authmodel.getCsrc());

                    ((TurboTaxUniversalApp) getApplicationContext()).getServiceBroker().allocateTTOService(
                            TTUActivity.this, REQUEST_TAG, TTUActivity.this);
                    LogUtil.d("requestMigrate", "allocate Request sent ");
                } catch (Exception ex) {
                    LogUtil.e("ServiceBroker", "Exception in request migrate", ex);
                    // Unlike the create branch, a migrate failure is also reported silently to the
                    // crash reporter before the dialog.
                    ACRA.getErrorReporter().handleSilentException(new Exception(ex.toString()));
                    DisplayDialogToUser.DisplaySessionError(TTUActivity.this, R.string.session_establish_error_sign_in, true);
                }
            }
        } catch (Exception ex) {
            LogUtil.e("ServiceBroker", "Exception in Service Broker", ex);
        }
    }

    @Override
    public void errorResponse(Object response, String requestid, String tag) {
        // Every failure is reported silently to the crash reporter before any dialog is chosen.
        ACRA.getErrorReporter().handleSilentException(new Exception(response.toString()));
        // For the create request, the generic error text means a sign-in message; any other text
        // shows the sign-up message when the screen was launched for sign-up and the sign-in one
        // otherwise.
        if (tag == REQUEST_TAG && requestid == REQUEST_CREATE) {
            LogUtil.e(REQUEST_TAG, response.toString());
            if (response.toString().equalsIgnoreCase(
                    getString(R.string.error_occured))) {
                DisplayDialogToUser.DisplaySessionError(TTUActivity.this,
                        R.string.session_establish_error_sign_in, true);
            } else {
                if(isSignupCreateSession) {
                    DisplayDialogToUser.DisplaySessionError(TTUActivity.this,
                            R.string.session_establish_error_sign_up, true, true);
                } else {
                    DisplayDialogToUser.DisplaySessionError(TTUActivity.this,
                            R.string.session_establish_error_sign_in, true);
                }
            }

        } else {
            // Failures of every other request show the sign-in session error.
            DisplayDialogToUser.DisplaySessionError(TTUActivity.this,
                    R.string.session_establish_error_sign_in, true);
        }

        // An analytics error event is logged for every failure, whichever dialog was shown.
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("event.event_category", "Error");
        properties.put(AnalyticsUtil.PROPERTY_SCREEN_ID, "TTU Main Screen");
        new AnalyticsUtil().trackError("Initial Session Response or Signout Error", properties);
        LogUtil.println(response.toString());

    }

    @Override
    public void populateTopicList(LinkedHashMap<String, Boolean> topicItemsMap) {
        // A new list and adapter replace the old ones, so expand and select positions refer to the
        // new rows.
        mTopicListItems = TopicListDM.loadTopicList(this, topicItemsMap);
        mCustomAdapter = new TopicListExpandableAdapter(this, mTopicListItems);
        mDrawerList.setAdapter(mCustomAdapter);
        mCustomAdapter.notifyDataSetChanged();
        // Unlocks the drawer that initializeTopicList locked, now that it has topics.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        super.populateTopicList(topicItemsMap);
    }

    /**
     * Sets the topic postions in the topic list.
     */
    @Override
    public void updateTopicList(ProcessBar topicList) {
        // The process bar gives the main topic position, a child index object and the main topic
        // description.
        int groupPostion = topicList.getMainTopicPostion();
        Object childSI = topicList.getChildSI();
        String mainTopicDescription = topicList.getMainTopicDescription();
        String business = getString(R.string.business);
        // When the business topic is current but the stored topic map lacks it, the map is rebuilt
        // with the business and personal entries, saved on the application and the drawer adapter
        // replaced.
        if (mainTopicDescription != null && mainTopicDescription.equalsIgnoreCase(business)) {

            LinkedHashMap<String, Boolean> topicListItemsMap = TurboTaxUniversalApp.getInstance()
                    .getTopicListItemsMap();
            if (!topicListItemsMap.containsKey(business)) {
                topicListItemsMap = regenerateTopicList(topicListItemsMap);
                if (topicListItemsMap != null && !topicListItemsMap.isEmpty()) {
                    TurboTaxUniversalApp.getInstance().setTopicListItemsMap(topicListItemsMap);
                    mTopicListItems = TopicListDM.loadTopicList(this, topicListItemsMap);
                    mCustomAdapter = new TopicListExpandableAdapter(this, mTopicListItems);
                    mDrawerList.setAdapter(mCustomAdapter);
                    mCustomAdapter.notifyDataSetChanged();
                }
            }
        }
        // The child index must be an Integer; null or -1 falls back to the first child.
        if (childSI != null && ((Integer) childSI).intValue() != -1) {
            currentExpandedChildPosition = (Integer) childSI;
        } else {
            currentExpandedChildPosition = 0;
        }

        mCustomAdapter.setCurrentSelectedGroupPosition(groupPostion);
        mCustomAdapter.setCurrentSelectedChildPosition(currentExpandedChildPosition);

        // Only a topic group (item type 1) is expanded; a negative position selects nothing.
        if (groupPostion > -1 && mCustomAdapter.getGroup(groupPostion).getItemType() == 1) {
            mDrawerList.expandGroup(groupPostion);
        }

        // When the group to select is the one last expanded, the adapter is told to redraw so the
        // new child highlight shows.
        if (lastExpandedGroupPosition == groupPostion) {
            mCustomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the topic list with the business and personal topics added after "You & Your Family".
     */
    private LinkedHashMap<String, Boolean> regenerateTopicList(LinkedHashMap<String, Boolean> topicListItemsMap) {
        LinkedHashMap<String, Boolean> businessTopicListItemsMap = new LinkedHashMap<>();

        // Copies entries up to and including "You & Your Family", counting in i the entries before
        // it; if that key is absent, every entry is copied.
        Iterator it = topicListItemsMap.entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry<String, Boolean> pairs = (Map.Entry) it.next();
            String desc = pairs.getKey();
            boolean parent = pairs.getValue();
            businessTopicListItemsMap.put(desc, parent);
            if (desc.equalsIgnoreCase("You & Your Family")) {
                break;
            }
            i++;
        }
        // The four new entries: two parents, each followed by one child.
        businessTopicListItemsMap.put(getString(R.string.business), true);
        businessTopicListItemsMap.put(getString(R.string.business_income_expenses), false);
        businessTopicListItemsMap.put(getString(R.string.personal), true);
        businessTopicListItemsMap.put(getString(R.string.personal_income), false);
        // The loop below removes i plus 3 entries from the front of the caller's map, e.g. with
        // the anchor at index 1 it removes four: the two copied entries and the two after them.
        i = i + 2;
        int j = 0;
        Iterator iterator = topicListItemsMap.entrySet().iterator();
        while (iterator.hasNext()) {
            if (j > i) {
                break;
            }
            iterator.next();
            // Removal changes the map passed in, which is the one held by the application.
            iterator.remove();
            j++;
        }

        // What is left keeps its order after the new entries; a key already in the new map only
        // has its value replaced and keeps its earlier place.
        businessTopicListItemsMap.putAll(topicListItemsMap);
        return businessTopicListItemsMap;
    }

    /**
     * Updates the refund information after applying business logic.
     */

    @Override
    public void updateRefundInfo(RefundInfo refundInfo) {
        RefundInfoData refundInfoData = refundInfo.getFederalRefundInfo();
        if (refundInfoData != null) {
            // The federal title and amount color show refund or tax due; when there is no federal
            // data these views keep their old values.
            if (refundInfoData.isRefund()) {
                federalrefundType.setText(getString(R.string.federal_refund_title) + getString(R.string.space)
                        + getString(R.string.is_refund));
                federalRefundAmount.setTextColor(getResources()
                        .getColor(R.color.refund_text_color));
            } else {
                federalrefundType.setText(getString(R.string.federal_refund_title) + getString(R.string.space)
                        + getString(R.string.is_tax_due));
                federalRefundAmount.setTextColor(getResources()
                        .getColor(R.color.due_text_color));
            }
            federalRefundAmount.setText(formatRefundAmount(refundInfoData.getRefundAmount()));
        }
        ArrayList<RefundInfoData> refundData = refundInfo.getAllStateRefundInfo();
        stateRefundList = (LinearLayout) findViewById(R.id.state_refunds);
        // The state list is emptied and rebuilt on every update, and stateViews is reset to match
        // it.
        if (stateRefundList.getChildCount() > 0) {
            stateRefundList.removeAllViews();
        }
        stateViews.clear();
        if (refundData != null) {
            // Row positions follow the list, so the first state gets the expand arrow and click
            // handler.
            for (int i = 0; refundData.size() > 0 && i < refundData.size(); i++) {
                RefundInfoData stateRefundInfoData = refundData.get(i);
                inflateStateRefund(i, stateRefundInfoData.getStateName(), formatRefundAmount(stateRefundInfoData.getRefundAmount()),
                        stateRefundInfoData.isRefund());
            }
        }
    }

    /**
     * Inflates a refund row for one state and adds it to the state refund list.
     */
    private void inflateStateRefund(int position, String statename, String refundAmount, boolean isrefund) {

        stateRefundList = (LinearLayout) findViewById(R.id.state_refunds);
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the row is added to the list at the end of this method.
        View convertView = inflater.inflate(R.layout.refund_list_item, null);
        TTUTextView stateRefundName = (TTUTextView) convertView.findViewById(R.id.refund_state_name);
        TTUTextView stateRefundType = (TTUTextView) convertView.findViewById(R.id.refund_type);
        TTUTextView stateRefundAmount = (TTUTextView) convertView.findViewById(R.id.refund_state_money);
        ImageView stateRefundArrow = (ImageView) convertView.findViewById(R.id.arrow_image);
        stateRefundName.setText(statename);
        stateRefundAmount.setText(refundAmount);
        if (isrefund) {
            stateRefundAmount.setTextColor(getResources().getColor(R.color.refund_text_color));
            stateRefundType.setText(getString(R.string.is_refund));
        } else {
            stateRefundAmount.setTextColor(getResources().getColor(R.color.due_text_color));
            stateRefundType.setText(getString(R.string.is_tax_due));
        }

        // Only the first row gets the arrow and the click handler; it toggles the rows in
        // stateViews at the time of the click.
        if (position == 0) {
            stateRefundArrow.setVisibility(View.VISIBLE);
            convertView.setVisibility(View.VISIBLE);
            convertView.setClickable(true);
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With one row or none there is nothing to show or hide.
                    if (stateViews.size() > 1) {
                        if (isRefundMonitorExpanded) {
                            // Collapsing hides every row but the first and points its arrow down.
                            for (int i = 1; i < stateViews.size(); i++) {
                                stateViews.get(i).setVisibility(View.GONE);
                            }
                            ((ImageView) stateViews.get(0).findViewById(R.id.arrow_image))
                                    .setImageResource(R.drawable.topic_arrow_down);
                            isRefundMonitorExpanded = false;
                        } else {
                            // Expanding shows every row including the first and points the arrow
                            // up.
                            for (int i = 0; i < stateViews.size(); i++) {
                                stateViews.get(i).setVisibility(View.VISIBLE);
                                isRefundMonitorExpanded = true;
                            }
                            ((ImageView) stateViews.get(0).findViewById(R.id.arrow_image))
                                    .setImageResource(R.drawable.topic_arrow_up);
                        }
                    }
                }
            });
        }

        // The row goes in stateViews and the list in the same order, so index 0 in stateViews is
        // the first row shown.
        stateViews.add(convertView);
        stateRefundList.addView(convertView);
    }

    /**
     * Whole amounts print with no decimals, e.g. 1250.0 gives "1250" and -40.0 gives "-40"; others
     * print the float's own form, e.g. 12.5 gives "12.5". An amount beyond the int range fails the
     * equality test, so 3.0E9 prints as "3.0E9".
     */
    public static String formatRefundAmount(float amount) {
        StringBuilder builder = new StringBuilder();
        if (amount == (int) amount) {
            builder.append("%d");
            return String.format(builder.toString(), (int) amount);
        } else {
            builder.append("%s");
            return String.format(builder.toString(), amount);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the finish code from settings, sent on sign-out, closes this screen; other settings
        // results are ignored.
        if (requestCode == REQUEST_CODE_SETTINGS_ACTIVITY) {
            switch (resultCode) {
                case RESULT_CODE_FINISH: // finish the activity on sign out.

                    LogUtil.d("SignOut", "From Settings, finishing TTU Activity");
                    finish();
                    break;

                default:
                    break;
            }
        } else {

            // Every other result goes to the current player, which started the request.
            PlayerManager.getInstance(getApplicationContext()).getCurrentPlayer()
                    .handleActivityResult(requestCode, resultCode, data);

        }

    }

    @Override
    public void performSignOut() {
        try {
            ((TurboTaxUniversalApp) getApplicationContext()).getServiceBroker().cancelRequest(REQUEST_TAG);
            String body = PlayerManager.getInstance(getApplicationContext())
                    .buildRequestDataForControl();
            // The control body is sent without callbacks only when the player manager builds one.
            if (body != null) {
                submitTTOService(body, null);
            }
            // The session manager's end-session flow signs out, clears the session and finishes
            // this screen for sign-in.
            getSessionManager().performSignOut(this, new AuthRepositoryInterface.LogoutConfiguration(null, true, false, false));
            PlayerManager.getInstance(getApplicationContext()).clearPlayerManager();
            PlayerManager.getInstance(getApplicationContext()).getmCurrentPageId();
            Map<String, String> properties = new HashMap<String, String>();
            String screenId = PlayerManager.getInstance(getApplicationContext())
                    .getmCurrentPageId();
            // The analytics end event uses "NA" when no page id is known.
            if (screenId == null) {
                screenId = "NA";
            }
            properties.put("event.screen_id", screenId);
            properties.put("event.event_category", "appSession");
            new AnalyticsUtil().trackEvent("end", properties);
            new AnalyticsUtil().flush();
            AnalyticsUtil.clearSessionProperty();
            // Any exception in these steps is reported silently and the rest of them is skipped.
            VolleyRequestQueue.getInstance().clearCache();
        } catch (Exception exception) {
            ACRA.getErrorReporter().handleSilentException(exception);
        }

    }

    @Override
    public void performSignOutWithoutResponseBack() {
        ((TurboTaxUniversalApp) getApplicationContext()).getServiceBroker().cancelRequest(REQUEST_TAG);
        // Same as performSignOut but with no end-of-session analytics event and no cache clear;
        // exceptions are not caught here.
        String body = PlayerManager.getInstance(getApplicationContext()).buildRequestDataForControl();
        if (body != null) {
            submitTTOService(body, null);
        }
        getSessionManager().performSignOut(this, new AuthRepositoryInterface.LogoutConfiguration(null, true, false, false));
        PlayerManager.getInstance(getApplicationContext()).clearPlayerManager();
        AnalyticsUtil.clearSessionProperty();

    }

    @Override
    public void animationComplete() {
        // Called when the chalkboard animation ends: it rebuilds the menu, turns the home button
        // back on and syncs the toggle that initializePlayerWithResponse left disabled.
        invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mDrawerToggle.syncState();

    }

    @Override
    public void invalidateDocReviewView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment existingFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Unlike invalidateCurrentView, this swaps out the capture screen too, because
        // isDocReviewFragment covers all four document screens.
        if (isDocReviewFragment()) {
            fragmentTransaction.replace(R.id.content_frame, mPlayerFragment);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.commit();
            getSupportActionBar().setTitle(com.intuit.player.R.string.app_name);
        }
        if (mPlayerFragment != null) {
            mPlayerFragment.invalidateView();
        }
    }

    /**
     * Open new view in jumbo view in full screen mode.
     */
    @Override
    public void openJumboView(final View playerView) {
        // Only a view inside a FrameLayout is moved; the parent is kept so the close button can
        // put the view back there.
        if (playerView != null && playerView.getParent() != null && playerView.getParent() instanceof FrameLayout) {
            final FrameLayout playerParent = (FrameLayout) playerView.getParent();
            playerParent.removeView(playerView);
            getSupportActionBar().hide();
            ((RelativeLayout) findViewById(R.id.jumboViewContainer)).addView(playerView);
            findViewById(R.id.jumboViewRelative).setVisibility(View.VISIBLE);
            ((ImageButton) findViewById(R.id.closeJumbo)).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        ((RelativeLayout) findViewById(R.id.jumboViewContainer)).removeView(playerView);
                        playerParent.addView(playerView);
                        findViewById(R.id.jumboViewRelative).setVisibility(View.GONE);
                        getSupportActionBar().show();
                        updatePlayerView(playerView);
                    } catch (Exception exception) {
                    }
                }
            });
        }
    }

    private boolean isDocReviewFragment() {
        Fragment existingFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // True for any of the four document screens: capture, preview, OCR progress or review.
        if (existingFragment != null && (existingFragment instanceof DocImageCaptureFragment ||
                existingFragment instanceof DocImagePreviewFragment ||
                existingFragment instanceof DocOCRProgressFragment ||
                existingFragment instanceof DocReviewFragment)) {
            return true;
        }
        return false;
    }

}

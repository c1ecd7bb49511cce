/*
 * Shows a grid of twelve life events that the user toggles on and off, plus sign-in and
 * new-account buttons that leave this screen. The grid is built as on the prior-experience screen:
 * populateItems fills the static list, addItemsToLayout inflates hidden views into rows, and
 * animateDescendent reveals one every 150 ms. onClick keeps the selection in step in three places:
 * the item's isSelected flag, the static selectedLifeEvents map keyed by displayed title, and
 * analyticsEvents keyed by analytics id. Either button reports the selected ids with its click
 * event and then finishes the activity.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobilelib.utility.MobileLibUtility;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.onboarding.IntentType;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTUWelcomeActivity extends BaseTTUActivity implements View.OnClickListener{

    /**
     * Static, and rebuilt by populateItems on each creation.
     */
    public static List<LifeItem> mItemsList;
    /**
     * Keyed by the resolved title string, not the analytics id; onCreate recreates it empty, and
     * inflateItem then seeds every title with false.
     */
    public static Map<String,Boolean> selectedLifeEvents;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds only the currently selected analytics ids, each stored as both key and value;
     * sendClickAnalytics reads its values.
     */
    private Map<String, String> analyticsEvents;

    private static final String ELEMENT_ID_SINGLE = "Single";
    private static final String ELEMENT_ID_MARRIED = "Married";
    private static final String ELEMENT_ID_JOB = "Job";
    private static final String ELEMENT_ID_UNEMPLOYED = "Unemployed";
    private static final String ELEMENT_ID_STUDENT = "Student";
    private static final String ELEMENT_ID_HAVE_CHILDREN = "Children";
    private static final String ELEMENT_ID_OWN_HOME = "Own Home";
    private static final String ELEMENT_ID_OWN_BUSINESS = "Own Business";
    private static final String ELEMENT_ID_STOCKS = "Stocks";
    private static final String ELEMENT_ID_COMPLICATED = "ItsComplicated";
    private static final String ELEMENT_ID_DEDUCTIONS = "Deductions";
    private static final String ELEMENT_ID_CHARITY = "Charity";
    private static final String PROPERTY_VALUE_SIGNUP = "CreateAccount";
    private static final String PROPERTY_VALUE_SIGNIN= "SignIn";

    private ArrayList<View> lifeEventViewList;
    /**
     * Index of the next view for animateDescendent to reveal.
     */
    private int viewIndex;
    private static int ITEMS_PER_ROW = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ITEMS_PER_ROW = 2;
        if (MobileLibUtility.isTablet(getApplicationContext()) && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            // Six columns on landscape tablets place the twelve items in 2 rows; other devices get
            // 6 rows of 2.
            ITEMS_PER_ROW = 6;
        }

        // Must exist before populateItems runs, because inflateItem writes every title into it.
        selectedLifeEvents = new HashMap<String,Boolean>();
        setContentView(R.layout.life_event_grid);

        //Disable action bar on welcome screen
        this.getSupportActionBar().hide();

        mLayoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // populateItems must run first, since animateDescendent reads the lifeEventViewList it
        // builds.
        populateItems();
        animateDescendent();

        //To show buttons horizontally
        if(MobileLibUtility.isTablet(getApplicationContext())){
            // On any tablet, in either orientation, the two buttons sit side by side, and the
            // margin gives the second button a 15 pixel gap on its left.
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.account_btn);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(15, 0, 0, 0);
            ((Button)findViewById(R.id.im_new)).setLayoutParams(params);
        }

        findViewById(R.id.sign_in).setOnClickListener(this);

        findViewById(R.id.im_new).setOnClickListener(this);

        // Created before any click can reach sendClickAnalytics, which reads it.
        analyticsEvents = new HashMap<String, String>();

        // No marketing event: the app's marketing trackers are set up only for the screens of
        // the Hilt app.

    }

    /**
     * Every item uses the same tick drawable as its selected icon; the order of the adds is the
     * grid order.
     */
    private void populateItems() {
        mItemsList = new ArrayList<LifeItem>();
        mItemsList.add(new LifeItem(R.drawable.single_icon_normal, R.drawable.le_tick, R.string.single, ELEMENT_ID_SINGLE));
        mItemsList.add(new LifeItem(R.drawable.married_icon_normal, R.drawable.le_tick, R.string.married, ELEMENT_ID_MARRIED));
        mItemsList.add(new LifeItem(R.drawable.job_icon_normal, R.drawable.le_tick, R.string.job, ELEMENT_ID_JOB));
        mItemsList.add(new LifeItem(R.drawable.unemployed_icon_normal, R.drawable.le_tick, R.string.unemployed, ELEMENT_ID_UNEMPLOYED));
        mItemsList.add(new LifeItem(R.drawable.student_icon_normal, R.drawable.le_tick, R.string.student, ELEMENT_ID_STUDENT));
        mItemsList.add(new LifeItem(R.drawable.children_icon_normal, R.drawable.le_tick, R.string.children_dependents, ELEMENT_ID_HAVE_CHILDREN));
        mItemsList.add(new LifeItem(R.drawable.home_icon_normal, R.drawable.le_tick, R.string.home_life_event, ELEMENT_ID_OWN_HOME));
        mItemsList.add(new LifeItem(R.drawable.bisowner_icon_normal, R.drawable.le_tick, R.string.business_owner, ELEMENT_ID_OWN_BUSINESS));
        mItemsList.add(new LifeItem(R.drawable.stock_icon_normal, R.drawable.le_tick, R.string.stock, ELEMENT_ID_STOCKS));
        mItemsList.add(new LifeItem(R.drawable.maximise_icon_normal, R.drawable.le_tick, R.string.deductions_credits, ELEMENT_ID_DEDUCTIONS));
        mItemsList.add(new LifeItem(R.drawable.charity_icon, R.drawable.le_tick, R.string.charity, ELEMENT_ID_CHARITY));
        mItemsList.add(new LifeItem(R.drawable.complicated, R.drawable.le_tick, R.string.its_complicated, ELEMENT_ID_COMPLICATED));

        addItemsToLayout();
    }

    private void addItemsToLayout() {
        lifeEventViewList = new ArrayList<View>();
        LinearLayout layoutOfRow = null;
        LinearLayout parent = (LinearLayout) this.findViewById(R.id.events_grid);
        int count = 0;
        int numItems = mItemsList.size();
        // Each pass fills a whole row; 12 items divide evenly by 2 or 6, and a count that did not
        // would make get(count) throw. The grid is not cleared first.
        while (count < numItems){
            layoutOfRow = (LinearLayout) mLayoutInflater.inflate(R.layout.life_event_row, parent, false);
            parent.addView(layoutOfRow);

            for (int i = 0 ; i < ITEMS_PER_ROW ; i++){
                View inflatedItem = inflateItem(mItemsList.get(count), layoutOfRow);
                inflatedItem.setVisibility(View.INVISIBLE);
                layoutOfRow.addView(inflatedItem);

                count++;
                lifeEventViewList.add(inflatedItem);
            }
        }
    }

    /**
     * The same chain as on the prior-experience screen: one view per 150 ms, so twelve views take
     * about 1.8 s, and it stops at the end of the list.
     */
    public void animateDescendent() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(viewIndex < lifeEventViewList.size()){

                    Animation zoom_in = AnimationUtils.loadAnimation(TTUWelcomeActivity.this, R.animator.lifeevent_zoom_in);
                    View mView = lifeEventViewList.get(viewIndex);
                    mView.startAnimation(zoom_in);
                    mView.setVisibility(View.VISIBLE);

                    viewIndex++;
                    animateDescendent();
                }
            }
        }, 150);
    }

    private View inflateItem(LifeItem lifeItem, ViewGroup parent) {

        View lifeEventItemView = mLayoutInflater.inflate(R.layout.life_event_item, parent, false);
        ((ImageView)lifeEventItemView.findViewById(R.id.item_icon)).setImageResource(lifeItem.itemIcon);
        ((TextView)lifeEventItemView.findViewById(R.id.item_title)).setText(lifeItem.itemTitle);
        lifeEventItemView.setOnClickListener(this);
        lifeEventItemView.setTag(lifeItem);
        // Every title starts as false; two items whose titles resolve to the same text would share
        // one entry.
        selectedLifeEvents.put(this.getString(lifeItem.itemTitle),false);
        return lifeEventItemView;
    }

    /*
     * Sending analytics for events
     */
    private void sendClickAnalytics(String pValue){

        // Collects the clicked button's id, the selected life events and the event category, and
        // sends them under screen "LifeEvents".
        Map<String, String> analyticsInfo = new HashMap<String, String>();

        //Clicked element
        analyticsInfo.put("event.properties.ui_element.id",pValue);


        //Selected life events as a JSON-like list
        String preFormatString = "{\"id\":\"";
        String postFormatString = "\"},";
        String formattedString = "";
        // HashMap values come out in no fixed order, and each becomes {"id":"X"}, so selecting Job
        // and Stocks gives something like [{"id":"Job"},{"id":"Stocks"},] with a comma after every
        // entry, the last one included.
        for(String id : analyticsEvents.values()){
            formattedString= formattedString + preFormatString + id + postFormatString ;
        }

        // When nothing is selected the string is empty and the key is left out.
        if (!TextUtils.isEmpty(formattedString)) {
            analyticsInfo.put("event.properties.ui_elements", "[" + formattedString + "]");
        }
        //DOM event
        analyticsInfo.put("event.event_category", "dom");
        new AnalyticsUtil().trackEvent("click", "LifeEvents", analyticsInfo);
    }

    @Override
    public void onClick(View v) {

        LifeItem lifeItem = null;
        // Dispatches on view id; in the item case the tag is cast to the LifeItem that inflateItem
        // set.
        switch(v.getId()){
            case R.id.sign_in:
                Intent login_intent = OnboardingActivity.Companion.newIntent(this, IntentType.SignIn.INSTANCE);
                startActivity(login_intent);
                // Sent after the next screen starts but before finish, so the current selection is
                // reported.
                sendClickAnalytics(PROPERTY_VALUE_SIGNIN);
                // Removes this screen, so pressing back from the next screen does not return here.
                finish();
                break;
            case R.id.im_new:
                Intent intent = new Intent(this, SKUSelectionActivity.class);
                startActivity(intent);
                sendClickAnalytics(PROPERTY_VALUE_SIGNUP);
                finish();
                break;
            case R.id.item:
                lifeItem = (LifeItem)v.getTag();
                if(lifeItem != null){
                    //Toggle selection flag and update the item's look
                    lifeItem.isSelected = !lifeItem.isSelected;
                    // The null checks let a view without these children still toggle its flag and
                    // maps.
                    ImageView V = (ImageView)v.findViewById(R.id.item_icon);
                    if(null != V) {
                        V.setImageResource(lifeItem.isSelected?lifeItem.selectedItemIcon:lifeItem.itemIcon);
                    }
                    TextView t = (TextView)v.findViewById(R.id.item_title);
                    if(null != t) {
                        t.setTextColor(getResources().getColor(lifeItem.isSelected ? R.color.grid_item_selected_text_color:R.color.grid_item_text_color));
                    }
                    if(null != lifeItem) {
                        // Keeps the title-keyed map in step with the new flag.
                        selectedLifeEvents.put(this.getString(lifeItem.itemTitle), (lifeItem.isSelected ? true:false));
                    }
                    if(lifeItem != null){
                        if(lifeItem.isSelected){
                            // Adding on select and removing on deselect keeps analyticsEvents
                            // equal to the set of selected ids.
                            analyticsEvents.put(lifeItem.mAnalyticsId , lifeItem.mAnalyticsId);
                        }else{
                            analyticsEvents.remove(lifeItem.mAnalyticsId);
                        }
                    }
                    // The background also follows the new selection state.
                    v.setBackgroundResource(lifeItem.isSelected
                            ? R.drawable.life_event_selected_item_background
                            : R.drawable.life_event_item_background);
                }
                break;
        }
    }
    /**
     * Static nested, so unlike PastItem it holds no reference to an activity instance.
     */
    public static class LifeItem {
        int itemIcon;
        int selectedItemIcon;
        int itemTitle;
        boolean isSelected;
        String mAnalyticsId;

        public LifeItem(int itemIcon, int selectedItemIcon, int itemTitle, String analyticsId){
            this.itemIcon = itemIcon;
            this.itemTitle = itemTitle;
            this.selectedItemIcon = selectedItemIcon;
            // Every item starts unselected, which matches the false that inflateItem seeds for its
            // title.
            this.isSelected = false;
            mAnalyticsId = analyticsId;
        }
    }
    @Override
    public void onBackPressed() {
        // Ends this activity when back is pressed, before the default back handling runs.
        finish();
        super.onBackPressed();
    }
}

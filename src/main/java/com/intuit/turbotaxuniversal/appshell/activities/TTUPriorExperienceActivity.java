/*
 * Builds a grid of six prior-filing choices, lays them out in rows whose width depends on device
 * and orientation, and then reveals them one at a time with a zoom animation every 150 ms.
 * populateItems fills the static list and hands off to addItemsToLayout, which records each item
 * view in PastEventsList; animateDescendent then walks that list using viewIndex. A tap reads the
 * PastItem from the view's tag, opens onboarding when its flag is true and the welcome screen
 * otherwise, and then logs a click event carrying the item's element id.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobilelib.utility.MobileLibUtility;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTUPriorExperienceActivity extends BaseTTUActivity implements View.OnClickListener {

	/**
	 * Static, so every instance shares it, and populateItems replaces it on each creation.
	 */
	public static List<PastItem> mItemsList;
	private LayoutInflater mLayoutInflater;
	/**
	 * Index of the next view for animateDescendent to reveal; it starts at 0 and only grows.
	 */
	private int viewIndex;
	/**
	 * Static, so onCreate resets it each time instead of inheriting a value from an earlier
	 * instance.
	 */
	private static int ITEMS_PER_ROW = 2;
	private ArrayList<View> PastEventsList;

	public static final String ELEMENT_ID_TURBOTAX = "TurboTax";
	public static final String ELEMENT_ID_USED_CPA = "Used CPA";
	public static final String ELEMENT_ID_OTHER_SOFTWARE = "Other Software";
	public static final String ELEMENT_ID_TAX_SERVICE = "Tax Service";
	public static final String ELEMENT_ID_SOMEONE_HELPED = "Someone Helped";
	public static final String ELEMENT_ID_FIRST_FILING = "First Filing";
	public static final String ELEMENT_ID_OTHER = "Other";
								
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Reset before the check so that returning to portrait goes back to 2 columns.
		ITEMS_PER_ROW = 2;
		// Landscape tablets get 3 columns, so the six items form 2 rows instead of 3.
		if (MobileLibUtility.isTablet(getApplicationContext()) && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			ITEMS_PER_ROW = 3;
		}

		//Disable action bar on this screen
		this.getSupportActionBar().hide();
		
		setContentView(R.layout.prior_experience_events);
		
		mLayoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Must run before animateDescendent, which reads the PastEventsList built here.
		populateItems();
		animateDescendent();
	}


	private void populateItems() {
		// The order of the adds is the grid order, left to right and then row by row; only the
		// first entry has the flag set, so it alone leads to onboarding.
		mItemsList = new ArrayList<PastItem>();

		mItemsList.add(new PastItem(R.drawable.i_used, R.string.i_used_turbotax, true, ELEMENT_ID_TURBOTAX));
		mItemsList.add(new PastItem(R.drawable.cpa, R.string.i_used_cpa, false, ELEMENT_ID_USED_CPA));
		mItemsList.add(new PastItem(R.drawable.other_tool, R.string.i_used_other_software, false, ELEMENT_ID_OTHER_SOFTWARE));
		mItemsList.add(new PastItem(R.drawable.taxstore, R.string.i_went_to_a_tax_service, false, ELEMENT_ID_TAX_SERVICE));
		mItemsList.add(new PastItem(R.drawable.helped, R.string.someone_helped_me, false, ELEMENT_ID_SOMEONE_HELPED));
		mItemsList.add(new PastItem(R.drawable.first_time, R.string.first_time_filing, false, ELEMENT_ID_FIRST_FILING));

		addItemsToLayout();
	}

	private void addItemsToLayout() {
		PastEventsList = new ArrayList<View>();
		
		LinearLayout layoutOfRow = null;
		LinearLayout parent = (LinearLayout) this.findViewById(R.id.past_events_grid);
		int count = 0;
		int numItems = mItemsList.size();
		// Clears any existing rows so that filling the grid again does not stack duplicates.
		parent.removeAllViewsInLayout();
		// Each pass fills one whole row, so the item count must be a multiple of ITEMS_PER_ROW (6
		// items with 2 or 3 per row), or get(count) runs past the end of the list.
		while (count < numItems){
			layoutOfRow = (LinearLayout) mLayoutInflater.inflate(R.layout.life_event_row, parent, false);
			parent.addView(layoutOfRow);	      	        	       	        

			for (int i = 0 ; i < ITEMS_PER_ROW ; i++){
				View inflatedItem = inflateItem(mItemsList.get(count), layoutOfRow);
				layoutOfRow.addView(inflatedItem);
				// Starts hidden; animateDescendent makes it visible later.
				inflatedItem.setVisibility(View.INVISIBLE);
				count++;
				// The order of this list is the order in which the views are revealed.
				PastEventsList.add(inflatedItem);
			}
		}
	}

	/**
	 * Each call posts one runnable after 150 ms; it reveals the view at viewIndex and calls this
	 * method again, so the six views appear over about 900 ms, and the chain stops once viewIndex
	 * reaches the list size.
	 */
	public void animateDescendent() {
		final Handler handler = new Handler();  
		handler.postDelayed(new Runnable() {  
			@Override  
			public void run() {  
				if(viewIndex < PastEventsList.size()){ 
					
						Animation zoom_in = AnimationUtils.loadAnimation(TTUPriorExperienceActivity.this, R.animator.lifeevent_zoom_in);  
						View mView = PastEventsList.get(viewIndex);
						mView.startAnimation(zoom_in); 
						mView.setVisibility(View.VISIBLE);
					
					viewIndex++;  
					animateDescendent();  
				}
			}  
		}, 150);
	}
	
	/**
	 * Inflated without attaching so the caller adds it to the row; the tag carries the PastItem
	 * that onClick reads back.
	 */
	private View inflateItem(PastItem pastItem, ViewGroup parent) {

		View lifeEventItemView = mLayoutInflater.inflate(R.layout.life_event_item, parent, false);
		((ImageView)lifeEventItemView.findViewById(R.id.item_icon)).setImageResource(pastItem.itemIcon);
		((TextView)lifeEventItemView.findViewById(R.id.item_title)).setText(pastItem.itemTitle);
		lifeEventItemView.setOnClickListener(this);
		lifeEventItemView.setTag(pastItem);

		return lifeEventItemView;
	}
	
	/**
	 * Holds a drawable id and a string id, the flag that chooses the next screen, and the suffix
	 * used in analytics.
	 */
	public class PastItem {
		int itemIcon;
		int itemTitle;
		boolean turboTaxUsed;
		String mElementId;

		public PastItem(int itemIcon, int itemTitle, boolean turboTaxUsed, String elementId){
			this.itemIcon = itemIcon;
			this.itemTitle = itemTitle;
			this.turboTaxUsed = turboTaxUsed;
			this.mElementId = elementId;
		}
	}
	
	@Override
	public void onClick(View v) {

		// Only grid items receive this listener and a tag, so a view without a tag is ignored.
		PastItem pastItem = (PastItem) v.getTag();
		if(null != pastItem) {	
			if(pastItem.turboTaxUsed) {
				//Log in landing start from this screen
				Intent login_intent = OnboardingActivity.newIntent(this);
				startActivity(login_intent);
			}
			else {
				//My tax prep started from this screen
				Intent intent = new Intent(this, TTUWelcomeActivity.class);
				startActivity(intent);
			}

			Map<String, String> analyticsInfo = new HashMap<String, String>();

			//Returning User: click events for prior experience questions
			analyticsInfo.put("element_id", "Previous Year Filing " + pastItem.mElementId);
			
			//DOM event
			analyticsInfo.put("event.event_category", "dom");

			// Sent after the next screen is started, with action "click" and screen "HowFiled".
			new AnalyticsUtil().trackEvent("click", "HowFiled", analyticsInfo);
		}
	}
}

/*
 * Shows four plan cards (Free, Deluxe, Premier, Home and Business) in a swipeable pager, opening
 * on the card recommended from the life events picked on the welcome screen. onCreate first stores
 * that recommendation as the app's sku, and the adapter then reads it to decide which card shows
 * the "recommended" badge and the absolute-zero promotion. Each card is built from a string array
 * of features, with some lines turned into point-of-need links or struck-through prices, and store
 * prices come from the billing helper when the device is online. A network broadcast rebuilds
 * every card so prices follow connectivity, and the arrow on a card records the choice, sends
 * analytics and moves on to onboarding.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.WelcomeExperienceManager;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.appshell.widgets.welcome.ViewPager;
import com.intuit.turbotaxuniversal.inappbilling.BillingHelper;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity;
import com.intuit.turbotaxuniversal.player.PlayerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SKUSelectionActivity extends BaseTTUActivity
{
	private static final String SKU_ID_FREE = "Free";
	private static final String SKU_ID_DELUXE = "Deluxe";
	private static final String SKU_ID_PREMIER = "Premier";
	private static final String SKU_ID_HB = "HB";
	/*
	 * UI controllers
	 */
	private ViewPager mViewPager = null;
	/**
	 * Created in onCreate and notified by networkChangeReceiver, so it must exist before onStart
	 * registers that receiver.
	 */
	private SKUPageAdapter skuPageAdapter;
	private WelcomeExperienceManager mWelcomeExperienceMgr = null;
	public static final int EVENT_CURRENT_PAGE_READY = 100;
	/**
	 * Copied by reference from TTUWelcomeActivity in recommendProperSubscription; keys are
	 * localized life-event strings mapped to whether the user picked them.
	 */
	public static Map<String, Boolean> selectedLifeEvents;
	/**
	 * Label sent in analytics events, kept in step with the card index by updateUserSelectedSKU;
	 * starts as Deluxe until a page is selected or a card's arrow is tapped.
	 */
	private String userSelectedSKU = SKU_ID_DELUXE;
	/**
	 * Stays null when no life events were passed in, so the recommendation events then carry
	 * "null" in their labels.
	 */
	private String recommendedSKUForAnalytics;

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	/**
	 * Stored as the id of the feature row's parent view by makeLinkClickable, so
	 * FeatureClickableSpan can tell which help page a tapped link should open.
	 */
	private static final int FEATURE_LINK_AMAZON = 1;
	private static final int FEATURE_LINK_SELF_EMPLOYMENT = 2;
	private LayoutInflater mInflater;
	/**
	 * One controller per card, indexed by card position and filled as the adapter instantiates
	 * each page; FeatureClickableSpan picks the entry by the text view id.
	 */
	private PointOfNeedController mPointOfNeedController[];
	private Features features;
	/**
	 * Replaced with a fresh span each time a page is instantiated; makeLinkClickable attaches
	 * whichever instance is current while that page's rows are built.
	 */
	private FeatureClickableSpan featureClickableListener;


	/**
	 * Any broadcast with an action rebuilds all pages; since getItemPosition returns
	 * POSITION_NONE, every card is recreated and its price lookup runs again against the current
	 * connectivity.
	 */
	private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver()
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			if (action != null)
			{
				skuPageAdapter.notifyDataSetChanged();
			}
		}
	};



	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome_sku_screen);
		mPointOfNeedController = new PointOfNeedController[4]; //for 4 pages
		mInflater = (LayoutInflater) SKUSelectionActivity.this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		getSupportActionBar().hide();
		mWelcomeExperienceMgr = TurboTaxUniversalApp.getInstance()
				.getWelcomeExperienceManager();
		// Must run before the adapter is created, because setCurrentItem and instantiateItem both
		// read the sku it stores to pick the starting card, the badge and the promotion.
		recommendProperSubscription();
		mViewPager = (ViewPager) findViewById(R.id.view_pager);
		// Passes a negative page margin to the pager.
		mViewPager.setPageMargin(-70);
		// With four pages, a limit of 3 covers the other three pages.
		mViewPager.setOffscreenPageLimit(3);
		skuPageAdapter = new SKUPageAdapter();
		mViewPager.setAdapter(skuPageAdapter);
		mViewPager.setCurrentItem(TurboTaxUniversalApp.getInstance().getSku());
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels)
			{
			}

			@Override
			public void onPageSelected(int position)
			{
				// Swiping only updates the analytics label; the app's sku is changed only when a
				// card's arrow is tapped.
				updateUserSelectedSKU(position);
                Map<String, String> propertiesSKUSelector=new HashMap<>();
                propertiesSKUSelector.put("event.screen_id", "SkuSelector(" + userSelectedSKU + ")");
                propertiesSKUSelector.put("event.properties.ui_element.id", "btn(" +userSelectedSKU + ")");
                propertiesSKUSelector.put("event.event_category", "dom");

                new AnalyticsUtil().trackEvent("click", propertiesSKUSelector);
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});
	}

	@Override
	protected void onStart()
	{
		// Listens for both general connectivity and Wi-Fi state changes so the price area can
		// refresh either way; the receiver is unregistered in onStop to keep registration paired
		// with the start/stop cycle.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		this.registerReceiver(networkChangeReceiver, intentFilter);
		super.onStart();
	}

	@Override
	protected void onStop()
	{
		this.unregisterReceiver(networkChangeReceiver);
		super.onStop();
	}

	/**
	 * Picks a card index from the life events in priority order: business owner gives 3, stock
	 * gives 2, deduction, home, charity or complicated events give 1, family, job, student or
	 * marital events give 0, anything else gives 1. For example, business owner plus stock
	 * selected yields 3 because the first matching branch wins. With no map the default of 1 is
	 * stored.
	 */
	private void recommendProperSubscription()
	{
		int sku = 1;
		selectedLifeEvents = TTUWelcomeActivity.selectedLifeEvents;
		if (selectedLifeEvents != null)
		{
			if (selectedLifeEvents.get(getString(R.string.business_owner)))
			{
				sku = 3;
				recommendedSKUForAnalytics=SKU_ID_HB;
			}
			else if (selectedLifeEvents.get(getString(R.string.stock)))
			{
				sku = 2;
				recommendedSKUForAnalytics=SKU_ID_PREMIER;
			}
			else if (selectedLifeEvents.get(getString(R.string.deductions_credits))
			         || selectedLifeEvents.get(getString(R.string.home_life_event))
			         || selectedLifeEvents.get(getString(R.string.charity))
			         || selectedLifeEvents.get(getString(R.string.its_complicated)))
			{
				sku = 1;
				recommendedSKUForAnalytics=SKU_ID_DELUXE;

			}
			else if (selectedLifeEvents.get(getString(R.string.children_dependents))
			            || selectedLifeEvents.get(getString(R.string.single))
			            || selectedLifeEvents.get(getString(R.string.unemployed))
			            || selectedLifeEvents.get(getString(R.string.job) )
			            ||  selectedLifeEvents.get(getString(R.string.student))
			            || selectedLifeEvents.get(getString(R.string.married)))
			{
				sku = 0;
				recommendedSKUForAnalytics=SKU_ID_FREE;
			}
			else
			{
				sku = 1;
				recommendedSKUForAnalytics=SKU_ID_DELUXE;			}
		}
		// Stores the card index, not a product id; the arrow click later overwrites it with
		// CommonUtil.getProdIdForSKU.
		TurboTaxUniversalApp.getInstance().setSku(sku);

	}




	public class SKUPageAdapter extends PagerAdapter
	{
		@Override
		public int getCount()
		{
			// Fixed at four pages, matching the size of mPointOfNeedController and the four card
			// layouts.
			return 4;
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == ((View) object);
		}

		/**
		 * Inflates the layout for the card at this position, attaches a PointOfNeedController to
		 * it, fills its features and prices, then adds it to the pager. The cast to RelativeLayout
		 * requires each card layout's root to be a RelativeLayout.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, final int position)
		{
			LayoutInflater inflater = (LayoutInflater) SKUSelectionActivity.this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = null;
			if (position == 0)
			{
				view = inflater.inflate(R.layout.welcome_basic, null);
				mPointOfNeedController[0] = new PointOfNeedController(SKUSelectionActivity.this,
						getApplicationContext(), (RelativeLayout) view);

				//Set click listener for point of need links
				featureClickableListener = new FeatureClickableSpan();
				populateItemsForSubscription(view, mInflater.getContext().getString(R.string.basic),position);

				// The promotion banner appears only on the Free card, and only when Free is the
				// stored sku and the configuration enables the promotion.
				if (TurboTaxUniversalApp.getInstance().getSku() == 0
					&& Configuration.isShowAbsoluteZeroPromotion())
				{
					view.findViewById(R.id.welcome_basic_absoluteZero).setVisibility(View.VISIBLE);
				}
			}
			else if (position == 1)
			{

				view = inflater.inflate(R.layout.welcome_deluxe, null);

				mPointOfNeedController[1] = new PointOfNeedController(SKUSelectionActivity.this,
						getApplicationContext(), (RelativeLayout) view);

				featureClickableListener = new FeatureClickableSpan();

				populateItemsForSubscription(view, mInflater.getContext().getString(R.string.deluxe),position);
			}
			else if (position == 2)
			{
				view = inflater.inflate(R.layout.welcome_premier, null);

				mPointOfNeedController[2] = new PointOfNeedController(SKUSelectionActivity.this,
						getApplicationContext(), (RelativeLayout) view);

				featureClickableListener = new FeatureClickableSpan();

				populateItemsForSubscription(view, mInflater.getContext().getString(R.string.premier),position);

			}
			else if (position == 3)

			{
				view = inflater.inflate(R.layout.welcome_home_business, null);
				mPointOfNeedController[3] = new PointOfNeedController(
						SKUSelectionActivity.this, getApplicationContext(),
						(RelativeLayout) view);

				featureClickableListener = new FeatureClickableSpan();

				populateItemsForSubscription(view, mInflater.getContext().getString(R.string.home_and_business),position);
			}

			// Compares against the stored sku, so after a rebuild the badge tracks whatever index
			// is stored at that time.
			if (position == TurboTaxUniversalApp.getInstance().getSku())
			{
				TTUTextView recommendedForYou = (TTUTextView) view
				                                .findViewById(R.id.recommended_for_you);
				recommendedForYou.setVisibility(View.VISIBLE);
			}
			((ViewPager) container).addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object)
		{
			// Tells the pager that every existing page is stale on notifyDataSetChanged, forcing
			// all cards to be destroyed and re-instantiated.
			return POSITION_NONE;
		}
	}


	/**
	 * Matches the type against localized card names; any type that matches none falls through to
	 * the Home and Business feature list.
	 */
	private void populateItems(String type)
	{
		if (type.equals(getString(R.string.basic)))
		{
			features = new Features(Arrays.asList(getResources().getStringArray(R.array.basic_features)));
		}
		else if (type.equals(getString(R.string.deluxe)))
		{
			features = new Features(Arrays.asList(getResources().getStringArray(R.array.deluxe_features)));
		}
		else if (type.equals(getString(R.string.premier)))
		{
			features = new Features(Arrays.asList(getResources().getStringArray(R.array.premier_features)));
		}
		else
		{
			features = new Features(Arrays.asList(getResources().getStringArray(R.array.home_and_business_features)));
		}
	}

	/**
	 * Builds one card's feature rows, sets the state-filing note for the Free card, fills the live
	 * price when online, and wires the card's arrow to commit the choice. skuCard is the page
	 * index 0 to 3.
	 */
	private void populateItemsForSubscription(View view,String subscriptionType, final int skuCard) {

		populateItems(subscriptionType);
		BillingHelper billingHelper = PlayerManager.getInstance(getApplicationContext()).getBillingHelper();

		LinearLayout parent = (LinearLayout) view.findViewById(R.id.features_list);
		for (int numItems = 0; numItems < features.getFeatures().size(); numItems++) {
			LinearLayout row = (LinearLayout) mInflater.inflate(R.layout.welcome_feature_item, parent, false);
			parent.addView(row);
			// Each feature is inflated into its own row container, and inflateItem nests a second
			// feature_item layout inside it; that inner layout's parent is the row whose id
			// makeLinkClickable overwrites.
			row.addView(inflateItem(features, numItems, row, skuCard));
		}

		/*
		 * set the price
		 */
		TTUTextView stateAdditional = (TTUTextView)view.findViewById(R.id.state_addtional);

		if(skuCard == 0){
			if(Configuration.isShowAbsoluteZeroPromotion()){
				stateAdditional.setText(getString(R.string.dollar_0_state));
			}else {
				stateAdditional.setText(getString(R.string.state_additional));
			}
		}

		// Prices come from the billing helper only when connected; otherwise the layout's own
		// price text stays as inflated.
		if(TTUGeneralUtil.isConnected(this) && billingHelper!=null) {

			HashMap<String, String> skuPriceMap = billingHelper.getSkuWithPrices();

			if (skuPriceMap != null && !skuPriceMap.isEmpty()) {
				// The Free card takes no store price; the other cards look up their price by fixed
				// product key, show it at 24sp with the state note, and reveal a struck-through
				// old price.
				switch (skuCard) {

					case 0:

						break;
					case 1:

						TTUTextView deluxeSKUPrice = (TTUTextView) view.findViewById(R.id.deluxe_price);
						deluxeSKUPrice.setText(getString(R.string.dollar_sign) + skuPriceMap.get("16FED") + getString(R.string.star_sign));
						stateAdditional.setVisibility(View.VISIBLE);
						deluxeSKUPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP ,24);


						TTUTextView deluxePriceOld = (TTUTextView) view.findViewById(R.id.old_deluxe_price);
						deluxePriceOld.setText(getString(R.string.old_deluxe_price));
						deluxePriceOld.setVisibility(View.VISIBLE);
						deluxePriceOld.setPaintFlags(deluxePriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

						break;
					case 2:
						TTUTextView premierSKUPrice = (TTUTextView) view.findViewById(R.id.premier_price);
						premierSKUPrice.setText(getString(R.string.dollar_sign) + skuPriceMap.get("8FED") + getString(R.string.star_sign));
						premierSKUPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP ,24);
						stateAdditional.setVisibility(View.VISIBLE);

						TTUTextView premierPriceOld = (TTUTextView) view.findViewById(R.id.old_premier_price);
						premierPriceOld.setText(getString(R.string.old_premier_price));
						premierPriceOld.setVisibility(View.VISIBLE);
						premierPriceOld.setPaintFlags(premierPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

						break;
					case 3:
						TTUTextView hbSKUPrice = (TTUTextView) view.findViewById(R.id.home_business_price);

						hbSKUPrice.setText(getString(R.string.dollar_sign) + skuPriceMap.get("32FED") + getString(R.string.star_sign));
						hbSKUPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
						stateAdditional.setVisibility(View.VISIBLE);

						TTUTextView hbPriceOld = (TTUTextView) view.findViewById(R.id.old_home_business_price);
						hbPriceOld.setText(getString(R.string.old_home_business_price));
						hbPriceOld.setVisibility(View.VISIBLE);
						hbPriceOld.setPaintFlags(hbPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						break;
				}
			}
		}

		view.findViewById(R.id.welcome_arrow).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// Replaces the stored card index with the product id for this card before
				// onboarding starts.
				TurboTaxUniversalApp.getInstance().setSku(CommonUtil.getProdIdForSKU(skuCard)); //setting the correct prod ID
				updateUserSelectedSKU(skuCard);
                Map<String, String> propertiesSKUSelector=new HashMap<String, String>();
                propertiesSKUSelector.put("event.screen_id", "SkuSelector(" + userSelectedSKU + ")");
                propertiesSKUSelector.put("event.properties.ui_element.id", "" +CommonUtil.getProdIdForSKU(skuCard));
                propertiesSKUSelector.put("event.properties.ui_element.text", "StartSKU(" +userSelectedSKU + ")");
                propertiesSKUSelector.put("page_name", "SkuSelector");
                propertiesSKUSelector.put("event.event_category", "page");

                new AnalyticsUtil().trackEvent("PageView",propertiesSKUSelector);

                // A second event reports the recommendation made from life events, independent of
                // which card the user actually chose.
                Map<String, String> propertiesRecomended=new HashMap<String, String>();
                propertiesRecomended.put("event.properties.ui_element.id", "Recommend (" + recommendedSKUForAnalytics +")");
                propertiesRecomended.put("event.screen_id", "LifeEvents(" + recommendedSKUForAnalytics + ")");
                propertiesRecomended.put("page_name", "SkuSelector");
                propertiesRecomended.put("event.event_category", "page");
                new AnalyticsUtil().trackEvent("PageView",propertiesRecomended);



				Intent intent_ttuwelcome = OnboardingActivity.newIntent(SKUSelectionActivity.this);
				startActivity(intent_ttuwelcome);
				// Finishing removes the selector from the back stack, so back from onboarding does
				// not return here.
				finish();
			}
		});

	}

	/**
	 * Maps card index to analytics label; any index outside 0 to 3 falls back to Deluxe.
	 */
	private void updateUserSelectedSKU(int skuCard)
	{
		switch (skuCard)
		{
			case 0:
				userSelectedSKU = SKU_ID_FREE;
				break;
			case 1:
				userSelectedSKU = SKU_ID_DELUXE;
				break;
			case 2:
				userSelectedSKU = SKU_ID_PREMIER;
				break;
			case 3:
				userSelectedSKU = SKU_ID_HB;
				break;
			default:
				userSelectedSKU = SKU_ID_DELUXE;
				break;
		}
	}

	/**
	 * Formats one feature line by card and position. With n features: on any paid card, item 4
	 * gets a self-employment link from char 6. On Deluxe, item 9 gets the refund-bonus link from
	 * char 46, and item n-2 a strikethrough. On Premier and Home and Business, item n-2 gets the
	 * refund-bonus link and item n-1 a strikethrough. On Free, only item n-1 is struck through and
	 * then has the state text appended.
	 */
	private View inflateItem(Features featureItem, final int nItem, ViewGroup row, final int skuCard) {

		View itemLayout = mInflater.inflate(R.layout.welcome_feature_item,row, false);

		TextView featureTextView=(TextView)itemLayout.findViewById(R.id.feature_text);
		// The card index is stored as the text view id so FeatureClickableSpan can find the
		// matching PointOfNeedController.
		featureTextView.setId(skuCard);

		SpannableString featureContent=new SpannableString(featureItem.getFeatures().get(nItem));

		// This branch wins over the Deluxe branch, so on Deluxe item 4 is always the
		// self-employment link.
		if(skuCard != 0 &&  nItem == 4) { //self employment
			makeLinkClickable(featureContent,featureTextView,6,FEATURE_LINK_SELF_EMPLOYMENT);

		} else if (skuCard == 1)
		{
           if(nItem == 9)	{//deluxe with bonus
               makeLinkClickable(featureContent,featureTextView,46,FEATURE_LINK_AMAZON);
           }else if (nItem == features.getFeatures().size() - 2){
                   strikeThroughPricing(featureContent);

           }
		}
		else {
			if(nItem == features.getFeatures().size() - 2 && skuCard != 0 ){ //refund bonus
			     makeLinkClickable(featureContent,featureTextView,46,FEATURE_LINK_AMAZON);
			}
			if (nItem == features.getFeatures().size() - 1)
			{
				strikeThroughPricing(featureContent);
			}
		}
		featureTextView.setText(featureContent);
		if (skuCard == 0 && nItem == features.getFeatures().size() - 1)
		{
			if (Configuration.isShowAbsoluteZeroPromotion())
			{
				featureTextView.append(getString(R.string.fed_free_state_with_absolute_zero));
			}
			else
			{
				featureTextView.append(getString(R.string.fed_free_state_without_absolute_zero));
			}
		}
		return itemLayout;
	}

	/**
	 * Colors and styles the text from start to its end and attaches the current shared click span;
	 * start must not exceed the text length or setSpan throws. The link type is stored on the
	 * parent view's id.
	 */
	public void makeLinkClickable(SpannableString featureContent,TextView featureTextView,int start,int linkID){

		//Set normal style for the link
		featureContent.setSpan(new StyleSpan(Typeface.NORMAL), start, featureContent.length(), 0);

		//Set link color
		featureContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.feature_link)), start, featureContent.length(), 0);

		//Make the link clickable
		featureTextView.setClickable(true);
		featureContent.setSpan(featureClickableListener,start, featureContent.length(), 0);
		featureTextView.setText(featureContent);
		//Placing the id on the parent to pull it up on click
		((ViewGroup)featureTextView.getParent()).setId(linkID);
	}

	/**
	 * Strikes through characters 16 up to but excluding 22, six characters, so the feature text
	 * must be at least 22 characters long or setSpan throws.
	 */
	public void strikeThroughPricing(SpannableString featureContent){
		featureContent.setSpan(new StrikethroughSpan(), 16, 22 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	@Override
	public void onBackPressed()
	{
		// Explicitly restarts the welcome screen before finishing, rather than relying on the back
		// stack.
		Intent ttuWelcomeActivity = new Intent(SKUSelectionActivity.this, TTUWelcomeActivity.class);
		startActivity(ttuWelcomeActivity);
		this.finish();
		super.onBackPressed();
	}

	/**
	 * Features List
	 */
	private class Features {

		ArrayList<String> features;

		public ArrayList<String> getFeatures() {
			return features;
		}

		public Features(List<String> features) {
			// Copies into an ArrayList so the list is independent of the fixed-size list
			// Arrays.asList returns.
			this.features = new ArrayList<String>(features);
		}
	}

	class FeatureClickableSpan extends ClickableSpan
	{
		public FeatureClickableSpan()
		{
		}

		/**
		 * Receives the tapped text view. Its parent's id selects the help page, and its own id
		 * selects the card controller that displays it. If the parent id is neither link type, the
		 * url stays null and is still passed on.
		 */
		@Override
		public void onClick(final View tv)
		{
			String html = null;

			if (tv.getParent() != null)
			{
				switch (((ViewGroup)tv.getParent()).getId())
				{
					case FEATURE_LINK_AMAZON:
						html = "file:///android_asset/AmazonRefundBonus.html";
						break;

					case FEATURE_LINK_SELF_EMPLOYMENT:

						html = "file:///android_asset/SelfEmployment.html";
						break;

				}

				ExternalLinkModel linkModel = new ExternalLinkModel();
				linkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeUrl);
				linkModel.setUrl(html);

				// The text view id holds the page (sku card) index
				switch (tv.getId())
				{
					case 0:
						mPointOfNeedController[0].showPon(linkModel);
						break;
					case 1:
						mPointOfNeedController[1].showPon(linkModel);
						break;
					case 2:
						mPointOfNeedController[2].showPon(linkModel);
						break;
					case 3:
						mPointOfNeedController[3].showPon(linkModel);
						break;
				}
			}

		}


		@Override
		public void updateDrawState(TextPaint ds)
		{
			// Turns off the default link underline, leaving only the color set in
			// makeLinkClickable to mark the link.
			ds.setUnderlineText(false);
		}
	}

}

/*
 * Turns one parsed JSON asset, held as a HashMap with keys such as "type", "value", "modifiers",
 * "values", "asset" and "metaData", into Android views. The map-taking constructor stores the map
 * and caches its id, type, role, values and nested asset. createAsset uses the cached type and
 * role to pick a CTOBaseView class, builds it by reflection and hands it this object. The get*
 * builders each turn one map into a view, choosing on its "type" and adding a suffix to the
 * element hierarchy so UIUtil can resolve a style. getComposite merges runs of text and link
 * entries into one TextView, and getTextAndResolved fills its text later, from a PlayerManagerImpl
 * callback.
 */
package com.intuit.common.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.common.player.JSResultCallback;
import com.intuit.common.player.PlayerManagerImpl;
import com.intuit.common.services.SCAssetLoader;
import com.intuit.common.services.SCAssetLoaderCallback;
import com.intuit.common.services.SCAssetLoaderFactory;
import com.intuit.common.util.JsonConstants;
import com.intuit.common.util.LogUtil;
import com.intuit.common.views.CTOBaseView;
import com.intuit.common.widgets.SCLinkTypeSpan;
import com.intuit.mobilelib.utility.MobileLibUtility;
import com.intuit.player.R;
import com.intuit.player.utils.StyleAttributes;
import com.intuit.player.utils.UIUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * PlayerAsset parses the json and fetches the asset template and populates the
 * data and returns a View for the asset
 */
public class PlayerAsset {
	/**
	 * Cached "type" of the asset; createAsset pairs it with role to find the view descriptor, and
	 * setType can override it.
	 */
	private String type;
	/**
	 * Taken from the "role" entry of the asset's "metaData" map; null when there is no metaData.
	 */
	private String role;
	/**
	 * The asset's "id"; createAsset sets it as the content description of the built template view.
	 */
	private String identifier;
	private String simpleText;
	private String accessibilityLabel;
	/**
	 * The asset's "values" list, cached by the constructor and handed out by getValues.
	 */
	ArrayList<HashMap<String, Object>> values;
	/**
	 * The raw map given to the constructor; getAssetMap, getAccessibilityLabel, getIdentifier,
	 * getSimpleText and getMetaData read it directly, so they need the map-taking constructor with
	 * a non-null map.
	 */
	private HashMap<String, Object> assetMap; 
	/**
	 * The nested "asset" map of this asset, cached by the constructor.
	 */
	private HashMap<String, Object> childAsset;
	/**
	 * Set only through setParentConfig, which casts its Map argument to HashMap, so it must be
	 * given a HashMap.
	 */
	HashMap<String,Object> parentConfig = null; 
    private String id;
	/**
	 * Context for every view built here; the no-arg constructor leaves it null, so the builders
	 * then have no context to create views with.
	 */
	private Activity mActivity;

	public HashMap<String, Object> getAssetMap() {
		return assetMap;
	}

	public String getAccessibilityLabel() {
		// Reads the "accessibility" key at call time; returns null when the key is missing.
		String label = (String) assetMap.get("accessibility");
		return label;
	}
	/**
	 * Builds the full view for this asset and pulls its text out: for text and link, the
	 * TextView's text; for composite, the text of the first TextView child. Any other type, or a
	 * composite with no TextView child, returns null.
	 */
	public Spannable getSimpleText(ArrayList<String> elementHierarchy)
	{
		SpannableStringBuilder tmpSpannable = new SpannableStringBuilder();
		tmpSpannable.clearSpans();
		SpannableString text = null;
		String assetType = (String) assetMap.get("type");

		// Types are compared case-insensitively, so "Text" and "TEXT" also match here.
		if (assetType.equalsIgnoreCase("text")) { // text

			TextView textView = getText(assetMap, null, elementHierarchy);
			text = (SpannableString) textView.getText();
			return text;

		} else if (assetType.equalsIgnoreCase("composite")) {

			LinearLayout templateView = (LinearLayout) getComposite(assetMap,
					elementHierarchy);

			// Because getComposite merges neighbouring text and link entries, this first TextView
			// can hold the text of several entries.
			int count = templateView.getChildCount();
			for (int i = 0; i < count; i++) {
				View v = templateView.getChildAt(i);
				if (v instanceof TextView) {
					text = (SpannableString) ((TextView) v).getText();
					return text;
				}
			}
		} else if (assetType.equalsIgnoreCase("link")) { // link
			TextView textView = getLink(assetMap, null,
					elementHierarchy);
			text = (SpannableString) textView.getText();
			return text;
		}

		return text;
	}
	/**
	 * Reads "id" from the map on each call rather than using the cached identifier field, so the
	 * two differ only if the map changes after construction.
	 */
	public String getIdentifier()
	{
		return  (String) assetMap.get("id");
	}
	/**
	 * Leaves every field null; createAsset and the view builders need mActivity, and the map
	 * readers need assetMap.
	 */
	public PlayerAsset() {

	}

	/**
	 * Caches the map's entries. The String casts are checked right away, so a non-string "id" or
	 * "type" throws ClassCastException here.
	 */
	public PlayerAsset(Activity activity, HashMap<String, Object> assetProperties) {
		mActivity = activity;
		assetMap = assetProperties;

		if (assetMap != null) {
		  this.identifier =(String) assetMap.get("id");
			this.type = (String) assetMap.get("type");
			HashMap<String, String> metaData = (HashMap<String, String>) assetMap
					.get("metaData");
			// Without a metaData map the role stays null, and createAsset resolves the descriptor
			// with a null role.
			if (metaData != null) {
				this.role = metaData.get("role");
			}
			this.values = (ArrayList<HashMap<String, Object>>) assetMap
					.get("values");
			this.childAsset = (HashMap<String, Object>) assetMap
					.get("asset");

		}
	}

	/**
	 * Returns false only when "applicability" is exactly the string "false". For example, a
	 * missing key gives true, "false" gives false, and "False" gives true because equals is
	 * case-sensitive.
	 */
	public boolean getApplicabilityInfo(HashMap<String, Object> textJsonMap) {
		boolean applicability = true;

		String strApplicability = (String) textJsonMap.get("applicability");
		if (strApplicability != null) {
			if (strApplicability.equals("false")) {
				applicability = false;
			}
		}
		return applicability;
	}

	/**
	 * Stacks entries vertically, centered and full width. Entries are added only when the map's
	 * type is exactly "distinctions" (case-sensitive); otherwise an empty layout is returned. A
	 * separator goes between entries but not after the last one.
	 */
	public View getDistictions(HashMap<String, Object> distictionsJsonMap, ArrayList<String> elementHierarchy) {

		LinearLayout distictionsTemplateLayout= new LinearLayout(mActivity);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
       layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
       distictionsTemplateLayout.setLayoutParams(layoutParams);
distictionsTemplateLayout.setOrientation(LinearLayout.VERTICAL);

		String type = (String) distictionsJsonMap.get("type");
		if (type.equals("distinctions")) {


			ArrayList<HashMap<String, Object>> valuesArray = (ArrayList<HashMap<String, Object>>) distictionsJsonMap
					.get("values");
        if(valuesArray != null) {
        int distictionsSize = valuesArray.size();
        // Counts entries from 1, so count < distictionsSize is true for every entry but the last.
        // With three entries: entry, separator, entry, separator, entry.
        int count = 1;
        for (Iterator<HashMap<String, Object>> iterator = valuesArray
        .iterator(); iterator.hasNext();) {
        HashMap<String, Object> distictionJsonMap = iterator.next();
        HashMap<String, Object> asset = (HashMap<String, Object>) distictionJsonMap
        .get("asset");

        String assetType = (String) asset.get("type");
        View tv = null;
        if (assetType.equalsIgnoreCase("text")) { // text

        // Each child gets the parent hierarchy plus a suffix naming its asset type, which is what
        // UIUtil uses to pick its style.
        tv = getText(asset, null,  UIUtil.getSuffixedElementHierarchy( elementHierarchy,"text"));
        } else if (assetType.equalsIgnoreCase("link")) { // link
        tv = getLink(asset, null,
        		UIUtil.getSuffixedElementHierarchy(elementHierarchy,"link") );
        } else if (assetType
        .equalsIgnoreCase("composite")) {
        tv = getComposite(asset, UIUtil.getSuffixedElementHierarchy( elementHierarchy,"composite") );
        } else if (assetType.equalsIgnoreCase("video")) {
        tv = getVideo(asset, UIUtil.getSuffixedElementHierarchy( elementHierarchy,"video") );
        }

		distictionsTemplateLayout.addView(tv);
		if (count < distictionsSize) {
			// The separator is read from the current entry, and getSeparator reads its "asset"
			// without a null check, so every entry but the last needs a "separator" map with an
			// "asset".
			HashMap<String, Object> separator = (HashMap<String, Object>) distictionsJsonMap
					.get("separator");
			// The unsuffixed hierarchy is passed here; getSeparator adds the suffix for the
			// separator's own asset type.
			View separatorView = getSeparator(separator, elementHierarchy);
			if(separatorView != null)
			{
				distictionsTemplateLayout.addView(separatorView);
			}
		}
		count++;
	}
        }

		}

		return distictionsTemplateLayout;
	}

	/**
	 * Builds the view for the separator's nested asset, which may be text, link or composite, then
	 * sets its size to wrap_content, centered horizontally.
	 */
	public View getSeparator(HashMap<String, Object> distictionJsonMap,ArrayList<String> elementHierarchy) {

		View separatorView = null;
	       HashMap<String, Object> asset = (HashMap<String, Object>) distictionJsonMap
	                .get("asset");
	        String assetType = (String) asset.get("type");
	        if (assetType.equalsIgnoreCase("text")) { // text

	        	separatorView = getText(asset, null,  UIUtil.getSuffixedElementHierarchy( elementHierarchy,"text") );
	        } else if (assetType.equalsIgnoreCase("link")) { // link
	        	separatorView = getLink(asset, null, UIUtil.getSuffixedElementHierarchy( elementHierarchy,"link") );
	        } else if (assetType
	                .equalsIgnoreCase("composite")) {
	        	separatorView = getComposite(asset,  UIUtil.getSuffixedElementHierarchy( elementHierarchy,"composite") );
	          }

	        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
	        separatorView.setLayoutParams(layoutParams);
		return separatorView;
	}
	/**
	 * Builds a styled layout from the "values" entries. Text and link entries that follow a
	 * TextView are merged into it. For example, text "Pay ", link "here", text "." become one
	 * TextView reading "Pay here.", with the link span on positions 4 to 8.
	 */
	public View getComposite(HashMap<String, Object> distictionJsonMap, ArrayList<String> elementHierarchy) {


		View compositeLayout = UIUtil.getStyledLinearLayout(mActivity, elementHierarchy);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
       layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
       compositeLayout.setLayoutParams(layoutParams);

       // Despite its name, this list holds the child views in order. Buffering them lets the last
       // one be swapped out for a merged view before anything is attached.
       ArrayList<View> tempElementHierarchy = new ArrayList<View>();

       
		ArrayList<HashMap<String, Object>> valuesArray = (ArrayList<HashMap<String, Object>>) distictionJsonMap
                .get("values");

        View prevView = null;
        Iterator<HashMap<String, Object>> iterator;
        // The "values" list is iterated with no null check, so a composite map must carry one.
        for (iterator = valuesArray.iterator(); iterator.hasNext();) {
              HashMap<String, Object> valueEntry = iterator.next();
              HashMap<String, Object> asset = (HashMap<String, Object>) valueEntry
                      .get("asset");

              String assetType = (String) asset.get("type");
              View tv = null;
              if (assetType.equalsIgnoreCase("text")) { // text

                  // merge with the previous text view so consecutive texts share one view
                  if(prevView != null && prevView instanceof TextView)
                  {
                  		SpannableString previousSpannable = (SpannableString)((TextView) prevView).getText();
                  		// The earlier view is dropped because the new TextView starts with a copy
                  		// of its text and spans.
                  		tempElementHierarchy.remove(tempElementHierarchy.size() - 1);
                  		tv = getText(asset, previousSpannable, UIUtil.getSuffixedElementHierarchy( elementHierarchy,"text"));
                  
                  }else{
                  		tv = getText(asset, null, UIUtil.getSuffixedElementHierarchy( elementHierarchy,"text"));
                  		
                  }
              	  // Text views, whether merged or new, get wrap_content centered vertically; link
              	  // views get the same settings inside getLink.
              	  LinearLayout.LayoutParams paramsTv = new LinearLayout.LayoutParams(
                              LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                  paramsTv.gravity = Gravity.CENTER_VERTICAL;                      
                  tv.setLayoutParams(paramsTv);

              } else if (assetType.equalsIgnoreCase("link")) { // link
                  if(prevView != null && prevView instanceof TextView)
                  {
                  		SpannableString previousSpannable = (SpannableString)((TextView) prevView).getText();
                  		tempElementHierarchy.remove(tempElementHierarchy.size() - 1);
                  		tv = getLink(asset, previousSpannable, UIUtil.getSuffixedElementHierarchy( elementHierarchy,"link"));
                  
                  }else{
                  		
                  		tv = getLink(asset, null, UIUtil.getSuffixedElementHierarchy( elementHierarchy,"link"));
                  		
                  }
            		  
              } else if(assetType.equalsIgnoreCase("image")) {
              // An image or video entry becomes prevView, so a text entry after it starts a new
              // TextView instead of merging.
              tv = getImage(asset,  UIUtil.getSuffixedElementHierarchy( elementHierarchy,"image"));
              }else if(assetType.equalsIgnoreCase("video")){
            	  tv = getVideo(asset,  UIUtil.getSuffixedElementHierarchy( elementHierarchy,"video"));
              }

              tempElementHierarchy.add(tv);
              prevView = tv;
		}
        
        // Views are attached only after the loop, so only the views that survived merging end up
        // in the layout.
        for (Iterator<View> viewIterator = tempElementHierarchy.iterator(); viewIterator.hasNext();) {
        	View childView = viewIterator.next();
        	((ViewGroup) compositeLayout).addView(childView);
        }

		return compositeLayout;
	}

	/**
	 * Appends the asset's value after any prefix text and covers only the new part with a link
	 * span. For example, prefix "Call " and value "us" give "Call us" with the span on 5 to 7.
	 * Unlike getText, the span is built with a null modifier map.
	 */
	public TextView getLink(HashMap<String, Object> primitiveAsset,SpannableString text,
			ArrayList<String> elementHierarchy) {
		final TextView textView= new TextView(mActivity);
        UIUtil.setContentDescriptionID(primitiveAsset,textView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
       layoutParams.gravity = Gravity.CENTER_VERTICAL;                      
       textView.setLayoutParams(layoutParams);

		String value = null;
		SpannableStringBuilder tmpSpannable = new SpannableStringBuilder();
		tmpSpannable.clearSpans();
		int iStartIndex = 0;

		if( text != null)
		{
		   iStartIndex = text.length();
		   tmpSpannable.append(text);
		}
		value = (String) primitiveAsset.get("value");
		tmpSpannable.append(value);		
		// SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start part of the link, and
		// text inserted at its end not.
		tmpSpannable.setSpan(new SCLinkTypeSpan(mActivity, null),
				iStartIndex, value.length() + iStartIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

textView.setText(tmpSpannable);
		
		 // LinkMovementMethod lets the clickable spans receive taps.
		 textView.setMovementMethod(LinkMovementMethod.getInstance());
		 return textView;
	}

	/**
	 * Builds a TextView from the value, after any prefix text, and applies each modifier as a span
	 * over the value's range. With a non-null hierarchy, the view is styled from the resolved
	 * style; with a null one it stays plain.
	 */
	public TextView getText(HashMap<String, Object> primitiveAsset, SpannableString text, ArrayList<String> elementHierarchy) {
		
		TextView textView = new TextView(mActivity);
		// in case element hierarchy is null directly create a text view without style
		if(elementHierarchy != null)
		{
			int styleResourceId = UIUtil.resolveStyle(mActivity, elementHierarchy);
			UIUtil.getStyleAttributes(mActivity, styleResourceId);
	        
	        Context styledContext = UIUtil.getStyledElement(mActivity, styleResourceId);
	        if(styledContext != null)
	        {
	        	// The TextView is recreated on the styled context so the style's theme attributes
	        	// apply; the plain one made above is thrown away.
	        	textView = new TextView(styledContext);	
	        }
	        UIUtil.styleTextView(mActivity, textView, elementHierarchy);
		}
        
        UIUtil.setContentDescriptionID(primitiveAsset,textView);
        
		
		 String value = null;
		 // Tracks whether the value has been appended, so that several modifiers add it only once
		 // and all span the same range.
		 boolean isTxtViewBuilt = false;

		 SpannableStringBuilder tmpSpannable = new SpannableStringBuilder();
		 tmpSpannable.clearSpans();
		// Offset where the value starts, equal to the prefix length; each span covers iStartIndex
		// to iStartIndex + value.length().
		int iStartIndex = 0;

		if( text != null)
		{
		   iStartIndex = text.length();
		   tmpSpannable.append(text);
		}
		 value = (String) primitiveAsset.get("value");

		 ArrayList<HashMap<String, Object>> modifiers = (ArrayList<HashMap<String, Object>>) primitiveAsset
		  .get("modifiers");
	
		 if (modifiers != null) {
		  for (HashMap<String, Object> modifiersJsonMap : modifiers) {
		
		   String type = (String) modifiersJsonMap
		     .get("type");
		   String tagSubType = (String) modifiersJsonMap
		     .get("value");
		   
		   // Link modifiers pass their whole modifier map to SCLinkTypeSpan, unlike getLink, which
		   // passes null.
		   if (type != null
		     && type.equalsIgnoreCase("link")) {		    
		   if(!isTxtViewBuilt)
		   {
		   	isTxtViewBuilt = true;
		   	tmpSpannable.append(value);
		   }
		   tmpSpannable.setSpan(new SCLinkTypeSpan(mActivity, modifiersJsonMap),
		     iStartIndex, value.length() + iStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		   } else if (type != null
		     && type.equalsIgnoreCase("emphasis")) {		    
		   if(!isTxtViewBuilt)
		   {
		   	isTxtViewBuilt = true;
		   	tmpSpannable.append(value);
		   }
		   tmpSpannable.setSpan(new StyleSpan(Typeface.BOLD),
		     iStartIndex, value.length() + iStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 

		   } else if (type != null
		     && type.equalsIgnoreCase("tag") && tagSubType != null
		     && tagSubType.equalsIgnoreCase("important")) {		    
		   if(!isTxtViewBuilt)
		   {
		   	isTxtViewBuilt = true;
		   	tmpSpannable.append(value);
		   }
		   tmpSpannable.setSpan(new StyleSpan(Typeface.BOLD),
		     iStartIndex, value.length() + iStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		  }

		   else if (type != null
		       && type.equalsIgnoreCase(JsonConstants.MODIFIER_TYPE_FORMAT)) {
		     // / check for SubType
		     String subType = (String) modifiersJsonMap
		       .get("value");
		     
		     // Currency formatting puts "$" after a leading minus sign. For example, "-12.50"
		     // becomes "-$12.50" and "7" becomes "$7".
		     if (subType != null && (subType.equalsIgnoreCase(JsonConstants.MODIFIER_VALUE_CURRENCY)
		     		||  subType.equalsIgnoreCase(JsonConstants.MODIFIER_VALUE_CURRENCY_ADJUSTMENT)))
		     {
		     	  // charAt(0) needs a non-empty value, so an empty string with a currency modifier
		     	  // throws StringIndexOutOfBoundsException.
		     	  if(value.charAt(0) == '-')
			        {
			        	if(!isTxtViewBuilt)
			        	{
			        		isTxtViewBuilt = true;
			        		tmpSpannable.append("-$");
			        		tmpSpannable.append(value.substring(1));
				        }else{
				        	// If an earlier modifier already appended the value, "$" is inserted
				        	// in place, one character after the start so that it follows the minus
				        	// sign.
				        	tmpSpannable.insert(iStartIndex + 1, "$");
				        }
			        }else{
			        	
			        	if(!isTxtViewBuilt)
			        	{
			        		isTxtViewBuilt = true;
			        		tmpSpannable.append("$");
			        		tmpSpannable.append(value);
				        }else{
				        	tmpSpannable.insert(iStartIndex, "$");
				        }
			        }
		     	
		     }
		    
		   }
		  }
		 }
		 // No modifier has appended the value
		 if(!isTxtViewBuilt)
		 {

		  // Without modifiers, or when only unmatched modifiers were present, the value is
		  // appended here unchanged.
		  tmpSpannable.append(value);		 
		  			  
		 }
			 
		 textView.setText(tmpSpannable);
		 textView.setMovementMethod(LinkMovementMethod.getInstance());
		 return textView;
	}

	/**
	 * Like getText, but the asset's value is sent to PlayerManagerImpl.resolve as the thing to
	 * resolve. The text is built from the result inside the callback, so the view may be empty
	 * when it is returned. No prefix text is carried over, so spans start at 0.
	 */
	public TextView getTextAndResolved(HashMap<String, Object> primitiveAsset,SpannableString text,
			ArrayList<String> elementHierarchy) {
		
		int styleResourceId = UIUtil.resolveStyle(mActivity, elementHierarchy);
		// Kept final so the callback can read wordsInOneLine, and the gravity check below can read
		// gravity.
		final StyleAttributes styledAttributes = UIUtil.getStyleAttributes(mActivity, styleResourceId);  
		    
		Context styledContext = null; 
	    if(elementHierarchy != null)
		{
	    	styledContext = UIUtil.getStyledElement(mActivity, styleResourceId);
		}
	    	// Falls back to the activity when the hierarchy is null or UIUtil returns no styled
	    	// context.
	    	if(styledContext == null)
	    	{
	    		styledContext = mActivity;
	    	}

		final TextView textView = new TextView(styledContext);
		UIUtil.styleTextView(mActivity, textView, elementHierarchy);

		String value = null;

		value = (String) primitiveAsset.get("value");

        // -99999 means no gravity was set in the style
        if(styledAttributes.gravity != UIUtil.NO_GRAVITY)
        {
            textView.setGravity(styledAttributes.gravity);
        }
		
		 textView.setMovementMethod(LinkMovementMethod.getInstance());
		 UIUtil.setContentDescriptionID(primitiveAsset,textView);
		
		 PlayerManagerImpl.getInstance().resolve(new JSResultCallback() {
			@Override
			public void onJSResult(String result) {
			  // The callback's result string is decoded by UIUtil.getDataObjectValue and cast to
			  // String; the raw asset value is not used past this point.
			  String value = (String) UIUtil.getDataObjectValue(result);

			  // A positive wordsInOneLine makes UIUtil insert line breaks into the value; zero or
			  // a negative number leaves it as it is.
			  if(styledAttributes.wordsInOneLine > 0)
				{
				   value = UIUtil.insertNewLineCharAtString(value, styledAttributes.wordsInOneLine);			    
				}
		
			 String tmpValue = null;
			 boolean isTxtViewBuilt = false;

			 SpannableStringBuilder tmpSpannable = new SpannableStringBuilder();
			 tmpSpannable.clearSpans();
			 int iStartIndex = 0;
			 
			 tmpValue = value;

			 ArrayList<HashMap<String, Object>> modifiers = (ArrayList<HashMap<String, Object>>) primitiveAsset
			  .get("modifiers");
			 
			 if (modifiers != null) {
			  for (HashMap<String, Object> modifiersJsonMap : modifiers) {
			
			   // Unlike getText, the link and emphasis checks below call equalsIgnoreCase on type
			   // directly, so every modifier here needs a "type".
			   String type = (String) modifiersJsonMap
			     .get("type");
			   String tagSubType = (String) modifiersJsonMap
			     .get("value");
			 
			   // As in getText, the value is appended only once. The spans
			   // use the same starting offset of 0.
			   if (type.equalsIgnoreCase("link")) {		    
			    if(!isTxtViewBuilt)
			    {
			    	isTxtViewBuilt = true;
			    	tmpSpannable.append(tmpValue);
			    }
			    tmpSpannable.setSpan(new SCLinkTypeSpan(mActivity, modifiersJsonMap), iStartIndex,
				      tmpValue.length() + iStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			 
			   } else if (type.equalsIgnoreCase("emphasis")) {		    
			    if(!isTxtViewBuilt)
			    {
			    	isTxtViewBuilt = true;
			    	tmpSpannable.append(tmpValue);
			    }
			    tmpSpannable.setSpan(new StyleSpan(Typeface.BOLD),
				      iStartIndex, tmpValue.length() + iStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			 
			   } else if (type != null
				     && type.equalsIgnoreCase("tag") && tagSubType != null
				     && tagSubType.equalsIgnoreCase("important")) {		    
				   if(!isTxtViewBuilt)
				   {
				   	isTxtViewBuilt = true;
				   	tmpSpannable.append(tmpValue);
				   }
				   tmpSpannable.setSpan(new StyleSpan(Typeface.BOLD),
				     iStartIndex, tmpValue.length() + iStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
				  }
			 
			   else if (type != null && type.equalsIgnoreCase(JsonConstants.MODIFIER_TYPE_FORMAT)) {
			     // / check for SubType
			     String subType = (String) modifiersJsonMap
			       .get("value");
			     
			     
			     if (subType != null && (subType.equalsIgnoreCase(JsonConstants.MODIFIER_VALUE_CURRENCY)
			     		||  subType.equalsIgnoreCase(JsonConstants.MODIFIER_VALUE_CURRENCY_ADJUSTMENT)))
			     {
			     	  // As in getText, a currency modifier needs a non-empty resolved value, or
			     	  // charAt(0) throws.
			     	  if(tmpValue.charAt(0) == '-')
				        {
				        	if(!isTxtViewBuilt)
				        	{
				        		isTxtViewBuilt = true;
				        		tmpSpannable.append("-$");
				        		tmpSpannable.append(tmpValue.substring(1));
				        	}else{
				        		tmpSpannable.insert(iStartIndex + 1, "$");
				        	}
				        }else{
				        	
				        	if(!isTxtViewBuilt)
				        	{
				        		isTxtViewBuilt = true;
				        		tmpSpannable.append("$");
				        		tmpSpannable.append(tmpValue);
				        	}else{
				        		tmpSpannable.insert(iStartIndex, "$");
				        	}
				        	
				        }
			     	
			     }
			    
			   }
			  }
			 }
			 // No modifier has appended the value
			 if(!isTxtViewBuilt)
			 {

			  tmpSpannable.append(tmpValue);		 
			  			  
			 }
	
			 textView.setText(tmpSpannable);
			 // Asks for a redraw, since the text is set after the view was handed out.
			 textView.invalidate();
			 
			}
			
		},value);
		 return textView;
	}
	

	/**
	 * With a "caption", a non-tablet returns only the caption's text view. A tablet returns a
	 * layout with the image followed by the caption. Without a caption, the styled ImageView
	 * itself is returned.
	 */
	public View getImage(HashMap<String, Object> primitiveAsset,
			ArrayList<String> elementHierarchy) {

		View assetImageCaptionLayout = null;		
		View assetImageLayout = null;
		HashMap<String, Object> caption = (HashMap<String, Object>) primitiveAsset
				.get("caption");

        HashMap<String, Object> asset = null;
		View assetLink = null;
		if(caption != null)
		{

            asset = (HashMap<String, Object>) caption
                    .get("asset");
            assetLink= getText(asset, null,
            		UIUtil.getSuffixedElementHierarchy( elementHierarchy,"text") );
			// On a phone, the method returns before any ImageView is created, so metaData and
			// modifiers are never read.
			if(!MobileLibUtility.isTablet(mActivity))
			{
				return assetLink;
			}
				
		}
		final ImageView imageView = new ImageView(mActivity);
		UIUtil.setContentDescriptionID(primitiveAsset,imageView);
		
		UIUtil.styleImageView(mActivity,imageView, elementHierarchy);
		
		HashMap<String,Object> metaData = (HashMap<String, Object>)primitiveAsset.get("metaData");
		if(metaData != null)
		{
			// The image bitmap comes from the factory's shared loader. If that loader is null, an
			// error is logged and the ImageView stays blank.
			SCAssetLoader assetLoader = SCAssetLoaderFactory.getInstance().getAssetLoader();
			if(assetLoader != null)
			{
				assetLoader.loadImageWithMetadata(metaData, new SCAssetLoaderCallback()
				{
					@Override
					public void onLoadSuccess(Bitmap image) {
						// A null bitmap is ignored, and the ImageView keeps no image.
						if(image != null)
						{						
							imageView.setImageBitmap(image);
							imageView.invalidate();
						}					
					}
	
					@Override
					public void onLoadFailure(String message) {
						LogUtil.e("FUEGO_PLAYER", "Error loading image!! " + message);
					}
					
				});
			}else{
				LogUtil.e("FUEGO_PLAYER", "SCAssetLoader not initialized!!");
			}

		}
		ArrayList<HashMap<String, Object>> modifiers = (ArrayList<HashMap<String, Object>>) primitiveAsset.get("modifiers");

		if (modifiers != null) {
			for (final HashMap<String, Object> modifiersJsonMap : modifiers) {
				String type = (String) modifiersJsonMap.get("type");
				// Each modifier needs a "type", because equalsIgnoreCase is called on it with no
				// null check.
				if (type.equalsIgnoreCase("link")) {
					// set On Click Listener for Image!!
					
					imageView.setOnClickListener(new View.OnClickListener() {							
						public void onClick(View v) {
							UIUtil.sendBroadcastNotification(mActivity,
									"UXPLAYER_NOTIFICATION_LINK",
									(HashMap<String, Object>) modifiersJsonMap.get("metaData"));
						}});

				}
			}
		}

        if(caption != null)
        {

            assetImageCaptionLayout = UIUtil.getStyledLinearLayout(mActivity,
            		UIUtil.getSuffixedElementHierarchy( elementHierarchy,"caption"));
            // Falls back to a plain vertical layout when no styled layout comes back for the
            // caption hierarchy.
            if(assetImageCaptionLayout == null)
            {
            	assetImageCaptionLayout = UIUtil.getVerticalLinearLayout(mActivity);
            }
            ArrayList<HashMap<String, Object>> linkmodifiers = (ArrayList<HashMap<String, Object>>) asset
                    .get("modifiers");

            if(linkmodifiers != null)
            {
                for (final HashMap<String, Object> modifiersJsonMap : linkmodifiers) {
                    String type = (String) modifiersJsonMap.get("type");
                    // Caption link modifiers are handled after the image's own modifiers, so their
                    // listener replaces any set above.
                    if (type.equalsIgnoreCase("link")) {
                        // set On Click Listener for Image!!

                        imageView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                UIUtil.sendBroadcastNotification(mActivity,
                                        "UXPLAYER_NOTIFICATION_LINK",
                                        (HashMap<String, Object>) modifiersJsonMap.get("metaData"));
                            }});

                    }
                }
            }


            
            ((ViewGroup)assetImageCaptionLayout).addView(imageView);
            ((ViewGroup)assetImageCaptionLayout).addView(assetLink);
            
            // The returned layout holds the image first and the caption text second.
            assetImageLayout = assetImageCaptionLayout;
        }else
        {
        	assetImageLayout =  imageView;
        }


		return assetImageLayout;
	}

	/**
	 * Builds a horizontal row: the video icon, then a column with the linked value text and an
	 * optional duration line. A tap anywhere on the row broadcasts UXPLAYER_NOTIFICATION_LINK with
	 * the asset's metaData.
	 */
	public View getVideo(HashMap<String, Object> primitiveAsset,
			ArrayList<String> elementHierarchy) {

		LinearLayout videoLayout = new LinearLayout(mActivity);
		videoLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
       layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
       videoLayout.setLayoutParams(layoutParams);
       
		ImageView video = new ImageView(mActivity);
        LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
       videoParams.gravity = Gravity.CENTER_VERTICAL;                      
       video.setLayoutParams(videoParams);
       

		Drawable img = mActivity.getResources().getDrawable(R.drawable.video);
		video.setImageDrawable(img);
		videoLayout.addView(video);
		 
		LinearLayout textAndVideoLayout = new LinearLayout(mActivity);
		textAndVideoLayout.setOrientation(LinearLayout.VERTICAL);
		
		String value = (String) primitiveAsset.get("value");
		// Kept final for the click listener. metaData must be present, because "duration" is read
		// from it below without a null check.
		final HashMap<String,Object> metaData = (HashMap<String, Object>) primitiveAsset.get("metaData");
		
		 TextView textView = new TextView(mActivity);
		 SpannableStringBuilder tmpSpannable = new SpannableStringBuilder();
		 tmpSpannable.clearSpans();
		  
			// A null value still adds an empty TextView to the column, keeping the column's layout
			// the same.
			if (value != null) {
				tmpSpannable.append(value);

				tmpSpannable.setSpan(new SCLinkTypeSpan(mActivity, metaData), 0,
						value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				textView.setText(tmpSpannable);
				
				textView.setText(tmpSpannable);
			}
			textAndVideoLayout.addView(textView);
			
			
			String duration = (String) metaData.get("duration");
			if(duration != null)
			{
				// Duration is a whole number of seconds in string form; a non-integer throws
				// NumberFormatException. For example, "125" gives 125 / 60 = 2 and 125 % 60 = 5,
				// shown as "2 min 5 sec".
				int durationSeconds = Integer.parseInt(duration);
			
				int mins = durationSeconds / 60;
				int secs = durationSeconds % 60;
				
				TextView txtVideoDuration = new TextView(mActivity);
				txtVideoDuration.setText(mins + " min" + " " + secs + " sec");
				
				textAndVideoLayout.addView(txtVideoDuration);
			}
		
		LinearLayout.LayoutParams textAndVideoParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
       textAndVideoParams.gravity = Gravity.CENTER_VERTICAL;                      
       textAndVideoLayout.setLayoutParams(textAndVideoParams);
		
		videoLayout.addView(textAndVideoLayout);
		 
		videoLayout.setOnClickListener(new View.OnClickListener() {							
			public void onClick(View v) {
				UIUtil.sendBroadcastNotification(mActivity,
						"UXPLAYER_NOTIFICATION_LINK",
						metaData);
			}});		
		 	
		return videoLayout;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Resolves a view descriptor from type and role through CTOModelBuilder, then builds the class
	 * it names by reflection. Returns null if no descriptor is mapped or if reflection fails;
	 * reflection errors are printed and swallowed.
	 */
	public View createAsset(SCPlayerViewDescriptor  mPlayerViewDescriptor, ViewGroup viewGroup, ArrayList<String> elementHierarchy) {
		View view = null;
		SCPlayerAssetDescriptor assetDescriptor = CTOModelBuilder
				.getInstance(mActivity).resolveAsset(type, role,
						mPlayerViewDescriptor);
		if (assetDescriptor == null) {
			LogUtil.e("FUEGO_PLAYER", type + " type asset is not mapped");
		} else {
			CTOBaseView baseView;

			final Class<?> clazz;
			try {
				// The named class must have a public constructor taking (Context, PlayerAsset,
				// SCPlayerAssetDescriptor, SCPlayerViewDescriptor), or NoSuchMethodException is
				// caught and null returned.
				clazz = Class.forName(assetDescriptor.getClazz());
				final Constructor<?> ctor = clazz.getConstructor(Context.class,
						PlayerAsset.class, SCPlayerAssetDescriptor.class,
						SCPlayerViewDescriptor.class);
				// The cast to CTOBaseView is outside the caught exceptions, so a class that does
				// not extend it throws ClassCastException to the caller.
				baseView = (CTOBaseView) ctor.newInstance(mActivity, this,
						assetDescriptor, mPlayerViewDescriptor);
				// A null viewGroup skips setView, leaving the base view's default.
				if(viewGroup != null)
				{
				baseView.setView(viewGroup);}
				// Appends to the base view's own hierarchy list, so elementHierarchy must be
				// non-null; getTemplateView is called only after the hierarchy and the map are
				// set.
				baseView.getElementHierarchy().addAll(elementHierarchy);
				baseView.setObjectMap(assetMap);
				
				view = baseView.getTemplateView();
                if(view != null)
     		   {
     			   // A null template view gets no content description and nothing is logged.
     			   view.setContentDescription(identifier);
     			   LogUtil.i("FUEGO_PLAYER", "asset_type : " + type + " = " + identifier);
     			   
     		   }

			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return view;

	}

	public ArrayList<HashMap<String, Object>> getValues() {
		return values;
	}

	public HashMap<String, Object> getParentConfig() {
		return parentConfig;
	}

	/**
	 * The unchecked cast means a Map that is not a HashMap throws ClassCastException here.
	 */
	public void setParentConfig(Map<String, Object> parentConfig) {
		this.parentConfig = (HashMap<String, Object>) parentConfig;
	}

	public HashMap<String,String> getMetaData() {
       // Reads "metaData" from the live map on each call; the String value type is not checked
       // until a value is used.
       return (HashMap<String,String>) assetMap.get("metaData");
	}
}

package com.intuit.mobile.doc.review.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobile.doc.review.DocReviewManager;
import com.intuit.mobile.doc.review.custom.widget.DocImageView;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.BoxInfo;
import com.intuit.mobile.doc.review.dto.DocReviewConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * CommonUtil class will provide the methods of common functionalities used inside the project.
 * 
 */
public class CommonUtil {
	static final private String TAG = "CommonUtil";
	
	/**
	 * Counter for ids made on older platforms; starts at 1 because a view id must be positive.
	 */
	private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
	
	/**
	 * Make a standard TextView with the parameters given to this constructor.
	 * 
	 * @param context It is an instance of an Application context.
	 * @param id Id is only set if it is greater than ZERO.
	 * @param text Text to display on view after construction.
	 * @param textSize Size in sp for construct textview.
	 * @param textColor Color in ARGB for construct textview.
	 * @param font font file name inside the fonts asset folder.
	 * 
	 * @return TextView
	 */
	public static TextView constructTextView(Context context,int id,String text,int textSize,int textColor,String font){
	   	TextView textViewObj = new TextView(context);
	   	if (id > 0) {
	   		textViewObj.setId(id);
		}
	   	textViewObj.setText(text);
    	textViewObj.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    	// Loads the typeface from assets on every call, and a missing font file throws here.
    	Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + font);
    	textViewObj.setTypeface(tf);
    	textViewObj.setTextColor(textColor);
    	textViewObj.setPadding(0, 5, 0, 0);
    	return textViewObj;
    }
	
	/**
	 * Make a standard EditView with the parameters given to this constructor, using an auto-generated id.
	 * 
	 * @param context It is an instance of an Application context.
	 * @param text Text to display on view after construction.
	 * @param textSize Size in sp for construct edittext.
	 * @param textColor Color in ARGB for construct edittext.
	 * @param font font file name inside the fonts asset folder.
	 * 
	 * @return EditText
	 */
	public static EditText constructEditTextView(Context context,String text,int textSize,int textColor,String font){
		EditText editTextView = new EditText(context);
		// The id is always generated, so views built here can be told apart by id.
		editTextView.setId(generateViewId(editTextView));
    	editTextView.setText(text);
    	editTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    	Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + font);
    	editTextView.setTypeface(tf);
    	editTextView.setTextColor(textColor);

		final float scale = context.getResources().getDisplayMetrics().density;
		editTextView.setBackgroundResource(com.intuit.mobile.doc.review.R.drawable.edit_text_style);
		// setHeight is in pixels, while the minimum height is scaled by density, e.g. 48 dp at
		// density 2.0 gives 96 px.
		editTextView.setHeight(100);
		editTextView.setMinHeight((int) (48 * scale));
		editTextView.setSingleLine();
		editTextView.setInputType(InputType.TYPE_TEXT_VARIATION_FILTER);
		editTextView.setPadding(5, 0, 5, 0);
	    	return editTextView;
	    }
	
	/**
	 * Make a standard CheckBox with the parameters given to this constructor.
	 * 
	 * @param context It is an instance of an Application context.
	 * @param id Id is only set if it is greater than ZERO.
	 * @param checked CheckBox will be checked by default if it is true, otherwise no by default.
	 * @param enable CheckBox will be enabled by default if it is true, otherwise no by default.
	 * @param focusable CheckBox will be focusable by default if it is true, otherwise no by default.
	 * 
	 * @return CheckBox
	 */
	public static CheckBox constructCheckBox(Context context,int id,boolean checked,boolean enable,boolean focusable){
		CheckBox checkboxView = new CheckBox(context);
		if(id > 0) {
			checkboxView.setId(id);
		}
		checkboxView.setChecked(checked);
		checkboxView.setEnabled(enable);
		checkboxView.setFocusable(focusable);
		checkboxView.setFocusableInTouchMode(focusable);
		return checkboxView;
	}
	
	/**
	 * Make a SingleLine splitView with a splitter pipe followed by the right TextView.
	 * 
	 * @param context It is an instance of an Application context.
	 * @param leftTextView left TextView
	 * @param rightTextView right TextView
	 * 
	 * @return LinearLayout splitViewLayout
	 */
	public static LinearLayout constructSingleLineSplitViewLayout(Context context,TextView leftTextView,TextView rightTextView){
		final float density = context.getResources().getDisplayMetrics().density;
		
		LinearLayout splitViewLayout = new LinearLayout(context);
		splitViewLayout.setOrientation(LinearLayout.HORIZONTAL);
	
		// The left text view sits inside linearLayoutViewObj, which is added to splitViewLayout
		// before the pipe image and the right text view.
		LinearLayout.LayoutParams linearLayoutViewOneParam = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		LinearLayout linearLayoutViewObj = new LinearLayout(context);
		LinearLayout.LayoutParams linearLayoutViewOneParamTW = new LinearLayout.LayoutParams((int)(37*density),LayoutParams.WRAP_CONTENT);
		linearLayoutViewOneParamTW.setMargins(0, 0, 0, (int)(12*density));
		linearLayoutViewObj.setLayoutParams(linearLayoutViewOneParam);
		linearLayoutViewObj.addView(leftTextView);
		splitViewLayout.addView(linearLayoutViewObj, linearLayoutViewOneParamTW);
		
		ImageView imgview = new ImageView(context);	
		imgview.setBackgroundDrawable(context.getResources().getDrawable(com.intuit.mobile.doc.review.R.drawable.pipe_reviewmode));
		LinearLayout.LayoutParams RightimageViewParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		RightimageViewParam.gravity=Gravity.CENTER;
		splitViewLayout.addView(imgview,RightimageViewParam);
				
		LinearLayout.LayoutParams linearLayoutViewTwoParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		linearLayoutViewTwoParam.setMargins((int)(14*density), 0, 0, (int)(12*density));
		splitViewLayout.addView(rightTextView, linearLayoutViewTwoParam);
		
		return splitViewLayout;
	}
	
	/**
	 *  Determines textsize depends on whether is tablet or phone device.
	 * 
	 * @param isTablet true or false.
	 * 
	 * @return value
	 */
	public static int determineTextSize(boolean isTablet){
		// Both branches give 19, so the result is the same on tablet and phone.
		int textSize = (isTablet)? 19:19; 
		return textSize;
	}
	
	/**
	 * Sends a local broadcast with the given action.
	 *
	 * @param context
	 * @param broadcastKey
	 */
	public static void sendBroadcastNotification(Context context, String broadcastKey){
    	Intent intentObj = new Intent(broadcastKey);
    	// A local broadcast is delivered only to receivers in this app process that are registered
    	// for the same action string.
    	LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
    	localBroadcastManager.sendBroadcast(intentObj);
	}
	
	/**
	 *  Created scaled bitmap of original image based on physical screen size.
	 * 
	 * @param context It is an instance of an Application context.
	 * @param docImageView image view object
	 * @param box box whose coordinates are used for the zoom
	 * @param imageContent image content as byte array
	 * @param boxScrollOffset unused, the image is prepared without rotation
	 */
	public static void initDocImage(Context context, DocImageView docImageView, Box box, byte[] imageContent, float boxScrollOffset) {
		try {
			WindowManager windowManager = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			Display display = windowManager.getDefaultDisplay();
			int screenWidth = display.getWidth();
			int screenHeight = display.getHeight();
			// The rotation is passed as 0, so boxScrollOffset never affects the image here.
			Bitmap docImageBitMap = prepareDocImage(imageContent, 0, screenWidth, screenHeight);
			docImageView.setImageBitmap(docImageBitMap);			
			BoxInfo boxInfo = box.getBoxInfo();
			// Any failure is logged and swallowed, which can leave the view without an image or
			// zoom.
			CommonUtil.setZoom(docImageView, boxInfo);
		} catch (Exception e) {
			LogUtil.e(TAG, e.getMessage(), e);
		}
	}
	
	/**
	 *  Prepares document image scaled to device's display.
	 * 
	 * @param imageContent image content as byte array
	 * @param boxScrollOffset rotation in degrees applied to the image
	 * @return Bitmap object, or null on failure.
	 */
	public static Bitmap prepareDocImage(byte[] imageContent, float boxScrollOffset, int displayWidth, int displayHeight) {
		Bitmap imageBitmap = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the size into options; with inJustDecodeBounds set, the
			// bitmap it returns is not used.
			options.inJustDecodeBounds = true;
			imageBitmap = BitmapFactory.decodeByteArray(imageContent, 0, imageContent.length, options);
			if ((options.outHeight > 0) && (options.outWidth > 0)) {
				// Decode with inSampleSize.
				options.inJustDecodeBounds = false;
				// Sampling starts at 2, so the decoded image is always at most half size. The loop
				// grows the sample size only while both sides still exceed the display. Example: a
				// 4000x3000 image on a 1080x1920 display stops at 2, because 3000/2 = 1500 is not
				// above 1920.
				options.inSampleSize = 2;
				while (((options.outWidth / options.inSampleSize) > displayWidth)
						&& ((options.outHeight / options.inSampleSize) > displayHeight)) {
					options.inSampleSize++;
				}
				imageBitmap = BitmapFactory.decodeByteArray(imageContent, 0, imageContent.length, options);
			}
			// A rotation creates a second bitmap. If decoding gave null, this throws and the
			// method returns null.
			if (boxScrollOffset != 0) {
				Matrix matrix = new Matrix();
				matrix.postRotate(boxScrollOffset);
				imageBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(),
						matrix, true);
			}
		} catch (Exception e) {
			LogUtil.e(TAG, e.getMessage(), e);
			imageBitmap = null;
		}
		return imageBitmap;
	}
	
		
	/**
	 *  Sets the zoom mode for the view object.
	 * 
	 * @param docImageView image view component, which sets the zoom
	 * @param boxInfo box info, which provides the coordinate points of box
	 */
	public static void setZoom(DocImageView docImageView, BoxInfo boxInfo) {
		if (null != boxInfo) {
			// Box coordinates are scaled by the shared imageScaleFactor. Example: a left of 100 at
			// scale 0.5 gives 50. Casting to int truncates.
			final float scale = DocReviewManager.imageScaleFactor;
			int left = (int) (boxInfo.getLeft() * scale);
			int top = (int) (boxInfo.getTop() * scale);
			int right = (int) (boxInfo.getRight() * scale);
			int bottom = (int) (boxInfo.getBottom() * scale);
			// Zoom is skipped when all four scaled coordinates are zero or less.
			if (left > 0 || top > 0 || right > 0 || bottom > 0)
				docImageView.setZoom(left, top, right, bottom);
		}
	}
	
	/**
	 *  Generates current time stamp.
	 *  
	 * @return the time stamp
	 */
	public static String getCurrentTimeStamp() {
		Date date = new Date();
		String strDate = DocReviewConstants.DATE_TIME_FORMAT.format(date);
		return strDate;
	}
	
	
	/**
	 *  Generates current time stamp as long.
	 *  
	 * @return the time stamp value.
	 */
	public static long getCurrentTimeStampAsLong() {
		long date = System.currentTimeMillis();
		return date;
	}

	/**
	 *  Returns the difference between the timestamps in milli seconds.
	 *  
	 * @param startTimestamp the start timestamp
	 * @param endTimestamp the end timestamp
	 * @return the time difference in milli seconds
	 */
	public static long getDifferenceBetweenTimes(String startTimestamp, String endTimestamp) {
		long timeDiff = 0;
		try {
			// Uses a shared SimpleDateFormat, which is not thread-safe if more than one thread
			// calls this.
			SimpleDateFormat simpleDateFormat = DocReviewConstants.DATE_TIME_FORMAT;
			Date startDate = simpleDateFormat.parse(startTimestamp);
			Date endDate = simpleDateFormat.parse(endTimestamp);
			Calendar startCals = Calendar.getInstance();
			startCals.setTime(startDate);
			Calendar endCals = Calendar.getInstance();
			endCals.setTime(endDate);
			// A negative value means the end timestamp is earlier. An unparsable or null timestamp
			// gives 0.
			timeDiff = endCals.getTimeInMillis() - startCals.getTimeInMillis();
		} catch (Exception e) {
			LogUtil.i(TAG, e.getMessage(), e);
		}
		return timeDiff;
	}
	
	/**
	 * Generate a View Id, that can be used to associate between Views with unique Ids. 
	 * A View id is a positive and unique ids, in whenever only one View is defined with the same id.
	 * @param view View object to use with.
	 * @return return View id (unique and positive)
	 */
	public static int generateViewId(View view) {
	    // Before JELLY_BEAN_MR1, View.generateViewId does not exist, so a local lock-free counter
	    // stands in for it.
	    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
	        for (;;) {
	            final int result = sNextGeneratedId.get();
	            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
	            int newValue = result + 1;
	            // Ids stay within 1..0x00FFFFFF. After 16777215 the counter wraps back to 1, so
	            // ids can repeat after that many calls.
	            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
	            // The compare-and-set retries if another thread moved the counter first, so two
	            // threads never get the same value in one pass.
	            if (sNextGeneratedId.compareAndSet(result, newValue)) {
	                return result;
	            }
	        }
	    } 
	    else {
	        return View.generateViewId();
	    }
	}
	
	/**
	 * Checks whether the given string is null or empty
	 * @param input
	 *            String to be verified
	 * @return true - If empty or null, false - otherwise
	 */
	public static boolean isEmpty(String input) {
		// Whitespace-only strings count as empty.
		return input == null || input.trim().isEmpty();
	}
}

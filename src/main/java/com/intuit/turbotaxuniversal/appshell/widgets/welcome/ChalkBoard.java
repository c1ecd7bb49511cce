/*
 * Runs a timed walkthrough on an activity's AbsoluteLayout overlay_frame, putting a spotlight on
 * the action bar home view and on a menu item view, then adding arrows, captions, a swipe gesture
 * image and a close icon. Extending Handler, it posts itself as the Runnable:
 * startChalkBoardAnimation resets the step counter and posts the first run after 500 ms, and each
 * run adds one element and reposts itself one second later until step 8. The glow steps record the
 * icons' window positions into arrays that the later arrow and text steps are placed from, so the
 * step order matters. Tapping the close icon hides the overlay, stores a preference flag and
 * notifies the listener.
 */
package com.intuit.turbotaxuniversal.appshell.widgets.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AbsoluteLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;

/**
 * The no-argument Handler base binds to the Looper of the constructing thread, so every step runs
 * on that thread, normally the UI thread.
 */
public class ChalkBoard extends Handler implements Runnable {
	private Context mContext;
	SharedPreferences sharedPreferences;
	/**
	 * Name of the private preferences file; neverShowChalkBoardAgain sets CHALKBOARD_PREF_KEY to
	 * true in it.
	 */
	static final String CHALKBOARD_PREF ="chalkboard_perf";
	static final String CHALKBOARD_PREF_KEY ="hide_chalkboard";
	AbsoluteLayout overlayFrame;
	/**
	 * Index of the next run() action, from 0 to 8; at 9 the switch matches no case and nothing
	 * more is posted.
	 */
	int step=0;
	AnimationListner mAnimationListner;
	/**
	 * Window x and y of the spotlighted icons, filled by the glow steps. If an icon view is not
	 * found, its array stays {0,0} and its arrow and caption are placed relative to the overlay's
	 * top-left corner.
	 */
	int[] searchIconPosArray=new int[2];
	int[] homeIconPosArray=new int[2];
	
	/**
	 * Id used to find the menu item view that glowSearchIcon puts a spotlight on.
	 */
	private static final int MENU_ITEM_ANSWER_EXCHANGE	    = 101;
	
	public interface AnimationListner{
		public void animationComplete();
	}
	
	public ChalkBoard(Context context) {
		mContext = context;	
		sharedPreferences = mContext.getSharedPreferences(CHALKBOARD_PREF,
				Context.MODE_PRIVATE);
		
		// The context must be an Activity, or the cast throws. findViewById returns null if the
		// layout has no overlay_frame.
		overlayFrame=(AbsoluteLayout)((Activity) mContext).findViewById(R.id.overlay_frame);
		
	}

	public ViewGroup getChalkBoardView() {
		return null;
	}
	
	public void startChalkBoardAnimation(AnimationListner animationListner){
		step=0;
		mAnimationListner=animationListner;
		// Removing any pending run first keeps a restart from leaving an earlier sequence running
		// alongside the new one.
		removeCallbacks(this);
		postDelayed(this, 500);
	}
	
	public boolean shouldshowChalkBoard(){
		return sharedPreferences.getBoolean(CHALKBOARD_PREF_KEY, false);
	}
	
	public void neverShowChalkBoardAgain(){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(CHALKBOARD_PREF_KEY, true);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	// Each step adds one overlay element and schedules the next step a second later
	@Override
	public void run() {
		// Each case queues the next run before setting step, which is safe because postDelayed
		// only queues the call. Case 8 posts nothing and ends the sequence.
		switch(step)
		{
		case 0:
			glowHomeIcon();
			postDelayed(this,DateUtils.SECOND_IN_MILLIS);
			step=1;
			break;
		case 1:
			showHomeArrow();
			postDelayed(this,DateUtils.SECOND_IN_MILLIS);
			step=2;
			break;
		case 2:
			showHomeText();
			postDelayed(this,DateUtils.SECOND_IN_MILLIS);
			step=3;
			break;
		case 3:
			glowSearchIcon();
			postDelayed(this,DateUtils.SECOND_IN_MILLIS);
			step=4;
			break;
		case 4:
			showSearchArrow();
			postDelayed(this,DateUtils.SECOND_IN_MILLIS);
			step=5;
			break;
		case 5:
			showSearchText();
			postDelayed(this,DateUtils.SECOND_IN_MILLIS);
			step=6;
			break;
		case 6:
			showSwipGesture();
			postDelayed(this,DateUtils.SECOND_IN_MILLIS);
			step=7;
			break;
		case 7:
			showSwipeText();
			postDelayed(this,DateUtils.SECOND_IN_MILLIS);
			step=8;
			break;
		case 8:
			showCloseIcon();
			step=9;
			break;
		}
		
	}
	
	private void showSwipeText() {
		TextView textView=new TextView(mContext);
		textView.setText(mContext.getString(R.string.chalkboard_swipe_text));
		textView.setTextColor(mContext.getResources().getColor(R.color.chalk_text_color));
		textView.setGravity(Gravity.RIGHT);
		// Coordinates are pixels from overlayFrame's top left, and the frame size is read at run
		// time, so the frame must already be laid out. For example, a 720x1280 frame with 40 px
		// right padding gives x = 320 and y = 640 plus the top padding.
		int x=overlayFrame.getWidth()/2-(int) mContext.getResources().getDimension(R.dimen.chalkboard_gesture_text_right_padding);
		int y=overlayFrame.getHeight()/2+(int) mContext.getResources().getDimension(R.dimen.chalkboard_gesture_text_top_padding);
		LayoutParams lp = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, x,y);
		overlayFrame.addView(textView, lp);
	}

	private void showSearchText() {
		TextView textView=new TextView(mContext);
		textView.setText(mContext.getString(R.string.chalkboard_search_text));
		textView.setTextColor(mContext.getResources().getColor(R.color.chalk_text_color));
		int xa=(int) mContext.getResources().getDimension(R.dimen.chalkboard_search_text_x_adjustment);
		int ya=(int) mContext.getResources().getDimension(R.dimen.chalkboard_search_text_y_adjustment);
		// The caption sits xa to the left of and ya below the search icon position recorded in
		// step 3.
		LayoutParams lp = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, searchIconPosArray[0]-xa,searchIconPosArray[1]+ya);
		overlayFrame.addView(textView, lp);
	}

	private void showHomeText() {
		TextView textView=new TextView(mContext);
		textView.setText(mContext.getString(R.string.chalkboard_home_text));
		textView.setTextColor(mContext.getResources().getColor(R.color.chalk_text_color));
		int xa=(int) mContext.getResources().getDimension(R.dimen.chalkboard_home_text_x_adjustment);
		int ya=(int) mContext.getResources().getDimension(R.dimen.chalkboard_home_text_y_adjustment);
		// Offsets from the home icon position recorded in step 0; the caption is added after the
		// arrow in step 1.
		LayoutParams lp = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, homeIconPosArray[0]+xa,homeIconPosArray[1]+ya);
		overlayFrame.addView(textView, lp);		
	}
	
	private void showSwipGesture() {
		ImageView image=new ImageView(mContext);
		image.setImageResource(R.drawable.gesture);
		int x=overlayFrame.getWidth()/2;
		// The gesture image's top-left corner sits at the frame's centre, not the image's centre.
		int y=overlayFrame.getHeight()/2;
		LayoutParams lp = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, x,y);
		overlayFrame.addView(image, lp);
	}
	
	private void showCloseIcon() {
		ImageView image=new ImageView(mContext);
		image.setImageResource(R.drawable.chalk_close);
		
		// Looked up again by the same id and declared final so the click listener below can
		// capture it.
		final AbsoluteLayout overlayFrame=(AbsoluteLayout)((Activity) mContext).findViewById(R.id.overlay_frame);
		
		
		image.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// Hides the whole overlay, stores the flag, then calls the listener that was
				// passed to startChalkBoardAnimation.
				overlayFrame.setVisibility(View.GONE);
				neverShowChalkBoardAgain();
				mAnimationListner.animationComplete();
			}
		});
		
		int x=(overlayFrame.getWidth()-image.getWidth())/2;
		// The icon's top edge sits chalkboard_close_icon_padding_bottom pixels above the frame's
		// bottom edge.
		int y=overlayFrame.getHeight()-(int) mContext.getResources().getDimension(R.dimen.chalkboard_close_icon_padding_bottom);
		LayoutParams lp = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, x,y);
		overlayFrame.addView(image, lp);		
		
		
	}	

	private void showHomeArrow() {
		ImageView image=new ImageView(mContext);
		image.setImageResource(R.drawable.topiclist_arrow);
		int w=(int) mContext.getResources().getDimension(R.dimen.chalkboard_home_arrow_width);
		int h=(int) mContext.getResources().getDimension(R.dimen.chalkboard_home_arrow_height);
		int xa=(int) mContext.getResources().getDimension(R.dimen.chalkboard_home_arrow_x_adjustment);
		int ya=(int) mContext.getResources().getDimension(R.dimen.chalkboard_home_arrow_y_adjustment);
		// The arrow has a fixed size from dimension resources and is offset from the home icon
		// position recorded in step 0.
		LayoutParams lp = new AbsoluteLayout.LayoutParams(w,h, homeIconPosArray[0]+xa,homeIconPosArray[1]+ya);
		overlayFrame.addView(image, lp);
	}
	
	private void showSearchArrow() {
		ImageView image=new ImageView(mContext);
		image.setImageResource(R.drawable.search_arrow);
		int w=(int) mContext.getResources().getDimension(R.dimen.chalkboard_search_arrow_width);
		int h=(int) mContext.getResources().getDimension(R.dimen.chalkboard_search_arrow_height);
		int xa=(int) mContext.getResources().getDimension(R.dimen.chalkboard_search_arrow_x_adjustment);
		int ya=(int) mContext.getResources().getDimension(R.dimen.chalkboard_search_arrow_y_adjustment);
		// Like the search caption, the arrow is shifted left of the search icon by xa and down by
		// ya.
		LayoutParams lp = new AbsoluteLayout.LayoutParams(w,h, searchIconPosArray[0]-xa,searchIconPosArray[1]+ya);
		overlayFrame.addView(image, lp);
	}

	private void glowSearchIcon() {
		View serachIcon = ((Activity) mContext).findViewById(MENU_ITEM_ANSWER_EXCHANGE);
		if(serachIcon!=null)
		{
			// getLocationInWindow writes x at index 0 and y at index 1, in window coordinates.
			serachIcon.getLocationInWindow(searchIconPosArray);

			LogUtil.e("XXXX","search icon "+searchIconPosArray[0]+" "+searchIconPosArray[1]);
			ImageView image=new ImageView(mContext);
			image.setImageResource(R.drawable.spotlight);
			
			int wa=(int) mContext.getResources().getDimension(R.dimen.chalkboard_search_icon_width_adjustment);
			int ha=(int) mContext.getResources().getDimension(R.dimen.chalkboard_search_icon_height_adjustment);
			int xa=(int) mContext.getResources().getDimension(R.dimen.chalkboard_search_icon_x_adjustment);
			int ya=(int) mContext.getResources().getDimension(R.dimen.chalkboard_search_icon_y_adjustment);
			// The spotlight is the icon grown by wa and ha and shifted up and left by xa and ya.
			// For example, a 48x48 icon at (600, 40) with every adjustment 8 gives a 56x56
			// spotlight at (592, 32).
			LayoutParams lp = new AbsoluteLayout.LayoutParams(serachIcon.getWidth()+wa,serachIcon.getHeight()+ha, searchIconPosArray[0]-xa,searchIconPosArray[1]-ya);
			overlayFrame.addView(image, lp);	
			
		}
	}
	
	private void glowHomeIcon() {
		// android.R.id.home is the id of the action bar's home view.
		View homeIconv = ((Activity) mContext).findViewById(android.R.id.home);
		// If the view is missing, no spotlight is drawn and homeIconPosArray keeps its previous
		// values; the sequence still continues because run() reposts regardless.
		if(homeIconv!=null)
		{	
			homeIconv.getLocationInWindow(homeIconPosArray);
			
			ImageView image=new ImageView(mContext);
			image.setImageResource(R.drawable.spotlight);
			
			int xa=(int) mContext.getResources().getDimension(R.dimen.chalkboard_home_icon_x_adjustment);
			int ya=(int) mContext.getResources().getDimension(R.dimen.chalkboard_home_icon_y_adjustment);
			LayoutParams lp = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, homeIconPosArray[0]-xa,homeIconPosArray[1]-ya);
			overlayFrame.addView(image, lp);
		}
	}
	
	
}

/*
 * Gives a ViewPager one current page and hands all navigation to the PlayerManager singleton. Only
 * the current view is held. Previous and next pages are never supplied and always report not
 * ready, so the pager learns whether neighbours exist only from hasPreviousPage and hasNextPage.
 * After a swipe settles, completedTransition drops the held view and asks PlayerManager to move
 * forward or back. A new view must then arrive through setPageView before isCurrentPageReady is
 * true again. The class also shows bouncing arrow hints inside the current activity's
 * navigation_hint_frame.
 */
package com.intuit.turbotaxuniversal.appshell.widgets;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.player.PlayerManager;

public class PlayerPageManager implements ViewPager.PageManager {

    /**
     * The application context is cast, so the constructor fails with ClassCastException unless the
     * app is a TurboTaxUniversalApp. This object is used to look up PlayerManager and holds the
     * swipe-hint counter.
     */
    private TurboTaxUniversalApp mContext;
    /**
     * A null value means no page is ready. Both completedTransition and invalidate set it back to
     * null.
     */
    private View mPageView = null;
    private boolean mIsTransitionComplete = false;

    public PlayerPageManager(Context context) {
        mContext = (TurboTaxUniversalApp)context.getApplicationContext();
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no pager state survives recreation; the current page always comes
        // from setPageView.
        return null;
    }

    @Override
    public void restoreState(Parcelable mRestoredAdapterState, ClassLoader mRestoredClassLoader) {
    }

    @Override
    public void registerDataSetObserver(ViewPager.PagerObserver mObserver) {
    }

    @Override
    public void finishUpdate(ViewPager viewPager) {
    }

    @Override
    public void startUpdate(ViewPager viewPager) {
    }

    @Override
    public void unregisterDataSetObserver(ViewPager.PagerObserver mObserver) {
    }

    @Override
    public boolean isCurrentPageReady() {
        // Readiness depends only on whether setPageView has supplied a view since the last reset.
        return mPageView != null;
    }

    @Override
    public View getCurrentPage(Context context) {
        LogUtil.i("XXXX", "getCurrentPage " + mPageView);
        return mPageView;
    }

    @Override
    public boolean hasPreviousPage(Context context) {
        return PlayerManager.getInstance(mContext).hasPreviousPage();
    }

    @Override
    public View getPreviousPage(Context context) {
        return null;
    }

    @Override
    public void getReadyToFetchPreviousPage(Context context) {
    }

    @Override
    public boolean isPreviousPageReady() {
        return false;
    }

    @Override
    public boolean hasNextPage(Context context) {
        return PlayerManager.getInstance(mContext).hasNextPage();
    }

    @Override
    public View getNextPage(Context context) {
        return null;
    }

    @Override
    public void getReadyToFetchNextPage(Context context) {
    }

    @Override
    public boolean isNextPageReady() {
        return false;
    }

    public void setPageView(View pageView) {
        mPageView = pageView;
    }

    @Override
    public void completedTransition(ViewPager.Position transitionPosition) {
        LogUtil.w("XXXX", "swiped view is settled and waiting for data ");
        mIsTransitionComplete = true;
        // The view is cleared before navigating. If navigation hands back the next page through
        // setPageView, that new view is therefore not wiped.
        mPageView = null;
        // Every position other than RIGHT, including LEFT, counts as a step back.
        if(transitionPosition == ViewPager.Position.RIGHT) {
            PlayerManager.getInstance(mContext).navigateForward();
        } else {
            PlayerManager.getInstance(mContext).navigateBack();
        }
    }

    /**
     * Performs the same reset as completedTransition but without navigating. The pager then waits
     * for a new setPageView.
     */
    public void invalidate() {
        mIsTransitionComplete = true;
        mPageView = null;
    }

    public boolean validateData() {
        return PlayerManager.getInstance(mContext).isValidContent();
    }

    public boolean doNeedToValidateData() {
        return PlayerManager.getInstance(mContext).performValidation();
    }

    @Override
    public void hidekeyBoard(Context context){
        InputMethodManager imm = (InputMethodManager)(context.getSystemService(Context.INPUT_METHOD_SERVICE));
        // The keyboard is hidden only when the context is an Activity that has a focused view;
        // otherwise nothing happens.
        if(context instanceof Activity){
            View view = ((Activity) context).getCurrentFocus();
            if (view != null)
            {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void showScrollToButtomHint(){
        // The hint is drawn in PlayerManager's current activity, not a caller-supplied context,
        // and nothing is shown if that activity lacks the hint frame.
        Activity activity = PlayerManager.getInstance(mContext).getCurrentActivity();
        ViewGroup navHintFrame = (ViewGroup) activity.findViewById(R.id.navigation_hint_frame);
        if(navHintFrame!=null){
            navHintFrame.setVisibility(View.VISIBLE);
            View arrowview  = navHintFrame.findViewById(R.id.down_arrow);
            arrowview.setVisibility(View.VISIBLE);
            int bounceHeight = activity.getResources().getDimensionPixelSize(R.dimen.bounce_height);
            // A zero X offset and a negative Y offset make the down arrow bounce vertically.
            setAnimation(navHintFrame,0,-bounceHeight,arrowview);
        }
    }

    /**
     * Builds a 4-second hint. The translation goes from (bounceX, bounceY) to (0, 0) through
     * CycleInterpolator(3), so the offset is start × (1 − sin(6πt)), which gives three bounces.
     * The alpha animation starts at 3000 ms and fades the arrow out over the last 1000 ms. When
     * the set ends, both the frame and the arrow become GONE. Arrows that share a frame therefore
     * hide it together when their sets end.
     */
    private void setAnimation(final ViewGroup navHintFrame,int bounceX,int bounceY,final View arrowview){
        AnimationSet animSet = new AnimationSet(false);

        TranslateAnimation _tAnim = new TranslateAnimation(bounceX,0,bounceY,0);
        _tAnim.setInterpolator(new CycleInterpolator(3));
        _tAnim.setDuration(4000);
        animSet.addAnimation(_tAnim);
        AlphaAnimation _aAnim = new AlphaAnimation(1,0);
        _aAnim.setDuration(1000);
        _aAnim.setStartOffset(3000);
        animSet.addAnimation(_aAnim);
        arrowview.startAnimation(animSet);
        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(navHintFrame!=null){
                    navHintFrame.setVisibility(View.GONE);
                    arrowview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void showScrollLeftRightHint(boolean showLeftSwipeHint,boolean showRightSwipeHint){
        // With neither hint requested, nothing is shown and the counter is left unchanged.
        if(!showLeftSwipeHint && !showRightSwipeHint){
            return;
        }
        // The counter is updated at the end of this method, and only when the hint frame exists
        // and an overlay does not cancel the display.
        if(mContext.getLeftRightSwipeHintState() > 3){//showing swipe hint only while the hint state is at most 3
            return;
        }
        Activity activity = PlayerManager.getInstance(mContext).getCurrentActivity();
        ViewGroup navHintFrame = (ViewGroup) activity.findViewById(R.id.navigation_hint_frame);
        ViewGroup chalkBoardFrame = (ViewGroup) activity.findViewById(R.id.overlay_frame);
        ViewGroup securedFrame = (ViewGroup) activity.findViewById(R.id.secure_connection_overlay_frame);
        ViewGroup jumboview = (ViewGroup)activity.findViewById(R.id.jumboViewRelative);
        boolean chalkBoardVisible = false;
        boolean securedFrameVisible = false;
        boolean jumboviewVisible = false;
        if (chalkBoardFrame != null && chalkBoardFrame.getVisibility() == View.VISIBLE) {
            chalkBoardVisible = true;
        }
        if(securedFrame != null && securedFrame.getVisibility() == View.VISIBLE){
            securedFrameVisible = true;
        }
        if(jumboview!=null && jumboview.getVisibility()==View.VISIBLE){
            jumboviewVisible = true;
        }
        // All three overlay lookups tolerate a missing view and treat it as not visible.
        if (chalkBoardVisible || securedFrameVisible || jumboviewVisible) {//If any chalkboard, secure window or jumbo view is shown then dont show left right swipe hint
            return;
        }
        if (navHintFrame != null) {
            navHintFrame.setVisibility(View.VISIBLE);
            // The left arrow starts at +bounceX and the right arrow at −bounceX, so each one
            // swings toward its own side from the centre.
            int bounceX = activity.getResources().getDimensionPixelSize(R.dimen.bounce_height);
            View leftarrowview = navHintFrame.findViewById(R.id.left_arrow);
            if (leftarrowview != null) {
                if (showLeftSwipeHint) {
                    leftarrowview.setVisibility(View.VISIBLE);
                    setAnimation(navHintFrame, bounceX, 0, leftarrowview);
                } else {
                    // An arrow that is not requested is hidden, so an arrow left visible from an
                    // earlier call does not reappear.
                    leftarrowview.setVisibility(View.GONE);
                }
            }
            View rightarrowview = navHintFrame.findViewById(R.id.right_arrow);
            if (rightarrowview != null) {
                if (showRightSwipeHint) {
                    rightarrowview.setVisibility(View.VISIBLE);
                    setAnimation(navHintFrame, -bounceX, 0, rightarrowview);
                } else {
                    rightarrowview.setVisibility(View.GONE);
                }
            }
            mContext.updateLeftRightSwipeHintState();
        }
    }

}

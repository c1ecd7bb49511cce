package com.intuit.turbotaxuniversal.appshell.widgets;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows one page at a time, which its PageManager gives. A horizontal fling moves on when the
 * manager has a page in that direction: the page slides out and the manager is told where the move
 * ended (RIGHT for the next page, LEFT for the previous one); the new page shows once the manager
 * has it ready (currentPageIsReady).
 */
public class ViewPager extends FrameLayout {

    /**
     * Where a move ended, seen from the page that was current.
     */
    public enum Position {
        LEFT, CENTER, RIGHT
    }

    /**
     * Told when the manager's pages change.
     */
    public interface PagerObserver {
        void onChanged();
    }

    /**
     * Gives the pages of a ViewPager and handles the end of each move.
     */
    public interface PageManager {
        Parcelable saveState();

        void restoreState(Parcelable state, ClassLoader loader);

        void registerDataSetObserver(PagerObserver observer);

        void unregisterDataSetObserver(PagerObserver observer);

        void startUpdate(ViewPager viewPager);

        void finishUpdate(ViewPager viewPager);

        boolean isCurrentPageReady();

        View getCurrentPage(Context context);

        boolean hasPreviousPage(Context context);

        View getPreviousPage(Context context);

        void getReadyToFetchPreviousPage(Context context);

        boolean isPreviousPageReady();

        boolean hasNextPage(Context context);

        View getNextPage(Context context);

        void getReadyToFetchNextPage(Context context);

        boolean isNextPageReady();

        void completedTransition(Position transitionPosition);

        void hidekeyBoard(Context context);

        void showScrollToButtomHint();

        void showScrollLeftRightHint(boolean showLeftSwipeHint, boolean showRightSwipeHint);
    }

    private static final int SLIDE_DURATION_MS = 250;
    private static final int MIN_FLING_VELOCITY = 600;

    private PageManager mPageManager;
    private int mPageMargin = 0;
    private int mOffscreenPageLimit = 0;
    private boolean mInTransition = false;
    private final GestureDetector mGestureDetector;

    private final PagerObserver mObserver = new PagerObserver() {
        @Override
        public void onChanged() {
            currentPageIsReady();
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) < MIN_FLING_VELOCITY || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A fling to the left brings the next page, a fling to the right the previous one.
                return moveTo(velocityX < 0 ? Position.RIGHT : Position.LEFT);
            }
        });
    }

    public void setAdapter(PageManager pageManager) {
        if (mPageManager != null) {
            mPageManager.unregisterDataSetObserver(mObserver);
        }
        mPageManager = pageManager;
        if (mPageManager != null) {
            mPageManager.registerDataSetObserver(mObserver);
            currentPageIsReady();
        }
    }

    public PageManager getAdapter() {
        return mPageManager;
    }

    /**
     * Space between the page sliding out and the edge it leaves by.
     */
    public void setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
    }

    /**
     * How many pages on each side the manager is asked to get ready ahead of a move (0: none).
     */
    public void setOffscreenPageLimit(int limit) {
        mOffscreenPageLimit = Math.max(0, limit);
    }

    /**
     * Drops the page shown; nothing shows until the manager has the current page ready again.
     */
    public void invalidateCurrentView() {
        mInTransition = false;
        removeAllViews();
    }

    /**
     * Shows the manager's current page if it is ready, and hints which way the user can swipe.
     */
    public void currentPageIsReady() {
        if (mPageManager == null || !mPageManager.isCurrentPageReady()) {
            return;
        }
        mPageManager.startUpdate(this);
        View page = mPageManager.getCurrentPage(getContext());
        mInTransition = false;
        removeAllViews();
        if (page != null) {
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            page.setTranslationX(0);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mPageManager.finishUpdate(this);
        boolean hasPrevious = mPageManager.hasPreviousPage(getContext());
        boolean hasNext = mPageManager.hasNextPage(getContext());
        if (mOffscreenPageLimit > 0) {
            if (hasPrevious) {
                mPageManager.getReadyToFetchPreviousPage(getContext());
            }
            if (hasNext) {
                mPageManager.getReadyToFetchNextPage(getContext());
            }
        }
        mPageManager.showScrollLeftRightHint(hasPrevious, hasNext);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The page keeps its own touches (fields, scrolling); only a horizontal fling moves on.
        return mGestureDetector.onTouchEvent(ev) && mInTransition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private boolean moveTo(final Position position) {
        if (mPageManager == null || mInTransition) {
            return false;
        }
        boolean canMove = position == Position.RIGHT
                ? mPageManager.hasNextPage(getContext())
                : mPageManager.hasPreviousPage(getContext());
        if (!canMove) {
            return false;
        }
        mInTransition = true;
        mPageManager.hidekeyBoard(getContext());
        final View page = getChildCount() > 0 ? getChildAt(0) : null;
        if (page == null) {
            mPageManager.completedTransition(position);
            return true;
        }
        float distance = getWidth() + mPageMargin;
        page.animate()
                .translationX(position == Position.RIGHT ? -distance : distance)
                .setDuration(SLIDE_DURATION_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(page);
                        page.setTranslationX(0);
                        mPageManager.completedTransition(position);
                    }
                });
        return true;
    }
}

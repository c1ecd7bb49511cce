/*
 * Hosts a ViewPager built in code, with a PlayerPageManager as its adapter. updateView gives the
 * manager a new page view and tells the pager that the current page is ready, while invalidateView
 * invalidates both the manager and the pager's current view. Both methods need onCreateView to
 * have run first.
 */
package com.intuit.turbotaxuniversal.appshell.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.PlayerPageManager;
import com.intuit.turbotaxuniversal.appshell.widgets.ViewPager;

public class PlayerFragment extends Fragment {
    private ViewPager mViewPager;
    private PlayerPageManager mPagerManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mViewPager = new ViewPager(getActivity());
        mPagerManager = new PlayerPageManager(getActivity());
        mViewPager.setAdapter(mPagerManager);
        // The margin dimension is cast to int, which drops any fractional pixel.
        mViewPager.setPageMargin((int) getResources()
            .getDimension(R.dimen.viewpager_view_pager_margin));
        // Keeps one page on each side of the current page alive off screen.
        mViewPager.setOffscreenPageLimit(1);
        return mViewPager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void invalidateView() {
        mPagerManager.invalidate();
        mViewPager.invalidateCurrentView();
    }

    public void updateView(View playerView) {
        mPagerManager.setPageView(playerView);
        mViewPager.currentPageIsReady();
    }

}

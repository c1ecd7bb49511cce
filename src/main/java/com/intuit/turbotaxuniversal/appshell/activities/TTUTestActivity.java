package com.intuit.turbotaxuniversal.appshell.activities;

import android.os.Bundle;

/**
 * Plays TTO pages given with its intent instead of the server's: EXTRA_PAGES holds the JSON of
 * each page in order, and the player asks for the next or previous one when the user navigates
 * (it then always offers both directions).
 */
public class TTUTestActivity extends TTUActivity {

    public static final String EXTRA_PAGES = "pages";

    private String[] mPages = new String[0];
    private int mCurrentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] pages = getIntent().getStringArrayExtra(EXTRA_PAGES);
        if (pages != null) {
            mPages = pages;
        }
    }

    /**
     * The page after the current one; the last page stays current at the end.
     */
    public String getNextPage() {
        if (mPages.length == 0) {
            return null;
        }
        mCurrentPage = Math.min(mCurrentPage + 1, mPages.length - 1);
        return mPages[mCurrentPage];
    }

    /**
     * The page before the current one; the first page stays current at the start.
     */
    public String getPrevPage() {
        if (mPages.length == 0) {
            return null;
        }
        mCurrentPage = Math.max(mCurrentPage - 1, 0);
        return mPages[mCurrentPage];
    }
}

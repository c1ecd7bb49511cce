package com.intuit.turbotaxuniversal.appshell.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.intuit.turbotaxuniversal.appshell.fragments.TTUDeveloperOptionsPreferenceFragment;

public class TTUDeveloperOptionsActivity extends BaseTTUActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.intuit.turbotax.mobile.R.layout.activity_ttudeveloper_options);

        // Shows the back icon and developer options title, allows back navigation, hides help and
        // passes 0 so the help text view stays hidden.
        setupToolBar(com.intuit.turbotax.mobile.R.drawable.ic_back_white, com.intuit.turbotax.mobile.R.string.developer_options,
                false, true, false, 0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(com.intuit.turbotax.mobile.R.id.content_frg, new TTUDeveloperOptionsPreferenceFragment())
                .commit();
    }


    @Override
    public void onNavigateBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Always closes this screen, bypassing the base check that blocks back while sign-out is in
     * progress.
     */
    @Override
    public void onBackPressed() {
        // Closing the Activity
        finish();
    }

    @Override
    public String getCurrentScreenId() {
        return "DevOptions";
    }
}

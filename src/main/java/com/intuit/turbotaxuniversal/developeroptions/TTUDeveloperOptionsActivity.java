package com.intuit.turbotaxuniversal.developeroptions;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.intuit.turbotaxuniversal.developeroptions.fragments.DeveloperOptionsPreferenceFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TTUDeveloperOptionsActivity extends Hilt_TTUDeveloperOptionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.intuit.turbotax.mobile.R.layout.activity_ttudeveloper_options);

        // Shows the back icon and developer options title; the back icon calls onNavigateBack.
        setupChildActivityToolbar(com.intuit.turbotax.mobile.R.string.developer_options);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(com.intuit.turbotax.mobile.R.id.content_frg, new DeveloperOptionsPreferenceFragment())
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
     * progress (after stepping back from an opened preference screen, if any).
     */
    @Override
    public void onBackPressed() {
        // The preference screens opened from the list (app:fragment) stand on the back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        // Closing the Activity
        finish();
    }

    @Override
    public String getCurrentScreenId() {
        return "DevOptions";
    }
}

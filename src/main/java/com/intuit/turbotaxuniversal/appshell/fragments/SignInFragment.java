/*
 * Builds the sign-in screen. The inflated layout root is a SignInView, which receives a
 * SignInListener and offering-info headers. onCreateView finds the user id, taking the launching
 * intent's USER_ID extra first and falling back to the signedInUser value in private shared
 * preferences. initFragment then writes that id into the user id field once the view exists.
 * Pressing the home item finishes the activity.
 */
package com.intuit.turbotaxuniversal.appshell.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.intuit.spc.authorization.custom.widget.SignInView;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.login.listeners.SignInListener;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * First fragment the users sees to securely login into TurboTax.
 * 
 */
public class SignInFragment extends AbstractFragment {

    private static final String TAG = "SignInFragment";
    private String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The cast requires the root element of sign_in_fragment to be a SignInView.
        SignInView signInView = (SignInView) super.onCreateView(inflater,
                container, savedInstanceState, R.layout.sign_in_fragment);
        SignInListener signInListener = new SignInListener(activity);
        signInView.setSignInListener(signInListener);

        // Store the grabbed userid value
        if (activity.getIntent().getExtras() != null) {
            userId = activity.getIntent().getExtras().getString("USER_ID");
        }
        // The stored preference is used only when the intent gave no id. If neither source has a
        // value, userId stays null.
        if (userId == null) {
            userId = activity.getSharedPreferences("signedInUserPref", Activity.MODE_PRIVATE).getString("signedInUser", null);
        }
        Map<String, String> offeringInfoHeader = new HashMap<String, String>();
        offeringInfoHeader.put("priorityCode", Configuration.getCSRC());
        // The SKU integer is sent as its decimal string, so a SKU of 12 becomes "12".
        offeringInfoHeader.put("sku", Integer.toString(TurboTaxUniversalApp.getInstance().getSku()));
        signInView.setOfferingInfo(offeringInfoHeader);

        return signInView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragment();
    }

    private void initFragment() {
        // onActivityCreated runs after onCreateView, so userId has already been resolved when it
        // is copied into the field.
        EditText userIdEditText = (EditText) getView().findViewById(R.id.userID_ET);
        userIdEditText.setText(userId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:{
                // The home item closes the whole hosting activity, not just this fragment.
                activity.finish();
                handled = true;
            }break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}

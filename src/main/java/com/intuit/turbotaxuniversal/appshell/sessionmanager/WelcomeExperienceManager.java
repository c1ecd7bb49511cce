/*
 * Persists and reads one boolean in a private SharedPreferences file, recording whether the
 * welcome experience should be skipped. Both methods do nothing useful when constructed with a
 * null Context: the setter writes nothing and the getter reports false.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomeExperienceManager {

	private final String WELCOME_EXPERIENCE_PREF = "welcome_experience";
	private final String WELCOME_EXPERIENCE_PREF_KEY = "hide_welcome_experience";
	private Context mContext;

	public WelcomeExperienceManager(Context context) {
		mContext = context;
	}

	public void skipWelcomeExperienceState(boolean skipExperience){
		if(mContext != null){
			SharedPreferences sharedPreferences = mContext.getSharedPreferences(WELCOME_EXPERIENCE_PREF, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean(WELCOME_EXPERIENCE_PREF_KEY, skipExperience);
			// commit writes synchronously, so the value is stored before the method returns.
			editor.commit();
		}
	}

	public boolean isSkipWelcomeExperience(){
		if(mContext != null){
			SharedPreferences sharedPreferences = mContext.getSharedPreferences(WELCOME_EXPERIENCE_PREF, Context.MODE_PRIVATE);
			return sharedPreferences.getBoolean(WELCOME_EXPERIENCE_PREF_KEY, false);
		}
		return false;
	}
}

/*
 * Abstract description of an authenticator. Subclasses must supply the supported user verification
 * methods, the matcher and selector classes, and int values for icon, title and description.
 * Settings support, managed matcher, matcher protection, extension processors and transaction UI
 * have defaults that subclasses may override.
 */
package com.dorrotro.android.client.asm.sdk;

import com.dorrotro.android.client.asm.api.MatcherProtection;
import com.dorrotro.android.client.asm.api.UserVerification;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public abstract class IAuthenticatorDescriptor {
	
	protected final Map<String, AAIDInfo> mAAIDInfoList = new HashMap<String, AAIDInfo>();
	
	/**
	 * Returns the protected map itself rather than a copy, so entries put through it change the
	 * descriptor's state.
	 */
	public Map<String, AAIDInfo> getAAIDInfo() {
		return mAAIDInfoList;
	}

	public static class AAIDInfo {
		
		public String aaid;
		public String label;
	}
	
	public boolean hasSettings() {
		return false;
	}

	public abstract EnumSet<UserVerification> getUserVerification();
	
	public abstract Class<? extends IMatcher> getMatcherClass();
	
	public abstract Class<? extends IAKSelector> getAuthenticatorSelectorClass();
	
	public abstract int getIcon();
	
	public abstract int getTitle();
	
	public abstract int getDescription();
	
	public boolean isAKManagedMatcher() {
		return false;
	}
	
	public MatcherProtection getMatcherProtection() {
		return MatcherProtection.MATCHER_PROTECTION_SOFTWARE;
	}
	
	/**
	 * The default is null rather than an empty list, so callers must check for null before
	 * iterating.
	 */
	public ArrayList<String> getExtensionProcessors() {
		return null;
	}
	
	// Kind of transaction UI the authenticator uses.
	public enum TransactionUI {
		None,       // No transaction UI is needed
		Default,    // Default transaction UI
		Custom      // A custom UI is displayed during transaction
	};

	public TransactionUI getTransactionUIType() {
		return TransactionUI.Default;
	}

}

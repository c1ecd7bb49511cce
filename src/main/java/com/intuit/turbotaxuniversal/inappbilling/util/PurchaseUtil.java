package com.intuit.turbotaxuniversal.inappbilling.util;

public class PurchaseUtil {
	public static final String TAG = "VerifyPurchaseSignatureUtil";


	/**
	 * Accepts the developer payload of a purchase without checking it.
	 */
	public static boolean verifyDeveloperPayload(Purchase p) {
		p.getDeveloperPayload();

		/*
		 * ignoring developer payload checks we are not using developerpayload
		 */

		return true;
	}
}

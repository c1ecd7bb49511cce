/*
 * Small string helpers: URL-decoding as UTF-8, and a non-empty check that delegates to Android's
 * TextUtils.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class TextUtils {
	
	public static String getPlainText(String utf8Encoded)
	{
		String plainText = null;
		
		try {
			// Turns "+" into a space and %XX escapes into characters, e.g. "a%20b+c" gives "a b
			// c".
			plainText = URLDecoder.decode(utf8Encoded, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			LogUtil.e("TextUtils", e.getMessage(), e);
		}
		
		return plainText;
	}
	
	public static boolean isNotEmpty(String name) 
	{
		return !android.text.TextUtils.isEmpty(name);
	}
	
}

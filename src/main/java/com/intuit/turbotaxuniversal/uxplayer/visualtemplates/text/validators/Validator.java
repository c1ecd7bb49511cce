/*
 * Static checks for typed SSN, ZIP code, phone number, EIN and currency values; each returns null
 * when the value is acceptable and a fixed message otherwise. The four text checks accept a null
 * or empty value and run a format regex before any further check, so later steps only see strings
 * of the right shape. validateCurrency instead picks min and max bounds from a numeric format type
 * and compares the float against them.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates.text.validators;

import android.text.TextUtils;

import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {
	
	//return Error string if any
	public static String validateSSN(final String value){
		String err=null;
		// TextUtils.isEmpty covers both null and "", so either one skips every check and yields
		// null.
		if(!TextUtils.isEmpty(value)){
			String expression = "^\\d{3}[- ]?\\d{2}[- ]?\\d{4}$";
			// Also accepts the two-then-seven digit grouping, e.g. "12-3456789", which the range
			// check then splits as 123, 45, 6789.
			String alt = "^\\d{2}[- ]?\\d{7}$";
			Pattern altPattern = Pattern.compile(alt);
			Matcher altMatcher = altPattern.matcher(value);
			Pattern pattern = Pattern.compile(expression);
			Matcher matcher = pattern.matcher(value);
			if(!matcher.matches() && !altMatcher.matches()){
				return "Invalid SSN, must be ###-##-####";
			}

			//Check for SSN range
			boolean isValid = true;
			if(isValid){
				try {
					// After hyphens are removed, the nine digits split as [0,3), [3,5) and [5,9).
					// "123-45-6789" gives 123, 45, 6789 and passes the first branch, since the
					// first part is under 900 and no part is zero. "912-75-1234" passes the second
					// branch, since 912 is over 899 and 75 lies from 70 to 80. "000-12-3456" fails
					// both branches.
					String ssnRangeCheck = value.replaceAll("-","");
					int p1SSNPartStart = Integer.parseInt(ssnRangeCheck.substring(0, 3));
					int p1SSNPartMid = Integer.parseInt(ssnRangeCheck.substring(3, 5));
					int p1SSNPartEnd = Integer.parseInt(ssnRangeCheck.substring(5, 9));
					if ((p1SSNPartStart < 900 && p1SSNPartStart != 0 && p1SSNPartMid != 0 && p1SSNPartEnd != 0) || (p1SSNPartStart > 899 && p1SSNPartMid > 69 && p1SSNPartMid < 81)) {
						//Do Nothing
					} else {
						isValid = false;
					}

				} catch (Exception e) {
					// Any exception from splitting or parsing is logged and reported as an invalid
					// number rather than thrown to the caller.
					LogUtil.e("Validator",e.getMessage(),e);
					isValid = false;
				}
			}

            if(!isValid){ return "Invalid Social security number";}
		}
		return err;
	}
	//return Error string if any
	public static String validateZIP(final String value){
		String err=null;
		if(!TextUtils.isEmpty(value)){
			String expression = "^\\d{5}[- ]?\\d{4}$";
			// matches() must cover the whole string, so this accepts exactly five digits such as
			// "12345".
			String alt = "^\\d{5}";
			Pattern altPattern = Pattern.compile(alt);
			Matcher altMatcher = altPattern.matcher(value);
			Pattern pattern = Pattern.compile(expression);
			Matcher matcher = pattern.matcher(value);
			if(!matcher.matches() && !altMatcher.matches()){
				return "Invalid zip code, must be #####-####";
			}

			boolean isValid = true;
			if(isValid){ //Check for zip length;
				String valueNoHyphen = value.replaceAll("-","");
				// Once hyphens are removed, only 5 digits ("12345") or 9 digits ("12345-6789") are
				// allowed.
				if (valueNoHyphen.length() != 5 && valueNoHyphen.length() != 9) {
					return "Invalid zip code, must be #####-####";
				}
			}

        }
		return err;
	}
	
	//return Error string if any
	public static String validatePhone(final String value){
		String err=null;
		if(!TextUtils.isEmpty(value)){
			// Accepts ten digits grouped 3-3-4, with optional parentheses around the first group
			// and an optional hyphen or space between groups, e.g. "(555) 123-4567" or
			// "5551234567".
			String expression = "^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{4})$";
			Pattern pattern = Pattern.compile(expression);
			Matcher matcher = pattern.matcher(value);

			if(matcher.matches()){

				//Check for an all-zero phone number;
				boolean isValid = true;
				if(isValid) {
					// This has the same shape as the format pattern, but every digit is fixed to
					// 0. So "(000) 000-0000" is rejected, while any nonzero digit passes.
					final String check = "^\\(?([0]{3})\\)?[- ]?([0]{3})[- ]?([0]{4})$";
					Pattern p1 = Pattern.compile(check);
					Matcher m1;

					m1 = p1.matcher(value);
					if (m1.matches()) {
						return "Phone number can't be all zeros.";
					}
				}

			}else{
				return "Invalid phone number, must be (###) ###-####";
			}

		}
		
		return err;
	}
	
	//return Error string if any
	public static String validateEIN(final String value){
		String err=null;
		if(!TextUtils.isEmpty(value)){
			String expression = "^\\d{2}[- ]?\\d{7}$";
			Pattern pattern = Pattern.compile(expression);
			Matcher matcher = pattern.matcher(value);
			
			if(!matcher.matches()){
				return "Invalid EIN, must be ##-#######";
			}

			//Check for EIN length
			boolean isValid = true;
			if(isValid){
				String valueNoHyphen = value.replaceAll("-","");
				if(valueNoHyphen.length() != 9){
					return "Invalid EIN, must be ##-#######";
				}
			}
		}

		return err;
	}
	
	/**
	 * Returns null when val lies inside the inclusive bounds chosen by formatType, otherwise a
	 * message naming those bounds. Types not listed keep -999999999 to 999999999. E.g. formatType
	 * 13 gives -99999999.9 to 99999999.9; formatType 20 gives -9.99999999 to 9.99999999, so 10.0
	 * is out of range.
	 */
	public static String validateCurrency(float val, int formatType, int fieldSubType){

		// constants for max and min allowed values used for different number part precision
		final int MaxDollarPartLessThanBillion		 = 999999999;				// less than a billion (must be all 9s)
		final int MaxDollarPartLessThanHundredMillion  = 99999999;                  // less than 100 Million (must be all 9s)
		final int MaxDollarPartLessThanTenMillion      = 9999999;                   // less than 10 Million (must be all 9s)

		final int MaxDollarPartLessThanMilion          = 999999;                  // less than 1 million
		final int MaxDollarPartLessThanHundredThousand = 99999;                   // less than 100 thousand
		final int MaxDollarPartLessThanTenThousand     = 9999;                   // less than 10 thousand
		final int MaxDollarPartLessThanThousand        = 999;                     // less than 1 thousand
		final int MaxDollarPartLessThanHundred         = 99;                      // less than 100
		final int MaxDollarPartLessThanTen             = 9;                       // less than 10


		String err=null;
		String min = "-999999999";
		String max = "999999999";
		switch (formatType) {
			case 10:
				min = "-" + (Integer.toString(MaxDollarPartLessThanBillion));
				max = Integer.toString(MaxDollarPartLessThanBillion);
				break;
			case 11:
			case 12:
			case 14:
				min = "-" + (Integer.toString(MaxDollarPartLessThanTenMillion) + ".99");
				max = Integer.toString(MaxDollarPartLessThanTenMillion) + ".99";
				break;
			case 13:
				min = "-" + (Integer.toString(MaxDollarPartLessThanHundredMillion) + ".9");
				max = Integer.toString(MaxDollarPartLessThanHundredMillion) + ".9";
				break;
			case 15:
				min = "-" + (Integer.toString(MaxDollarPartLessThanMilion) + ".999");
				max = Integer.toString(MaxDollarPartLessThanMilion) + ".999";
				break;
			case 16:
				min = "-" + (Integer.toString(MaxDollarPartLessThanHundredThousand) + ".9999");
				max = Integer.toString(MaxDollarPartLessThanHundredThousand) + ".9999";
				break;
			case 17:
				min = "-" + (Integer.toString(MaxDollarPartLessThanTenThousand) + ".99999");
				max = Integer.toString(MaxDollarPartLessThanTenThousand) + ".99999";
				break;
			case 18:
				min = "-" + (Integer.toString(MaxDollarPartLessThanThousand) + ".999999");
				max = Integer.toString(MaxDollarPartLessThanThousand) + ".999999";
				break;
			case 19:
				min = "-" + (Integer.toString(MaxDollarPartLessThanHundred) + ".9999999");
				max = Integer.toString(MaxDollarPartLessThanHundred) + ".9999999";
				break;
			case 20:
				min = "-" + (Integer.toString(MaxDollarPartLessThanTen) + ".99999999");
				max = Integer.toString(MaxDollarPartLessThanTen) + ".99999999";
				break;
		}

		boolean isValid = false;
		// The bounds are kept as strings so the message shows them as written; they are parsed to
		// float only for this comparison.
		if(val >= Float.parseFloat(min) && val <= Float.parseFloat(max)){
			isValid=true;
		}

		if(!isValid){
			err = "Invalid currency value, Must be in range of " + min + " to " + max;
		}

		return err;
	}

}

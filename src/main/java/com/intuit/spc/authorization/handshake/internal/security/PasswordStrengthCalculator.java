/*
 * Rates a password as BAD, WEAK, MEDIUM or STRONG by combining three measures: the per-character
 * entropy, a guess ratio computed from the character classes used and the length, and a lookup in
 * a built-in list of common passwords. getStrength calls the three private helpers and compares
 * their results with the threshold fields. Any single hard failure makes the result BAD: a null
 * password, one tied to the user name, low entropy, a common password, a space, or a length under
 * six.
 */
package com.intuit.spc.authorization.handshake.internal.security;

import com.intuit.spc.authorization.dto.PasswordStrength;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordStrengthCalculator
{

	/**
	 * Built by splitting one pipe-separated literal; the entries are lower case, which is why
	 * isCommonPassword lowercases the input before comparing.
	 */
	String[] commonPasswords = ("123456|password|12345678|dragon|qwerty|696969|mustang|letmein|baseball|master|michael|football|shadow|monkey|abc123|fuckme|jordan|harley|ranger|iwantu|jennifer|hunter|batman|trustno1|thomas|tigger|robert|access|buster|1234567|soccer|hockey|killer|george|andrew|charlie|superman|asshole|fuckyou|dallas|jessica|panties|pepper|austin|william|daniel|golfer|summer|heather|hammer|yankees|joshua|maggie|biteme|ashley|thunder|cowboy|silver|richard|fucker|orange|merlin|michelle|corvette|bigdog|cheese|matthew|121212|patrick|martin|freedom|ginger|blowjob|nicole|sparky|yellow|camaro|secret|falcon|taylor|111111|131313|123123|scooter|please").split("\\|");
	/**
	 * Bands for the value returned by calculateWordspace: below 0.09 and above this is WEAK, from
	 * this down to strongStrength is MEDIUM, and at or below strongStrength is STRONG.
	 */
	double baselineStrength = 0.000000551272389597340;
	double strongStrength = 5.496012731080276E-12;
	/**
	 * Minimum bits per character; for example "aabb" has 1 bit and is rated BAD.
	 */
	double baselineEntropy = 2.5;
	/**
	 * Multiplied together (120 * 10 = 1200) to form the numerator in calculateWordspace.
	 */
	double passwordChangeRate = 120;
	double passwordTriesPerDay = 10;

	/**
	 * Shannon entropy in bits per character, taken from how often each distinct character occurs;
	 * "abcdefgh" has p = 1/8 for each of eight characters, giving 8 * (1/8 * 3) = 3 bits, and null
	 * or empty input gives 0.
	 */
	private double calculateEntropy(final String pw)
	{

		double entropy = 0;

		if (pw == null || pw.length() == 0)
		{
			return entropy;
		}

		//For each unique sequence s of length n, calculate the proportion p_s of that sequence in the sequence i,
		//   then add $$-p_s * log_b(p_s)$$ to the entropy.


		final char[] sequences = pw.toCharArray();
		final Map<Character, Integer> sequencesRecorded = new HashMap<Character, Integer>();

		for (char sequence : sequences)
		{
			if (!sequencesRecorded.containsKey(sequence))
			{
				sequencesRecorded.put(sequence, 0);
			}

			sequencesRecorded.put(sequence, sequencesRecorded.get(sequence) + 1);
		}

		for (Character sequence : sequencesRecorded.keySet())
		{
			final Double p_s = (sequencesRecorded.get(sequence) / (double) pw.length());

			// Dividing natural logarithms converts them to base 2, so the result is in bits.
			entropy += -p_s * (Math.log(p_s) / Math.log(2));
		}

		return entropy;
	}

	/**
	 * Estimates the alphabet size from which character classes appear (at most 26+26+10+19+15 =
	 * 96) and raises it to the password length; smaller results mean more possible passwords.
	 */
	private double calculateWordspace(final String password)
	{
		int characterSpaceBase = 0;
		final int length = password == null ? 0 : password.length();

		if (password != null)
		{
			//Contains Capital Letters
			Pattern pattern = Pattern.compile("[A-Z]");
			Matcher matcher = pattern.matcher(password);
			if (matcher.find())
			{
				characterSpaceBase += 26;
			}
			//Contains Lower Case Letters
			pattern = Pattern.compile("[a-z]");
			matcher = pattern.matcher(password);
			if (matcher.find())
			{
				characterSpaceBase += 26;
			}
			//Contains Digits
			pattern = Pattern.compile("\\d+");
			matcher = pattern.matcher(password);
			if (matcher.find())
			{
				characterSpaceBase += 10;
			}
			//Contains Special Characters, less common ones
			pattern = Pattern.compile("[!@#$%^&*()+-.,=_`~]");
			matcher = pattern.matcher(password);
			if (matcher.find())
			{
				characterSpaceBase += 19;
			}
			//Contains Special Characters
			pattern = Pattern.compile("[:;\"'<>?{|}\\[\\]\\\\\\/]");
			matcher = pattern.matcher(password);
			if (matcher.find())
			{
				characterSpaceBase += 15;
			}
		}

		// With no matching class the base is 0, so a non-empty password gives a word space of 0
		// and the division yields infinity, which is rated BAD; "abcdefgh" gives 26^8 ≈ 2.09e11
		// and a result of about 5.7e-9.
		double wordSpace = Math.pow(characterSpaceBase, length);

		//calc num of passwords per day divided by total passwords possible, means fraction of possible
		// passwords someone could try per day
		return passwordChangeRate * passwordTriesPerDay / wordSpace;
	}

	/**
	 * True when the lowercased password occurs inside any list entry, so "dragon" and "drag" match
	 * but "dragon1" does not; getStrength rejects null before calling this.
	 */
	private boolean isCommonPassword(final String password)
	{
		final String lowerPasswordVal = password == null ? null : password.toLowerCase();

		for (String commonPassword : commonPasswords)
		{
			if (commonPassword.contains(lowerPasswordVal))
			{
				return true;
			}
		}

		return false;
	}

	public PasswordStrength getStrength(final String password, final String userName)
	{

		if (password == null)
		{
			return PasswordStrength.BAD;
		}
		final int passwordLength = password == null ? 0 : password.length();
		final double wordspaceStrength = calculateWordspace(password);
		final double entropy = calculateEntropy(password);
		final boolean isCommon = isCommonPassword(password);

		// Applies only to a non-empty user name and a password of at most six characters; shorter
		// passwords fail below anyway, so this adds a check for six-character passwords that
		// contain the user name or are contained in it.
		if ("".equals(userName) == false && passwordLength <= 6 && (userName.contains(password) || password.contains(userName)))
		{
			return PasswordStrength.BAD;
		}

		if (wordspaceStrength > 0.09 || entropy < baselineEntropy || isCommon || password.contains(" ") || passwordLength < 6)
		{
			return PasswordStrength.BAD;
		}

		else if (wordspaceStrength < 0.09 && wordspaceStrength > baselineStrength)
		{
			return PasswordStrength.WEAK;
		}

		// A value of exactly 0.09 matches neither check above and falls through to the final BAD;
		// "abcdefgh" (about 5.7e-9, 3 bits, no space, length 8) lands here as MEDIUM.
		if (wordspaceStrength <= baselineStrength && wordspaceStrength > strongStrength)
		{
			return PasswordStrength.MEDIUM;
		}

		if (wordspaceStrength <= strongStrength)
		{
			return PasswordStrength.STRONG;
		}
		return PasswordStrength.BAD;
	}
}

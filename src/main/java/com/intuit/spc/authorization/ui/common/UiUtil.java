/*
 * Small static helpers for views and orientation: a null-tolerant text check, and a pair of calls
 * that lock an activity to its present orientation and later release it.
 */
package com.intuit.spc.authorization.ui.common;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Surface;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.intuit.spc.authorization.util.CommonUtil;

public class UiUtil
{
	public static boolean editTextHasText(EditText editText)
	{
		// A null EditText counts as having no text.
		return editText != null && CommonUtil.notNullOrEmpty(editText.getText().toString());
	}

	/**
	 * The display rotation separates normal from reversed; for example, portrait at ROTATION_180
	 * locks to reverse portrait, and landscape at ROTATION_270 locks to reverse landscape. Any
	 * other orientation value leaves the requested orientation unchanged.
	 */
	public static void disableRotation(FragmentActivity activity)
	{
		int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
		if (getCurrentOrientation(activity) == Configuration.ORIENTATION_PORTRAIT)
		{
			if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270)
			{
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			else
			{
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
			}
		}
		else if (getCurrentOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE)
		{
			if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90)
			{
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			else
			{
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
			}
		}
	}

	/**
	 * Undoes disableRotation by letting the system choose the orientation again.
	 */
	public static void reEnableRotation(FragmentActivity activity)
	{
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	public static int getCurrentOrientation(Context context)
	{
		return context.getResources().getConfiguration().orientation;
	}
}

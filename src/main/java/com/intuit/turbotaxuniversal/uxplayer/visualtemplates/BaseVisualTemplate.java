/*
 * Defines the common base for visual templates: each keeps the Context it was created with and
 * must implement addViewToLayout, building its view from a data manager that supplies at least a
 * tag.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public abstract class BaseVisualTemplate {
	
	public interface DataManagerInterface {
		String getTag();
	}
	Context context;
	BaseVisualTemplate(Context context, DataManagerInterface dm) {
		this.context = context;
	}
	
	public abstract View addViewToLayout(Context context, ViewGroup layout, ViewGroup dialogContentView, PlayerControler playerControler);
		
}

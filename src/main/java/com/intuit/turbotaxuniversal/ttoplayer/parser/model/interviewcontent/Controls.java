/*
 * Base type for parsed controls that keeps only the name read from a JSON element; ControlList
 * finds controls by this name.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

public class Controls {
	protected String  mName;

	@Override
	public String toString() {
		String str = "\n\t\t\t\t\t" + mName + "{";
		str += "\n\t\t\t\t\t}";
		return str;
	}
	

	public Controls parseView(JsonElement je) {
		
		mName = JsonUtils.getNameFromJsonElement(je);

		return this;
	}
}

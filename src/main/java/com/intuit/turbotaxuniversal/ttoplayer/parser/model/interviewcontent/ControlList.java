/*
 * Keeps an ordered list of Controls built from JSON arrays. parseDialogView, parseFormView and
 * parseProcessContent each append one new Dialog, Form or ProcessBar per array element.
 * parseDialogContent instead fills existing Dialogs matched by name, so the view must be parsed
 * first or the content finds nothing to fill. Each lookup returns the first matching entry in list
 * order, or null.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

import java.util.ArrayList;

public class ControlList {

	/**
	 * Created at declaration, so size() returns 0 and every lookup returns null before any parse
	 * call.
	 */
	private ArrayList<Controls> mCtls = new ArrayList<>();

	public ControlList parseDialogContent(JsonElement je) {

		JsonArray joArray = je.getAsJsonArray();

		for (int i = 0; i < joArray.size(); i++) {
			JsonElement jeCtrl = joArray.get(i);
			String name = JsonUtils.getNameFromJsonElement(jeCtrl);
			Controls c = getControlByName(name);
			// Elements whose name matches no control, or matches a control that is not a Dialog,
			// are skipped without error.
			if (c != null) {

				if (c instanceof Dialog) {
					((Dialog) c).parse(jeCtrl);
				}
			}
		}
		return this;

	}

	public ControlList parseProcessContent(JsonElement layoutJsonElement) {

		if (layoutJsonElement != null) {
			JsonArray array = layoutJsonElement.getAsJsonArray();
			// Each call appends new ProcessBars; calling it twice keeps both sets, and
			// getProcessBar still returns the earliest one.
			for (int i = 0; i < array.size(); i++) {
				JsonElement cl = array.get(i);

				ProcessBar d = new ProcessBar();
				d.parse(cl);
				mCtls.add(d);
			}
		}
		return this;
	}

	public int size() {
		return mCtls.size();
	}

	@Override
	public String toString() {
		String str = "\n\t\t\t\tcL [ ";

		if (mCtls != null) {
			for (int i = 0; i < mCtls.size(); i++) {
				str += mCtls.get(i).toString();
			}
		}

		str += "\n\t\t\t\t]";
		return str;
	}

	public ControlList parseDialogView(JsonElement je) {

		if (JsonUtils.isNotNull(je)) {
			JsonArray array = je.getAsJsonArray();
			for (int i = 0; i < array.size(); i++) {
				JsonElement cl = array.get(i);

				Controls d = new Dialog();
				d.parseView(cl);
				// Parsing the same view twice leaves two Dialogs with the same name, and
				// getControlByName returns the earlier one.
				mCtls.add(d);
			}
		}

		return this;
	}

	public Controls getControlByName(String name) {

		Controls controls = null;
		for (int i = 0; i < mCtls.size(); i++) {
			controls = mCtls.get(i);

			// android.text.TextUtils.equals counts two nulls as equal, so a null name matches the
			// first control whose mName is also null.
			if (TextUtils.equals(controls.mName, name)) {
				return controls;
			}
		}
		return null;
	}

	public Dialog getDialog() {
		Dialog dialog = null;

		for (int i = 0; i < mCtls.size(); i++) {
			Controls c = mCtls.get(i);

			if (c instanceof Dialog) {
				dialog = (Dialog) c;
				break;
			}
		}
		return dialog;
	}

	public ProcessBar getProcessBar() {
		ProcessBar processBar = null;

		for (int i = 0; i < mCtls.size(); i++) {
			Controls c = mCtls.get(i);

			if (c instanceof ProcessBar) {
				processBar = (ProcessBar) c;
				break;
			}
		}
		return processBar;
	}

	public Form getForm() {
		Form form = null;

		for (int i = 0; i < mCtls.size(); i++) {
			Controls c = mCtls.get(i);

			if (c instanceof Form) {
				form = (Form) c;
				break;
			}
		}
		return form;
	}

	public ControlList parseFormView(JsonElement je) {

		if (JsonUtils.isNotNull(je)) {
			JsonArray array = je.getAsJsonArray();
			for (int i = 0; i < array.size(); i++) {
				JsonElement cl = array.get(i);

				Controls f = new Form();
				f.parseView(cl);
				mCtls.add(f);
			}
		}
		return this;
	}

}

/*
 * Models a drop-down choice control read from interview JSON and serves it to ViewComboBox through
 * DataManagerInterface. parse fills the shared Editables content, then builds Data from the
 * optional data member; Data holds the selected index, a visibility int, an optional Messure and
 * the choices as plain text. parseView separately keeps view data and the owning dialog. The
 * interface methods read and write Data directly, so parse must have found a data member before
 * any of them runs.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.appshell.utils.TextUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewComboBox;

import java.util.ArrayList;

public class ComboBox extends Editables implements ViewComboBox.DataManagerInterface {
	
	public final static int TYPE = 13;
	Dialog dialog;
	ViewData viewData;
	Data data;

	class Data extends Editables.Data {
		/**
		 * Index into choices of the current selection; getValueText uses it directly as a list
		 * index, so it has to stay within 0 to choices.size() - 1.
		 */
		int val;
		int vis;
		Messure w = null;
		ArrayList<String> choices = null;
		public Data parse(JsonElement je, Dialog dialog) {
			
			// Runs the base parse first so inherited fields are filled, including the ctx that
			// getFieldId later reads.
			super.parse(je, dialog);
			JsonObject jo = je.getAsJsonObject();
			val = JsonUtils.getAsPrimitiveInt(jo.get(Constants.VAL));
			vis = JsonUtils.getAsPrimitiveInt(jo.get(Constants.VIS));
			if (jo.has(Constants.W)) {
				w = new Messure();
				w.parse(jo.get(Constants.W));
			}
			if (jo.has(Constants.CHOICES)) {
				// The list is created only when the key exists, even if the array is empty;
				// without the key choices stays null and getChoiceList returns null.
				choices = new ArrayList<String>();
				JsonArray choiceJsonArray = jo.getAsJsonArray(Constants.CHOICES);
				if(choiceJsonArray != null) {
					for (int i = 0; i < choiceJsonArray.size(); i++) {
						String choice = choiceJsonArray.get(i).getAsString();
						choices.add(TextUtils.getPlainText(choice)); // choices arrive as html
					}
				}
			}
			return this;
		}
	}
	
	public ComboBox parse(JsonElement je, Dialog dialog) {
		super.parse(je, dialog);
		
		JsonObject jo = je.getAsJsonObject();
		JsonElement dataJe = jo.get(Constants.DATA);
		if (dataJe != null) {
			data = new Data();
			data.parse(dataJe, dialog);
		}
		return this;
	}
	
	
	@Override
	public String toString() {
		return "\n\t\tCHOICE ( " + name + "," + guid + " )" + data.toString();
	}

	@Override
	public Premitive parseView(JsonElement je, Dialog dialog) {

		if (JsonUtils.isNotNull(je)) {
			viewData = new ViewData();
			viewData.parseViewData(je, dialog);
			this.dialog = dialog;
		}
		return this;
	}
	
	@Override
	public int getWidth() {
		return 0;
	}

	@Override
	public int getHeight() {
		return 0;
	}
	
	// region for DataManagerInterface
	
	@Override
	public ArrayList<String> getChoiceList() {
		
		return data.choices;
	}

	@Override
	public String getValueText() {
		
		return data.choices.get(data.val);
	}

	@Override
	public int getSelectedIndex() {
		
		return data.val;
	}

	@Override
	public String getDataMap() {
		
		// Sends the index, not the choice text: a control named "q1" with val 2 yields "q1=2;".
		return name + "=" + data.val + ";";
	}

	@Override
	public void setSelectedIndex(int index) {
		
		// Stores the index as given with no range check, so the caller must pass a position inside
		// the choice list for getValueText to work.
		data.val = index;
	}

	@Override
	public String getFieldId() {
		return data.ctx.field.Id;
	}
	// endregion
}

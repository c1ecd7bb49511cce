/*
 * Models one interview dialog that is parsed from JSON in two passes. parseView reads the header
 * fields, creates the left and right navigation controls and registers them by name in controlMap,
 * then parses the layout guide. parse reads the "data" section and looks up those same navigation
 * controls by name to fill them, so parseView must run first. The dialog is passed into the nested
 * parsers and into identifyPattern, and its add and set methods collect controls, editable names,
 * pane paths, flags and list items. Those are later used to build the data mapping string,
 * validate edit boxes, decide whether the page has rejectable content and adjust list items for
 * display.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.Cell;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.LayoutGuide;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.ListItems;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.SymenticControls;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.LayoutGuideContainer;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.LayoutInterviewDialog;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.text.validators.Validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class is used to parse the data pertaining to a dialog. This class extends the Controls class.
 * This class also implements LayoutInterviewDialog.DataManagerInterface to provide the data to render on screen through the object of this class.
 * Parses the dialog's data and view sections.
 */

public class Dialog extends Controls implements LayoutInterviewDialog.DataManagerInterface
{
	private String curFld;
	private String curForm;
	private String tag;
	private String historyType;
	private String title;
	private String genericTitle;
	private String titleGraphic;
	private String subtitle;
	private String curFS;
	private String topicId;
	/**
	 * Read from the "pT" key in parseView and returned by getPt.
	 */
	private int pageType;
	private int pageIndex;
	private int type;
	/**
	 * Both navigation lists stay null until parseView sees the matching array, so their getters
	 * can return null.
	 */
	private ArrayList<Navigation> engLList = null;
	private ArrayList<Navigation> engRList = null;
	/**
	 * Null until parse sees a "layout" array; toString checks for null before walking it.
	 */
	private ArrayList<Layout> layoutList = null;
	/**
	 * Created in parseView; getContentView and identifyPattern dereference it, so they require
	 * parseView to have run.
	 */
	private LayoutGuide layoutGuid;

	private boolean mHasTablePrimitive;
	private boolean mHasExternalContent;
	private boolean mHasRiaInfoContent;
	private boolean isBlackListedPage;
	private boolean mHasLandingTable;
	private boolean mFallbackToWebPlayer;
	private boolean hasGuideMeOrExploreControl;
	/**
	 * These flags, together with the private ones above, are combined in hasRejectableContent.
	 */
	boolean mHasJavaScriptAction = false;
	boolean mHasSearchableList = false;
	boolean mHasSSNTntSetTrue = false;
	private boolean mHasGenericLandingTable;
	boolean mTableViewHeaderDrawn = false;

	private RiaInfo riaInfo = null;

	/**
	 * Keyed by control name. A second control with the same name replaces the first here, while
	 * the engL/engR lists keep both.
	 */
	private HashMap<String, Premitive> controlMap = new HashMap<String, Premitive>();
	/**
	 * Maps a control id to the name given in addControlTag.
	 */
	private HashMap<String, String> controlIdMap = new HashMap<String, String>();
	private HashMap<String, com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.Layout> layoutMap = new HashMap<String, com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.Layout>();
	private HashMap<String, Boolean> controlIdValueMap = new HashMap<String, Boolean>();
	private HashMap<String, SymenticControls> controlGroupValueMap = new HashMap<String, SymenticControls>();
	/**
	 * Names in registration order, duplicates kept; getDataCtlMapping and isValidContent walk this
	 * list.
	 */
	private ArrayList<String> listOfEditableControls = new ArrayList<String>();
	private ArrayList<String> imageList = new ArrayList<String>();
	ArrayList<ListItems> mListOfItem = new ArrayList<ListItems>();

	/**
	 * Pane and path recorded for each editable control at the moment addToEditableControlList is
	 * called.
	 */
	HashMap<String, String> controlPaneMap = new HashMap<String, String>();
	HashMap<String, String> controPathMap = new HashMap<String, String>();
	ArrayList<String> listOfPaths = new ArrayList<String>();
	/**
	 * Paths appear in listOfPaths in first-seen order, and each path maps to its controls in
	 * registration order.
	 */
	HashMap<String, ArrayList<String>> pathControlMap = new HashMap<String, ArrayList<String>>();// map of path is key and list of control in the
																															// path
	HashMap<String, Boolean> pathVisbilityMap = new HashMap<String, Boolean>();
	String currentPane = null;
	boolean mHasTogglePane = false;

	private String mPrevYearHeader;
	private String mCurYearHeader;
	/**
	 * Starts as "", so editables registered before any updateCurrentPath call are grouped under
	 * the empty path.
	 */
	String currentPath = "";

	private TextBlock mAlternetTitle;

	/**
	 * Fills data into the controls created by parseView. Each engR/engL entry is looked up by name
	 * in controlMap, and the result is used directly, so every named entry must already have been
	 * registered. If there is no "data" object, the dialog is returned unchanged.
	 */
	public Dialog parse(JsonElement je) {
		JsonObject dialogdata = je.getAsJsonObject().getAsJsonObject("data");
		if (dialogdata != null) {
			JsonArray array = dialogdata.getAsJsonArray("engR");
			if (array != null) {
				for (int i = 0; i < array.size(); i++) {
					JsonElement engJe = array.get(i);
					if (engJe != null) {
						String name = JsonUtils.getNameFromJsonElement(engJe);
						Navigation eng = (Navigation) this.controlMap.get(name);
						eng.parse(engJe, this);
					}
				}
			}

			array = dialogdata.getAsJsonArray("engL");
			if (array != null) {
				for (int i = 0; i < array.size(); i++) {
					JsonElement engJe = array.get(i);
					if (engJe != null) {
						String name = JsonUtils.getNameFromJsonElement(engJe);
						Navigation eng = (Navigation) this.controlMap.get(name);
						eng.parse(engJe, this);
					}
				}
			}

			array = dialogdata.getAsJsonArray("layout");
			if (array != null) {

				// Created lazily and appended to, so calling parse more than once accumulates
				// layouts.
				if (this.layoutList == null) {
					this.layoutList = new ArrayList<Layout>();
				}

				for (int i = 0; i < array.size(); i++) {
					JsonElement layoutJE = array.get(i);
					if (JsonUtils.isNotNull(layoutJE)) {
						Layout layout = new Layout();
						layout.parse(layoutJE, this);
						this.layoutList.add(layout);
					}
				}
			}

			// When an riaInfo object is present, the flag it sets is enough on its own to make
			// hasRejectableContent return true.
			JsonObject riaInfoObj = dialogdata.getAsJsonObject("riaInfo");
			if (riaInfoObj != null) {
				riaInfo = new RiaInfo();
				riaInfo.parse(riaInfoObj, this);
				setHasRiaInfoContent(true);
			}
		}

		return this;
	}

	/**
	 * Reads the header fields, marks blacklisted tags, builds the navigation controls and creates
	 * a fresh LayoutGuide. Each call replaces layoutGuid but appends to the navigation lists.
	 */
	@Override
	public Dialog parseView(JsonElement je) {
		super.parseView(je);
		JsonObject jo = je.getAsJsonObject();

		this.curFld = JsonUtils.getAsPrimitiveString(jo.get("curFld"));
		this.pageType = JsonUtils.getAsPrimitiveInt(jo.get("pT"));
		this.historyType = JsonUtils.getAsPrimitiveString(jo.get("historyType"));

		this.curForm = JsonUtils.getAsPrimitiveString(jo.get("curForm"));
		this.tag = JsonUtils.getAsPrimitiveString(jo.get("tag"));
		this.type = JsonUtils.getAsPrimitiveInt(jo.get("type"));
		this.pageIndex = JsonUtils.getAsPrimitiveInt(jo.get("pii"));
		this.titleGraphic = JsonUtils.getAsPrimitiveString(jo.get("titleGraphic"));
		this.title = JsonUtils.getAsPrimitiveString(jo.get("title"));
		this.genericTitle = JsonUtils.getAsPrimitiveString(jo.get("genericTitle"));
		this.curFS = JsonUtils.getAsPrimitiveString(jo.get("curFS"));

		this.subtitle = JsonUtils.getAsPrimitiveString(jo.get("subtitle"));
		this.topicId = JsonUtils.getAsPrimitiveString(jo.get("topicId"));

		// A tag that matches either the configured list or the constant list sets
		// isBlackListedPage. Nothing here sets it back to false, so an earlier true survives a
		// later non-matching call.
		List<String> configMojoBlackListIdList = Configuration.getConfigMojoBlackListIds();
		if (configMojoBlackListIdList != null) {
			for (String configIds : configMojoBlackListIdList) {
				if (TextUtils.equals(configIds, this.tag)) {
					this.isBlackListedPage = true;
				}
			}
		}

		for (int cnt = 0; cnt < Constants.BLACK_LISTED_PAGE.length; cnt++) {
			if (TextUtils.equals(Constants.BLACK_LISTED_PAGE[cnt], this.tag)) {
				this.isBlackListedPage = true;
			}
		}

		// Each right-hand navigation entry is parsed, kept in order in engRList and registered by
		// name so that parse can find it.
		JsonArray array = jo.getAsJsonArray("engR");
		if (array != null) {
			if (this.engRList == null) {
				this.engRList = new ArrayList<Navigation>();
			}
			for (int i = 0; i < array.size(); i++) {
				JsonElement engJe = array.get(i);
				Navigation engR = new Navigation();
				engR.parseView(engJe, this);
				this.engRList.add(engR);
				putInControlMap(engR.name, engR);
			}
		}

		array = jo.getAsJsonArray("engL");
		if (array != null) {
			if (this.engLList == null) {
				this.engLList = new ArrayList<Navigation>();
			}
			for (int i = 0; i < array.size(); i++) {
				JsonElement engJe = array.get(i);
				Navigation engL = new Navigation();
				engL.parseView(engJe, this);
				this.engLList.add(engL);
				putInControlMap(engL.name, engL);
			}
		}
		// The "layout" element is passed on even when it is absent, leaving its handling to
		// LayoutGuide.
		this.layoutGuid = new LayoutGuide();
		JsonElement layoutJe = jo.get("layout");
		this.layoutGuid.parseView(layoutJe, this);

		return this;
	}

	@Override
	public String toString() {
		String str = "\n\t\t\t\t\t" + this.mName + "( { " + this.title + " } : " + this.curForm + " : " + this.tag + " : " + this.curFS + " : " + this.topicId
				+ " " + this.pageType + " ){";
		String strL = "\n\t\t\t\t\tengL: ";
		if (this.engLList != null) {
			for (int i = 0; i < this.engLList.size(); i++) {
				strL = strL + this.engLList.get(i).toString() + "\n";
			}
		}
		String strR = "\t\t\t\t\tengR: ";
		if (this.engRList != null) {
			for (int i = 0; i < this.engRList.size(); i++) {
				strR = strR + this.engRList.get(i).toString() + "\n";
			}
		}
		String strLayout = "\t\t\t\t\tLayout: ";
		if (this.layoutList != null) {
			for (int i = 0; i < this.layoutList.size(); i++) {
				strLayout = strLayout + this.layoutList.get(i).toString() + "\n";
			}
		}
		return str + strL + strR + strLayout + "\n\t\t\t\t\t}";
	}

	/**
	 * A null name is logged and the control is not registered, so later name lookups for it return
	 * null.
	 */
	public void putInControlMap(String name, Premitive premitive) {
		if (name != null) {
			this.controlMap.put(name, premitive);
		} else {
			LogUtil.e("TTO Parser", "some thing wrong");
		}
	}

	/**
	 * Null or empty names are ignored.
	 */
	public void addLayoutToMap(String name, com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.Layout mLayout) {
		if (!TextUtils.isEmpty(name))
			layoutMap.put(name, mLayout);
	}

	public com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.Layout getLayoutFromMap(String name) {
		return layoutMap.get(name);
	}

	public Premitive getPremitiveByName(String name) {
		return this.controlMap.get(name);
	}

	public String getControlTagByControlId(String controlId) {
		return this.controlIdMap.get(controlId);
	}

	/**
	 * Returns the inherited mName, not the "tag" field; getDialogTag returns that field.
	 */
	@Override
	public String getTag() {
		return this.mName;
	}

	public int getDialogType() {
		return this.type;
	}

	@Override
	public String getDialogTag() {
		return this.tag;
	}

	@Override
	public View getContentView(Context context) {
		String str = this.layoutGuid.toString();
		TextView tv = new TextView(context);
		tv.setText(str);
		return tv;
	}

	/**
	 * Prefers the parsed title. Otherwise it uses the plain text of the alternate TextBlock and
	 * marks that block so the layout does not show it a second time, which means calling this has
	 * a side effect. Returns null when neither is available.
	 */
	@Override
	public String getTitleText(Context context) {
		String title = null;

		if (!TextUtils.isEmpty(this.title)) {
			title = this.title;
		} else if (mAlternetTitle != null) {
			CharSequence charSeqTitle = mAlternetTitle.getPlainText();
			if (charSeqTitle != null) {
				title = charSeqTitle.toString();
				mAlternetTitle.donotAddToLayout();// shown as the title, so it is not added to the layout as well
			}

		}

		return title;
	}

	@Override
	public String getSubTitleText(Context context) {
		return this.subtitle;
	}

	@Override
	public Drawable getTitleGraphics(Context context) {
		return null;
	}

	@Override
	public LayoutGuideContainer.DataManagerInterface getLayoutGuide() {
		return this.layoutGuid;
	}

	public void addControlTag(String ctrlID, String name) {
		this.controlIdMap.put(ctrlID, name);
	}

	public ArrayList<Navigation> getEngLeftArray() {
		return this.engLList;
	}

	public ArrayList<Navigation> getEngRightArray() {
		return this.engRList;
	}

	public String getTopicId() {
		return this.topicId;
	}

	public RiaInfo getRiaInfo() {
		return this.riaInfo;
	}

	public int getPt() {
		return this.pageType;
	}

	/**
	 * Files the name under whatever pane and path are current, so callers must call setCurrentPane
	 * and updateCurrentPath before registering. For example, with currentPath "A", adding x and
	 * then y gives listOfPaths ["A"] and pathControlMap {"A": [x, y]}.
	 */
	public void addToEditableControlList(String name) {
		this.listOfEditableControls.add(name);
		controlPaneMap.put(name, this.currentPane);
		controPathMap.put(name, this.currentPath);
		// each path is recorded only once
		if (!listOfPaths.contains(this.currentPath)) {
			listOfPaths.add(this.currentPath);
		}

		ArrayList<String> listOfControlsInPath = pathControlMap.get(this.currentPath);
		if (listOfControlsInPath == null) {
			listOfControlsInPath = new ArrayList<String>();
			pathControlMap.put(this.currentPath, listOfControlsInPath);
		}
		listOfControlsInPath.add(name);
	}

	public void printControlsBasedOnPath() {
		if (listOfPaths != null) {
			for (int i = 0; i < listOfPaths.size(); i++) {
				String path = listOfPaths.get(i);

				ArrayList<String> listOfControlsInPath = pathControlMap.get(path);
				for (int j = 0; j < listOfControlsInPath.size(); j++) {
					String s = listOfControlsInPath.get(j);
				}
			}
		}

	}

	/**
	 * Builds the data mapping in two groups: first the radio controls in registration order,
	 * whatever their visibility, then the other editables whose path is visible. For example, for
	 * [e1, r1, e2] with e2's path hidden, the result is r1's map followed by e1's. Every non-radio
	 * control in the list is cast to Editables.
	 */
	public String getDataCtlMapping() {
		StringBuffer sb = new StringBuffer();
		StringBuffer sbVisibleEditables = new StringBuffer();

		for (int i = 0; i < this.listOfEditableControls.size(); i++) {
			String premitiveName = this.listOfEditableControls.get(i);
			Premitive p = getPremitiveByName(premitiveName);
			if (p instanceof Radio) {
				String dataMap = ((Editables) p).getDataMap();

				if (!TextUtils.isEmpty(dataMap))
					sb.append(dataMap);

			}// radio controls are always appended; other editables only when their pane is visible
			else if (isPremitiveInVisiblePane(premitiveName)) {
				String dataMap = ((Editables) p).getDataMap();

				if (!TextUtils.isEmpty(dataMap))
					sbVisibleEditables.append(dataMap);
			}
		}

		sb.append(sbVisibleEditables);

		return sb.toString();

	}

	/**
	 * Follows name to path to visibility. A missing path or a path with no recorded visibility
	 * both count as visible.
	 */
	private boolean isPremitiveInVisiblePane(String premitiveName) {
		String path = controPathMap.get(premitiveName);
		Boolean isPathVisible = pathVisbilityMap.get(path);
		if (isPathVisible == null)
			return true;// no visibility recorded for the path, so it counts as visible
		else if (isPathVisible)
			return true;
		else
			return false;// the pane is not visible
	}

	/**
	 * Clears Cell's shared state before walking the layout guide, so leftovers from an earlier
	 * dialog are not picked up.
	 */
	public void identifyPattern(Context context) {
		Cell.clear();
		this.layoutGuid.identifyPattern(context, this);
	}

	public void addControlIdValue(String ctrlId, boolean value) {
		controlIdValueMap.put(ctrlId, value);
	}

	/**
	 * An unknown id yields false; the containsKey test already covers the empty-map case.
	 */
	public boolean getControlIdValue(String ctrlId) {
		if (this.controlIdValueMap.isEmpty() || !this.controlIdValueMap.containsKey(ctrlId)) {
			return false;
		}

		return this.controlIdValueMap.get(ctrlId);
	}

	public void addControlGroupValueMap(String groupId, SymenticControls value) {
		this.controlGroupValueMap.put(groupId, value);
	}

	/**
	 * An unknown group id yields null.
	 */
	public SymenticControls getControlGroupValueMap(String groupId) {
		if (this.controlGroupValueMap.isEmpty() || !this.controlGroupValueMap.containsKey(groupId)) {
			return null;
		}

		return this.controlGroupValueMap.get(groupId);
	}

	public void setHasTablePrimitive(boolean b) {
		mHasTablePrimitive = b;
	}

	public void setHasExternalContent(boolean b) {
		mHasExternalContent = b;
	}

	public void setHasRiaInfoContent(boolean b) {
		mHasRiaInfoContent = b;
	}

	public void setIsBlackListedPage(boolean b) {
		isBlackListedPage = b;
	}

	/**
	 * True if any one flag is set. A landing table counts only together with a toggle pane. The
	 * generic landing table, guide-me/explore and header-drawn flags play no part. Each active
	 * cause is logged on its own line.
	 */
	@Override
	public boolean hasRejectableContent() {
		boolean hasRejectable = mHasTablePrimitive || mHasExternalContent || mHasRiaInfoContent || isBlackListedPage || mFallbackToWebPlayer
				|| (mHasLandingTable && mHasTogglePane) || mHasJavaScriptAction || mHasSearchableList || mHasSSNTntSetTrue;
		if (hasRejectable) {
			LogUtil.e("SymenticType", "hasRejectableContent");
		}
		if (mHasTablePrimitive)
			LogUtil.i("SymenticType", "\tmHasTablePrimitive");
		if (mHasExternalContent)
			LogUtil.i("SymenticType", "\tmHasExternalContent");
		if (mHasRiaInfoContent)
			LogUtil.i("SymenticType", "\tmHasRiaInfoContent");
		if (isBlackListedPage)
			LogUtil.i("SymenticType", "\tisBlackListedPage");
		if (mFallbackToWebPlayer)
			LogUtil.i("SymenticType", "\tmFallbackToWebPlayer");
		if (mHasLandingTable && mHasTogglePane)
			LogUtil.i("SymenticType", "\tmHasLandingTable & mHasTogglePane");
		if (mHasJavaScriptAction)
			LogUtil.i("SymenticType", "\tmHasJavaScriptAction");
		if (mHasSearchableList)
			LogUtil.i("SymenticType", "\tmHasSearchableList");
		if (mHasSSNTntSetTrue)
			LogUtil.i("SymenticType", "\tmHasSSNTntSetTrue");

		return hasRejectable;
	}

	/**
	 * Checks every EditBox in the editable list, including those in hidden panes. On each one it
	 * sets or clears the error on its EditText, and it keeps going after a failure so every field
	 * shows its error. Returns false if any check produced a message.
	 */
	public boolean isValidContent() {
		boolean isValid = true;
		for (int i = 0; i < this.listOfEditableControls.size(); i++) {
			Premitive p = getPremitiveByName((this.listOfEditableControls.get(i)));
			if (p instanceof EditBox) {
				EditBox eb = (EditBox) p;
				String errorMsg;
				String data = eb.getText();
				int inputType = eb.getInputType();
				int inputTypeMask = eb.getInputTypeMask();
				// Input types 10 to 20 go to currency validation, 21 to ZIP or phone depending on
				// the mask, 8 to SSN and 9 to EIN. Any other type is not checked.
				switch (inputType) {
					// currency types
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
					case 18:
					case 19:
					case 20: {
						// The text is reduced to digits and dots before parsing; for example,
						// "$1,234.50" becomes "1234.50", which parses to 1234.5. A null text
						// becomes "null", which is stripped to "" and fails to parse.
						Editable editableText = new SpannableStringBuilder("" + data);
						deleteUnacceptableChar(editableText);
						errorMsg = null;
						try {
							// When the stripped text does not parse, such as "" or "1.2.3",
							// errorMsg stays null and the field counts as valid with its error
							// cleared.
							errorMsg = Validator.validateCurrency(
									Float.parseFloat("" + editableText), inputType, inputTypeMask);
						} catch (NumberFormatException nfe) {
							// non-numeric input is left without an error
						}

						EditText Et = eb.getAndroidView();
						if (errorMsg != null) {
							isValid = false;
							// Et is null for a control with no Android view, so it is checked
							// here as in the else branch.
							if (Et != null) {
								Et.setError(errorMsg);
							}
						} else {
							if (Et != null) {
								Et.setError(null);
							}
						}
						break;
					}
					case 21:
					{
						// Masks 1 and 4 are checked as ZIP codes and masks 2, 5, 6 and 7 as phone
						// numbers; any other mask leaves the field unchecked and its existing
						// error untouched.
						if (inputTypeMask == 1 || inputTypeMask == 4) {
							errorMsg = Validator.validateZIP(data);
							EditText Et = eb.getAndroidView();
							if (errorMsg != null) {
								isValid = false;
								if (Et != null) {
									Et.setError(errorMsg);
								}
							} else {
								if (Et != null) {
									Et.setError(null);
								}
							}
							break;
						} else if (inputTypeMask == 2
								|| inputTypeMask == 5
								|| inputTypeMask == 6
								|| inputTypeMask == 7) {
							// code to validate phone number

							errorMsg = Validator.validatePhone(data);
							EditText Et = eb.getAndroidView();
							if (errorMsg != null) {
								isValid = false;
								if (Et != null) {
									Et.setError(errorMsg);
								}
							} else {
								if (Et != null) {
									Et.setError(null);
								}
							}
						}
						break;
					}
					case 8: // SSN
					{
						errorMsg = Validator.validateSSN(data);
						EditText Et = eb.getAndroidView();
						if (errorMsg != null) {
							isValid = false;
							if (Et != null) {
								Et.setError(errorMsg);
							}
						} else {
							if (Et != null) {
								Et.setError(null);
							}
						}
						break;
					}
					case 9: // EIN
					{
						errorMsg = Validator.validateEIN(data);
						EditText Et = eb.getAndroidView();
						if (errorMsg != null) {
							isValid = false;
							if (Et != null) {
								Et.setError(errorMsg);
							}
						} else {
							if (Et != null) {
								Et.setError(null);
							}
						}
						break;
					}
				}
			}
		}
		return isValid;
	}

	/**
	 * Keeps only the characters 0–9 and '.', editing the Editable in place. For example, "-$5,0"
	 * becomes "50"; the minus sign is removed too, so the sign is lost.
	 */
	private void deleteUnacceptableChar(Editable text) {
		for (int i = 0; i < text.length(); ++i) {
			switch (text.charAt(i)) {
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
				case '.':
					break;
				default:
					text.delete(i, i + 1);
					i--;// the next character has moved to index i
					break;
			}
		}
	}

	@Override
	public boolean hasLandingTable() {
		return mHasLandingTable;
	}

	/**
	 * Setter overload that shares its name with the getter above.
	 */
	public void hasLandingTable(boolean hasLandingTable) {
		mHasLandingTable = hasLandingTable;
	}

	public ArrayList<String> getImageList() {
		return imageList;
	}

	/**
	 * Null image names are skipped.
	 */
	public void addToImageList(String imageName) {
		if (imageList != null && imageName != null) {
			imageList.add(imageName);
		}
	}

	public void setShouldFallBackToWebPlayer(boolean b) {
		mFallbackToWebPlayer = b;
	}

	public boolean shouldFallBackToWebPlayer() {
		return mFallbackToWebPlayer;
	}

	/**
	 * Returns the live list, so manipulateListItemsIfneeded and callers work on the same items.
	 */
	@Override
	public ArrayList<ListItems> getListItems() {
		return mListOfItem;
	}

	public void setPrevYearHeader(String prevYearHeader) {
		this.mPrevYearHeader = prevYearHeader;
	}

	public void setCurYearHeader(String curYearHeader) {
		this.mCurYearHeader = curYearHeader;
	}

	@Override
	public String getPrevYearHeader() {

		return this.mPrevYearHeader;
	}

	@Override
	public String getCurYearHeader() {
		return this.mCurYearHeader;
	}

	/**
	 * Only items of type 1 are changed, and their flags are only ever set to true, never cleared.
	 * An item is the last of its group when it is the final item or the next item is not type 1.
	 * It has no group header when it is first, when the previous item is type 2, or when the
	 * previous item is not type 0 and has hasNoItemInGroup set. For types [0, 1, 1, 2, 1], items 2
	 * and 4 become last of group, and item 4 gets no header because item 3 is type 2.
	 */
	@Override
	public void manipulateListItemsIfneeded() {
		// Manipulating listItem
		// 1) set lastItem of group flag for group
		// 2) mark items that need no group header
		for (int i = this.mListOfItem.size() - 1; i >= 0; i--) {
			ListItems li = this.mListOfItem.get(i);
			if (li.type == 1) {
				if (i == this.mListOfItem.size() - 1) {
					// special case
					if (!li.isLastItemOfGroup) {
						li.isLastItemOfGroup = true;
					}
				} else {
					ListItems liNext = this.mListOfItem.get(i + 1);
					if (li.type == 1) {
						if ((liNext.type != 1)) {
							li.isLastItemOfGroup = true;
						}
					}
				}
				if (i == 0) {
					li.hasNoGroupHeader = true;
				} else {
					ListItems liPrev = this.mListOfItem.get(i - 1);
					if (li.type == 1) {
						if (liPrev.type == 2) {
							li.hasNoGroupHeader = true;
						} else if (liPrev.type != 0 && liPrev.hasNoItemInGroup) {
							li.hasNoGroupHeader = true;
						}
					}
				}
			}
		}

	}

	public boolean hasTogglePane() {
		return mHasTogglePane;
	}

	public void setHasTogglePane(boolean hasTogglePane) {
		this.mHasTogglePane = hasTogglePane;
	}

	public void setCurrentPane(String name) {
		this.currentPane = name;
	}

	public String getCurrentPath() {
		return this.currentPath;
	}

	public void updateCurrentPath(String path) {
		this.currentPath = path;
	}

	/**
	 * Matches by substring, so the tag "t2" affects both "p1/t2" and "t2x". Only paths already
	 * recorded by addToEditableControlList are updated, so this must be called after the controls
	 * are registered.
	 */
	public void setVisbilityOfPath(String togglePaneTag, boolean visible) {
		for (int i = 0; i < this.listOfPaths.size(); i++) {
			String path = this.listOfPaths.get(i);
			if (path != null && path.contains(togglePaneTag)) {
				pathVisbilityMap.put(path, visible);
			}
		}
	}

	public String getCurFS() {
		return this.curFS;
	}

	public void setHasJavaScriptAction(boolean b) {
		mHasJavaScriptAction = b;
	}

	public boolean hasJavaScriptAction() {
		return mHasJavaScriptAction;
	}

	public void hasSearchableList(boolean b) {
		mHasSearchableList = b;
	}

	public boolean hasSearchableList() {
		return mHasSearchableList;
	}

	public void setHasGuideMeOrExploreControl(boolean b) {
		hasGuideMeOrExploreControl = b;
	}

	public boolean HasGuideMeOrExploreControl() {
		return hasGuideMeOrExploreControl;
	}

	public void setAlternetTitle(TextBlock textBlock) {
		mAlternetTitle = textBlock;
	}

	public void hasSSNTntSetTrue(boolean b) {
		mHasSSNTntSetTrue = b;

	}

	public boolean hasSSNTntTrue() {
		return mHasSSNTntSetTrue;
	}

	public void hasGenericLandingTable(boolean b) {
		mHasGenericLandingTable = b;
	}

	public boolean hasGenericLandingTable() {
		return mHasGenericLandingTable;
	}

	public void setTableViewHeaderDrawn(boolean b) {
		mTableViewHeaderDrawn = b;
	}

	public boolean getTableViewHeaderDrawn() {
		return mTableViewHeaderDrawn;
	}
}

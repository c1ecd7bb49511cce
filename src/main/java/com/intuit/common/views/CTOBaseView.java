/*
 * Base for player views built by reflection from descriptors and JSON-derived maps. Each
 * constructor captures the context, a layout inflater, the given descriptor's configuration, the
 * form factor and a starting element hierarchy, then resolves the player action for the view
 * descriptor. Subclasses supply getTemplateView, and getView wraps it with the map's applicability
 * flag. Child components come from resolveComponent, which hands down the same object map and view
 * descriptor and appends this view's element hierarchy to the child's. Actions parsed from the map
 * drive next/prev navigation, and text-field edits round-trip through the player manager for
 * validation and formatting.
 */
package com.intuit.common.views;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.intuit.common.model.CTOModelBuilder;
import com.intuit.common.model.FieldDescriptor;
import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerActionsDescriptor;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerComponentDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.player.JSResultCallback;
import com.intuit.common.player.PlayerManagerImpl;
import com.intuit.common.player.PlayerViewDataSource;
import com.intuit.common.util.LogUtil;
import com.intuit.common.util.ResponseHelper;
import com.intuit.common.util.Views;
import com.intuit.components.SCGroupActionListener;
import com.intuit.components.SCPlayerAction;
import com.intuit.player.utils.UIUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *         Description: This class is the building block of view resolution, any asset
 *         or view that is intend to contribute to CTO view compositions derives from this
 *         class. All the view descriptors inject a view descriptor, hashmap from json, component
 *         descriptor, asset descriptor etc. based on the use case based on one or two constructors.
 *         Supported views and assets are defined in manifest that returns an object of view, component
 *         or asset resolved and constructed through reflection.
 *         Other responsibilities:
 *         Binding Action to the view
 */
public abstract class CTOBaseView extends PlayerViewDataSource {
    /**
     * Configuration map of whichever descriptor the constructor received (asset, component or
     * view); its "form_factor" entry seeds formFactor.
     */
    public Map<String, Object> config;
    /**
     * Static, so every instance and the static getTextValue share the context passed to the most
     * recent constructor call.
     */
    protected static Context mContext;

    public static final String ACTION_DRAWABLES = "action_drawables";
    public static final String FORM_FACTOR = "form_factor";
    public static final String FORM_FACTOR_PHONE = "phone";
    public static final String FORM_FACTOR_TABLET = "tablet";
    /**
     * Read from the descriptor configuration's "elementName" entry; when present it becomes the
     * first entry of elementHierarchy.
     */
    protected String elementName;

    /**
     * Ordered style keys passed to UIUtil and PlayerAsset when building layouts. resolveComponent
     * appends the parent's entries after the child's own name, and label lookups suffix it with
     * "label".
     */
    protected ArrayList<String> elementHierarchy;
    protected SCPlayerViewDescriptor mSCPlayerViewDescriptor;
    protected SCPlayerAssetDescriptor mSCPlayerAssetDescriptor;
    protected SCPlayerComponentDescriptor mSCPlayerComponentDescriptor;
    protected FieldDescriptor mFieldDescriptor;
    protected PlayerAsset asset;
    /**
     * Filled only by populateActions, and only when the object map has an "actions" list;
     * otherwise it stays null.
     */
    protected List<Action> mActions;
    /**
     * Replaced by initPlayerAction during every constructor, so it is non-null once construction
     * finishes.
     */
    protected SCPlayerAction mPlayerAction = null;
    protected SCGroupActionListener mGroupActionListener = null;
    /**
     * JSON-derived map for this element; getView, getLabel, getVisibility, setApplicability and
     * getElementId all read from it.
     */
    protected HashMap<String, Object> mObjectMap;
    /**
     * Cast from config without a check, so it is null when the configuration has no "form_factor"
     * entry.
     */
    public String formFactor;
    protected LayoutInflater mInflater;
    /**
     * Root view that setApplicability and updateUI operate on, so getView or setView must run
     * before them.
     */
    protected View view;


    /**
     * Asset-based constructor: configuration comes from the asset descriptor and no object map is
     * set, so mObjectMap stays null until setObjectMap is called.
     */
    public CTOBaseView(Context context, PlayerAsset asset, SCPlayerAssetDescriptor ad, SCPlayerViewDescriptor vd) {
        elementHierarchy = new ArrayList<String>();
        this.mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mSCPlayerAssetDescriptor = ad;
        this.mSCPlayerViewDescriptor = vd;
        this.asset = asset;
        // Needs mSCPlayerViewDescriptor, which is assigned just above.
        initPlayerAction();
        config = mSCPlayerAssetDescriptor.getConfiguration();
        formFactor = (String)config.get(FORM_FACTOR);
        elementName = (String)ad.getConfiguration().get("elementName");
        if(elementName!=null){
            elementHierarchy.add(elementName);
        }
    }


    /**
     * Component constructor; resolveComponent looks up exactly this parameter list by reflection.
     * Configuration comes from the component descriptor.
     */
    public CTOBaseView(Context context, HashMap<String, Object> objectMap, SCPlayerComponentDescriptor cd, SCPlayerViewDescriptor vd) {
        elementHierarchy = new ArrayList<String>();
        this.mContext = context;
        this.mObjectMap = objectMap;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mSCPlayerComponentDescriptor = cd;
        this.mSCPlayerViewDescriptor = vd;
        // Assigns the field to itself, so asset stays null here; getLabel() without arguments
        // allows for that.
        this.asset = asset;
        initPlayerAction();
        config = mSCPlayerComponentDescriptor.getConfiguration();
        formFactor = (String)config.get(FORM_FACTOR);
        elementName = (String)cd.getConfiguration().get("elementName");
        if(elementName!=null){
            elementHierarchy.add(elementName);
        }
    }

    /**
     * View-level constructor: configuration comes from the view descriptor, no element name is
     * added, and it is the only constructor that parses the map's actions.
     */
    public CTOBaseView(Context context, HashMap<String, Object> objectMap, SCPlayerViewDescriptor viewDescriptor) {
        elementHierarchy = new ArrayList<String>();
        this.mContext = context;
        this.mObjectMap = objectMap;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mSCPlayerViewDescriptor = viewDescriptor;
        initPlayerAction();
        config = mSCPlayerViewDescriptor.getConfiguration();
        formFactor = (String) config.get(FORM_FACTOR);
        populateActions(mObjectMap);
    }


    /**
     * Builds the concrete view; getView and resolveComponent both call it.
     */
    public abstract View getTemplateView();

    /**
     * With an actions descriptor for the view descriptor, its configuration sets up the action;
     * otherwise a default SCPlayerAction is used.
     */
    public void initPlayerAction(){
        SCPlayerActionsDescriptor playerActionsDescriptor =
                CTOModelBuilder.getInstance(mContext).resolveActionsInViewDescriptor(mSCPlayerViewDescriptor);
        if(playerActionsDescriptor != null) {
            mPlayerAction = new SCPlayerAction((HashMap<String, Object>) playerActionsDescriptor.getConfiguration());
        }else{
            mPlayerAction = new SCPlayerAction();
        }
    }

    /**
     * Hides the rendered template only when the map's "applicability" entry is exactly "false".
     * Any other value, including "False" or a missing entry, leaves it visible. Requires
     * mObjectMap to be set.
     */
    public View getView() {
        view = getTemplateView();
        String applicability = (String) mObjectMap.get("applicability");
        if (applicability != null && "false".equals(applicability)){
            view.setVisibility(View.GONE);
        }
        return this.view;
    }

    /**
     * Returns a one-element list holding this view.
     */
    public List<CTOBaseView> getFieldViews() {
        List<CTOBaseView> fieldViews = new ArrayList<CTOBaseView>();
        fieldViews.add(this);
        return fieldViews;
    }

    /**
     * Each entry of the "actions" list is a map whose "value" becomes the action name and whose
     * "label" map is kept with it; for example [{value: "next", label: {...}}] yields one Action
     * named "next". A null map or missing list leaves mActions unchanged.
     */
    public void populateActions(HashMap<String, Object> objectMap) {
        if (objectMap == null) {
            return;
        } else {
            ArrayList<Object> actionsObj = (ArrayList<Object>) objectMap.get("actions");
            if (actionsObj == null) {
                return;
            }
            // Replaces any earlier list rather than appending to it.
            mActions = new ArrayList<Action>();
            for (int i = 0; i < actionsObj.size(); i++) {
                HashMap<String, Object> actionJSON = (HashMap<String, Object>) actionsObj.get(i);
                String actionName = (String) actionJSON.get("value");
                HashMap<String, Object> actionLabel = (HashMap<String, Object>) actionJSON.get("label");
                mActions.add(new Action(actionName, actionLabel));
            }
        }
    }


    /**
     * Suffixes elementHierarchy with "label" to form the label's style keys and reads the label
     * from mObjectMap.
     */
    protected View getLabel(){
        String role = asset != null ? asset.getRole() : null;
        ArrayList<String>labelHierarchy = UIUtil.getSuffixedElementHierarchy(this.elementHierarchy, "label");
        return getLabel(mObjectMap, labelHierarchy);
    }

    /**
     * Returns null when the map has no "label" entry. Otherwise builds a PlayerAsset from
     * label.asset inside a container styled for the hierarchy, falling back to a plain vertical
     * LinearLayout when no style is found.
     */
    protected View getLabel(HashMap<String, Object> objectMap, ArrayList<String>elementHierarchy) {
        View titleView = null;
        HashMap<String, Object> labelValue = (HashMap<String, Object>) objectMap.get("label");
        if (labelValue != null) {
            PlayerAsset labelAsset;
            labelAsset = new PlayerAsset((Activity) mContext, (HashMap<String, Object>) labelValue.get("asset"));
            TableRow.LayoutParams options = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            LinearLayout titleContainer = UIUtil.getStyledLinearLayout(mContext, elementHierarchy);
            if(titleContainer == null) {
                titleContainer = new LinearLayout(mContext);
                titleContainer.setOrientation(LinearLayout.VERTICAL);
            }
            // Inside tabular data the container fills the row's width and wraps its height.
            if (elementHierarchy.contains("tabularData")) {
                titleContainer.setLayoutParams(options);
            }
            titleView = labelAsset.createAsset(mSCPlayerViewDescriptor, titleContainer, elementHierarchy);
            // Visibility comes from the "label" entry of mObjectMap, not of the objectMap
            // argument; only applicability "false" hides it.
            int visibility = getVisibility("label");
            titleView.setVisibility(visibility);

            // A modifier of type "tag" with value "titleOverride" hides the title even when the
            // visibility above showed it; both comparisons ignore case.
            ArrayList<HashMap<String, Object>> modifiers = (ArrayList<HashMap<String, Object>>) objectMap.get("modifiers");
            if(modifiers != null){
                for(HashMap<String, Object> modifier : modifiers){
                    String modifierValue = (String)modifier.get("type");
                    if(modifierValue.equalsIgnoreCase("tag")){
                        String tagValue = (String)modifier.get("value");
                        if(tagValue.equalsIgnoreCase("titleOverride")){
                            titleView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }


        return titleView;
    }

    /**
     * Starts with an empty TextView so the caller gets a non-null view when there is no "asset"
     * entry; otherwise the view built by the asset replaces it.
     */
    public TextView getText(HashMap<String, Object> objectMap, ArrayList<String> elementHierarchy) {
        TextView textView = new TextView(mContext);
        HashMap<String, Object> valueMap = (HashMap<String, Object>) objectMap.get("asset");
        if (valueMap != null) {
            PlayerAsset textAsset = null;
            textAsset = new PlayerAsset((Activity) mContext, valueMap);
            HashMap<String, Object> configMap = null;
            textView = textAsset.getText(valueMap, null, elementHierarchy);
        }
        return textView;
    }


    /**
     * Here we get text from the json hash map which
     * is definitely a non-seekbar type of text
     *
     * @param objectMap type of hashmap that is an asset
     * @return the text that needs to be inserted in the respected asset
     */
    public static Spannable getTextValue(HashMap<String, Object> objectMap, ArrayList<String> elementHierarchy) {
        // Builds the PlayerAsset with the shared static mContext; returns null when the map has no
        // "asset" entry.
        Spannable text = null;
        HashMap<String, Object> valueMap = (HashMap<String, Object>) objectMap.get("asset");
        if (valueMap != null) {
            PlayerAsset textAsset = null;
            textAsset = new PlayerAsset((Activity) mContext, valueMap);
            text = textAsset.getSimpleText(elementHierarchy);
        }
        return text;
    }


    /**
     * Looks up the nested map stored under the given key of mObjectMap, such as "label", and reads
     * its applicability.
     */
    protected int getVisibility(String attrElementName) {
        Map<String, Object> object = (Map<String, Object>) mObjectMap.get(attrElementName);
        return getVisibility(object);


    }

    /**
     * A null map counts as visible.
     */
    protected int getVisibility(Map<String, Object> object) {
        String applicability = null;
        if (object != null) {
            applicability = (String) object.get("applicability");
        }
        return isVisible(applicability);
    }

    /**
     * Only the exact, case-sensitive string "false" returns GONE; null, "", "true" and "FALSE" all
     * return VISIBLE.
     */
    protected int isVisible(String applicability) {
        if ("false".equals(applicability) && !TextUtils.isEmpty(applicability)) {
            return View.GONE;
        }
        return View.VISIBLE;
    }


    /**
     * Runs the first action whose name matches "next" ignoring case, passing on its own spelling
     * (for example "Next"); does nothing when there is none.
     */
    public void doNext() {
        for (Action action:mActions){
            if(action.getActionName().equalsIgnoreCase("next")){
                executeAction(action.getActionName());
                break;
            }
        }

    }

    public void doPrev() {
        for (Action action:mActions){
            if(action.getActionName().equalsIgnoreCase("prev")){
                executeAction(action.getActionName());
                break;
            }
        }
    }

    /**
     * The group listener, when set, is told before the player action runs.
     */
    public void executeAction(String actionName){
        if(mGroupActionListener != null){
            mGroupActionListener.action(actionName);
        }
        mPlayerAction.executeAction(actionName);
    }

    /**
     * True when any action is named "next", ignoring case.
     */
    public boolean candoNext() {
        for (Action action:mActions){
            if(action.getActionName().equalsIgnoreCase("next")){
                return true;
            }
        }
        return false;
    }

    public boolean candoPrev() {
        for (Action action:mActions){
            if(action.getActionName().equalsIgnoreCase("prev")){
                return true;
            }
        }
        return false;
    }


    /**
     * Needs both a "next" action and swipe navigation enabled on the player action; either one
     * alone returns false.
     */
    public boolean canSwipeNext() {
        for (Action action:mActions){
            if(action.getActionName().equalsIgnoreCase("next") && mPlayerAction.isUseSwipeForPrevNext()){
                return true;
            }
        }
        return false;
    }

    public boolean canSwipePrev() {
        for (Action action:mActions){
            if(action.getActionName().equalsIgnoreCase("prev") && mPlayerAction.isUseSwipeForPrevNext()){
                return true;
            }
        }
        return false;
    }

    /**
     * Overridable hook returning the PlayerManagerImpl singleton; SetDataValCallBack and
     * setEditTextValue obtain the manager through it.
     */
    protected PlayerManagerImpl getPlayerManager() {
        return PlayerManagerImpl.getInstance();
    }

    /**
     * Looks up this element's "id" in the applicability map: "false" hides view, "true" shows it,
     * and any other value, a missing entry or an empty id leaves visibility unchanged. For example
     * {"ssn": "false"} hides the element whose id is "ssn".
     */
    public void setApplicability(Map<String, Object> applicability) {
        String id = (String) mObjectMap.get("id");
        if (!TextUtils.isEmpty(id)) {
            String applVal = (String) applicability.get(id);
            if (applVal != null){
                if("false".equals(applVal)){
                    view.setVisibility(View.GONE);

                }else if("true".equals(applVal)){
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * For each key, finds matching views under the root and sets the first one's text from the
     * key's "value" entry; keys with no match are skipped. The root must be a ViewGroup.
     */
    public void updateUI(Map<String, Object> map) {
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            List<View> views = Views.find((ViewGroup) view, key);
            if (views.size() > 0) {
                HashMap<String, String> fieldValues = (HashMap<String, String>) map.get(key);
                // This local shadows the root view field.
                View view = views.get(0);
                if (view instanceof EditText) {
                    ((EditText) view).setText(fieldValues.get("value"));
                } else if (view instanceof TextView) {
                    ((TextView) view).setText(fieldValues.get("value"));
                }
            }
        }
    }


    /**
     * Returns null when the view descriptor maps no component to the name, or when reflection
     * fails, after printing the stack trace. The component class needs a public constructor with
     * the four-argument signature below, and the new view shares this view's object map and view
     * descriptor.
     */
    public View resolveComponent(String componentName) {
        SCPlayerComponentDescriptor playerComponent =
                CTOModelBuilder.getInstance(mContext).resolveComponent(componentName, mSCPlayerViewDescriptor);
        if (playerComponent == null) {
            LogUtil.e("FUEGO_PLAYER", componentName + " type asset is not mapped");
            return null;
        }
        View childCompView = null;
        try {
            Class<?> cls = Class.forName(playerComponent.getClazz());
            LogUtil.i("FUEGO_PLAYER", cls.toString());
            Class[] argTypes = new Class[]{Context.class, HashMap.class, SCPlayerComponentDescriptor.class, SCPlayerViewDescriptor.class};
            Constructor ctor = cls.getConstructor(argTypes);
            CTOBaseView baseView = (CTOBaseView) ctor.newInstance(mContext, mObjectMap, playerComponent, mSCPlayerViewDescriptor);
            // Appended after the child's own element name, so a child named "header" inside
            // ["form"] ends up with ["header", "form"].
            baseView.getElementHierarchy().addAll(elementHierarchy);
            // Only the template is built, so the child's getView applicability check does not run
            // here.
            childCompView = baseView.getTemplateView();
            return childCompView;

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return childCompView;

    }

    /**
     * Chooses the container in order: the component configuration's "layout" resource when its id
     * is positive, then baseLayout, then a new vertical LinearLayout. Returns null for a null or
     * empty map.
     */
    public View resolveAsset(LinearLayout baseLayout, HashMap<String, Object> objectMap) {
        View field = null;
        int defaultLayoutId = 0;
        if(mSCPlayerComponentDescriptor != null){
            defaultLayoutId =  UIUtil.getAndroidLayoutID(mContext, mSCPlayerComponentDescriptor.getConfiguration(), "layout");
        }


        View layout = null;
        if(defaultLayoutId > 0){
            layout = mInflater.inflate(defaultLayoutId, null);
        }else if(baseLayout != null) {
            layout = baseLayout;
        }else{
            layout = UIUtil.getVerticalLinearLayout(mContext);
        }

        if (objectMap != null && objectMap.size() > 0) {
            PlayerAsset asset;
            asset = new PlayerAsset((Activity) mContext, (HashMap<String, Object>) objectMap.get("asset"));
            if(mSCPlayerComponentDescriptor != null){
                asset.setParentConfig(mSCPlayerComponentDescriptor.getConfiguration());
            }
            View assetView = asset.createAsset(mSCPlayerViewDescriptor, (ViewGroup) layout, getElementHierarchy());
            // A plain view is added to the container and the container is returned; a ViewGroup
            // asset is returned as is, and the container is not attached by this method.
            assetView.setTag(asset.getIdentifier());
            //Render the asset based on the layout
            if (!(assetView instanceof ViewGroup)) {
                ((ViewGroup) layout).addView(assetView);
                field = layout;
            } else {
                field = assetView;
            }
        }
        return field;
    }


    /**
     * Returns "" when there is no object map, but null when the map has no "id" entry.
     */
    public String getElementId(){
        String id = "";
        if (mObjectMap != null){
            id = (String) mObjectMap.get("id");
        }
        return id;
    }

    public void setView(ViewGroup view) {
        this.view = view;
    }

    public void setObjectMap(HashMap<String, Object> objectMap) {
        this.mObjectMap = objectMap;
    }

    public ArrayList<String> getElementHierarchy(){
        return elementHierarchy;
    }


    /**
     * Parses the JS result and passes its "data" map to the player manager's setApplicability when
     * that map has an "applicability" key; other results are ignored.
     */
    public class SetDataValCallBack implements JSResultCallback {

        @Override
        public void onJSResult(String result) {
            Map<String, Object> returnResult = ResponseHelper.getMap(result);
            Map<String, Object> data = (HashMap<String, Object>) returnResult.get("data");
            if (data != null && data.containsKey("applicability")) {
                getPlayerManager().setApplicability(data);
            }
        }
    }


    /**
     * Sends the field's current text to the player manager under binding. On success it asks for
     * the formatted value and, if that differs ignoring case, writes it back with the cursor at
     * the end; if the formatter returned "1,000" for "1000", the field would show "1,000". On
     * failure the response message becomes the field's error. Data holding "ui_updates" goes to
     * updateUI either way.
     */
    public void setEditTextValue(final EditText editView, final String binding) {
        // Captured once, so both callbacks compare against the text as it was sent.
        final String value = editView.getEditableText().toString();
        PlayerManagerImpl playerManager = getPlayerManager();
        playerManager.setDataVal(new JSResultCallback() {
            @Override
            public void onJSResult(String res) {
                boolean success = ResponseHelper.wasSuccessful(res);
                LogUtil.i("FUEGO_PLAYER", value + " value set: " + success);
                Map<String, Object> returnResult = ResponseHelper.getMap(res);
                Map<String, Object> data = (HashMap<String, Object>) returnResult.get("data");
                if (data != null && data.containsKey("ui_updates")) {
                    getPlayerManager().updateUI(data);
                }
                if (success) {
                    getPlayerManager().formatDataVal(
                            new JSResultCallback() {
                                @Override
                                public void onJSResult(String res) {
                                    String formVal = (String) UIUtil.getDataObjectValue(res);
                                    if (formVal != null) {
                                        if (editView != null && !formVal.equalsIgnoreCase(value)) {
                                            editView.setText("");
                                            editView.setText(formVal);
                                            editView.setSelection(formVal.length());
                                        }
                                    }
                                    if (mActions != null && mActions.size() > 0 && !TextUtils.isEmpty(value)) {
                                    }
                                    editView.invalidate();
                                }
                            }, binding, value);

                } else {
                    String message = ResponseHelper.getMessage(res);
                    if (editView != null) {
                        editView.setError(message);
                    }
                }
            }
        }, binding, value);
    }


}

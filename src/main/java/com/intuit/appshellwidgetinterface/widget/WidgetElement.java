/*
 * Models one actionable UI element (id, label, action, enabled), built either from values or from
 * a JSON object. It holds its action delegate only weakly. Equality and hashing use just id and
 * action, so label or enabled changes do not alter set or map membership.
 */
package com.intuit.appshellwidgetinterface.widget;

import com.intuit.appshellwidgetinterface.callbacks.IErrorCallback;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class WidgetElement {
    public static final String DEFAULT_ACTION = "default";

    public interface WidgetElementActionDelegate {
        void handleWidgetUIElementAction(WidgetElement element, IErrorCallback callback);
    }

    public String id;
    public String label;
    public String action = DEFAULT_ACTION;
    public boolean enabled = true;
    /**
     * Weak, so the element does not keep the delegate alive; getActionDelegate can return null
     * once the delegate is collected.
     */
    private WeakReference<WidgetElementActionDelegate> actionDelegate;

    public WidgetElement(String id, String label, String action, boolean enabled, WidgetElementActionDelegate actionDelegate) {
        this.id = id;
        this.label = label;
        setAction(action);
        this.enabled = enabled;
        setActionDelegate(actionDelegate);
    }

    /**
     * "id" and "displayName" must be present or org.json throws. An existing "type" is copied as
     * is, so an empty string stays empty here, whereas the other constructor turns it into
     * "default".
     */
    public WidgetElement(JSONObject jsonObject, WidgetElementActionDelegate actionDelegate) throws Exception {
        id = jsonObject.getString("id");
        if (jsonObject.has("type")) {
            action = jsonObject.getString("type");
        }
        else {
            action = DEFAULT_ACTION;
        }
        label = jsonObject.getString("displayName");
        if (jsonObject.has("enabled")) {
            enabled = jsonObject.getBoolean("enabled");
        } else {
            enabled = true;
        }
        setActionDelegate(actionDelegate);
    }

    public WidgetElementActionDelegate getActionDelegate() {
        // Null when a null delegate was passed or the referent has been collected.
        return actionDelegate != null ? actionDelegate.get() : null;
    }

    private void setActionDelegate(WidgetElementActionDelegate actionDelegate) {
        this.actionDelegate = new WeakReference<>(actionDelegate);
    }

    /**
     * Cancel is recognised by action alone, so any id with action "cancel" counts.
     */
    public boolean isCancelElement() {
        return "cancel".equals(action);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WidgetElement)) {
            return false;
        }
        WidgetElement otherElement = (WidgetElement) other;
        return (id == null ? otherElement.id == null : id.equals(otherElement.id))
                && (action == null ? otherElement.action == null
                        : action.equals(otherElement.action));
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        // Null parts count as 0, matching equals: id "a" and action null give 31 * "a".hashCode().
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }

    /**
     * A cancel element has id and action "cancel", label "Cancel", and is enabled.
     */
    public static WidgetElement createCancelElement(WidgetElementActionDelegate actionDelegate) {
        return new WidgetElement("cancel", "Cancel", "cancel", true, actionDelegate);
    }

    private void setAction(String action) {
        // Null or empty becomes "default"; for example, setAction("") stores "default".
        if (action != null && action.length() > 0) {
            this.action = action;
        }
        else {
            this.action = DEFAULT_ACTION;
        }
    }
}

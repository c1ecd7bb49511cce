/*
 * Maps bridge message category names to enum constants, each carrying a fixed numeric code.
 */
package com.intuit.intuitappshelllib.bridge;

import android.text.TextUtils;

public enum MessageCategory {
    analytics(0x00),
    logging(0x01),
    notification(0x02),
    webShellEvent(0x03),
    widgetEvent(0x04),
    promise(0x05),
    help(0x06),
    data(0x07),
    actions(0x08),
    ui(0x09),
    context(0x0A),
    performance(0x0B),
    extensionAction(0x0C),
    pubsub(0x0D),
    /**
     * Fallback for any name that fromValue does not recognize.
     */
    unknown(0x63);

    /**
     * Public numeric code set by the constructor, and distinct for every constant.
     */
    public final int value;

    MessageCategory(int value){
        this.value = value;
    }

    /**
     * Compares the exact, case-sensitive name against each constant in turn and defaults to
     * unknown, so a null, empty or unrecognized string never yields null. Example: "pubsub"
     * returns pubsub, whose value is 0x0D, while "PubSub" returns unknown. The string "unknown"
     * itself also lands on the default.
     */
    public static MessageCategory fromValue(String value) {
        MessageCategory category = unknown;
        if (TextUtils.equals("analytics", value)) {
            category = analytics;
        } else if (TextUtils.equals("logging", value)) {
            category = logging;
        } else if (TextUtils.equals("notification", value)) {
            category = notification;
        } else if (TextUtils.equals("webShellEvent", value)) {
            category = webShellEvent;
        } else if (TextUtils.equals("widgetEvent", value)) {
            category = widgetEvent;
        } else if (TextUtils.equals("promise", value)) {
            category = promise;
        } else if (TextUtils.equals("help", value)) {
            category = help;
        } else if (TextUtils.equals("ui", value)) {
            category = ui;
        } else if (TextUtils.equals("data", value)) {
            category = data;
        } else if (TextUtils.equals("actions", value)) {
            category = actions;
        } else if (TextUtils.equals("context", value)) {
            category = context;
        } else if (TextUtils.equals("performance", value)) {
            category = performance;
        } else if (TextUtils.equals("extensionAction", value)) {
            category = extensionAction;
        } else if (TextUtils.equals("pubsub", value)) {
            category = pubsub;
        }
        return category;
    }
}

/*
 * Maps bridge message command names to enum constants with numeric codes, and fromValue performs
 * the lookup by name.
 */
package com.intuit.intuitappshelllib.bridge;

import android.text.TextUtils;

public enum MessageCommand {
    handle(0x00),
    showTopic(0x01),
    doAction(0x02),
    getData(0x03),
    displayShellElements(0x04),
    getHostAppInfo(0x05),
    getServerInfo(0x06),
    getRealmInfo(0x07),
    invokeAction(0x08),
    getEmbeddedAppInfo(0x09),
    trackEvent(0x0A),
    track(0x0B),
    log(0x0C),
    create(0x0D),
    get(0x0E),
    update(0x0F),
    record(0x10),
    delete(0x11),
    end(0x0F), //END & UPDATE are both 15.
    publish(0x12);


    private final int value;

    MessageCommand(int value){
        this.value = value;
    }

    /**
     * Tests the exact, case-sensitive name against a fixed chain of branches and returns null when
     * none matches, including for null or empty input, so callers must handle a null result.
     * Example: "getData" returns getData, while "GetData" returns null.
     */
    public static MessageCommand fromValue(String value) {
        // Starts as null so that an unmatched name falls through to the return unchanged.
        MessageCommand command = null;
        // TextUtils.equals returns false when only one side is null, so a null value needs no
        // separate check.
        if (TextUtils.equals("handle", value)) {
            command = handle;
        } else if (TextUtils.equals("showTopic", value)) {
            command = showTopic;
        } else if (TextUtils.equals("doAction", value)) {
            command = doAction;
        } else if (TextUtils.equals("displayShellElements", value)) {
            command = displayShellElements;
        } else if (TextUtils.equals("getData", value)) {
            command = getData;
        } else if (TextUtils.equals("getHostAppInfo", value)) {
            command = getHostAppInfo;
        } else if (TextUtils.equals("getServerInfo", value)) {
            command = getServerInfo;
        } else if (TextUtils.equals("getRealmInfo", value)) {
            command = getRealmInfo;
        } else if (TextUtils.equals("invokeAction", value)) {
            command = invokeAction;
        } else if (TextUtils.equals("getEmbeddedAppInfo", value)) {
            command = getEmbeddedAppInfo;
        } else if (TextUtils.equals("trackEvent", value)) {
            command = trackEvent;
        } else if (TextUtils.equals("track", value)) {
            command = track;
        } else if (TextUtils.equals("log", value)) {
            command = log;
        } else if (TextUtils.equals("record", value)) {
            command = record;
        } else if (TextUtils.equals("publish", value)) {
            command = publish;
        }
        return command;
    }
}

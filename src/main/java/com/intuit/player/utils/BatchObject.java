package com.intuit.player.utils;

import java.util.ArrayList;

/**
 * One batched JS call: the JSON text of the batch and the bindings of its calls, in call order,
 * so that the results of the batch can be matched back to their fields.
 */
public class BatchObject {
    private String batchJSONContent;
    private final ArrayList<String> bindings = new ArrayList<String>();

    public String getBatchJSONContent() {
        return batchJSONContent;
    }

    public void setBatchJSONContent(String batchJSONContent) {
        this.batchJSONContent = batchJSONContent;
    }

    public ArrayList<String> getBindings() {
        return bindings;
    }
}

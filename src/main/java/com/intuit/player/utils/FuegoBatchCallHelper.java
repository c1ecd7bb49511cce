/*
 * Builds one batch request, as JSON text, that applies a single named function to every bound
 * field of a view-fields map. The three public entry points differ only in the function name they
 * pass to the shared builder. Each field with a non-null binding becomes one call whose arguments
 * are the binding and the field's current value, and that binding is also recorded on the returned
 * BatchObject. Fields without a binding are skipped, so a map with none gives an empty calls list.
 */
package com.intuit.player.utils;

import android.view.View;
import android.widget.EditText;

import com.intuit.common.model.ViewFieldsContainer;
import com.intuit.common.util.ResponseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class FuegoBatchCallHelper {
    public static BatchObject getJsonForSetDataVal(
            HashMap<String, ViewFieldsContainer> viewFieldsContainer) {
        String function = "setDataVal";
        return buildBatchCallJSON(viewFieldsContainer, function);
    }

    public static BatchObject getJsonForValidateDataVal(
            HashMap<String, ViewFieldsContainer> viewFieldsContainer) {
        String function = "validateDataVal";
        return buildBatchCallJSON(viewFieldsContainer, function);
    }

    public static BatchObject getJsonForGetDataVal(
            HashMap<String, ViewFieldsContainer> viewFieldsContainer) {
        String function = "getDataVal";
        return buildBatchCallJSON(viewFieldsContainer, function);
    }

    private static BatchObject buildBatchCallJSON(
            HashMap<String, ViewFieldsContainer> viewFieldsContainer, String function) {

        BatchObject batchObject = new BatchObject();
        HashMap<String, Object> batchMap = new HashMap<String, Object>();
        // failfast is always false, and calls follow HashMap key iteration, so their order is not
        // fixed.
        batchMap.put("failfast", false);
        ArrayList<HashMap> calls = new ArrayList<HashMap>();
        Set<String> keys = viewFieldsContainer.keySet();
        for (String key : keys) {
            ViewFieldsContainer container = viewFieldsContainer.get(key);
            HashMap<String, Object> call = new HashMap<String, Object>();
            call.put("function", function);
            ArrayList<String> arguments = new ArrayList<String>();
            String binding = container.getBinding();
            if (binding != null) {
                arguments.add(binding);
                batchObject.getBindings().add(binding);
                View view = container.getView();

                // For an EditText the typed text is used instead of the stored value; for example,
                // binding a.b with typed text 42 gives the arguments [a.b, 42].
                if (view instanceof EditText) {
                    arguments.add(((EditText) view).getText().toString());
                } else {
                    arguments.add(container.getValue());
                }
                call.put("arguments", arguments);
                calls.add(call);
            }
        }
        batchMap.put("calls", calls);
        batchObject.setBatchJSONContent(ResponseHelper.getJSON(batchMap));
        return batchObject;
    }
}

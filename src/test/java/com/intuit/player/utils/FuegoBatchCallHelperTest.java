/*
 * Checks that FuegoBatchCallHelper turns a map of view fields into one batch. For each field with
 * a binding, the batch JSON holds a setDataVal call whose arguments are the binding and the
 * field's text or value. The batch's bindings list matches the calls by index. Failfast is off,
 * and an empty map gives an empty call list and no bindings.
 */
package com.intuit.player.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.intuit.common.model.ViewFieldsContainer;
import com.intuit.common.util.ResponseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields of a view go to the JS player in one batch of calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FuegoBatchCallHelperTest {

    @Test
    public void setDataValBatchCallsEachBoundFieldWithItsTextOrValue() {
        Context context = RuntimeEnvironment.getApplication();
        EditText name = new EditText(context);
        name.setText("Ann");
        // A plain View has no text, so this field's value is set directly.
        ViewFieldsContainer choice = new ViewFieldsContainer(new View(context), "filing.status");
        choice.setValue("single");
        HashMap<String, ViewFieldsContainer> fields = new HashMap<>();
        fields.put("a", new ViewFieldsContainer(name, "user.name"));
        fields.put("b", choice);
        // This field has no binding and must produce no call.
        fields.put("c", new ViewFieldsContainer(new View(context), null));

        BatchObject batch = FuegoBatchCallHelper.getJsonForSetDataVal(fields);

        Map<String, Object> json = ResponseHelper.getMap(batch.getBatchJSONContent());
        // failfast is stored as the string false, not as a boolean.
        assertEquals("false", json.get("failfast"));
        List<?> calls = (List<?>) json.get("calls");
        // the field without binding makes no call; the bindings follow the calls
        assertEquals(2, calls.size());
        assertEquals(2, batch.getBindings().size());
        // HashMap order is unspecified, so each call is checked against the binding at the same
        // index in the list. Its expected value is chosen by binding rather than by position.
        for (int i = 0; i < calls.size(); i++) {
            Map<?, ?> call = (Map<?, ?>) calls.get(i);
            assertEquals("setDataVal", call.get("function"));
            List<?> arguments = (List<?>) call.get("arguments");
            assertEquals(batch.getBindings().get(i), arguments.get(0));
            String expected = "user.name".equals(arguments.get(0)) ? "Ann" : "single";
            assertEquals(expected, arguments.get(1));
        }
        assertTrue(batch.getBindings().containsAll(java.util.Arrays.asList("user.name", "filing.status")));
    }

    @Test
    public void emptyFieldsGiveBatchWithoutCalls() {
        BatchObject batch = FuegoBatchCallHelper.getJsonForValidateDataVal(new HashMap<String, ViewFieldsContainer>());

        Map<String, Object> json = ResponseHelper.getMap(batch.getBatchJSONContent());
        assertEquals(Collections.emptyList(), json.get("calls"));
        assertTrue(batch.getBindings().isEmpty());
    }
}

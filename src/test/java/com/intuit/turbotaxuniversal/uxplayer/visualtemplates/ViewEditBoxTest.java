/*
 * Parses an edit box model, binds it to a real EditText with ViewEditBox.setView, types a value
 * with three decimals and checks both the field and the box's data map. The data map is written as
 * name=value; so 12.34 in edt_00 reads edt_00=12.34;.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonParser;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TTO player views: what the user types in a currency edit box is sent back trimmed to cents. */
@RunWith(RobolectricTestRunner.class)
public class ViewEditBoxTest {

    @Test
    public void typedCurrencyIsSentBackWithTwoDecimals() {
        String json = "{\"name\":\"edt_00\",\"pT\":10,\"guid\":\"g1\",\"data\":{\"va\":{\"ft\":11,\"fst\":0,\"mx\":10}}}";
        EditBox editBox = new EditBox().parse(new JsonParser().parse(json), new Dialog());
        Configuration.loadProperties(RuntimeEnvironment.getApplication());
        EditText editText = new EditText(RuntimeEnvironment.getApplication());

        ViewEditBox.setView(RuntimeEnvironment.getApplication(), editText, editBox);
        // Typed only after setView, so the text goes through the field as set up for this box.
        editText.setText("12.345");

        // Only two decimals remain in the field itself, not just in the data map.
        assertEquals("12.34", editText.getText().toString());
        assertEquals("edt_00=12.34;", editBox.getDataMap());
    }
}

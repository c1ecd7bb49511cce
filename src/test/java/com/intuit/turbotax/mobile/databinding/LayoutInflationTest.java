/*
 * Inflates layouts under a ContextThemeWrapper that puts the Material Components light theme over
 * the Robolectric application. One test inflates through the generated AppSettingsBinding and
 * checks that its fields are the views in its root. The other pins the toolbar's help text id to a
 * fixed number, then scans the compiled toolbar layout XML to confirm that the element with that
 * id is a TextView.
 */
package com.intuit.turbotax.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.intuit.turbotax.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * The layouts written for the binding classes inflate from the app's resource package and hold the views the
 * bindings look up.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {
    /**
     * The same themed context serves both tests, for inflating and for reading layout resources.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    @Test
    public void settingsLayoutBindsItsListAndSignInFrame() {
        AppSettingsBinding binding = AppSettingsBinding.inflate(LayoutInflater.from(context));

        assertTrue(binding.settingsList instanceof ListView);
        // View does not override equals, so this checks identity: the binding field must be the
        // very view found under that id in the inflated root.
        assertEquals(binding.appSignInSettingsContentView,
                binding.getRoot().findViewById(R.id.app_sign_in_settings_content_view));
    }

    @Test
    public void toolbarKeepsTheHelpTextIdThatBaseTtuActivityLooksUpByNumber() throws Exception {
        // BaseTTUActivity calls findViewById(2131428871) for the toolbar's help text.
        assertEquals(2131428871, R.id.toolbar_help_text);
        // Walks every tag of the layout. found ends up as whether the last tag with the matching
        // id is a TextView, and stays false if no tag matches.
        boolean found = false;
        try (XmlResourceParser parser = context.getResources().getLayout(R.layout.app_toolbar)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG
                        && parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) == 2131428871) {
                    found = parser.getName().equals("TextView");
                }
            }
        }
        assertTrue(found);
    }
}

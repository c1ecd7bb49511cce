package com.intuit.turbotax.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.toolbar.databinding.AppToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The layouts written for the binding classes inflate from the app's resource package and hold the views the
 * bindings look up.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    @Test
    public void settingsLayoutBindsItsListAndSignInFrame() {
        AppSettingsBinding binding = AppSettingsBinding.inflate(LayoutInflater.from(context));

        assertTrue(binding.settingsList instanceof ListView);
        assertEquals(binding.appSignInSettingsContentView,
                binding.getRoot().findViewById(R.id.app_sign_in_settings_content_view));
    }

    @Test
    public void toolbarKeepsTheHelpTextIdThatBaseTtuActivityLooksUpByNumber() {
        View root = LayoutInflater.from(context).inflate(R.layout.app_toolbar, null);
        AppToolbarBinding binding = AppToolbarBinding.bind(root);

        // BaseTTUActivity calls findViewById(2131428871) for the toolbar's help text.
        assertEquals(2131428871, R.id.toolbar_help_text);
        assertTrue(binding.getRoot().findViewById(2131428871) instanceof TextView);
    }
}

/*
 * Shows one app-shell widget full screen, chosen by the WIDGET_NAME string extra of the launching
 * intent. onCreate installs the layout's toolbar as the action bar with an up arrow, then asks
 * AppShell to create the widget by name; only after creation succeeds is the widget loaded, with
 * this activity passed as its UI delegate. The load result goes into the container frame, added
 * directly if it is a View or attached through a fragment transaction if it is a Fragment. A
 * failure at either step is only logged, leaving the container empty. While loaded, the widget can
 * set the toolbar title through displayWidgetElements.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback;
import com.intuit.appshellwidgetinterface.sandbox.IUIDelegate;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.appshellwidgetinterface.widget.WidgetElement;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.logging.Logger;

import java.util.Map;

public class FullScreenWidgetContainerActivity extends AppCompatActivity implements IUIDelegate {

    public static final String WIDGET_NAME = "widgetName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_container_layout);

        this.setSupportActionBar((Toolbar) findViewById(R.id.widget_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The name is taken from the intent as is and handed to AppShell; nothing here checks it
        // first.
        showWidget(getIntent().getStringExtra(WIDGET_NAME));
    }

    private void showWidget(final String widgetName) {

        /*
         * The following code snippet illustrates how to create a widget instance and load a widget.
         */

        IWidgetCallback createWidgetCallback = new IWidgetCallback() {
            @Override
            public void onSuccess(IWidget widget) {
                // Built inside the creation callback, so a load is attempted only for a widget
                // that was created.
                ICompletionCallback completionCallback = new ICompletionCallback() {
                    @Override
                    public void onSuccess(final Object widgetView) {
                        Logger.d(Logger.Type.CONSOLE, "ResponseHistoryWidget", widgetName +
                                " has been loaded");
                        // Any result that is neither a View nor a Fragment is only logged, and
                        // nothing is shown.
                        if (widgetView instanceof View) {
                            renderWidgetView((View) widgetView);
                        } else if (widgetView instanceof Fragment) {
                            renderWidgetFragment((Fragment) widgetView);
                        } else {
                            String logString = "Unknown type of widget view returned from load: " + widgetName;
                            Logger.d(Logger.Type.CONSOLE, "ResponseHistoryWidget", logString);
                        }
                    }

                    @Override
                    public void onFailure(AppShellError appShellError) {
                        String log = "Unable to load the " + widgetName + ". Error: " + appShellError;
                        Logger.d(Logger.Type.CONSOLE, "ResponseHistoryWidget", log);
                    }
                };
                // The activity is passed both as the context and as the IUIDelegate that receives
                // displayWidgetElements calls.
                widget.load(FullScreenWidgetContainerActivity.this, null, FullScreenWidgetContainerActivity.this, completionCallback);
            }

            @Override
            public void onFailure(AppShellError appShellError) {
                String failedMessageString = "Unable to create widget " + widgetName + ". Error : " + appShellError;
                Logger.d(Logger.Type.CONSOLE, "ResponseHistoryWidget", failedMessageString);
            }
        };
        AppShell.getInstance().createWidget(widgetName, createWidgetCallback);
    }

    protected ViewGroup getWidgetContainer() {
        // Looked up on each call, so both render methods need setContentView from onCreate to have
        // run with a layout holding widgetContainerFrame.
        return (ViewGroup) findViewById(R.id.widgetContainerFrame);
    }

    protected void renderWidgetView(View widgetView) {
        getWidgetContainer().addView(widgetView);
    }

    protected void renderWidgetFragment(Fragment widgetFragment) {
        // The fragment is added into the same frame used for View results, identified by its view
        // id.
        int containerId = getWidgetContainer().getId();
        // The load may finish after the activity state has been saved, for example while the
        // activity is in the background; the widget is loaded again in onCreate on recreation.
        getSupportFragmentManager().beginTransaction().add(containerId, widgetFragment).commitAllowingStateLoss();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow closes the screen exactly as the back key does.
        onBackPressed();
        return true;
    }

    @Override
    public void displayWidgetElements(final String title, final WidgetElement[] widgetElements,
                                      Map<String, Object> additionalData,
                                      final ICompletionCallback completionCallback) {

        // render UI logic
        runOnUiThread(() -> {
            // Posted to the UI thread so the action bar is changed there whichever thread the
            // widget calls from; only the title is applied.
            getSupportActionBar().setTitle(title);
            // No data or headers to render for the FullScreenWidget
        });
    }
}

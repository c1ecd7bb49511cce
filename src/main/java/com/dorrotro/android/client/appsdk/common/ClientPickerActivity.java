/*
 * Shows a list of client names passed in the launching intent and reports the tapped row's
 * position back through ActivityStarter. onCreate hands the activity to ActivityStarter, unless
 * the intent is already in the Completed state, in which case it finishes at once. A row tap
 * records the position and finishes, and onStop writes that position as the result while the
 * intent is in the Started state.
 */
package com.dorrotro.android.client.appsdk.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorrotro.android.client.appsdk.R;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;

public class ClientPickerActivity extends Activity {

    private final String logTag = ClientPickerActivity.class.getSimpleName();

    /**
     * Intent extra key for the ArrayList<String> of client names shown as rows, in the order
     * given.
     */
    public static final String CLIENTS_LIST = "CLIENTS_LIST";   // Input

    /**
     * Index of the tapped row in CLIENTS_LIST; it stays 0 if the activity stops without a tap, so
     * that case reports the first client.
     */
    private int selectedPosition = 0;   // Output

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // UI Setup
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nnl_appsdk_client_picker);

        Intent intent = getIntent();
        // New and Started both hand this instance to ActivityStarter; only Completed exits early,
        // before any list is filled.
        switch (ActivityStarter.getState(intent)) {
            case New:
                ActivityStarter.setActivity(this, intent);
                break;

            case Started:
                ActivityStarter.setActivity(this, intent);
                break;

            case Completed:
                // This activity has already been finished, COMPLETED state should not have passed to
                // this activity. Although it got passed somehow so we have to manage this and just finish the activity.
                Logger.e(logTag, "Activity had been recreated in Completed state and will be finished.");
                finish();
                return;

            default:
                break;
        }

        // Set up items list
        ArrayList<String> clientsList = getIntent().getStringArrayListExtra(CLIENTS_LIST);

        ListView lv = (ListView) findViewById(R.id.clientChooseListView);
        lv.setAdapter(new ArrayAdapter<String>(this, R.layout.nnl_appsdk_client_picker_row, clientsList));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equals the index in clientsList because the adapter shows that list
                // unchanged, one row per entry.
                selectedPosition = position;

                // Close activity
                finish();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        // The result is sent from onStop, so it covers a finish after a tap and any other way the
        // activity stops; it is skipped unless the intent state is Started.
        if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.Started) {
            ActivityStarter.setResult(getIntent(), selectedPosition);
        }
    }
}

/*
 * Shows a stored date as text and lets the user change it through a dialog holding a date picker.
 * getScreenElementView inflates the row and calls initialize, which loads year, month and day from
 * the controller's value or from today. It also installs a touch listener that builds the dialog
 * once and shows it on finger-up. The OK button writes the picked date back to the controller as
 * MM/dd/yyyy and updates the text, and clean drops the view, dialog and controller so the next
 * view call starts over.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateInputScreenElement extends BaseScreenElement {
    TextView dateTextView;
    /**
     * Built lazily on the first touch and reused for later touches until clean resets it, so the
     * picker inside keeps its last selection between showings.
     */
    Dialog mDialog;
    ControllerInterface mController;
    private String format;
    /**
     * Month is zero-based, as both Calendar and DatePicker use it, so a month of 2 is written as
     * 03 by the MM pattern.
     */
    int month;
    int year;
    int dayOfMonth;

    @Override
    public void parse(JsonObject jo, ControllerInterface ci, boolean isView) {
        super.parse(jo, ci, isView);
        format = JsonUtils.getAsPrimitiveString(jo, "format");
    }

    @Override
    public View getScreenElementView(final Context context, LayoutInflater li, ControllerInterface ci) {
        mController = ci;
        final View view = li.inflate(R.layout.sc_datapicker, null);
        dateTextView = ((TextView) view.findViewById(R.id.dateTextView));
        initialize(ci);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch event, including the first ACTION_DOWN, can create the dialog, so
                // mDialog is set by the time ACTION_UP shows it.
                if (mDialog == null) {
                    final Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_datepickerview);
                    dialog.setCanceledOnTouchOutside(true);
                    final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
                    // Seeds the picker with the fields set by initialize; with a null listener,
                    // picker changes are only read when OK is pressed.
                    datePicker.init(year, month, dayOfMonth, null);
                    mDialog = dialog;
                    Button dialogButton = (Button) dialog.findViewById(R.id.cancel_button);
                    Button d_bt_data = (Button) dialog.findViewById(R.id.ok_button);
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    d_bt_data.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            month = datePicker.getMonth();
                            int day = datePicker.getDayOfMonth();
                            year = datePicker.getYear();
                            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                            // Starts from the current moment with only year, month and day
                            // replaced, then formats with the same pattern initialize parses, so
                            // the stored string round-trips.
                            Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.YEAR, year);
                            cal.set(Calendar.MONTH, month);
                            cal.set(Calendar.DAY_OF_MONTH, day);
                            String date = sdf.format(cal.getTime());
                            mController.setValue(getElementId(), date);
                            dateTextView.setText(date);
                            dialog.dismiss();
                        }
                    });
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mDialog.show();
                }
                // Returning true consumes every touch on the row, so the view's own touch handling
                // never runs.
                return true;
            }
        });
        return view;
    }

    private void initialize(ControllerInterface ci) {
        String date = ci.getValue(getElementId());
        // An empty or missing value, or one that does not parse as MM/dd/yyyy, falls through to
        // today's date, and in those cases the text view keeps its inflated text.
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
            Date date1 = null;
            try {
                date1 = df.parse(date);
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.setTime(date1);
                year = mCalendar.get(Calendar.YEAR);
                month = mCalendar.get(Calendar.MONTH);
                dayOfMonth = mCalendar.get(Calendar.DAY_OF_MONTH);
                dateTextView.setText(date);
                return;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Calendar mCalendar = Calendar.getInstance();
        year = mCalendar.get(Calendar.YEAR);
        month = mCalendar.get(Calendar.MONTH);
        dayOfMonth = mCalendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void clean(ControllerInterface ci) {
        super.clean(ci);
        mController = null;
        // Clearing mDialog makes the first touch after a new getScreenElementView build a fresh
        // dialog for the new context.
        mDialog = null;
        dateTextView = null;
    }
}

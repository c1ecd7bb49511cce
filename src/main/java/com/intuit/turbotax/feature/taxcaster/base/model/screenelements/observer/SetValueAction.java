/*
 * Computes a value and writes it into a target element through the controller.
 * ValueChangedObserver calls it with the alias-keyed values. An expression, when present, is
 * evaluated over those values; otherwise the getAgeFromDate function turns a date of birth into a
 * whole-year age.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.observer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.expression.Expressions;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class SetValueAction {

    private String expression;
    private String element;
    private String function;
    private ArrayList<String> params;
    BaseScreenElement mScreenElement;
    ControllerInterface mController;

    public void parse(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        mController = ci;
        mScreenElement = be;
        this.expression = JsonUtils.getAsPrimitiveString(job,"expression");
        this.element = JsonUtils.getAsPrimitiveString(job,"element");
        this.function = JsonUtils.getAsPrimitiveString(job,"function");

        // params are read only when a function is named; each entry is taken as a string and later
        // used as an alias key into the values map.
        if(this.function != null && job.has("params")) {
            JsonArray array = job.getAsJsonArray("params");
            if(array.size()>0) {
                params = new ArrayList<>();
            }
            for(int i = 0; i < array.size(); i++) {
                String param = array.get(i).getAsString();
                params.add(param);
            }
        }
    }

    public void applyAction(HashMap<String, String> values) {
        // expression takes precedence: when both are set, the function is ignored, and when
        // neither applies, nothing is written.
        if(expression != null) {
            Expressions expr = new Expressions();
            expr.setExpression(expression);
            expr.compile();
            String value = expr.evaluate(values);
            mController.setValue(this.element, value);
        } else if(function != null && "getAgeFromDate".equals(function)) {
            // The first param names the alias that holds the date of birth: params ["dob"] reads
            // values.get("dob").
            String age = getAgeFromDate(values.get(params.get(0)));
            mController.setValue(this.element, age);
        }
    }

    public void clean(ControllerInterface ci) {
        mScreenElement = null;
        mController = null;
        this.expression = null;
        this.element = null;
    }


    /**
     * Returns the age in whole years, as a decimal string, at a fixed reference date assembled
     * from ageAsOf, ageAsOfMonth and ageAsOfDay.
     */
    private String getAgeFromDate(String dob) {
        String dateOfBirth = dob;
        int ageAsOf = 2021;
        int ageAsOfMonth = 12;
        int ageAsOfDay = 31;
        int age = 0;

        // A missing date gives "0", as does a birth after the reference date or a string that
        // cannot be parsed.
        if(dateOfBirth == null) return "0";
        // Input must be month/day/year; the format is lenient by default, so out-of-range fields
        // roll over instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

        try {
            Date d1 = sdf.parse(dateOfBirth);
            Date d2 = sdf.parse(ageAsOfMonth+"/"+ageAsOfDay+"/"+ageAsOf);
            Calendar today = Calendar.getInstance();
            Calendar birthday = Calendar.getInstance();
            today.setTime(d2);
            birthday.setTime(d1);
            if (birthday.after(today)) {
                return "0";
            }
            // Starts from the year difference and subtracts one if the birthday has not yet come
            // by the reference date: a difference of 30 with a birth month later than the
            // reference month gives 29.
            age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
            if (birthday.get(Calendar.MONTH) > today.get(Calendar.MONTH ))
                age--;
            else if (birthday.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
                if (birthday.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))
                    age--;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            age = 0;
        }
        return ""+age;
    }
}

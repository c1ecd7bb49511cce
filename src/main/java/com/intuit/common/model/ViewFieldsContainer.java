package com.intuit.common.model;

import android.view.View;

/**
 * A field view of the current flow with the data binding it is read and validated under, and the
 * value chosen for it when the view itself holds no text (choice fields).
 */
public class ViewFieldsContainer {

    private final View view;

    private final String binding;

    private String value;

    public ViewFieldsContainer(View view, String binding) {
        this.view = view;
        this.binding = binding;
    }

    public View getView() {
        return view;
    }

    public String getBinding() {
        return binding;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

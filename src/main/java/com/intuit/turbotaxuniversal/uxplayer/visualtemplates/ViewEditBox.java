/*
 * Builds the text field for one edit box and keeps it bound to its data manager. addViewToLayout
 * creates a TTUEditText, hands it to the static setView, and then places it in the row container
 * at the column width. setView copies the tag, label, text and read-only state onto the view. It
 * then picks the keyboard, text watcher and length cap from the input type, mask and max length.
 * It reports focus gains and finally registers the finished view with dm, so dm receives the view
 * only once it is fully set up.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.utils.textwatcher.CurrencyTextWatcher;
import com.intuit.turbotaxuniversal.appshell.utils.textwatcher.MaskedNumberFormater;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUEditText;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Constants;

/**
 * An edit text bound to an edit box control: the entered text is written back to dm, formatted by
 * the field type (masked SSN/EIN/number fields, currency, numbers, plain text).
 */
public class ViewEditBox extends BaseVisualTemplate {

    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
        String getText();

        void setText(String text);

        int getWidth();

        int getHeight();

        int getInputType();

        int getInputTypeMask();

        int getMaxLength();

        boolean getTntType();

        String getWidthType();

        void setAndroidView(EditText view);

        void UserHasSetFocusedToEdit();

        boolean isReadOnly();
    }

    /**
     * Holds the same object the base class receives, cast to this interface; passing a data
     * manager of another kind fails with ClassCastException in the constructor.
     */
    private ViewEditBox.DataManagerInterface dm = null;
    /**
     * Used as the pixel width of the view in its row; 0 or a negative value means the view fills
     * the row.
     */
    private int columnWidth;

    public ViewEditBox(Context context, BaseVisualTemplate.DataManagerInterface dmInterface, int columnWidth) {
        super(context, dmInterface);
        dm = (ViewEditBox.DataManagerInterface) dmInterface;
        this.columnWidth = columnWidth;
    }

    @Override
    public View addViewToLayout(Context context, ViewGroup verticalRowContainerLayout, ViewGroup layout, PlayerControler playerControler) {
        TTUEditText view = new TTUEditText(context);
        setView(context, view, dm);
        // Without a row container, the view is returned unattached, and no layout params are set
        // on it here.
        if (verticalRowContainerLayout != null) {
            verticalRowContainerLayout.addView(view);
            // For example, columnWidth 300 gives a 300 px wide field, while 0 gives MATCH_PARENT.
            int width = columnWidth > 0 ? columnWidth : LinearLayout.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /**
     * Static so that an edit text of a semantic control's own layout can be bound. Returns the
     * same view it was given.
     */
    public static View setView(Context context, final EditText view, final ViewEditBox.DataManagerInterface dm) {
        view.setTag(dm.getTag());
        CommonUtil.setAccessibilityLabel(view, dm.getTag());
        // A null text leaves the view's current text in place, which matters when the view comes
        // from a semantic control's own layout.
        if (dm.getText() != null) {
            view.setText(dm.getText());
        }
        // A read-only control gets a disabled view, so the user cannot edit it.
        view.setEnabled(!dm.isReadOnly());

        // These defaults stand when the getters throw: a plain alpha field with no mask and no
        // length cap.
        int type = Constants.FormFieldTypes.kAlphaAny;
        int mask = 0;
        int maxLength = 0;
        // If getInputType succeeds but a later getter throws, the type keeps its read value while
        // mask and maxLength stay 0.
        try {
            type = dm.getInputType();
            mask = dm.getInputTypeMask();
            maxLength = dm.getMaxLength();
        } catch (NullPointerException e) {
            // no validation data ("va") for this edit box: a plain text field
        }

        // Text watchers are added only after the initial setText above, so filling in the stored
        // text does not trigger them.
        switch (type) {
            case Constants.FormFieldTypes.kSSNField:
            case Constants.FormFieldTypes.kEINField:
            // The input type is not changed for masked fields. A non-empty format replaces dm's
            // max length, so a format of 11 characters caps input at 11.
            case Constants.FormFieldTypes.kMaskedNumField: {
                String format = MaskedNumberFormater.getMask(type, mask);
                view.addTextChangedListener(new MaskedNumberFormater(view, dm, format));
                if (format.length() > 0) {
                    maxLength = format.length();
                }
                break;
            }
            case Constants.FormFieldTypes.kCentField:
            case Constants.FormFieldTypes.kDolField:
                view.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                view.addTextChangedListener(new CurrencyTextWatcher(view, dm));
                // A positive max length from dm wins; 0 or less falls back to the currency
                // default.
                if (maxLength <= 0) {
                    maxLength = Constants.FormFieldLength.CURRENCY_MAX_INPUT_LENGTH;
                }
                break;
            case Constants.FormFieldTypes.kIntField:
                view.setInputType(InputType.TYPE_CLASS_NUMBER);
                view.addTextChangedListener(new TextSetter(dm));
                break;
            default:
                // The range test treats every type number from kDec1Field through kDec8Field as
                // decimal; any other type gets a text keyboard.
                if (type >= Constants.FormFieldTypes.kDec1Field && type <= Constants.FormFieldTypes.kDec8Field) {
                    view.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else {
                    view.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                view.addTextChangedListener(new TextSetter(dm));
                break;
        }
        // setFilters replaces any filters already on the view; a max length of 0 or less leaves
        // the filters untouched.
        if (maxLength > 0) {
            view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is reported; losing focus does nothing.
                if (hasFocus) {
                    dm.UserHasSetFocusedToEdit();
                }
            }
        });
        dm.setAndroidView(view);
        return view;
    }

    /**
     * Writes every change of the text back to the data manager.
     */
    private static class TextSetter implements TextWatcher {
        private final ViewEditBox.DataManagerInterface dm;

        TextSetter(ViewEditBox.DataManagerInterface dm) {
            this.dm = dm;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            dm.setText(s.toString());
        }
    }
}

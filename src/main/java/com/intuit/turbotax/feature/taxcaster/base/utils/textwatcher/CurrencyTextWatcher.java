package com.intuit.turbotax.feature.taxcaster.base.utils.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Trims typed amounts to two decimal places and mirrors the result into the data manager.
 */
public class CurrencyTextWatcher implements TextWatcher
{
    public interface DataManagerInterface
    {
        void setText(String str);
        String getText();
    }


    private EditText currencyEditText;
    private  DataManagerInterface mEditBox;


    /**
     * The constructor initializes the listener with the EditBox
     *
     * @param editText
     */
    public CurrencyTextWatcher(EditText editText, DataManagerInterface editBox)
    {
        this.currencyEditText  = editText;
        this.mEditBox = editBox;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    /**
     * this method has logic to filter upto two decimal places
     */
    @Override
    public void afterTextChanged(Editable editable)
    {
        try {
            int pos = editable.toString().indexOf('.');

            // When there is no '.', the text passes through untouched; the limit applies only
            // after the first dot.
            if (pos > -1) {
                // Keeps at most two digits after the dot, so "12.345" becomes "12.34"; later dots
                // count as digits here.
                if (editable.subSequence(pos + 1, editable.length()).length() >= 3)
                    editable.delete(pos + 3, editable.length());
            }
        }
        catch (Exception e){
            //Not a safe approach; but works in most cases.
            //Return the orig string back to calling method
        }
        // Runs even when the catch fired, so the data manager always receives the current text.
        mEditBox.setText(editable.toString());
    }
}

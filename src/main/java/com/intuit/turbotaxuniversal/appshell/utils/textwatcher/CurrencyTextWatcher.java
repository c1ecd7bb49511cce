/*
 * Limits an EditText to two digits after the first decimal point and passes every resulting text
 * to the edit box's data manager.
 */
package com.intuit.turbotaxuniversal.appshell.utils.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewEditBox;

public class CurrencyTextWatcher implements TextWatcher
{
	private EditText currencyEditText;
	private ViewEditBox.DataManagerInterface mEditBox;

	public CurrencyTextWatcher(EditText currencyEditText, ViewEditBox.DataManagerInterface mEditBox)
	{
		this.currencyEditText = currencyEditText;
		this.mEditBox = mEditBox;
	}

	public void afterTextChanged(Editable editText)
	{
		try
		{
			int indexOfDot = editText.toString().indexOf('.');

			if ( indexOfDot > -1)
			{
				CharSequence decimals = editText.subSequence(indexOfDot+1, editText.length() );

				if (decimals.length() >= 3)
				{
					// For "12.345", indexOfDot is 2 and the decimals "345" have length 3, so
					// deleting from index 5 leaves "12.34". The delete re-enters afterTextChanged,
					// which finds only two decimals and stops there.
					editText.delete(indexOfDot+3, editText.length());
				}
			}
		}
		catch (Exception e) 
		{	//Trimming failed; the text is passed on as it is
		}

		// This runs on the nested pass and again on the outer pass, but both passes read the
		// already-trimmed text.
		mEditBox.setText(editText.toString());
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}
}

package com.intuit.turbotaxuniversal.appshell.utils.textwatcher;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewEditBox;

public class MaskedNumberFormater implements TextWatcher
{
    /**
     * Each table's index comes from getMask, so entries must stay in their current order.
     */
    private static final String[] _gkSSNMasks = {"###-##-####", "###/##/####", "#########", "###-##-####", "###/##/####", "#########"};
    private static final String[] _gkEINMasks = {"##-#######", "##/#######", "#########", "##-#######"};
    private static final String[] _gkMaskedNumMasks = {"", "#####-####", "(###) ###-####", "####", "#########", "(###) #######", "(###)###-####", "(###)#######","###-###-####", "###-#######", "##########", "### ### ####", "##### ####", "##", "#####-"};

    ViewEditBox.DataManagerInterface mEditBox;
    /**
     * Edits made by formatNumber call afterTextChanged again, and this flag stops that from
     * recursing.
     */
    private boolean mFormatting; // this is a flag which prevents the  stack overflow.
    String mFormat;

    public MaskedNumberFormater(EditText inputEditText, ViewEditBox.DataManagerInterface t, String mask)
    {
        mEditBox = t;
        mFormat = mask;
        inputEditText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    public void afterTextChanged(Editable text)
    {
        if (!mFormatting)
        {
            // to make sure this code is not executed by inserting a
            // formatted text to avoid stack overflow
            mFormatting = true;
            formatNumber(text);
            mFormatting = false;
        }
        // Runs on the nested call as well, so the data manager ends up with the final formatted
        // text.
        mEditBox.setText(text.toString());
    }

    /*
     * this function receives the text entered in the editText and formats it
     * according to the mask, inserting mask characters between the digits and
     * dropping any other character that does not fit the mask.
     */
    private void formatNumber(Editable text)
    {
        deleteUnacceptableChar(text);

        String actualString = text.toString(); //Our text may contain digits and masking marks
        StringBuffer sb = new StringBuffer();
        int actualStringIndex = 0;
        // With mask "###-##-####" and input "123456", the loop gives "123-45-6"; the dash is put
        // in by the last branch.
        int fortmatStringIndex = 0;

        //Compare ourText to mask one by one
        while (actualStringIndex < actualString.length() && fortmatStringIndex < mFormat.length())
        {
            char expectedChar = mFormat.charAt(fortmatStringIndex);
            char actualChar = actualString.charAt(actualStringIndex);

            // Mask characters the user already typed are kept, so an existing formatted value
            // passes through unchanged.
            if (expectedChar == actualChar) //There is a match, refererence marks matches our digit
            {
                fortmatStringIndex++;
                actualStringIndex++;
                sb.append(expectedChar);
            }
            else if ('#' == expectedChar && Character.isDigit(actualChar)) //Reference mark - Any Digit and our text is Digit
            {
                fortmatStringIndex++;
                actualStringIndex++;
                sb.append(actualChar);
            }
            else if (!Character.isDigit(actualChar)) //Skip over any unexpected our text mark
            {
                actualStringIndex++;
            }
            else //Insert reference mark(Masks)
            {
                // A digit that meets a literal mask character stays pending while the literal is
                // inserted.
                fortmatStringIndex++;
                sb.append(expectedChar);
            }
        }

        String formatedString = sb.toString();

        // Digits beyond the end of the mask are dropped, and the loop ends when either string runs
        // out.
        if (!actualString.equals(formatedString)) //Replace only if the formatting changed the text
        {
            text.replace(0, text.length(), formatedString);
        }
    }

    /**
     * Description:
     * <p/>
     * Deletes the character before the cursor if it is not a digit.
     * <p/>
     * Parameters:
     *
     * @param text should not be null.
     */
    private void deleteUnacceptableChar(Editable text)
    {
        int selectionStart = Selection.getSelectionStart(text);
        int selectionEnd = Selection.getSelectionEnd(text);
        // Acts only on a collapsed cursor, so the checked character is the one just typed.
        if (selectionStart == selectionEnd && selectionEnd - 1 >= 0)
        {
            char charCode = text.charAt(selectionEnd - 1);
            switch (charCode)
            {
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    break;
                default: // for any other caharacter but numbers, the current
                    // selected one is deleted.
                		text.delete(selectionEnd - 1, selectionEnd);
                    break;
            }
        }
    }

    /**
     * An unknown type gives "", and an index outside a table throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getMask(int type, int index)
    {
        String mask = "";
        switch (type)
        {
            case 8: // SSN
                mask = _gkSSNMasks[index];
                break;
            case 9: // EIN
                mask = _gkEINMasks[index];
                break;
            case 21: // masked number
                mask = _gkMaskedNumMasks[index];
                break;
            default:
                break;
        }
        return mask;
    }
}

package com.intuit.turbotax.feature.taxcaster.base.utils.textwatcher;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Reformats typed digits to fit mFormat, where '#' takes one digit and any other mask character is
 * copied as a literal.
 */
public class MaskedNumberFormater implements TextWatcher {

    public interface DataManagerInterface
    {
        void setText(String str);
        String getText();
    }

    /* FULL SET OF SSN Masks */
    private static final String[] _gkSSNMasks = { "###-##-####", "###/##/####", "#########", "###-##-####", "###/##/####", "#########" };
    /* FULL SET OF EIN Masks */
    private static final String[] _gkEINMasks = { "##-#######", "##/#######", "#########", "##-#######" };
    /* Masks for other masked numbers, such as phone numbers */
    private static final String[] _gkMaskedNumMasks = { "", "#####-####",  "(###) ###-####", "####",  "#########", "(###) #######", "(###)###-####", "(###)#######", "###-###-####", "###-#######", "##########", "### ### ####", "##### ####", "##", "#####-" };


    /**
     * Guards against re-entry, because editing the Editable inside afterTextChanged fires
     * afterTextChanged again.
     */
    private boolean		mFormatting;			// this is a flag which indicates if the EditText is currently being formatted.
    DataManagerInterface mEditBox;
    String mFormat;

    /**
     * The EditText is only used to set its input type; this watcher still has to be added to it
     * separately.
     */
    public MaskedNumberFormater(EditText editText, DataManagerInterface editBox, String format)
    {
        this.mEditBox = editBox;
        this.mFormat = format;

        /* set the input type of the associated EditText to limit the allowed input characters */
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
         /* make sure we keep a flag for when we are updating the field to prevent
         recursive callbacks to afterTextChanged */
        if( !mFormatting)
        {
            // The flag is set before any edit and cleared after, so the nested callback from
            // source.replace does nothing.
            mFormatting	= true;
            formatNumber(editable);
            mEditBox.setText(editable.toString());
            mFormatting	= false;
        }

    }

    private void formatNumber(Editable source)
    {
         /* remove any character at the end of the string which is not a number */
        deleteUnacceptableChar(source);

         /* iterate through the string character by character and replace any digit
        in the mask string with the character, then create a new string with all
        characters so far */
        String text = source.toString();
        // Rebuilt from scratch on every change, so a pasted or partly edited value is reformatted
        // as a whole.
        StringBuffer number = new StringBuffer();
        int textPos = 0;
        int maskPos = 0;
        // Stops at the end of either string, so digits past the mask are dropped, e.g. mask "##"
        // with "1234" gives "12".
        while (textPos < text.length() && maskPos < mFormat.length())
        {
            char maskChar = mFormat.charAt(maskPos);
            char textChar = text.charAt(textPos);

            // A literal the user typed that matches the mask, such as '-', is kept and both
            // positions move on.
            if (maskChar == textChar)
            {
                maskPos++;
                textPos++;
                number.append(maskChar);
            } else if ('#' == maskChar && Character.isDigit(textChar)) {
                maskPos++;
                textPos++;
                number.append(textChar);
            } else if (!Character.isDigit(textChar)) {
                textPos++;
            } else {
                maskPos++;
                number.append(maskChar);
            }
        }

         /* Replace changes on the edit box */
        String result = number.toString();
        // Leaving an equal string alone avoids another text change event.
        if( !text.equals( result))
        {
             /* To prevent a recursive call for afterTextChanged, it is important to
            only change the edittext if the new string is different to the old
            string, otherwise this method will get called repeatedly */
            source.replace(0, source.length(), result);
        }
    }

    /**
     * Removes only the character just before the cursor, and only when it is not 0 to 9.
     */
    private void deleteUnacceptableChar(Editable editable)
    {
        // Check and see if the last character is a valid one, otherwise delete it.
        int cursorStart = Selection.getSelectionStart(editable);
        int cursorEnd = Selection.getSelectionEnd(editable);

        // Make sure there is no selection currently
        if (cursorStart == cursorEnd)
        {
            // A cursor at 0 gives -1, meaning nothing sits before it.
            int deletePosition = cursorEnd - 1;
            // make sure this is a position in the string
            if( deletePosition >= 0)
            {
                char lastChar = editable.charAt( deletePosition);
                // match digit
                switch( lastChar) {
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
                    default:
                        //delete the last character (which was not a digit)
                        editable.delete(deletePosition, cursorEnd);
                        break;
                }
            }
        }
    }

}

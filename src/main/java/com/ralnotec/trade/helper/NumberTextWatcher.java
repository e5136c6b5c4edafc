/*
 * Reformats a numeric EditText with grouping separators while the user types. onTextChanged
 * records whether the text contains a decimal separator. afterTextChanged, which runs after it for
 * the same edit, strips separators, parses, rewrites the text with the whole-number or two-decimal
 * format, and shifts the cursor by the change in length.
 */
package com.ralnotec.trade.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.ParseException;

public class NumberTextWatcher implements TextWatcher {
    private DecimalFormat fractionFormat;
    private DecimalFormat wholeFormat;
    private boolean hasDecimal;
    private EditText editText;

    public NumberTextWatcher(EditText editText) {
        fractionFormat = new DecimalFormat("#,###.##");
        // A trailing separator stays visible, so "12." is not collapsed to "12" while decimals are
        // still being typed.
        fractionFormat.setDecimalSeparatorAlwaysShown(true);
        wholeFormat = new DecimalFormat("#,###");
        this.editText = editText;
        hasDecimal = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is detached while setText runs so its own rewrite does not trigger this
        // method again. It is reattached at the end, also after a parse failure.
        editText.removeTextChangedListener(this);

        try {
            int inilen, endlen;
            inilen = editText.getText().length();
            String str = s.toString().replace(String.valueOf(fractionFormat.getDecimalFormatSymbols().getGroupingSeparator()),"");
            Number n = fractionFormat.parse(str);
            int cp = editText.getSelectionStart();
            if (hasDecimal) {
                // Show as many decimals as were typed (up to two), so typed zeros stay visible.
                int typed = str.length() - str.indexOf(fractionFormat.getDecimalFormatSymbols().getDecimalSeparator()) - 1;
                fractionFormat.setMinimumFractionDigits(Math.min(typed, 2));
                editText.setText(fractionFormat.format(n));
            } else {
                editText.setText(wholeFormat.format(n));
            }
            endlen = editText.getText().length();
            // For example, typing the fourth digit of "1234" leaves the cursor at 4, the text
            // grows to "1,234", and the cursor moves to 5.
            int sel = (cp + (endlen - inilen));

            if (sel > 0 && sel <= editText.getText().length()) {
                editText.setSelection(sel);
            } else {
                // place cursor before the last character
                editText.setSelection(editText.getText().length() - 1);
            }
        } catch (NumberFormatException nfe) {
            // unparsable input is left as typed
        } catch (ParseException e) {
            // unparsable input is left as typed
        }

        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(String.valueOf(fractionFormat.getDecimalFormatSymbols().getDecimalSeparator()))) {
            hasDecimal = true;
        } else {
            hasDecimal = false;
        }
    }
}

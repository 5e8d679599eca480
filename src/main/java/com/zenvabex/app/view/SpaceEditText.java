/*
 * After each edit, strips every space from the text and rebuilds it as blocks of four characters
 * with one space between blocks, then puts the cursor at the end.
 */
package com.zenvabex.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text for long numbers (bank card, id number): shows the input in groups of four separated
 * by spaces. Readers of the text strip the spaces.
 */
public class SpaceEditText extends AppCompatEditText {

    /**
     * Set while the watcher replaces the text, because that replace fires afterTextChanged again
     * and must not regroup a second time.
     */
    private boolean formatting;

    public SpaceEditText(Context context) {
        this(context, null);
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Only plain spaces are removed, and any other character is grouped as it is.
                // Typing 9 after "1234 5678" gives raw "123456789", which is rebuilt as "1234 5678
                // 9".
                String raw = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < raw.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(raw.charAt(i));
                }
                // Text that is already grouped is left alone, which ends the cycle after the
                // replace and keeps the cursor where the user put it.
                if (grouped.toString().equals(s.toString())) {
                    return;
                }
                formatting = true;
                s.replace(0, s.length(), grouped);
                formatting = false;
                // After a regroup the cursor goes to the end, even when the edit was made in the
                // middle.
                setSelection(s.length());
            }
        });
    }
}

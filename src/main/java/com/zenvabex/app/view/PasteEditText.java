/*
 * Reports the paste actions of the text context menu to one optional callback, and only after the
 * pasted text is already in the field.
 */
package com.zenvabex.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that tells its owner when the user pasted into it.
 */
public class PasteEditText extends AppCompatEditText {

    public interface OnPasteCallback {
        void onPaste();
    }

    private OnPasteCallback onPasteCallback;

    public PasteEditText(Context context) {
        this(context, null);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        this.onPasteCallback = onPasteCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass runs the menu action first, so the callback sees the field with the
        // pasted text in it. The result is returned unchanged, so whether the item counts as
        // handled does not depend on the callback.
        boolean consumed = super.onTextContextMenuItem(id);
        // Normal paste and paste as plain text both count. Other items such as cut or copy, or a
        // null callback, trigger nothing extra.
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && onPasteCallback != null) {
            onPasteCallback.onPaste();
        }
        return consumed;
    }
}

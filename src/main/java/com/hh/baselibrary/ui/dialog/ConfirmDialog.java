/*
 * Builds a dialog from a fixed layout and sends its two button clicks to a caller's callback. The
 * setters change only text, so callers set the title, message and button labels after
 * construction.
 */
package com.hh.baselibrary.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.hh.baselibrary.R;

/**
 * Two-button dialog: the right button commits, the left cancels, and both close it.
 */
public class ConfirmDialog extends Dialog {
    private TextView titleTv;
    private TextView messageTv;
    private TextView leftBtn;
    private TextView rightBtn;

    public interface OnItemConfirm {
        void onCommit();

        void onCancel();
    }

    /**
     * onItemConfirm is called on every click without a null check, so it must not be null.
     */
    public ConfirmDialog(Context context, OnItemConfirm onItemConfirm) {
        super(context, R.style.TransDialog);
        setContentView(R.layout.base_dialog_confirm);
        titleTv = findViewById(R.id.dialogTitleTv);
        messageTv = findViewById(R.id.dialogMessageTv);
        leftBtn = findViewById(R.id.leftBtn);
        rightBtn = findViewById(R.id.rightBtn);
        // Each handler dismisses first and then calls back, so the callback can open another
        // dialog or close the screen without this one still showing.
        leftBtn.setOnClickListener(v -> {
            dismiss();
            onItemConfirm.onCancel();
        });
        rightBtn.setOnClickListener(v -> {
            dismiss();
            onItemConfirm.onCommit();
        });
    }

    /**
     * Writes to the layout's own title view instead of the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }

    public void setLeftText(String text) {
        leftBtn.setText(text);
    }

    public void setRightText(String text) {
        rightBtn.setText(text);
    }
}

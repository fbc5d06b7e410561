/*
 * Fills the shared confirm dialog with the privacy agreement title and text and fixed button
 * labels. Clicks reach the caller through the inherited callback.
 */
package com.ji.box.view.dialog;

import android.content.Context;

import com.hh.baselibrary.ui.dialog.ConfirmDialog;
import com.ji.box.R;

/**
 * The first-start privacy dialog: agree commits, refuse cancels.
 */
public class UserPrivateDialog extends ConfirmDialog {

    /**
     * A separate type, so callers implement it by this dialog's name; it adds no methods.
     */
    public interface OnItemConfirm extends ConfirmDialog.OnItemConfirm {
    }

    public UserPrivateDialog(Context context, OnItemConfirm onItemConfirm) {
        super(context, onItemConfirm);
        setTitle(context.getString(R.string.private_agreement_title));
        setMessage(context.getString(R.string.private_info));
        setRightText("同意使用");
        setLeftText("拒绝退出");
    }
}

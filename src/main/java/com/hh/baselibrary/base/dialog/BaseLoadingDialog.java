/*
 * Modal loading dialog that inflates a layout with a progress image and an optional message, and
 * starts the image's frame animation each time it is shown. The message is set at construction and
 * can be replaced later through setText.
 */
package com.hh.baselibrary.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.baselibrary.R;

public class BaseLoadingDialog extends Dialog {
    private View contentView;
    private ImageView progressImage;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param text    提示语
     */
    public BaseLoadingDialog(Context context, String text) {
        super(context, R.style.TransDialog);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The layout is inflated with no parent and kept in contentView, so findView and setText
        // can look up the message view both before and after setContentView.
        contentView = View.inflate(context, R.layout.dialog_loading, null);
        progressImage = contentView.findViewById(R.id.progress);
        findView(text);

        setContentView(contentView);
    }

    public void setImageResoure(int imgResource) {
        if (progressImage != null) {
            progressImage.setImageResource(imgResource);
        }
    }

    private void findView(String str) {
        // A null message hides the text view with GONE so it takes no space; otherwise the given
        // text replaces the layout's text.
        if (str == null) {
            contentView.findViewById(R.id.info).setVisibility(View.GONE);
        } else {
            TextView text = contentView.findViewById(R.id.info);
            text.setText(str);
        }
    }


    public void setText(String str) {
        if (str == null) {
            contentView.findViewById(R.id.info).setVisibility(View.GONE);
        } else {
            TextView text = contentView.findViewById(R.id.info);
            text.setText(str);
        }
    }

    @Override
    public void show() {
        super.show();
        // The cast requires the progress image's drawable to be an AnimationDrawable, including
        // any image set through setImageResoure; the animation is started only after super.show().
        AnimationDrawable drawable = (AnimationDrawable) progressImage.getDrawable();
        drawable.start();
    }
}

/*
 * Feedback screen that enables the submit button only while the trimmed input is non-empty and
 * hides the keyboard when the background is tapped. On submit it shows a wait dialog for a random
 * delay, then shows a success toast and closes the screen. The delayed task is kept in a field so
 * onDestroy can cancel it.
 */
package com.hh.baselibrary.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.hh.baselibrary.R;
import com.hh.baselibrary.util.CommonUtil;
import com.hh.baselibrary.util.ToastUtil;

import java.util.Random;

public class FeedbackActivity extends BaseUI.MyActivity implements View.OnClickListener {

    View rootView;
    View commitBtn;

    EditText editText;

    private Runnable commitTask;

    @Override
    protected int setLayoutId() {
        return R.layout.base_activity_feedback;
    }

    @Override
    protected void initView() {
        rootView = findViewById(R.id.rootView);
        rootView.setOnClickListener(this);

        commitBtn = findViewById(R.id.commitBtn);
        commitBtn.setOnClickListener(this);


        editText = findViewById(R.id.editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit. Whitespace-only input counts as empty, so typing just "  "
            // leaves the button disabled.
            @Override
            public void afterTextChanged(Editable s) {
                String str = editText.getText().toString().trim();
                if (str.length() != 0) {
                    commitBtn.setEnabled(true);
                } else {
                    commitBtn.setEnabled(false);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == commitBtn.getId()) {
            // Checks the raw, untrimmed length; a click with fully empty text shows a prompt
            // instead of submitting.
            String str = editText.getText().toString();
            if (str.length() == 0) {
                ToastUtil.showMsg("请输入意见反馈");
            } else {
                commit();
            }
        } else if (v.getId() == rootView.getId()) {
            CommonUtil.hiddenSoftInput(this);
        }
    }

    private void commit() {
        showWaitDialogs("请稍等", true);

        // The delay is drawn uniformly from 0 to 4999 ms. For example, 3200 keeps the wait dialog
        // up for about 3.2 s before the toast and finish.
        Random random = new Random();
        int milliseconds = random.nextInt(5000);

        // The runnable is stored in commitTask so onDestroy can remove it; each commit overwrites
        // the field with the newest task.
        commitBtn.postDelayed(commitTask = () -> {
            hideWaitDialog();
            ToastUtil.showMsg("提交成功，我们会认真对待");
            onFinishActivity();
        }, milliseconds);

    }

    @Override
    protected void onDestroy() {
        // Removing the pending task before destruction stops it from hiding the dialog or
        // finishing an activity that is already gone.
        commitBtn.removeCallbacks(commitTask);
        super.onDestroy();
    }

    @Override
    protected String setTitle() {
        return "意见反馈";
    }
}

/*
 * Collects feedback text, with the commit button enabled only while the trimmed text is non-empty.
 * Committing shows a wait dialog and, after a random delay under two seconds, hides it, shows a
 * success toast and closes the screen. The delayed task is kept in a field so onDestroyView can
 * cancel it if the view goes first.
 */
package com.ji.box.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.baselibrary.util.ToastUtil;
import com.ji.box.R;
import com.ji.box.view.BaseUI;

import java.util.Random;

public class FeedbackFragment extends BaseUI.MyFragment {


    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.commitBtn)
    Button commitBtn;

    /**
     * Holds the pending delayed commit so onDestroyView can cancel it; null until the first
     * commit.
     */
    private Runnable commitTask;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The back button flag is set before the base class builds the view.
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View views) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input such as "   " trims to length 0 and keeps the button
                // disabled.
                if (editText.getText().toString().trim().length() != 0) {
                    commitBtn.setEnabled(true);
                } else {
                    commitBtn.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void onFirstLoadData() {
    }

    @Override
    protected String setTitle() {
        return "意见反馈";
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending commit so it cannot hide the dialog or pop after the view is gone.
        commitBtn.removeCallbacks(commitTask);
        super.onDestroyView();
    }

    @OnClick({R.id.rootView, R.id.commitBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commitBtn:
                // Checks the untrimmed text, so any non-empty input passes here.
                if (editText.getText().toString().length() == 0) {
                    ToastUtil.showMsg("请输入意见反馈");
                } else {
                    commit();
                }
                break;
            case R.id.rootView:
                // A tap on the background dismisses the keyboard.
                hideSoftInput();
                break;
        }
    }

    private void commit() {
        showWaitDialogs("请稍等", true);
        // nextInt(2000) gives a delay from 0 to 1999 ms.
        int time = new Random().nextInt(2000);
        commitBtn.postDelayed(commitTask = () -> {
            hideWaitDialog();
            ToastUtil.showMsg("提交成功，感谢您的反馈");
            pop();
        }, time);
    }
}

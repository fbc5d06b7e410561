/*
 * Provides two abstract screen bases, a swipe-back fragment and a plain activity. Each fills a
 * shared title bar and back button, then hands off to hooks that subclasses supply for layout,
 * title and view setup. Both keep one loading dialog per screen, reused through the static helper.
 * The fragment also binds views with ButterKnife, releases them in onDestroyView, and runs a
 * first-load hook once per instance.
 */
package com.hh.baselibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hh.baselibrary.R;
import com.hh.baselibrary.base.dialog.BaseLoadingDialog;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public class BaseUI {

    /**
     * Reuses the passed dialog when there is one and only changes its text, so repeated calls on
     * one screen keep a single dialog. The caller must store the returned dialog for the next call
     * and for dismissal.
     */
    private static BaseLoadingDialog showWaitDialog(Context context, BaseLoadingDialog dialog, String text, boolean cancelable) {
        if (dialog == null) {
            dialog = new BaseLoadingDialog(context, text);
        } else {
            dialog.setText(text);
        }
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public abstract static class MyFragment extends SwipeBackFragment {
        /**
         * Set from getActivity() each time the view is created, so it is null until onCreateView
         * has run.
         */
        protected Context context;
        /**
         * Read inside onCreateView, so subclasses set it before calling super.onCreateView, as the
         * fragments here do.
         */
        private boolean showBackBtn;
        /**
         * Kept per fragment instance, so onFirstLoadData runs once even when the view is rebuilt,
         * for example after coming back from the back stack.
         */
        private boolean firstLoad = true;
        private Unbinder unbinder;
        private BaseLoadingDialog waitDialog;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            context = getActivity();
            View view = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, view);
            // The title and back views are optional in fragment layouts; a layout without them
            // just skips these steps.
            TextView titleTv = view.findViewById(R.id.titleTv);
            if (titleTv != null) {
                titleTv.setText(setTitle());
            }
            View backBtn = view.findViewById(R.id.backBtn);
            if (backBtn != null && showBackBtn) {
                backBtn.setVisibility(View.VISIBLE);
                backBtn.setOnClickListener(v -> pop());
            }
            // initView runs before onFirstLoadData, so the load hook can use views already bound
            // and set up.
            initView(view);
            if (firstLoad) {
                firstLoad = false;
                onFirstLoadData();
            }
            return view;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Clears the bound view fields; they stay null until the next onCreateView binds them
            // again.
            unbinder.unbind();
        }

        public void setShowBackBtn(boolean showBackBtn) {
            this.showBackBtn = showBackBtn;
        }

        public void showWaitDialogs(String text, boolean cancelable) {
            waitDialog = showWaitDialog(context, waitDialog, text, cancelable);
        }

        public void hideWaitDialog() {
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
        }

        protected abstract int getLayoutId();

        protected abstract String setTitle();

        protected abstract void initView(View view);

        protected abstract void onFirstLoadData();
    }

    public abstract static class MyActivity extends Activity {
        private TextView titleTv;
        private BaseLoadingDialog waitDialog;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Every activity uses the base title layout and puts the subclass layout inside its
            // baseContent container, so titleTv and backBtn are looked up without null checks.
            setContentView(R.layout.base_activity_title);
            getLayoutInflater().inflate(setLayoutId(), (ViewGroup) findViewById(R.id.baseContent));
            titleTv = findViewById(R.id.titleTv);
            titleTv.setText(setTitle());
            View backBtn = findViewById(R.id.backBtn);
            backBtn.setVisibility(View.VISIBLE);
            // The back action goes through onFinishActivity, which a subclass can override to do
            // more than finish().
            backBtn.setOnClickListener(v -> onFinishActivity());
            initView();
        }

        /**
         * Works only after onCreate has found titleTv, and replaces the title taken from
         * setTitle().
         */
        public void setTitleTv(String title) {
            titleTv.setText(title);
        }

        public void showWaitDialogs(String text, boolean cancelable) {
            waitDialog = showWaitDialog(this, waitDialog, text, cancelable);
        }

        public void hideWaitDialog() {
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
        }

        protected void onFinishActivity() {
            finish();
        }

        protected abstract int setLayoutId();

        protected abstract void initView();

        protected abstract String setTitle();
    }
}

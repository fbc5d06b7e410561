// Stand-in for the Fragmentation library's SwipeBackFragment: navigation goes through the
// SwipeBackActivity that holds it. The edge-swipe gesture is not rebuilt; only its flag is kept.
package me.yokeyword.fragmentation_swipeback;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public class SwipeBackFragment extends Fragment {
    private boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public void start(Fragment to) {
        ((SwipeBackActivity) getActivity()).start(this, to);
    }

    public void startWithPop(Fragment to) {
        ((SwipeBackActivity) getActivity()).startWithPop(this, to);
    }

    public void pop() {
        ((SwipeBackActivity) getActivity()).pop();
    }

    public void hideSoftInput() {
        if (getView() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }
}

// Stand-in for the Fragmentation library's SwipeBackActivity: screens are androidx fragments in one
// container, started on top of each other with a back-stack entry. The edge-swipe gesture is not
// rebuilt; setSwipeBackEnable only keeps its flag. The back key pops, and finishes at the root.
package me.yokeyword.fragmentation_swipeback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SwipeBackActivity extends FragmentActivity {
    private int containerId;
    private boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        // Null means no custom animation here, while the library returns its default vertical
        // animator.
        return null;
    }

    public void loadRootFragment(int containerId, Fragment fragment) {
        this.containerId = containerId;
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    void start(Fragment from, Fragment to) {
        animated(getSupportFragmentManager().beginTransaction())
                .hide(from).add(containerId, to).addToBackStack(null).commit();
    }

    void startWithPop(Fragment from, Fragment to) {
        animated(getSupportFragmentManager().beginTransaction())
                .remove(from).add(containerId, to).commit();
    }

    void pop() {
        getSupportFragmentManager().popBackStack();
    }

    private FragmentTransaction animated(FragmentTransaction transaction) {
        FragmentAnimator animator = onCreateFragmentAnimator();
        if (animator != null) {
            transaction.setCustomAnimations(animator.getEnter(), animator.getExit(),
                    animator.getPopEnter(), animator.getPopExit());
        }
        return transaction;
    }
}

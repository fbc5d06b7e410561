/*
 * Locks the app behind a six-digit PIN or a fingerprint and, on success, replaces itself with
 * LuckListFragment. The typed PIN is checked by MD5 against the hash stored under password_md5_key
 * in the PasswordBox preferences, and if no hash is stored the screen shows a toast and pops. Five
 * wrong PINs write an unlock time one minute ahead to password_lock_time_key and start a
 * once-per-second countdown that ignores keypad input until it runs out. A stored lock still
 * within its minute is resumed on the next start. A successful fingerprint result from
 * RxFingerPrinter opens the list regardless of the PIN error count.
 */
package com.ji.box.view.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.hh.baselibrary.ui.BaseUI;
import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.hh.baselibrary.util.ToastUtil;
import com.ji.box.R;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zwh.com.lib.FPerException;
import zwh.com.lib.IdentificationInfo;
import zwh.com.lib.RxFingerPrinter;

public class PasswordLockFragment extends BaseUI.MyFragment implements View.OnClickListener {

    @BindView(R.id.repeatBtn)
    View repeatBtn;
    @BindView(R.id.cleanBtn)
    View cleanBtn;
    @BindView(R.id.inputNumTv)
    TextView inputNumTv;
    @BindViews({R.id.num0Btn, R.id.num1Btn, R.id.num2Btn, R.id.num3Btn, R.id.num4Btn, R.id.num5Btn, R.id.num6Btn, R.id.num7Btn, R.id.num8Btn, R.id.num9Btn})
    List<View> numViews;
    @BindView(R.id.infoTv)
    TextView infoTv;
    @BindView(R.id.errorFingerPrinterImg)
    ImageView errorFingerPrinterImg;

    /**
     * Stopped both on a successful unlock and in onDestroy.
     */
    private RxFingerPrinter rxFingerPrinter;
    /**
     * Countdown subscription, non-null only while the lock countdown runs; endCountTime relies on
     * this to act once.
     */
    private Subscription mSubscriber;
    //密码
    private String currPassword = "";
    /**
     * MD5 of the saved PIN, read in initView and compared with Md5Util.getMD5 of the typed digits.
     */
    private String passwordMD5;

    /**
     * Counts wrong PIN attempts in this fragment instance. Reaching 5 locks the keypad, and only
     * endCountTime resets it to 0.
     */
    private int errorCount = 0;
    private boolean isLock = false;
    private PreferencesUtils mPreferencesUtils;

    public static PasswordLockFragment newInstance() {
        return new PasswordLockFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_lock;
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initView(View views) {
        setSwipeBackEnable(false); //设置滑动关闭
        mPreferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        // isLockTime and the fingerprint listener start before the hash check, so they also run on
        // the path that pops.
        isLockTime();
        initFingerPrinter();
        passwordMD5 = mPreferencesUtils.getString("password_md5_key");
        // With no stored hash there is no PIN to check, so the fragment pops before any keypad
        // listener is attached.
        if (TextUtils.isEmpty(passwordMD5)) {
            ToastUtil.showMsg("密码已被清除");
            pop();
            return;
        }
        // Draws the six hollow circles for the empty input.
        onChange();
        repeatBtn.setOnClickListener(this);
        cleanBtn.setOnClickListener(this);
        for (View child : numViews) {
            child.setOnClickListener(this);
        }
    }

    /**
     * 是否处于锁定状态
     */
    private void isLockTime() {
        //判断解锁时间
        long lockTime = mPreferencesUtils.getLong("password_lock_time_key") - System.currentTimeMillis();
        // Only a remaining time strictly between 0 and 60 s counts as locked; an expired lock
        // gives a negative difference and is ignored. For example, an unlock time 42,500 ms ahead
        // shows 42 S.
        if (lockTime > 0 && lockTime < 60000) {
            infoTv.setText("已被锁定，等待解锁:" + lockTime / 1000 + "S");
            isLock = true;
            startCountTime();
        }
    }

    /**
     * 初始化指纹
     */
    private void initFingerPrinter() {
        rxFingerPrinter = new RxFingerPrinter((Activity) context);
        //订阅观察者
        DisposableObserver observer = new DisposableObserver<IdentificationInfo>() {
            @Override
            protected void onStart() {
            }

            @Override
            public void onNext(IdentificationInfo identificationInfo) {
                if (identificationInfo.isSuccessful()) {
                    initIndexFragment();
                } else {
                    //其他即确认过程中遇到的异常，建议（非必须）提示用户
                    FPerException exception = identificationInfo.getException();
                    // Exception code 4 is passed over silently. Other failures show the library's
                    // message and flash the error icon for 800 ms.
                    if (exception != null && identificationInfo.getException().getCode() != 4) {
                        ToastUtil.showMsg(exception.getDisplayMessage());
                        errorFingerPrinterImg.setVisibility(View.VISIBLE);
                        errorFingerPrinterImg.postDelayed(() -> errorFingerPrinterImg.setVisibility(View.GONE), 800);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                errorFingerPrinterImg.setVisibility(View.VISIBLE);
                errorFingerPrinterImg.postDelayed(() -> errorFingerPrinterImg.setVisibility(View.GONE), 1000);
            }

            @Override
            public void onComplete() {
            }
        };
        // Fingerprint listening starts as soon as the view is set up, and each attempt's result
        // arrives through onNext.
        rxFingerPrinter.begin().subscribe(observer);
    }

    /**
     * 开始计时
     */
    private void startCountTime() {
        // Ticks every second, and each tick recomputes the remaining seconds from the stored
        // unlock time rather than counting ticks. A resumed lock therefore shows the true
        // remainder, and the lock ends once the remainder reaches 0 or below.
        mSubscriber = Observable
                .interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int lockTime = (int) (mPreferencesUtils.getLong("password_lock_time_key") - System.currentTimeMillis()) / 1000;
                    if (lockTime > 0) {
                        infoTv.setText("已被锁定，等待解锁:" + lockTime + "S");
                    } else {
                        endCountTime();
                    }
                });

    }

    /**
     * 结束计时
     */
    private void endCountTime() {
        // The null check means only the first tick that reaches zero resets the counter, the lock
        // flag and the hint text.
        if (mSubscriber != null) {
            mSubscriber.unsubscribe();
            mSubscriber = null;
            errorCount = 0;
            isLock = false;
            infoTv.setText("使用指纹或密码解锁");
        }
    }

    @Override
    public void onClick(View view) {
        // Every key, including repeatBtn, is ignored while locked; errorCount reaching 5 also sets
        // isLock.
        if (errorCount < 5 && !isLock) {
            switch (view.getId()) {
                case R.id.repeatBtn:
                    // Finishes the whole activity rather than only this fragment, and skips
                    // onChange.
                    getActivity().finish();
                    return;
                case R.id.cleanBtn:
                    if (currPassword.length() > 0) {
                        currPassword = currPassword.substring(0, currPassword.length() - 1);
                    }
                    break;
                default:
                    // Appends the button's label. onChange acts only when the input is exactly six
                    // characters long.
                    if (currPassword.length() <= 6) {
                        currPassword += ((Button) view).getText();
                    }
                    break;
            }
            onChange();
        }
    }

    /**
     * 密码改变
     */
    private void onChange() {
        setPasswordColor();
        // The PIN is checked only at exactly six digits, and a wrong PIN clears the input and
        // counts an error. For example, the third wrong PIN leaves errorCount at 3 and toasts 2
        // chances left, and the fifth locks the keypad for 60000 ms from now.
        if (currPassword.length() == 6) {
            if (passwordMD5.equals(Md5Util.getMD5(currPassword.getBytes()))) {
                initIndexFragment();
            } else {
                currPassword = "";
                errorCount++;
                if (errorCount >= 5) {
                    isLock = true;
                    // The unlock time is persisted so that isLockTime can resume the lock if the
                    // screen is recreated within the minute.
                    mPreferencesUtils.putLong("password_lock_time_key", System.currentTimeMillis() + 60000);
                    startCountTime();
                } else if (errorCount >= 3) {
                    ToastUtil.showMsg(String.format("还剩%1d次机会，系统将锁定", (5 - errorCount)));
                }
                // Redrawn after the input is cleared so the circles return to hollow.
                setPasswordColor();
            }
        }
    }

    private void setPasswordColor() {
        StringBuilder mString = new StringBuilder();
        // One filled circle per typed digit up to six and hollow circles for the rest; for
        // example, two digits give ●●○○○○.
        for (int i = 1; i <= 6; i++) {
            if (i <= currPassword.length())
                mString.append("●");
            else
                mString.append("○");
        }
        inputNumTv.setText(mString);
    }

    /**
     * 初始化首页
     */
    private void initIndexFragment() {
        // Listening stops before the switch, and startWithPop removes this screen so that going
        // back does not return to the lock.
        rxFingerPrinter.stopListening();
        startWithPop(LuckListFragment.newInstance());
    }

    @Override
    public void onDestroy() {
        // Stops fingerprint listening and any running countdown so that neither touches the
        // destroyed views.
        rxFingerPrinter.stopListening();
        if (mSubscriber != null) {
            mSubscriber.unsubscribe();
        }
        super.onDestroy();
    }
}

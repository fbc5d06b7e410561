/*
 * Host activity that, on creation, asks a LeanCloud object for a display flag and then either
 * sends the user to a URL from that object or shows the local lock screen. initShowData makes the
 * choice. initData is the common fallback on errors, unrecognised flags or a closed time window;
 * it loads the password-setup or unlock fragment, the first-run privacy dialog and the screenshot
 * setting. onStop and onRestart share mSubscription so that the process exits after a minute in
 * the background when back protection is on. A listener set through requestPermission2 is told of
 * each activity result.
 */
package com.ji.box.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;
import cn.leancloud.json.JSON;

import com.hh.baselibrary.util.PreferencesUtils;
import com.hh.baselibrary.util.ToastUtil;
import com.hh.baselibrary.util.ViewUtil;
import com.ji.box.R;
import com.ji.box.bean.HttpJsonBean;
import com.ji.box.bean.NewLeanBean;
import com.ji.box.util.SettingHelper;
import com.ji.box.view.dialog.UserPrivateDialog;
import com.ji.box.view.fragment.LauncherSetPasswordFragment;
import com.ji.box.view.fragment.PasswordLockFragment;
import com.ji.box.view.web.NewWebYgActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MainActivity extends SwipeBackActivity {
    /**
     * Set by requestPermission2 and invoked from onActivityResult; it stays registered after each
     * call.
     */
    protected OnRequestPermissionListener onRequestPermissionListener;
    private boolean mBackKeyPressed;
    /**
     * Pending one-minute exit timer. It is non-null only between onStop and the next onRestart,
     * which stops onStop from starting a second timer.
     */
    private Subscription mSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.TranslucentStatusBar(this);
        setContentView(R.layout.activity_main);
        // Nothing is shown in the frame until the query in initShowData, or its fallback, picks
        // the content.
        initShowData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initShowData() {
        try {
            AVQuery<AVObject> query = new AVQuery<>("UserBean");
            // Results arrive through the observer; a failed fetch and a query that throws while
            // being set up both fall back to initData.
            query.getInBackground("6343dbb1318a6c5d6f03ad71").subscribe(new Observer<AVObject>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(AVObject avObject) {
                    // The fetched object is serialized to JSON and parsed back into NewLeanBean;
                    // each branch checks getBean() for null before reading serverData.
                    HttpJsonBean<NewLeanBean> httpJsonBean = new HttpJsonBean<>(JSON.toJSONString(avObject), NewLeanBean.class);
                    // The isshow value selects the path: 1 opens the url in a browser, 2 does so
                    // only inside its time window, 3 opens it in NewWebYgActivity, and anything
                    // else runs initData.
                    if (httpJsonBean.getBean()!=null&&httpJsonBean.getBean().getServerData().getIsshow()==1){
                        openBrowser(httpJsonBean.getBean().getServerData().getUrl());
                    }else if (httpJsonBean.getBean()!=null&&httpJsonBean.getBean().getServerData().getIsshow()==2){
                        // An empty time string counts as outside the window, so the local screens
                        // are shown.
                        if (!TextUtils.isEmpty(httpJsonBean.getBean().getServerData().getTime())&&isStartTime(httpJsonBean.getBean().getServerData().getTime())){
                            openBrowser(httpJsonBean.getBean().getServerData().getUrl());
                        }else {
                            initData();
                        }
                    } else if (httpJsonBean.getBean()!=null&& httpJsonBean.getBean().getServerData().getIsshow()==3){
                        // For isshow 3 the URL opens inside the app and initData is not called.
                        Intent intent = new Intent(MainActivity.this, NewWebYgActivity.class);
                        intent.putExtra("url",httpJsonBean.getBean().getServerData().getUrl());
                        startActivity(intent);
                    } else {
                        initData();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    initData();
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            initData();
        }

    }

    /**
     * Another source for the same decision, through a plain HTTP GET: a bean whose openFlag is
     * true opens its url in a browser, and otherwise initData runs. Both callbacks run on OkHttp's
     * background thread, so UI work is posted with runOnUiThread.
     */
    public void getData() {
        /**
         * 1、创建OkHttpClient对象
         * OkHttpClient - 请求的发送及接收
         */
        OkHttpClient okHttpClient = new OkHttpClient();
        /**
         * 2、通过Request.Builder()构建Request对象
         * Request - 请求的配置：请求方式（get/post），请求地址，请求头(heads)，请求体(body)
         */
        Request request = new Request.Builder()
                .url("http://203.0.113.10:8090/appactivities/getAppActivityByAppIdAndName?appId=57&name=宝盈")
                .build();

        /**
         * 3、调用Call(newCall(request))并异步执行
         * Call - 代表一个将要被执行的请求
         * 调用enqueue()，重写 onFailure()和onResponse()
         */
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // response.body().string() reads the whole body and can be read only once.
                final HttpJsonBean<NewLeanBean> httpJsonBean = new HttpJsonBean<>(JSON.toJSONString(response.body().string()), NewLeanBean.class);
                Log.e("yp>>>>>>>>>",JSON.toJSONString(httpJsonBean.getBean()));
                //此处是子线程，更新UI操作
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (httpJsonBean.getBean()!=null&&httpJsonBean.getBean().getOpenFlag()){
                            openBrowser(httpJsonBean.getBean().getUrl());
                        }else {
                            initData();
                        }
                    }
                });

            }
        });
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app does.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Expects two HH:mm times with one separator between them, such as 22:00-08:00. Hours are read
     * at offsets 0-1 and 6-7 and minutes at 3-4 and 9-10, so other layouts throw from substring or
     * parseInt. All values are minutes since midnight: that example gives start 1320 and end 480.
     */
    private boolean isStartTime(String time) {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int currentTime = hour * 60 + minute;
        int start = Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
        int end = Integer.parseInt(time.substring(6, 8)) * 60 + Integer.parseInt(time.substring(9, 11));
        // 跨天，比如晚上10点到次日8点
        if (start > end ? currentTime > start || currentTime < end : currentTime > start && currentTime < end) {
            return true;
        }
        return false;
    }

    private void initData() {
        // Swipe-back is turned off so the activity cannot be closed by a swipe.
        setSwipeBackEnable(false);
        // Skips loading a root when a LauncherSetPasswordFragment is already present.
        LauncherSetPasswordFragment fragment = SupportHelper.findFragment(getSupportFragmentManager(), LauncherSetPasswordFragment.class);
        if (fragment == null) {
            // A non-empty password_md5_key value means a password already exists, so the unlock
            // screen is shown; otherwise the user sets one first.
            if (!TextUtils.isEmpty(PreferencesUtils.getInstance("PasswordBox").getString("password_md5_key"))) {
                loadRootFragment(R.id.frameLayout, PasswordLockFragment.newInstance());
            } else {
                loadRootFragment(R.id.frameLayout, LauncherSetPasswordFragment.newInstance());
            }
        }
        // The dialog reappears on each launch until the user accepts it; declining shows a toast
        // and finishes the activity after one second.
        if (SettingHelper.getIsFirst()) {
            UserPrivateDialog userPrivateDialog = new UserPrivateDialog(this, new UserPrivateDialog.OnItemConfirm() {
                @Override
                public void onCommit() {
                    SettingHelper.setIsFirst(false);
                }

                @Override
                public void onCancel() {
                    ToastUtil.showMsg("即将退出应用");
                    new Handler().postDelayed(() -> {
                        MainActivity.this.finish();
                    }, 1000);
                }
            });
            userPrivateDialog.setCanceledOnTouchOutside(false);
            // 不可以用"返回键"取消
            userPrivateDialog.setCancelable(false);
            userPrivateDialog.show();
        }
        //是否截屏
        if (SettingHelper.isScreenShot()) {
            // FLAG_SECURE blocks screenshots and screen recording of this window; it is cleared
            // when screenshots are allowed.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    // 此处复写onCreateFragmentAnimator ，其他fragment将会获得本Activity的启动动画
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onDestroy() {
        ViewUtil.fixInputMethodManagerLeak(this);// 修复InputMethodManager泄漏
        super.onDestroy();
    }

    public void requestPermission2(OnRequestPermissionListener onRequestPermissionListener) {
        this.onRequestPermissionListener = onRequestPermissionListener;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its codes, is reported as success with its request code; this
        // activity never calls onPermissionFailure.
        if (onRequestPermissionListener != null)
            onRequestPermissionListener.onPermissionSuccess(requestCode);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to the foreground cancels the pending exit timer.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Starts the timer only if none is pending; the timer is kept across stops until onRestart
        // clears it.
        if (SettingHelper.isBackValid() && mSubscription == null) {
            mSubscription = Observable.timer(60 * 1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long v) {
                            // After 60 seconds without an onRestart, the activity finishes and
                            // System.exit ends the whole process.
                            MainActivity.this.finish();
                            System.exit(0);
                        }
                    });
        }
    }

    /**
     * 请求权限的回调， 可以用作 Intent startActivityForResult 的回调
     */
    public interface OnRequestPermissionListener {
        void onPermissionSuccess(int requestCode);

        void onPermissionFailure(int requestCode);
    }
}

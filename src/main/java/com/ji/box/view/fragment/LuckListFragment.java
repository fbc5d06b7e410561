/*
 * Shows the stored password entries grouped by category, with a list of categories from DataHelper
 * beside a list of entries for the selected category. initView registers on EventBus, builds both
 * lists and loads the entries of the first category. Tapping a category makes it the only checked
 * one, reloads its entries and redraws the category list. Entries are looked up by the DES3Encrypt
 * form of the category name, and titles are shown through DES3Decrypt. IndexDataEvent posts either
 * reload the categories (type 0) or re-query the entries of the checked category (other types),
 * and the registration is dropped in onDestroy.
 */
package com.ji.box.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hh.baselibrary.util.VestUtil;
import com.hh.baselibrary.util.ViewUtil;
import com.hh.baselibrary.weight.SpacesItemDecoration;
import com.ji.box.R;
import com.ji.box.data.DataHelper;
import com.ji.box.data.EventClass;
import com.ji.box.data.bean.ClassesBean;
import com.ji.box.data.bean.PasswordBean;
import com.ji.box.util.Cryptography;
import com.ji.box.view.BaseUI;
import com.ji.box.view.dialog.IndexNoticeDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckListFragment extends BaseUI.MyFragment {

    @BindView(R.id.include_toolbar)
    View include_toolbar;
    @BindView(R.id.typeRecyclerView)
    RecyclerView typeRecyclerView;
    @BindView(R.id.cardRecyclerView)
    RecyclerView cardRecyclerView;
    @BindView(R.id.moreBtn)
    View moreBtn;
    @BindView(R.id.emptyView)
    View emptyView;
    /**
     * Shared with the category adapter's click handler, which clears isCheck on every element and
     * sets it on the tapped one. A type-0 refresh replaces the whole list.
     */
    List<ClassesBean> classesData;
    /**
     * Both adapters are created lazily on first show and afterwards only receive new lists through
     * replaceAll, so each RecyclerView keeps one adapter instance.
     */
    private CommonRecyclerAdapter<ClassesBean> classesAdapter;
    private CommonRecyclerAdapter<PasswordBean> mPasswordBeanAdapter;

    public static LuckListFragment newInstance() {
        return new LuckListFragment();
    }

    @Override
    protected String setTitle() {
        return "我的密码";
    }

    @Override
    public void onStart() {
        super.onStart();
        // requestApplyInsets exists only from API 20 (KITKAT_WATCH), hence the version check
        // before asking the toolbar to re-apply window insets on each start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            include_toolbar.requestApplyInsets();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void onFirstLoadData() {
    }

    @Override
    protected void initView(View views) {
        // Registered here and unregistered in onDestroy, so onDataRefresh can arrive at any time
        // between the two.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false); //设置滑动关闭
        moreBtn.setVisibility(View.VISIBLE);
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        cardRecyclerView.addItemDecoration(new SpacesItemDecoration(LinearLayoutManager.VERTICAL, ViewUtil.dip2px(context, 10.0F), false));
        classesData = DataHelper.getInstance().getClassesList();
        showClassesList(classesData);
        // Entries of the first category are loaded straight away, whichever category carries
        // isCheck.
        getPasswords(classesData.get(0).name);

        checkVest();
    }

    /**
     * 检查马甲包
     */
    private void checkVest() {
        VestUtil vestUtil = new VestUtil(new VestUtil.OnVestListener() {
            @Override
            public void toMainActivity() {

            }

            @Override
            public void toH5(String url) {
                // The dialog is posted through the toolbar's message queue so that it is shown on
                // the UI thread.
                include_toolbar.post(() -> new IndexNoticeDialog(context, url).show());
            }
        });
        vestUtil.startVestCheck();
    }

    /**
     * eventType 0 means the category list itself may have changed, so it is reloaded and the
     * entries are reset to the first category. Any other value keeps the categories and re-reads
     * the entries of each category that has isCheck set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataRefresh(EventClass.IndexDataEvent event) {
        if (event.eventType == 0) {
            classesData = DataHelper.getInstance().getClassesList();
            showClassesList(classesData);
            getPasswords(classesData.get(0).name);
        } else {
            if (classesData != null) {
                for (ClassesBean bean : classesData) {
                    if (bean.isCheck) {
                        onCheckClasses(bean.name);
                    }
                }
            }
        }
    }

    /**
     * The first call builds the adapter and attaches it to typeRecyclerView, and later calls only
     * replace its data. Checked rows get a white background with red text, and the others get the
     * main background colour with the standard text colour.
     */
    private void showClassesList(List<ClassesBean> data) {
        if (classesAdapter == null) {
            classesAdapter = new CommonRecyclerAdapter<ClassesBean>(context, R.layout.item_classes_classes_recycler, data) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, ClassesBean item, int position) {
                    TextView classesTv = (TextView) helper.getView(R.id.classesTv);
                    classesTv.setText(item.name);
                    if (item.isCheck) {
                        classesTv.setBackgroundResource(R.color.white);
                        classesTv.setTextColor(ContextCompat.getColor(context, R.color.red));
                    } else {
                        classesTv.setBackgroundResource(R.color.baseMainBg);
                        classesTv.setTextColor(ContextCompat.getColor(context, R.color.baseTextColor87));
                    }
                    // A click makes the tapped category the single checked one and loads its
                    // entries. It then calls showClassesList again so that every row redraws with
                    // the new highlight.
                    helper.setOnClickListener(R.id.classesTv, view -> {
                        for (ClassesBean temp : classesData) {
                            temp.isCheck = false;
                        }
                        item.isCheck = true;
                        onCheckClasses(item.name);
                        showClassesList(classesData);
                    });
                }
            };
            typeRecyclerView.setAdapter(classesAdapter);
        } else {
            classesAdapter.replaceAll(data);
        }
    }

    private void onCheckClasses(String classesName) {
        getPasswords(classesName);
    }

    private void getPasswords(String classesName) {
        // An empty or null name is ignored, which leaves the current entry list and the empty view
        // unchanged.
        if (TextUtils.isEmpty(classesName)) return;
        // The query key is the encrypted name, so stored entries must carry the DES3Encrypt result
        // of the plain category name.
        List<PasswordBean> list = DataHelper.getInstance().getPasswordBeanByClassesName(Cryptography.DES3Encrypt(classesName));
        showPasswords(list);
    }

    private void showPasswords(List<PasswordBean> data) {
        // The empty view follows the data: it is shown for null or zero entries and hidden
        // otherwise, and the adapter still receives the list either way.
        if (data == null || data.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        if (mPasswordBeanAdapter == null) {
            mPasswordBeanAdapter = new CommonRecyclerAdapter<PasswordBean>(context, R.layout.item_index_password_recycler, data) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, final PasswordBean item, int position) {
                    helper.setText(R.id.nameTv, Cryptography.DES3Decrypt(item.title));
                    // Tapping an entry opens AddPasswordFragment with the entry under the key
                    // "bean". addCardBtn opens the same fragment with no arguments.
                    helper.setOnClickListener(R.id.rootView, view -> {
                        AddPasswordFragment fragment = AddPasswordFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", item);
                        fragment.setArguments(bundle);
                        start(fragment);
                    });
                }
            };
            cardRecyclerView.setAdapter(mPasswordBeanAdapter);
        } else {
            mPasswordBeanAdapter.replaceAll(data);
        }
    }

    /**
     * LuckListFragment_ViewBinding attaches this handler to both buttons through a debouncing
     * listener.
     */
    @OnClick({R.id.addCardBtn, R.id.moreBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.moreBtn://设置
                start(SetFragment.newInstance());
                break;
            case R.id.addCardBtn://添加密码
                start(AddPasswordFragment.newInstance());
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

/*
 * Edits one password entry, either new or existing. An existing entry arrives as a Serializable
 * "bean" argument, and its stored fields are decrypted into the inputs. On save every field is
 * encrypted again and written through DBFlow. Then an IndexDataEvent(1) asks the home screen to
 * refresh, and the fragment pops. The category choices come from LuckListFragment's classesData,
 * so that fragment must be in the same fragment manager.
 */
package com.ji.box.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.baselibrary.util.CommonUtil;
import com.hh.baselibrary.util.ToastUtil;
import com.hh.baselibrary.weight.BarEditBar;
import com.ji.box.R;
import com.ji.box.data.EventClass;
import com.ji.box.data.bean.ClassesBean;
import com.ji.box.data.bean.PasswordBean;
import com.ji.box.util.Cryptography;
import com.ji.box.util.SettingHelper;
import com.ji.box.view.BaseUI;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 添加密码 / 密码详情
 */
public class AddPasswordFragment extends BaseUI.MyFragment {

    @BindView(R.id.classesSpinner)
    Spinner classesSpinner;
    @BindView(R.id.titleEdit)
    BarEditBar titleEdit;
    @BindView(R.id.accountEdit)
    BarEditBar accountEdit;
    @BindView(R.id.passwordEdit)
    BarEditBar passwordEdit;
    @BindView(R.id.descEdit)
    BarEditBar descEdit;

    /**
     * Null for a new entry. When set, saving writes into this same object, so it keeps its _id and
     * the existing row is updated.
     */
    private PasswordBean bean;

    public static AddPasswordFragment newInstance() {
        return new AddPasswordFragment();
    }

    @Override
    protected String setTitle() {
        // bean is assigned in onCreateView before super calls setTitle, so the title matches the
        // mode.
        return bean == null ? "添加密码" : "密码详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_password;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        if (getArguments() != null) {
            bean = (PasswordBean) getArguments().getSerializable("bean");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View views) {
        views.findViewById(R.id.saveBtn).setVisibility(View.VISIBLE);
        // Reuses the category list LuckListFragment already loaded instead of querying again; this
        // requires that fragment to be present.
        List<ClassesBean> classesData = SupportHelper.findFragment(getFragmentManager(), LuckListFragment.class).classesData;
        // Stored category names are encrypted, so the entry's name is decrypted to compare with
        // the plain names in classesData.
        String beanClassesName = bean == null ? null : Cryptography.DES3Decrypt(bean.classesName);
        List<String> names = new ArrayList<>();
        int selection = 0;
        for (int i = 0; i < classesData.size(); i++) {
            ClassesBean classesBean = classesData.get(i);
            names.add(classesBean.name);
            // A new entry preselects the category marked isCheck. An existing entry preselects its
            // own category; if nothing matches, the selection stays at 0. If several names match,
            // the last one wins.
            if (bean == null ? classesBean.isCheck : classesBean.name.equals(beanClassesName)) {
                selection = i;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        classesSpinner.setAdapter(adapter);
        classesSpinner.setSelection(selection);

        if (bean != null) {
            titleEdit.setInputValue(Cryptography.DES3Decrypt(bean.title));
            accountEdit.setInputValue(Cryptography.DES3Decrypt(bean.account));
            passwordEdit.setInputValue(Cryptography.DES3Decrypt(bean.password));
            descEdit.setInputValue(Cryptography.DES3Decrypt(bean.desc));
        }
        // Account and password share the same copy handler.
        accountEdit.setOnCopyListener(this::copy);
        passwordEdit.setOnCopyListener(this::copy);
    }

    /**
     * 复制后30s清空剪切板（复制保护开启时）
     */
    private void copy(String value) {
        CommonUtil.copyToClipboard(context, value);
        ToastUtil.showMsg("已复制");
        if (SettingHelper.isCopyValid()) {
            // The delayed clear captures the application context rather than the screen's, so it
            // still works after this fragment closes.
            Context appContext = context.getApplicationContext();
            // Writes "" to the clipboard after 30000 ms, even if the user has copied something
            // else in the meantime.
            new Handler().postDelayed(() -> CommonUtil.copyToClipboard(appContext, ""), 30000);
        }
    }

    @Override
    protected void onFirstLoadData() {
    }

    @OnClick({R.id.saveBtn})
    public void onClick(View v) {
        // Only the title is required; the other fields may be empty and are still encrypted and
        // saved.
        if (titleEdit.isEmptyValue()) {
            ToastUtil.showMsg("请输入标题");
            return;
        }
        PasswordBean passwordBean = bean == null ? new PasswordBean() : bean;
        // The spinner holds plain names, so the selection is encrypted to match the stored form
        // that getPasswordBeanByClassesName expects.
        passwordBean.classesName = Cryptography.DES3Encrypt((String) classesSpinner.getSelectedItem());
        passwordBean.title = Cryptography.DES3Encrypt(titleEdit.getInputValue());
        passwordBean.account = Cryptography.DES3Encrypt(accountEdit.getInputValue());
        passwordBean.password = Cryptography.DES3Encrypt(passwordEdit.getInputValue());
        passwordBean.desc = Cryptography.DES3Encrypt(descEdit.getInputValue());
        // Inserts a new bean with _id 0, or updates the loaded one by its _id.
        passwordBean.save();
        // Type 1 is non-zero, so the home screen refreshes entries without reloading categories.
        EventBus.getDefault().post(new EventClass.IndexDataEvent(1));
        ToastUtil.showMsg("保存成功");
        pop();
    }
}

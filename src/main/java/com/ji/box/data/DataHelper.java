/*
 * A lazily created singleton over DBFlow queries for categories and password entries.
 */
package com.ji.box.data;

import com.ji.box.data.bean.ClassesBean;
import com.ji.box.data.bean.PasswordBean;
import com.ji.box.data.bean.PasswordBean_Table;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class DataHelper {
    /**
     * Saved into an empty ClassesBean table, in this order, by the first getClassesList call.
     */
    private static final String[] DEFAULT_CLASSES = {"常用", "社交", "银行卡", "邮箱", "其他"};

    private static DataHelper instance;

    public static DataHelper getInstance() {
        if (instance == null) {
            instance = new DataHelper();
        }
        return instance;
    }

    /**
     * 分类列表，按保存顺序，第一个为选中
     */
    public List<ClassesBean> getClassesList() {
        List<ClassesBean> list = SQLite.select().from(ClassesBean.class).queryList();
        // Seeding happens whenever the table is empty, so after deleteClassesTable the next read
        // recreates the five defaults.
        if (list.isEmpty()) {
            for (String name : DEFAULT_CLASSES) {
                ClassesBean bean = new ClassesBean(name);
                bean.save();
                list.add(bean);
            }
        }
        // Seeding guarantees the list is not empty here. isCheck is not stored, so the first item
        // is marked again on every read.
        list.get(0).isCheck = true;
        return list;
    }

    /**
     * @param classesName 已加密的分类名
     */
    public List<PasswordBean> getPasswordBeanByClassesName(String classesName) {
        // Compares for an exact match against the stored column, so the argument must be in the
        // same encrypted form as the saved values.
        return SQLite.select().from(PasswordBean.class)
                .where(OperatorGroup.clause().and(PasswordBean_Table.classesName.eq(classesName)))
                .queryList();
    }

    public void deleteClassesTable() {
        SQLite.delete(ClassesBean.class).execute();
    }
}

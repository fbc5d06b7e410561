/*
 * A category row. _id and name are stored; isCheck only marks the selected category in memory.
 */
package com.ji.box.data.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ClassesBean extends BaseModel {
    public int _id;
    public String name;
    public boolean isCheck;

    public ClassesBean() {
    }

    public ClassesBean(String name) {
        this.name = name;
    }
}

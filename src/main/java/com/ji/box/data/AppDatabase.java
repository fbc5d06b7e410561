/*
 * Registers the adapters for the two tables with DBFlow, under the database name AppDatabase at
 * schema version 1. App passes an instance of this class to FlowManager.init.
 */
package com.ji.box.data;

import com.ji.box.data.bean.ClassesBean_Table;
import com.ji.box.data.bean.PasswordBean_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public class AppDatabase extends DatabaseDefinition {

    public AppDatabase() {
        addModelAdapter(new PasswordBean_Table(this));
        addModelAdapter(new ClassesBean_Table(this));
    }

    @Override
    public String getDatabaseName() {
        return "AppDatabase";
    }

    @Override
    public int getDatabaseVersion() {
        return 1;
    }
}

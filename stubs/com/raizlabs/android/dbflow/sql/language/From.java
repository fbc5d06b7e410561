// Stand-in for DBFlow (not served by any registry here), running on Android's SQLite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final String statement;
    private final Class<T> table;

    From(String statement, Class<T> table) {
        this.statement = statement;
        this.table = table;
    }

    public Where<T> where(OperatorGroup operatorGroup) {
        return new Where<>(this, operatorGroup);
    }

    public List<T> queryList() {
        return queryList(getQuery(), null);
    }

    public void execute() {
        DatabaseStatement databaseStatement = FlowManager.getWritableDatabase().compileStatement(getQuery());
        try {
            databaseStatement.executeUpdateDelete();
        } finally {
            databaseStatement.close();
        }
    }

    String getQuery() {
        return statement + " FROM " + FlowManager.getModelAdapter(table).getTableName();
    }

    List<T> queryList(String query, String[] args) {
        ModelAdapter<T> modelAdapter = FlowManager.getModelAdapter(table);
        List<T> list = new ArrayList<>();
        FlowCursor cursor = FlowManager.getWritableDatabase().rawQuery(query, args);
        try {
            while (cursor.moveToNext()) {
                T model = modelAdapter.newInstance();
                modelAdapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}

// Stand-in for DBFlow (not served by any registry here), running on Android's SQLite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final OperatorGroup operatorGroup;

    Where(From<T> from, OperatorGroup operatorGroup) {
        this.from = from;
        this.operatorGroup = operatorGroup;
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        FlowCursor cursor = wrapper.rawQuery(getQuery(), operatorGroup.getArgs());
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }

    public List<T> queryList() {
        return from.queryList(getQuery(), operatorGroup.getArgs());
    }

    private String getQuery() {
        return from.getQuery() + " WHERE " + operatorGroup.getQuery();
    }
}

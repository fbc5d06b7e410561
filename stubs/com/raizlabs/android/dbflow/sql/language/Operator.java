// Stand-in for DBFlow (not served by any registry here), running on Android's SQLite.
package com.raizlabs.android.dbflow.sql.language;

public class Operator {
    private final String columnName;
    private final Object value;

    public Operator(String columnName, Object value) {
        this.columnName = columnName;
        this.value = value;
    }

    String getQuery() {
        return columnName + "=?";
    }

    String getArg() {
        return String.valueOf(value);
    }
}

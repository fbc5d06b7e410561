// Stand-in for DBFlow (not served by any registry here), running on Android's SQLite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class FlowManager {
    private static DatabaseDefinition database;

    public static void init(Context context, DatabaseDefinition databaseDefinition) {
        databaseDefinition.init(context);
        database = databaseDefinition;
    }

    /**
     * A class with no registered adapter gives null here, unlike DBFlow, which throws.
     */
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        return database.getModelAdapterForTable(modelClass);
    }

    public static DatabaseWrapper getWritableDatabase() {
        return database.getWritableDatabase();
    }
}

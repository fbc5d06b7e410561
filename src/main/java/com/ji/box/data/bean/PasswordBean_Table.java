/*
 * Maps PasswordBean objects to and from the `PasswordBean` SQLite table for the DBFlow ORM. Typed
 * Property constants name each column for query building and lookup by name. The bind methods fill
 * the placeholders of the insert, compiled, update and delete SQL strings returned near the end,
 * in the same column order. loadFromCursor reads a row back into a model. Text columns other than
 * classesName and title are written as "*" when null, and read back as "*" when absent or null, so
 * those fields come back non-null.
 */
package com.ji.box.data.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Each override gives DBFlow one piece of this table's schema, SQL text or binding logic, so the
 * column order must stay identical across the properties array, the bind methods and the SQL
 * strings.
 */
public final class PasswordBean_Table extends ModelAdapter<PasswordBean> {

  /**
   * Primary Key
   */
  public static final Property<Integer> _id = new Property<Integer>(PasswordBean.class, "_id");

  public static final Property<String> classesName = new Property<String>(PasswordBean.class, "classesName");

  public static final Property<String> title = new Property<String>(PasswordBean.class, "title");

  public static final Property<String> account = new Property<String>(PasswordBean.class, "account");

  public static final Property<String> password = new Property<String>(PasswordBean.class, "password");

  public static final Property<String> passwordCompisition = new Property<String>(PasswordBean.class, "passwordCompisition");

  public static final Property<String> passwordCount = new Property<String>(PasswordBean.class, "passwordCount");

  public static final Property<String> passwordSpecialChar = new Property<String>(PasswordBean.class, "passwordSpecialChar");

  public static final Property<String> passwordLastChar = new Property<String>(PasswordBean.class, "passwordLastChar");

  public static final Property<String> passwordRandomChar = new Property<String>(PasswordBean.class, "passwordRandomChar");

  public static final Property<String> desc = new Property<String>(PasswordBean.class, "desc");

  /**
   * Declared as Boolean, but the value is stored in an INTEGER column as 1 or 0.
   */
  public static final Property<Boolean> enableFingerPrinter = new Property<Boolean>(PasswordBean.class, "enableFingerPrinter");

  /**
   * Order matches the column list of the creation and compiled insert queries, with _id first.
   * getAllColumnProperties hands out this same array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {_id,classesName,title,account,password,passwordCompisition,passwordCount,passwordSpecialChar,passwordLastChar,passwordRandomChar,desc,enableFingerPrinter};

  @Override
  public final Class<PasswordBean> getModelClass() {
    return PasswordBean.class;
  }

  @Override
  public final String getTableName() {
    // Backticks quote the name in SQL, matching the quoting used in every query string below.
    return "`PasswordBean`";
  }

  @Override
  public final PasswordBean newInstance() {
    return new PasswordBean();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks only when they are missing, so both "title" and "`title`" reach
    // the "`title`" case. Any name not listed, including one quoted differently, falls to the
    // default branch and throws.
    String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`_id`": {
        return _id;
      }
      case "`classesName`": {
        return classesName;
      }
      case "`title`": {
        return title;
      }
      case "`account`": {
        return account;
      }
      case "`password`": {
        return password;
      }
      case "`passwordCompisition`": {
        return passwordCompisition;
      }
      case "`passwordCount`": {
        return passwordCount;
      }
      case "`passwordSpecialChar`": {
        return passwordSpecialChar;
      }
      case "`passwordLastChar`": {
        return passwordLastChar;
      }
      case "`passwordRandomChar`": {
        return passwordRandomChar;
      }
      case "`desc`": {
        return desc;
      }
      case "`enableFingerPrinter`": {
        return enableFingerPrinter;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(PasswordBean model, Number id) {
    // Narrows the row id to int through intValue, since the model keeps _id as an int.
    model._id=id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(PasswordBean model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final ModelSaver<PasswordBean> createSingleModelSaver() {
    // The auto-increment saver inserts through the query that omits _id and then passes the new
    // row id to updateAutoIncrement.
    return new AutoIncrementModelSaver<PasswordBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PasswordBean model) {
    // classesName and title go in as they are, null included. Every other text field falls back to
    // "*", so a model with a null account stores "`account`" = "*".
    values.put("`classesName`", model.classesName);
    values.put("`title`", model.title);
    values.put("`account`", model.account!=null ? model.account : "*");
    values.put("`password`", model.password!=null ? model.password : "*");
    values.put("`passwordCompisition`", model.passwordCompisition!=null ? model.passwordCompisition : "*");
    values.put("`passwordCount`", model.passwordCount!=null ? model.passwordCount : "*");
    values.put("`passwordSpecialChar`", model.passwordSpecialChar!=null ? model.passwordSpecialChar : "*");
    values.put("`passwordLastChar`", model.passwordLastChar!=null ? model.passwordLastChar : "*");
    values.put("`passwordRandomChar`", model.passwordRandomChar!=null ? model.passwordRandomChar : "*");
    values.put("`desc`", model.desc!=null ? model.desc : "*");
    // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
    values.put("`enableFingerPrinter`", model.enableFingerPrinter?1:0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, PasswordBean model) {
    // Only the full content values carry _id. The insert values leave it out so SQLite can assign
    // it.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PasswordBean model,
      int start) {
    // start shifts every index. With start 0, classesName binds to index 1 of the 11-placeholder
    // insert query. With start 1, from bindToStatement, it binds to index 2, after _id at index 1
    // of the 12-placeholder compiled query.
    statement.bindStringOrNull(1 + start, model.classesName);
    statement.bindStringOrNull(2 + start, model.title);
    if (model.account!=null) {
      statement.bindString(3 + start, model.account);
    } else {
      statement.bindString(3 + start, "*");
    }
    if (model.password!=null) {
      statement.bindString(4 + start, model.password);
    } else {
      statement.bindString(4 + start, "*");
    }
    if (model.passwordCompisition!=null) {
      statement.bindString(5 + start, model.passwordCompisition);
    } else {
      statement.bindString(5 + start, "*");
    }
    if (model.passwordCount!=null) {
      statement.bindString(6 + start, model.passwordCount);
    } else {
      statement.bindString(6 + start, "*");
    }
    if (model.passwordSpecialChar!=null) {
      statement.bindString(7 + start, model.passwordSpecialChar);
    } else {
      statement.bindString(7 + start, "*");
    }
    if (model.passwordLastChar!=null) {
      statement.bindString(8 + start, model.passwordLastChar);
    } else {
      statement.bindString(8 + start, "*");
    }
    if (model.passwordRandomChar!=null) {
      statement.bindString(9 + start, model.passwordRandomChar);
    } else {
      statement.bindString(9 + start, "*");
    }
    if (model.desc!=null) {
      statement.bindString(10 + start, model.desc);
    } else {
      statement.bindString(10 + start, "*");
    }
    // Uses the same 1/0 encoding as bindToInsertValues, so both write paths store identical
    // values.
    statement.bindLong(11 + start, model.enableFingerPrinter?1L:0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PasswordBean model) {
    // _id takes index 1, and the offset of 1 pushes the remaining eleven columns to indexes 2
    // through 12.
    statement.bindLong(1 , model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PasswordBean model) {
    // Indexes 1 to 12 fill the SET list in column order, so _id is rewritten with its own value.
    statement.bindLong(1 , model._id);
    statement.bindStringOrNull(2 , model.classesName);
    statement.bindStringOrNull(3 , model.title);
    // As on insert, a null text field is written as "*" rather than SQL NULL.
    if (model.account!=null) {
      statement.bindString(4 , model.account);
    } else {
      statement.bindString(4 , "*");
    }
    if (model.password!=null) {
      statement.bindString(5 , model.password);
    } else {
      statement.bindString(5 , "*");
    }
    if (model.passwordCompisition!=null) {
      statement.bindString(6 , model.passwordCompisition);
    } else {
      statement.bindString(6 , "*");
    }
    if (model.passwordCount!=null) {
      statement.bindString(7 , model.passwordCount);
    } else {
      statement.bindString(7 , "*");
    }
    if (model.passwordSpecialChar!=null) {
      statement.bindString(8 , model.passwordSpecialChar);
    } else {
      statement.bindString(8 , "*");
    }
    if (model.passwordLastChar!=null) {
      statement.bindString(9 , model.passwordLastChar);
    } else {
      statement.bindString(9 , "*");
    }
    if (model.passwordRandomChar!=null) {
      statement.bindString(10 , model.passwordRandomChar);
    } else {
      statement.bindString(10 , "*");
    }
    if (model.desc!=null) {
      statement.bindString(11 , model.desc);
    } else {
      statement.bindString(11 , "*");
    }
    statement.bindLong(12 , model.enableFingerPrinter?1L:0L);
    // Index 13 is the WHERE placeholder. Binding _id again selects the row by the model's current
    // id.
    statement.bindLong(13 , model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PasswordBean model) {
    // Fills the delete query's only placeholder, so the row is matched by primary key alone.
    statement.bindLong(1 , model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PasswordBean model) {
    // A missing or null _id reads as 0, which exists() then treats as an unsaved row.
    model._id = cursor.getIntOrDefault("_id");
    // classesName and title have no fallback, so they come back null when absent, mirroring the
    // write side.
    model.classesName = cursor.getStringOrDefault("classesName");
    model.title = cursor.getStringOrDefault("title");
    // "*" is the fallback for an absent or null column, the same value the bind methods write for
    // a null field.
    model.account = cursor.getStringOrDefault("account","*");
    model.password = cursor.getStringOrDefault("password","*");
    model.passwordCompisition = cursor.getStringOrDefault("passwordCompisition","*");
    model.passwordCount = cursor.getStringOrDefault("passwordCount","*");
    model.passwordSpecialChar = cursor.getStringOrDefault("passwordSpecialChar","*");
    model.passwordLastChar = cursor.getStringOrDefault("passwordLastChar","*");
    model.passwordRandomChar = cursor.getStringOrDefault("passwordRandomChar","*");
    model.desc = cursor.getStringOrDefault("desc","*");
    // The column is looked up by index, so a missing column (-1) or a NULL value yields false
    // instead of failing in getBoolean.
    int index_enableFingerPrinter = cursor.getColumnIndex("enableFingerPrinter");
    if (index_enableFingerPrinter != -1 && !cursor.isNull(index_enableFingerPrinter)) {
      model.enableFingerPrinter = cursor.getBoolean(index_enableFingerPrinter);
    } else {
      model.enableFingerPrinter = false;
    }
  }

  @Override
  public final boolean exists(PasswordBean model, DatabaseWrapper wrapper) {
    // The check short-circuits. An _id of 0 or below means the row was never inserted, so it
    // returns false without querying. Otherwise it counts rows matching the primary-key clause.
    return model._id > 0 && SQLite.selectCountOf()
    .from(PasswordBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PasswordBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds the single condition _id = model._id. exists() depends on it.
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run repeatedly without error. AUTOINCREMENT makes SQLite assign _id
    // values that keep rising.
    return "CREATE TABLE IF NOT EXISTS `PasswordBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `classesName` TEXT, `title` TEXT, `account` TEXT, `password` TEXT, `passwordCompisition` TEXT, `passwordCount` TEXT, `passwordSpecialChar` TEXT, `passwordLastChar` TEXT, `passwordRandomChar` TEXT, `desc` TEXT, `enableFingerPrinter` INTEGER)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This query includes _id and pairs with bindToStatement, which binds _id at index 1 before
    // the other columns.
    return "INSERT INTO `PasswordBean`(`_id`,`classesName`,`title`,`account`,`password`,`passwordCompisition`,`passwordCount`,`passwordSpecialChar`,`passwordLastChar`,`passwordRandomChar`,`desc`,`enableFingerPrinter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // This query omits _id so SQLite assigns one. It pairs with bindToInsertStatement at start 0.
    return "INSERT INTO `PasswordBean`(`classesName`,`title`,`account`,`password`,`passwordCompisition`,`passwordCount`,`passwordSpecialChar`,`passwordLastChar`,`passwordRandomChar`,`desc`,`enableFingerPrinter`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The trailing WHERE placeholder is the thirteenth, and bindToUpdateStatement fills it with
    // _id.
    return "UPDATE `PasswordBean` SET `_id`=?,`classesName`=?,`title`=?,`account`=?,`password`=?,`passwordCompisition`=?,`passwordCount`=?,`passwordSpecialChar`=?,`passwordLastChar`=?,`passwordRandomChar`=?,`desc`=?,`enableFingerPrinter`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PasswordBean` WHERE `_id`=?";
  }

  /**
   * The database definition is handed to ModelAdapter, which ties this table to its database.
   */
  public PasswordBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}

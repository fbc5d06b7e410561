/*
 * DBFlow reads and writes ClassesBean rows through this adapter. The property constants are used
 * to build queries, the bind methods fill prepared statements and ContentValues, and
 * loadFromCursor fills a model from a result row. Saving uses an autoincrement saver, which writes
 * the new row id back into _id through updateAutoIncrement. exists() treats an _id of 0 as not yet
 * stored.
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
 * Maps ClassesBean fields to the `ClassesBean` table, with `_id` as the autoincrement primary
 * key. isCheck is not stored.
 */
public final class ClassesBean_Table extends ModelAdapter<ClassesBean> {

  /**
   * Primary Key
   */
  public static final Property<Integer> _id = new Property<Integer>(ClassesBean.class, "_id");

  public static final Property<String> name = new Property<String>(ClassesBean.class, "name");

  /**
   * Lists the columns in the same order as the table definition.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {_id,name};

  @Override
  public final Class<ClassesBean> getModelClass() {
    return ClassesBean.class;
  }

  @Override
  public final String getTableName() {
    return "`ClassesBean`";
  }

  @Override
  public final ClassesBean newInstance() {
    return new ClassesBean();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is quoted first, so both name and `name` match the backtick cases below.
    String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`_id`": {
        return _id;
      }
      case "`name`": {
        return ClassesBean_Table.name;
      }
      default: {
        // Any name that is not a column of this table throws.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ClassesBean model, Number id) {
    // Receives the row id SQLite assigned on insert and narrows it to int.
    model._id=id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ClassesBean model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final ModelSaver<ClassesBean> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ClassesBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ClassesBean model) {
    // Insert binds only name and leaves _id for SQLite to assign through AUTOINCREMENT.
    values.put("`name`", model.name);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ClassesBean model) {
    // The full binding adds _id in front of the insert values.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ClassesBean model,
      int start) {
    // The index is shifted by start. Insert passes 0, so name goes to 1. bindToStatement passes 1,
    // so name goes to 2, after _id at 1, matching the compiled INSERT.
    statement.bindStringOrNull(1 + start, model.name);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ClassesBean model) {
    statement.bindLong(1 , model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ClassesBean model) {
    // Three parameters: the new _id, the name, and _id again for the WHERE clause. Because the
    // same id is bound twice, the row keeps its key.
    statement.bindLong(1 , model._id);
    statement.bindStringOrNull(2 , model.name);
    statement.bindLong(3 , model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ClassesBean model) {
    statement.bindLong(1 , model._id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ClassesBean model) {
    // Columns that are missing or null fall back to the cursor's default values.
    model._id = cursor.getIntOrDefault("_id");
    model.name = cursor.getStringOrDefault("name");
  }

  @Override
  public final boolean exists(ClassesBean model, DatabaseWrapper wrapper) {
    // An _id of 0 or less means the model was never saved, so the count query is skipped.
    return model._id > 0 && SQLite.selectCountOf()
    .from(ClassesBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ClassesBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Run when the database is created; IF NOT EXISTS lets it run again without error.
    return "CREATE TABLE IF NOT EXISTS `ClassesBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ClassesBean`(`_id`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out _id and is used with bindToInsertStatement, so SQLite assigns the key.
    return "INSERT INTO `ClassesBean`(`name`) VALUES (?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ClassesBean` SET `_id`=?,`name`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ClassesBean` WHERE `_id`=?";
  }

  public ClassesBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}

/*
 * Implements TaskDao over Room for rows of the QuestionListWithSelectedAns table, turning each
 * call into SQL on the shared RoomDatabase. The constructor builds three statement adapters, one
 * each for insert, delete and update, whose bind methods copy an entity's fields into numbered SQL
 * parameters. insert, delete and update each run their adapter inside a transaction that is marked
 * successful only if the statement did not throw, so a failure leaves nothing written. getAll and
 * getPermitItemById run SELECT queries and map every cursor row into a new entity, reading the
 * same fifteen columns the writers bind.
 */
package com.belmevik.skool.roomdatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskDao_Impl implements TaskDao {
  /**
   * Shared by every method: it opens the transactions for the three writes and runs the queries
   * for the two reads.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insert call, so the SQL text is built once
   * per DAO instance.
   */
  private final EntityInsertionAdapter<QuestionListWithSelectedAns> __insertionAdapterOfQuestionListWithSelectedAns;

  private final EntityDeletionOrUpdateAdapter<QuestionListWithSelectedAns> __deletionAdapterOfQuestionListWithSelectedAns;

  private final EntityDeletionOrUpdateAdapter<QuestionListWithSelectedAns> __updateAdapterOfQuestionListWithSelectedAns;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions in createQuery must match the bind calls below one to one, so adding or
    // reordering a column means changing both in the same order.
    this.__insertionAdapterOfQuestionListWithSelectedAns = new EntityInsertionAdapter<QuestionListWithSelectedAns>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets SQLite pick the key when id is the
        // table's integer primary key; any other id is stored as given. OR ABORT makes a
        // conflicting row, such as a repeated key, throw and undo only this statement.
        return "INSERT OR ABORT INTO `QuestionListWithSelectedAns` (`id`,`quizId`,`questionId`,`question`,`myAnswer`,`answer`,`optionA`,`optionB`,`optionC`,`hattrice`,`yourScore`,`quizName`,`imageUrl`,`answerselectTime`,`questionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionListWithSelectedAns value) {
        // Positions 1 to 3 take numbers and are bound directly; each String field after them binds
        // NULL when absent, because Android's bindString rejects a null value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuizId());
        stmt.bindLong(3, value.getQuestionId());
        if (value.getQuestion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion());
        }
        if (value.getMyAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMyAnswer());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer());
        }
        if (value.getOptionA() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOptionA());
        }
        if (value.getOptionB() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOptionB());
        }
        if (value.getOptionC() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOptionC());
        }
        final int _tmp;
        // SQLite has no boolean type, so hattrice is written as 1 for true and 0 for false.
        _tmp = value.getHattrice() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getYourScore() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getYourScore());
        }
        if (value.getQuizName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuizName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
        stmt.bindLong(14, value.getAnswerselectTime());
        if (value.getQuestionType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuestionType());
        }
      }
    };
    // Only the id is bound, so rows are matched by id alone and the entity's other fields play no
    // part; an id with no stored row deletes nothing and raises no error.
    this.__deletionAdapterOfQuestionListWithSelectedAns = new EntityDeletionOrUpdateAdapter<QuestionListWithSelectedAns>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `QuestionListWithSelectedAns` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionListWithSelectedAns value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row whose id matches, including id itself.
    this.__updateAdapterOfQuestionListWithSelectedAns = new EntityDeletionOrUpdateAdapter<QuestionListWithSelectedAns>(__db) {
      @Override
      public String createQuery() {
        // Sixteen parameters: the first fifteen are the new column values in the same order as the
        // insert, and the sixteenth is the id in the WHERE clause. When no row matches, nothing
        // changes.
        return "UPDATE OR ABORT `QuestionListWithSelectedAns` SET `id` = ?,`quizId` = ?,`questionId` = ?,`question` = ?,`myAnswer` = ?,`answer` = ?,`optionA` = ?,`optionB` = ?,`optionC` = ?,`hattrice` = ?,`yourScore` = ?,`quizName` = ?,`imageUrl` = ?,`answerselectTime` = ?,`questionType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionListWithSelectedAns value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuizId());
        stmt.bindLong(3, value.getQuestionId());
        if (value.getQuestion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion());
        }
        if (value.getMyAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMyAnswer());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer());
        }
        if (value.getOptionA() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOptionA());
        }
        if (value.getOptionB() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOptionB());
        }
        if (value.getOptionC() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOptionC());
        }
        final int _tmp;
        _tmp = value.getHattrice() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getYourScore() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getYourScore());
        }
        if (value.getQuizName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuizName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
        stmt.bindLong(14, value.getAnswerselectTime());
        if (value.getQuestionType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuestionType());
        }
        // Both position 1 and position 16 come from getId, so the row keeps its key while its
        // other columns are replaced.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public void insert(final QuestionListWithSelectedAns task) {
    // Room's check against running this blocking call from inside a suspending transaction; in
    // that case it throws instead of touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionListWithSelectedAns.insert(task);
      // Reached only if the insert did not throw; otherwise endTransaction in finally rolls the
      // insert back and the exception still reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QuestionListWithSelectedAns task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one entity's id and runs the delete statement.
      __deletionAdapterOfQuestionListWithSelectedAns.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QuestionListWithSelectedAns task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit-or-roll-back pattern as insert; only rows whose id matches the entity's id are
      // touched.
      __updateAdapterOfQuestionListWithSelectedAns.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuestionListWithSelectedAns> getAll() {
    // No WHERE clause, so every stored row is returned; with no ORDER BY the row order is whatever
    // SQLite yields.
    final String _sql = "SELECT * FROM QuestionListWithSelectedAns";
    // Takes a pooled query object with zero argument slots; release in the finally block hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The finally block closes this cursor and then releases the statement, whether mapping
    // succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is read by
      // index; getColumnIndexOrThrow throws if a column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMyAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "myAnswer");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionA");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionB");
      final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "optionC");
      final int _cursorIndexOfHattrice = CursorUtil.getColumnIndexOrThrow(_cursor, "hattrice");
      final int _cursorIndexOfYourScore = CursorUtil.getColumnIndexOrThrow(_cursor, "yourScore");
      final int _cursorIndexOfQuizName = CursorUtil.getColumnIndexOrThrow(_cursor, "quizName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfAnswerselectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerselectTime");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<QuestionListWithSelectedAns> _result = new ArrayList<QuestionListWithSelectedAns>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and ends when
      // moveToNext returns false.
      while(_cursor.moveToNext()) {
        final QuestionListWithSelectedAns _item;
        _item = new QuestionListWithSelectedAns();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setQuizId(_cursor.getLong(_cursorIndexOfQuizId));
        _item.setQuestionId(_cursor.getLong(_cursorIndexOfQuestionId));
        final String _tmpQuestion;
        // Each nullable String column is checked with isNull first, so an SQL NULL becomes a Java
        // null on the entity.
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _item.setQuestion(_tmpQuestion);
        final String _tmpMyAnswer;
        if (_cursor.isNull(_cursorIndexOfMyAnswer)) {
          _tmpMyAnswer = null;
        } else {
          _tmpMyAnswer = _cursor.getString(_cursorIndexOfMyAnswer);
        }
        _item.setMyAnswer(_tmpMyAnswer);
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        _item.setAnswer(_tmpAnswer);
        final String _tmpOptionA;
        if (_cursor.isNull(_cursorIndexOfOptionA)) {
          _tmpOptionA = null;
        } else {
          _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
        }
        _item.setOptionA(_tmpOptionA);
        final String _tmpOptionB;
        if (_cursor.isNull(_cursorIndexOfOptionB)) {
          _tmpOptionB = null;
        } else {
          _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
        }
        _item.setOptionB(_tmpOptionB);
        final String _tmpOptionC;
        if (_cursor.isNull(_cursorIndexOfOptionC)) {
          _tmpOptionC = null;
        } else {
          _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
        }
        _item.setOptionC(_tmpOptionC);
        final boolean _tmpHattrice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHattrice);
        // Any nonzero value counts as true: 1 or 2 gives true and 0 gives false, which undoes the
        // 1 or 0 the writers store.
        _tmpHattrice = _tmp != 0;
        _item.setHattrice(_tmpHattrice);
        final String _tmpYourScore;
        if (_cursor.isNull(_cursorIndexOfYourScore)) {
          _tmpYourScore = null;
        } else {
          _tmpYourScore = _cursor.getString(_cursorIndexOfYourScore);
        }
        _item.setYourScore(_tmpYourScore);
        final String _tmpQuizName;
        if (_cursor.isNull(_cursorIndexOfQuizName)) {
          _tmpQuizName = null;
        } else {
          _tmpQuizName = _cursor.getString(_cursorIndexOfQuizName);
        }
        _item.setQuizName(_tmpQuizName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        _item.setAnswerselectTime(_cursor.getInt(_cursorIndexOfAnswerselectTime));
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        _item.setQuestionType(_tmpQuestionType);
        // A new entity is built for each row, so no object is shared between rows or between
        // calls.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionListWithSelectedAns> getPermitItemById(final int id) {
    // Filters on quizId, not on the id column, so the result holds every row with that quizId;
    // with no match the list is empty.
    final String _sql = "SELECT * FROM QuestionListWithSelectedAns WHERE quizId=? ";
    // One argument slot, filled at position 1 below, since SQL parameters count from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding, so 7 is bound as 7L and compared against
    // quizId.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup and row mapping as getAll; any change to the entity's columns has to be
      // made in both methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMyAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "myAnswer");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "optionA");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "optionB");
      final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "optionC");
      final int _cursorIndexOfHattrice = CursorUtil.getColumnIndexOrThrow(_cursor, "hattrice");
      final int _cursorIndexOfYourScore = CursorUtil.getColumnIndexOrThrow(_cursor, "yourScore");
      final int _cursorIndexOfQuizName = CursorUtil.getColumnIndexOrThrow(_cursor, "quizName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfAnswerselectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerselectTime");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final List<QuestionListWithSelectedAns> _result = new ArrayList<QuestionListWithSelectedAns>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionListWithSelectedAns _item;
        _item = new QuestionListWithSelectedAns();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setQuizId(_cursor.getLong(_cursorIndexOfQuizId));
        _item.setQuestionId(_cursor.getLong(_cursorIndexOfQuestionId));
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _item.setQuestion(_tmpQuestion);
        final String _tmpMyAnswer;
        if (_cursor.isNull(_cursorIndexOfMyAnswer)) {
          _tmpMyAnswer = null;
        } else {
          _tmpMyAnswer = _cursor.getString(_cursorIndexOfMyAnswer);
        }
        _item.setMyAnswer(_tmpMyAnswer);
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        _item.setAnswer(_tmpAnswer);
        final String _tmpOptionA;
        if (_cursor.isNull(_cursorIndexOfOptionA)) {
          _tmpOptionA = null;
        } else {
          _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
        }
        _item.setOptionA(_tmpOptionA);
        final String _tmpOptionB;
        if (_cursor.isNull(_cursorIndexOfOptionB)) {
          _tmpOptionB = null;
        } else {
          _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
        }
        _item.setOptionB(_tmpOptionB);
        final String _tmpOptionC;
        if (_cursor.isNull(_cursorIndexOfOptionC)) {
          _tmpOptionC = null;
        } else {
          _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
        }
        _item.setOptionC(_tmpOptionC);
        final boolean _tmpHattrice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHattrice);
        _tmpHattrice = _tmp != 0;
        _item.setHattrice(_tmpHattrice);
        final String _tmpYourScore;
        if (_cursor.isNull(_cursorIndexOfYourScore)) {
          _tmpYourScore = null;
        } else {
          _tmpYourScore = _cursor.getString(_cursorIndexOfYourScore);
        }
        _item.setYourScore(_tmpYourScore);
        final String _tmpQuizName;
        if (_cursor.isNull(_cursorIndexOfQuizName)) {
          _tmpQuizName = null;
        } else {
          _tmpQuizName = _cursor.getString(_cursorIndexOfQuizName);
        }
        _item.setQuizName(_tmpQuizName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        _item.setAnswerselectTime(_cursor.getInt(_cursorIndexOfAnswerselectTime));
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        _item.setQuestionType(_tmpQuestionType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query object goes
      // back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports an empty list, meaning this DAO declares no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

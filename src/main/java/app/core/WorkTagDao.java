/*
 * Reads and writes rows of the WorkTag table, which pairs a tag with a work spec id, through Room.
 * insert binds one WorkTag into an INSERT OR IGNORE statement inside a transaction, and
 * getTagsForWorkSpecId runs a one-parameter query and copies each row's first column into a list.
 */
package app.core;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public final class WorkTagDao implements WorkTagStore {

   private final RoomDatabase database;
   private final EntityInsertionAdapter<WorkTag> insertionAdapter;

   public WorkTagDao(RoomDatabase db) {
      database = db;
      insertionAdapter = new EntityInsertionAdapter<WorkTag>(db) {
         @Override
         public void bind(SupportSQLiteStatement statement, WorkTag workTag) {
            var tag = workTag.tag;
            if (tag == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, tag);
            }
            var workSpecId = workTag.workSpecId;
            if (workSpecId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, workSpecId);
            }
         }

         @Override
         public String createQuery() {
            // OR IGNORE makes SQLite skip, without error, a row that would break a uniqueness
            // constraint.
            return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
         }
      };
   }

   @Override
   public List<String> getTagsForWorkSpecId(String workSpecId) {
      var sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
      var statement = RoomSQLiteQuery.acquire(sql, 1);
      if (workSpecId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, workSpecId);
      }
      database.assertNotSuspendingTransaction();
      Cursor cursor = DbUtil.query(database, statement, false, null);
      try {
         final var result = new ArrayList<String>(cursor.getCount());
         while (cursor.moveToNext()) {
            result.add(cursor.getString(0));
         }
         return result;
      } finally {
         cursor.close();
         statement.release();
      }
   }

   @Override
   public void insert(WorkTag workTag) {
      database.assertNotSuspendingTransaction();
      // The insert commits only after setTransactionSuccessful; if insert throws, endTransaction
      // rolls it back.
      database.beginTransaction();
      try {
         insertionAdapter.insert(workTag);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }
}

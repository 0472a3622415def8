/*
 * Backs the notification-settings part of a content provider. It claims a block of URI codes, maps
 * the collection path and the per-package path to SQL on a notification table, and keeps that
 * table's schema through onCreate and onUpgrade. Queries join notification rows with appinfo rows
 * on pkg. Unless the URI carries an inner parameter, the result is copied into a MatrixCursor by
 * convertCursor. Each successful write notifies observers of the one collection URI from
 * getNotificationUri, and all database access goes through the InstantDbHelper given to the
 * constructor.
 */
package com.heytap.xgame.setting.db;

import app.core.GameRuntimeLogger;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Build;
import android.net.Uri;
import android.text.TextUtils;

import com.nearme.instant.persistence.BaseTable;

import java.util.ArrayList;
import java.util.List;

public class NotificationTable extends BaseTable {
   /**
    * Cached on the first getNotificationUri call and reused after that, whatever context later
    * calls pass.
    */
   private static Uri baseUri;
   /**
    * Start of this table's URI code block; the request methods subtract it to get a local offset,
    * 0 for the collection and 1 for a single package.
    */
   private static final int uriBase = InstantProvider.allocateCodeBlock();

   static {
      // Offset 0 is the whole table and offset 1 is one entry named by the last path segment; the
      // switch statements below depend on these two offsets.
      InstantProvider.registerPath("notification", uriBase + 0);
      InstantProvider.registerPath("notification/*", uriBase + 1);
   }

   private final String[] switchColumns;
   private InstantDbHelper dbHelper;
   private String currentUser;

   public NotificationTable(InstantDbHelper dbHelper) {
      // Their order here is the order in which addSwitchColumns adds the columns during an
      // upgrade.
      this.switchColumns = new String[]{"statusbar", "statusbar_user", "fold", "fold_user"};
      this.dbHelper = dbHelper;
   }

   private void execSql(SQLiteDatabase database, String sql) {
      // Logs each statement before running it; onCreate calls execSQL directly, so only the
      // upgrade steps show up in this log.
      GameRuntimeLogger.debug("NotificationTable", "execSQL: " + sql);
      database.execSQL(sql);
   }

   public static Uri getNotificationUri(Context context) {
      if (baseUri == null) {
         baseUri = Uri.parse("content://" + InstantProvider.getAuthority(context) + "/" + "notification");
      }

      return baseUri;
   }

   /**
    * Assembles the join as plain SQL text, which query writes to the debug log; selectionArgs are
    * not substituted, so any ? placeholders stay as written. A null or empty projection gives
    * select *, and the two columns a and b give select a,b.
    */
   private String buildQuery(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      StringBuilder builder = new StringBuilder();
      builder.append("select ");
      if (projection != null && projection.length > 0) {
         if (projection.length == 1) {
            builder.append(projection[0]);
         } else {
            for (int i = 0; i < projection.length; ++i) {
               if (i < projection.length - 1) {
                  builder.append(projection[i]);
                  builder.append(",");
               } else {
                  builder.append(projection[i]);
               }
            }
         }
      } else {
         builder.append("*");
      }

      // Both tables have a pkg column, so the join condition names each table explicitly.
      builder.append(" from ").append("appinfo").append(" inner join ").append("notification");
      builder.append(" on ");
      builder.append("appinfo").append(".").append("pkg");
      builder.append(" = ");
      builder.append("notification").append(".").append("pkg");
      if (!TextUtils.isEmpty(selection)) {
         builder.append(" where ");
         builder.append(selection);
      }

      if (!TextUtils.isEmpty(sortOrder)) {
         builder.append(" order by ");
         builder.append(sortOrder);
      }

      builder.append(";");
      return builder.toString();
   }

   // Copies the joined rows into a MatrixCursor; rows whose state is 0 are kept only for listed packages
   private Cursor convertCursor(Cursor cursor, boolean convert) {
      // Runs only when a cursor exists and the URI had no inner parameter; otherwise the cursor is
      // returned untouched.
      if (cursor != null && convert) {
         List<String> enabledPackages = new ArrayList<>();
         // Headers are copied from the source cursor, so each row built below must list its values
         // in exactly that column order.
         MatrixCursor result = new MatrixCursor(cursor.getColumnNames());

         while (true) {
            if (!cursor.moveToNext()) {
               return result;
            }

            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String packageName = cursor.getString(cursor.getColumnIndex("pkg"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            byte[] icon = cursor.getBlob(cursor.getColumnIndex("icon"));
            int state = cursor.getInt(cursor.getColumnIndex("state"));
            int notificationId = cursor.getInt(cursor.getColumnIndex("_id"));
            int notify = cursor.getInt(cursor.getColumnIndex("notify"));
            int lockscreen = cursor.getInt(cursor.getColumnIndex("lockscreen"));
            int hideDetail = cursor.getInt(cursor.getColumnIndex("hidedetail"));
            int badge = cursor.getInt(cursor.getColumnIndex("badge"));
            int banner = cursor.getInt(cursor.getColumnIndex("banner"));
            int ring = cursor.getInt(cursor.getColumnIndex("ring"));
            int vibrate = cursor.getInt(cursor.getColumnIndex("vibrate"));
            int light = cursor.getInt(cursor.getColumnIndex("light"));
            int priority = cursor.getInt(cursor.getColumnIndex("priority"));
            int dot = cursor.getInt(cursor.getColumnIndex("dot"));
            int statusbar = cursor.getInt(cursor.getColumnIndex("statusbar"));
            int statusbarUser = cursor.getInt(cursor.getColumnIndex("statusbar_user"));
            int fold = cursor.getInt(cursor.getColumnIndex("fold"));
            int foldUser = cursor.getInt(cursor.getColumnIndex("fold_user"));
            int smartFold = cursor.getInt(cursor.getColumnIndex("smart_fold"));
            if (state == 0) {
               boolean listed = enabledPackages.contains(packageName);
               if (!listed) {
                  continue;
               }

               // A listed row is reported with state 1 instead of 0.
               state = 1;
            }

            // Values match headers by position: the five appinfo-side reads come first, then the
            // notification columns in the order onCreate declares them, with packageName repeated
            // for notification.pkg. Changing the projection or the table columns means changing
            // this array as well.
            Object[] row = new Object[]{id, packageName, name, icon, state, notificationId, packageName, notify, lockscreen, hideDetail, badge, banner, ring, vibrate, light, priority, dot, statusbar, statusbarUser, fold, foldUser, smartFold};
            result.addRow(row);
         }
      } else {
         return cursor;
      }
   }

   private void addSmartFoldColumn(SQLiteDatabase database) {
      // Default 0 matches the smart_fold definition in onCreate, so upgraded tables and new tables
      // agree.
      String sql = "alter table notification add column smart_fold integer default 0";
      this.execSql(database, sql);
   }

   /**
    * Reshapes an old table into the twelve-column layout used before the switch columns existed:
    * rename, create, copy, reset, drop. The rename must come first, because create table if not
    * exists does nothing while the old table still holds the name.
    */
   private void rebuildTable(SQLiteDatabase database) {
      StringBuilder builder = new StringBuilder();
      String sql = builder.append("alter table notification rename to ").append("notification_temp").toString();
      this.execSql(database, sql);
      this.execSql(database, "create table if not exists notification(_id integer primary key autoincrement,pkg text not null unique,notify integer default 0,lockscreen integer default 0,hidedetail integer default 0,badge integer default 0,banner integer default 0,ring integer default 0,vibrate integer default 0,light integer default 0,priority integer default 0,dot integer default 0)");
      builder = new StringBuilder();
      // _id is not copied, so every row gets a new autoincrement id in the new table.
      sql = builder.append("insert into notification(pkg,notify,lockscreen,hidedetail,badge,banner,ring,vibrate,light,priority,dot) select pkg,notify,lockscreen,hidedetail,badge,banner,ring,vibrate,light,priority,dot from ").append("notification_temp").toString();
      this.execSql(database, sql);
      // Copied rows lose their lockscreen, banner, ring, vibrate, light and priority values;
      // notify, hidedetail, badge and dot keep theirs.
      this.execSql(database, "update notification set lockscreen = 0,banner = 0,ring = 0,vibrate = 0,light = 0,priority = 0");
      builder = new StringBuilder();
      // Dropped only after the insert above has read every row from it.
      sql = builder.append("drop table if exists ").append("notification_temp").toString();
      this.execSql(database, sql);
   }

   private void addSwitchColumns(SQLiteDatabase database) {
      String[] columns = this.switchColumns;
      int count = columns.length;

      for (int i = 0; i < count; ++i) {
         String column = columns[i];
         String sql;
         // statusbar and fold start at 0 and the two _user columns start at 1, the same defaults
         // that onCreate gives them.
         if (!column.equals("statusbar") && !column.equals("fold")) {
            sql = "alter table notification add column " + column + " integer default 1";
         } else {
            sql = "alter table notification add column " + column + " integer default 0";
         }

         this.execSql(database, sql);
      }

   }

   @Override
   public boolean matches(int match) {
      // Claims the code block; update, query, delete and insert then act only on offsets 0 and 1,
      // and give a no-result value for any other offset.
      return match >= uriBase && match <= uriBase + 2;
   }

   @Override
   public int update(int match, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      // Only the per-package path can be updated. The collection path returns -1, and so does an
      // update that changes no row: updating .../notification/com.x when no row has that pkg
      // returns -1 and sends no change notification.
      if (match - uriBase == 1) {
         String packageName = uri.getLastPathSegment();
         // sqlEscapeString quotes the package name, so a name that contains a quote stays a single
         // string literal.
         selection = combineSelection(selection, "pkg=" + DatabaseUtils.sqlEscapeString(packageName));
         int count = this.dbHelper.getWritableDatabase().update("notification", values, selection, selectionArgs);
         if (count > 0) {
            Context context = this.dbHelper.getContext();
            context.getContentResolver().notifyChange(getNotificationUri(context), null);
            return count;
         }
      }

      return -1;
   }

   @Override
   public Cursor query(int match, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      switch (match - uriBase) {
      case 1:
         // Must be qualified as notification.pkg because appinfo also has a pkg column. The case
         // then falls into the collection case with the narrowed selection.
         selection = combineSelection(selection, "notification.pkg=" + DatabaseUtils.sqlEscapeString(uri.getLastPathSegment()));
         // falls through
      case 0:
         // Any non-empty inner parameter returns the raw join cursor; without one, the rows are
         // rebuilt by convertCursor.
         boolean external = TextUtils.isEmpty(uri.getQueryParameter("inner"));
         String sql = this.buildQuery(projection, selection, selectionArgs, sortOrder);
         GameRuntimeLogger.debug("NotificationTable", "query: notification " + sql);
         SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
         queryBuilder.setTables("appinfo inner join notification on appinfo.pkg = notification.pkg");
         // Strict mode makes the builder check the selection on its own before it runs the full
         // query.
         queryBuilder.setStrict(true);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setStrictGrammar exists only from API 29, hence the version check; it makes the
            // builder reject selection and sort text that uses grammar not allowed in those
            // clauses.
            queryBuilder.setStrictGrammar(true);
         }
         // This builder call is what actually runs, with the caller's selectionArgs; the logged
         // text above is never executed.
         Cursor cursor = queryBuilder.query(this.dbHelper.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
         return this.convertCursor(cursor, external);
      default:
         return null;
      }
   }

   @Override
   public int delete(int match, Uri uri, String selection, String[] selectionArgs) {
      switch (match - uriBase) {
      case 0:
         break;
      case 1:
         // The last path segment is parsed here as a numeric row id; ContentUris.parseId throws
         // NumberFormatException when the segment is not a number.
         selection = combineSelection(selection, "_id=" + ContentUris.parseId(uri));
         break;
      default:
         return 0;
      }

      // On the collection path a null selection reaches SQLiteDatabase.delete as no where clause,
      // which removes every row.
      int count = this.dbHelper.getWritableDatabase().delete("notification", selection, selectionArgs);
      if (count > 0) {
         Context context = this.dbHelper.getContext();
         context.getContentResolver().notifyChange(getNotificationUri(context), null);
         return count;
      }

      return 0;
   }

   @Override
   public Uri insert(int match, Uri uri, ContentValues values) {
      if (match - uriBase == 0) {
         // conflict algorithm 4 ignores rows whose package is already stored
         long rowId = this.dbHelper.getWritableDatabase().insertWithOnConflict("notification", null, values, 4);
         // insertWithOnConflict returns -1 when the row was ignored or the insert failed; in that
         // case no change is notified and null is returned.
         if (rowId != -1L) {
            Context context = this.dbHelper.getContext();
            context.getContentResolver().notifyChange(getNotificationUri(context), null);
            return ContentUris.withAppendedId(getNotificationUri(this.dbHelper.getContext()), rowId);
         }
      }

      return null;
   }

   public void setCurrentUser(String currentUser) {
      this.currentUser = currentUser;
   }

   @Override
   public void onCreate(SQLiteDatabase database) {
      // Current full schema: statusbar_user and fold_user default to 1 and every other flag
      // defaults to 0. onUpgrade must bring old tables to this same shape.
      database.execSQL("create table if not exists notification(_id integer primary key autoincrement,pkg text not null unique,notify integer default 0,lockscreen integer default 0,hidedetail integer default 0,badge integer default 0,banner integer default 0,ring integer default 0,vibrate integer default 0,light integer default 0,priority integer default 0,dot integer default 0,statusbar integer default 0,statusbar_user integer default 1,fold integer default 0,fold_user integer default 1,smart_fold integer default 0)");
   }

   @Override
   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      // The cases fall through, so each old version runs every later step in order. Version 1 or 2
      // rebuilds, then adds the four switch columns, then adds smart_fold; version 3 starts at the
      // switch columns; version 4 only adds smart_fold; any other value changes nothing. Starting
      // earlier would add a column that already exists, which SQLite rejects.
      switch (oldVersion) {
      case 1:
      case 2:
         this.rebuildTable(database);
         // falls through
      case 3:
         this.addSwitchColumns(database);
         // falls through
      case 4:
         this.addSmartFoldColumn(database);
      }
   }
}

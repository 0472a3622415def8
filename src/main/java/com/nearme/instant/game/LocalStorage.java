/*
 * Key-value storage in one SQLite table with a TEXT primary key and TEXT value. open must be
 * called first: it builds the helper with the current dbName, opens a writable database, ensures
 * the table named by the storage name exists and records the file used for size checks. Every
 * other method returns a neutral value or does nothing while the database is null, and prints SQL
 * errors instead of throwing. putValue applies size limits using getValue and getDbSize before
 * writing.
 */
package com.nearme.instant.game;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import org.elrarix.lib.ElrarixActivity;

class LocalStorage {
    private final String storageTag = "RuntimeLocalStorage";
    /**
     * Read only when CacheDatabaseHelper is built inside open, so setDbName must be called before
     * open to take effect.
     */
    private String dbName = "rt.sqlite";
    /**
     * Replaced by open's storageName and concatenated into every SQL statement.
     */
    private String tableName = "data";
    private CacheDatabaseHelper helper = null;
    private SQLiteDatabase database = null;
    /**
     * Set from the open database's path; getDbSize reports 0 until then.
     */
    private File dbFile = null; // 本地数据库文件
    
   LocalStorage() {
   	
   }
   
   /**
    * 清除存储
    */
   void clearTable(){
       try {
       	
           String sql = "delete from " + tableName;
           if (database != null) {
               database.execSQL(sql);
           }
       } catch (Exception e) {
           e.printStackTrace();
       }
   }
   

   /**
    * 获取存储文件的存储大小
    * @return long 存储文件的存储大小
    */
   private long getDbSize() {
       long size = 0;
       if (null != dbFile) {
           size = dbFile.length();
           String log = "_getDBSize: " + size;
       }
       return size;
   }
    
   /**
    * 关闭数据库操作
    */
  void close() {
      if (null != database) {
          database.close();
      }
  }
  
    /**
     * 根据key值查询本地存储
     * @param key store key
     * @return String store value
     */
    String getValue(String key) {
        String value = null;
        if(null == database) {
            return null;
        }
        
        try {
            String sql = "select value from "+ tableName + " where key=?";
            Cursor cursor = database.rawQuery(sql, new String[] { key });
            // key is the primary key, so at most one row matches; the first non-null value ends
            // the loop.
            while(cursor.moveToNext() && value == null) {
                value = cursor.getString(cursor.getColumnIndex("value"));
            }
            cursor.close();
        } catch(Exception e){
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 根据key值查询本地存储，加了order by rowid所以和key值插入顺序一致，获取第n个key结果
     * @param position    数据库游标的key值
     * @return String store key定位返回获得的key
     */
  String getKeyAt(int position) {
       String value = null;
       if (null == database) {
           return null;
       }
       int index = 0;
       try {
           // 由于"select key from " + tableName该语句返回的key是哈希表排序，所以加了order by rowid
           String sql = "select key from " + tableName + " order by rowid asc";
           Cursor cursor = database.rawQuery(sql, null);
           // 需要判断是否超出游标的范围
           if (position < 0 || position >= cursor.getCount()) {
               value = null;
           } else {
               // Steps through rows in rowid order until index equals position; with keys a, b, c
               // inserted in that order, position 1 returns b.
               while (cursor.moveToNext()) {
                   if (index == position) {
                       value = cursor.getString(cursor.getColumnIndex("key"));
                       break;
                   }
                   index++;
               }
           }
           cursor.close();
           return value;
       } catch (Exception e) {
           e.printStackTrace();
       }
       return value;
   }

  
  int count2() {
  
      if (null == database) {
          return 0;
      }
  
      int num = 0;
      try {
          // Counts every row in the current table; 0 is returned when closed or on error.
          String sql = "select count(*) as nums from " + tableName;
          Cursor cursor = database.rawQuery(sql, null);
          if (cursor.moveToNext()) {
              num = cursor.getInt(cursor.getColumnIndex("nums"));
          }
          cursor.close();
      } catch (Exception e) {
          e.printStackTrace();
      }
      return num;
  }
  
  boolean open(String storageName) {
      // Without the activity context no helper can be built, so open reports false and the
      // database stays null.
      if (ElrarixActivity.getContext() == null) {
          return false;
      }
      
      try {
          tableName = storageName;
          helper = new CacheDatabaseHelper(ElrarixActivity.getContext());
          database = helper.getWritableDatabase();
          // onCreate runs only when the database file is first created, so the table for this
          // storageName is created explicitly to cover later opens with other names.
          createTable(database);
          dbFile = new File(database.getPath());
          return true;
      } catch (Exception e) {
          return false;
      }
  }

  private void createTable(SQLiteDatabase db) {
      // Depends on tableName, which open sets before getWritableDatabase can trigger onCreate.
      db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName
              + "(key TEXT PRIMARY KEY,value TEXT);");
  }

    /**
     * 删除store key value
     * @param key     store key
     */
    void removeValue(String key) {
        try {
            String sql = "delete from "+ tableName +" where key=?";
            if (database != null) {
                database.execSQL(sql, new Object[] {key});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    void setDbName(String name) {
        dbName = name;
    }

    /**
     * 保存本地存储
     * @param key     store key
     * @param value   store value
     */
    void putValue(String key, String value) {
        // A value longer than 1024*1024 characters is dropped, as is any write where file size
        // plus new length minus old length exceeds 10 MB. Example: a 9,800,000-byte file with a
        // 500,000-character value replacing a 100,000-character one gives 10,200,000, under
        // 10,485,760, so it is written. Rejections are silent; a null value throws at length() and
        // is caught.
        long valueSize = 0;
        long oldSize = 0;
        String oldValue = null;
        try {
            // replace into overwrites the row of an existing key instead of failing on the primary
            // key.
            String sql = "replace into " + tableName + "(key,value)values(?,?)";
            valueSize = value.length();
            oldValue = getValue(key);
            if(oldValue != null) {
                oldSize = oldValue.length();
            }
            // 当前替换的值大小超过1M
            if(valueSize > 1024 * 1024) {
                return;
            }

            // 当前数据库的大小超过10M
            if(getDbSize() + valueSize - oldSize > 10*1024*1024) {
                return;
            }

            if (database != null) {
                database.execSQL(sql, new Object[] {key, value});
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    
    private class CacheDatabaseHelper extends SQLiteOpenHelper {

        CacheDatabaseHelper(Context context) {
            // Uses the outer dbName as it stands when the helper is constructed.
            super(context, dbName, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            String log = "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data";
        }
    }

}

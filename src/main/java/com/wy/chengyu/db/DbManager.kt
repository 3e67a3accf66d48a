/*
 * Keeps one process-wide manager that builds the Room database and hands out its DAOs. openDb must
 * run first, because until then both DAO accessors return null. While PreferenceWarp.dbInit is
 * false, openDb builds the database seeded from the idiom_main.db asset. That branch's onCreate
 * callback is the only code here that sets the flag, and once the flag is true later opens skip
 * the asset. Both branches open the same file, and a schema version change drops and recreates the
 * tables rather than migrating them.
 */
package com.wy.chengyu.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cl.library.localdata.PreferenceWarp

class DbManager private constructor(val context: Context) {
    private var database: AppRoomDatabase? = null

    /**
     * Formatted with "db", this gives the file name user_db, which both branches of openDb use.
     */
    private val DB_NAME_FORMAT = "user_%s"
    private var currentUserId: String? = null

    companion object {
        @Volatile
        private var sInstance: DbManager? = null
        /**
         * Uses double-checked locking, so the first caller's context is stored; later calls return
         * that instance and ignore their argument.
         */
        fun getInstance(context: Context): DbManager? {
            if (sInstance == null) {
                synchronized(DbManager::class.java) {
                    if (sInstance == null) {
                        sInstance = DbManager(context)
                    }
                }
            }
            return sInstance
        }
    }

    fun idiomFullDao(): IdiomFullDao? {
        return database?.idiomFullDao()
    }

    fun idiomOpDao(): IdiomOpDao? {
        return database?.idiomOpDao()
    }

    fun openDb() {
        if (PreferenceWarp.dbInit) {
            database = Room
                    .databaseBuilder(context, AppRoomDatabase::class.java, String.format(DB_NAME_FORMAT, "db"))
                    .addCallback(object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                        }
                    })
                    .fallbackToDestructiveMigration()
                    .build()
        } else {
            database = Room
                    .databaseBuilder(context, AppRoomDatabase::class.java, String.format(DB_NAME_FORMAT, "db"))
                    .createFromAsset("idiom_main.db")
                    .addCallback(object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            PreferenceWarp.dbInit = true
                        }
                    })
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    /**
     * 关闭数据库
     */
    fun closeDb() {
        database?.let {
            it.close()
        }
        currentUserId = ""
    }
}

package com.wy.chengyu.db

import androidx.room.RoomDatabase

/**
 * Room generates this class's body; DbManager opens it under the file name user_db.
 */
abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun idiomFullDao(): IdiomFullDao
    abstract fun idiomOpDao(): IdiomOpDao
}

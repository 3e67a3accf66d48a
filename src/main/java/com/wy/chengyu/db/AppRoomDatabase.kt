/*
 * Room database at schema version 1 over the idiom_full and idiom_op tables, giving one DAO for
 * each.
 */
package com.wy.chengyu.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [IdiomFullEnity::class, IdiomOpEntity::class], version = 1, exportSchema = false)
abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun idiomFullDao(): IdiomFullDao
    abstract fun idiomOpDao(): IdiomOpDao
}

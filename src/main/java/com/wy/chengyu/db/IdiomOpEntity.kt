package com.wy.chengyu.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is not generated: rows sharing an id, including the default 0, collide under insert's IGNORE.
 */
@Entity(tableName = "idiom_op")
data class IdiomOpEntity constructor(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int =0,
    @ColumnInfo(name = "type")
    var type: Int,

    @ColumnInfo(name = "idiom_id")
    var idiomId: Int
)

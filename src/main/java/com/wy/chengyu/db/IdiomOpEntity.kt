package com.wy.chengyu.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is generated on insert, so each op is its own row.
 */
@Entity(tableName = "idiom_op")
data class IdiomOpEntity constructor(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int =0,
    @ColumnInfo(name = "type")
    var type: Int,

    @ColumnInfo(name = "idiom_id")
    var idiomId: Int
)

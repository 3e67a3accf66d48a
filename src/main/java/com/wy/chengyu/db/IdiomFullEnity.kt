package com.wy.chengyu.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Columns match the select lists in IdiomFullDao. With autoGenerate, only id 0 counts as unset;
 * the default 1 is written as is.
 */
@Entity(tableName = "idiom_full")
data class IdiomFullEnity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 1,

    @ColumnInfo(name = "word")
    var word: String = "",


    @ColumnInfo(name = "derivation")
    var derivation: String = "",


    @ColumnInfo(name = "example")
    var example: String? = null,

    @ColumnInfo(name = "explanation")
    var explanation: String = "",

    @ColumnInfo(name = "pinyin")
    var pinyin: String = "",

    @ColumnInfo(name = "abbreviation")
    var abbreviation: String = "",

    @ColumnInfo(name = "hot")
    var hot: Int = 1
) : Serializable

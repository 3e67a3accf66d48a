/*
 * Inserts, deletes and reads rows of idiom_op, each tagging an idiom by its id with an integer
 * type.
 */
package com.wy.chengyu.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface IdiomOpDao {

    /**
     * A row that clashes on the primary key is skipped rather than replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(op: IdiomOpEntity)

    /**
     * Matches by primary key, so the argument needs the stored id, such as one returned by
     * detailOp.
     */
    @Delete
    suspend fun delete(op: IdiomOpEntity)


    @Query("select id,type,idiom_id from idiom_op where idiom_id=:idiomId and type=:type limit 1 ")
    suspend fun detailOp(idiomId: Int,type:Int): IdiomOpEntity?


    @Query("select id,type,idiom_id from idiom_op where idiom_id=:idiomId ")
    suspend fun idiomOp(idiomId: Int): List<IdiomOpEntity>


    /**
     * The 20-row limit counts joined rows, and Room groups them into a map keyed by idiom.
     */
    @Query("select * from idiom_full,idiom_op where idiom_full.id=idiom_op.idiom_id and idiom_op.type=:op limit 20 offset :offset")
    suspend fun idiomOpList(op: Int,offset: Int): Map<IdiomFullEnity, List<IdiomOpEntity>>


}

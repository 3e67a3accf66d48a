/*
 * Read-only queries over idiom_full that each select the same eight columns; the list queries
 * return at most 20 rows and are paged by offset where one is taken.
 */
package com.wy.chengyu.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.wy.chengyu.bean.IdiomFullBean

@Dao
interface IdiomFullDao {
    @Query("select id,word,pinyin,derivation,example,explanation,abbreviation,hot from  idiom_full order by random()" +
            " limit 20 offset :offset")
    suspend fun idiomNormal(offset: Int): List<IdiomFullEnity>

    @Transaction
    @Query("select id,word,pinyin,derivation,example,explanation,abbreviation,hot from  idiom_full order by random()" +
            " limit 20 offset :offset")
    /**
     * Runs the same query as idiomNormal but maps each row into IdiomFullBean instead of the
     * entity.
     */
    suspend fun idiomNormalWithOp(offset: Int): List<IdiomFullBean>

    @Query("select id,word,pinyin,derivation,example,explanation,abbreviation,hot from  idiom_full " +
            "where id=:id limit 1 ")
    suspend fun idiomDetailLive(id: Int): IdiomFullEnity

    @Query("select id,word,pinyin,derivation,example,explanation,abbreviation,hot from  idiom_full " +
            "where id=:id limit 1 ")
    suspend fun idiomDetail(id: Int): IdiomFullEnity

    @Query("select id,word,pinyin,derivation,example,explanation,abbreviation,hot from  idiom_full " +
    "where word like '%'||:word||'%' order by hot desc limit 20 offset :offset ")
    /**
     * Matches the word anywhere and returns the highest hot values first, so "ab" matches "xaby"
     * as well as "abcd".
     */
    suspend fun serarchIdiom(word: String, offset: Int): List<IdiomFullEnity>

    @Query("select id,word,pinyin,derivation,example,explanation,abbreviation,hot from  idiom_full " +
    "where word like :word||'%' order by random() limit 20")
    /**
     * Matches only at the start of the word, so "ab" matches "abcd" but not "xabc"; it returns up
     * to 20 random hits and takes no offset.
     */
    suspend fun solitaireLettle(word: String): List<IdiomFullEnity>


}

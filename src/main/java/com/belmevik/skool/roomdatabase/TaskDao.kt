/*
 * Room access to the quizQuestion table: random reads, lookup by id, and single-row insert, update
 * and delete.
 */
package com.belmevik.skool.roomdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TaskDao {

    /**
     * Returns at most ten rows, in a fresh random order on each call.
     */
    @Query("SELECT * FROM quizQuestion ORDER BY random() LIMIT 10")
    fun getAll(): List<QuestionListWithSelectedAns>

    /**
     * Returns an empty list when no row has that id.
     */
    @Query("SELECT * FROM quizQuestion WHERE id=:id")
    fun getPermitItemById(id: Int): List<QuestionListWithSelectedAns>


    @Insert
    fun insert(task: QuestionListWithSelectedAns)

    @Update
    fun update(task: QuestionListWithSelectedAns)

    @Delete
    fun delete(task: QuestionListWithSelectedAns)
}

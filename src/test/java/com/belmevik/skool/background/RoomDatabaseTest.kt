/*
 * Exercises the Room task DAO on answered questions, reached both through AppDatabase.getInstance
 * and through DatabaseClient. Insert, update and delete run on a worker thread, and the results
 * come back as a Triple for assertions on the test thread. An answered question must keep its
 * answer, flag and time through an update, delete must remove only that row, and the client's
 * database must hold only what was written through it.
 */
package com.belmevik.skool.background

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.belmevik.skool.AppDriver
import com.belmevik.skool.roomdatabase.AppDatabase
import com.belmevik.skool.roomdatabase.DatabaseClient
import com.belmevik.skool.roomdatabase.QuestionListWithSelectedAns
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class RoomDatabaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = AppDriver.pointAtServer()

    private fun question(quiz: Long, text: String) = QuestionListWithSelectedAns().apply { quizId = quiz; question = text }

    @Test
    fun taskDaoKeepsAnsweredQuestions() {
        // The work runs on a single-thread executor and blocks on get, because Room by default
        // rejects queries on the main thread, which these tests run on.
        val (kept, afterDelete, inClient) = Executors.newSingleThreadExecutor().submit<Triple<QuestionListWithSelectedAns, List<String?>, Int>> {
            val dao = AppDatabase.getInstance(app).taskDao()
            dao.insert(question(41, "2 + 2?").apply { myAnswer = "B"; hattrice = true; answerselectTime = 3200 })
            dao.insert(question(42, "Capital of Peru?"))
            // Reads quiz 41 back, changes its answer to C and updates it. The second read shows
            // the update reached the stored row while the other fields from the first insert
            // stayed.
            val saved = dao.getPermitItemById(41).single().apply { myAnswer = "C" }
            dao.update(saved)
            val kept = dao.getPermitItemById(41).single()
            dao.delete(kept)
            // Its getAll returns 1, only its own question, while the AppDatabase dao still holds
            // the Peru row, so the two do not share rows.
            val client = DatabaseClient.getInstance(app).getAppDatabase()!!.taskDao()
            client.insert(question(7, "Largest planet?"))
            Triple(kept, dao.getAll().map { it.question }, client.getAll().size)
        }.get()
        assertEquals(listOf("2 + 2?", "C", true, 3200L), listOf(kept.question, kept.myAnswer, kept.hattrice, kept.answerselectTime))
        assertEquals(listOf("Capital of Peru?"), afterDelete)
        assertEquals(1, inClient)
    }
}

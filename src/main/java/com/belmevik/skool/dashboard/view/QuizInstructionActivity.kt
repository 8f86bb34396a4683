/*
 * Shows the quiz instruction layout; its only behaviour is finishing itself when the cancel icon
 * is tapped, which returns to the screen below it.
 */
package com.belmevik.skool.dashboard.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belmevik.skool.databinding.ActivityQuizInstructionBinding

class QuizInstructionActivity: AppCompatActivity() {
    private lateinit var _binding: ActivityQuizInstructionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityQuizInstructionBinding.inflate(layoutInflater)
        val view = _binding.getRoot()
        setContentView(view)

        _binding.ivCancle.setOnClickListener {
            finish()
        }
    }

}

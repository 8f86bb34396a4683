/*
 * Shows one page of a student onboarding tutorial, choosing its description text, illustration and
 * optional lower text from a page index passed in the fragment arguments. newInstance puts the
 * index into the arguments bundle, and onCreate reads it into position. onCreateView then inflates
 * the binding and calls initUI, which fills the views for pages 0, 1 and 2. The lower text is
 * shown only when the app's package name matches a string resource.
 */
package com.belmevik.skool.student.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.databinding.FragmentStudentTutorialBinding

class StudentTutorialFragment : Fragment() {
    /**
     * Holds the view binding created in onCreateView; initUI dereferences it with !!, so initUI
     * must be called only after inflation.
     */
    private var _binding: FragmentStudentTutorialBinding? = null
    /**
     * Page index read from the arguments; any index other than 0, 1 or 2 leaves the inflated
     * layout unchanged.
     */
    var position: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments bundle, so create the fragment through
        // newInstance; a bundle without the key yields 0, the first page.
        position = requireArguments().getInt("position")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStudentTutorialBinding.inflate(inflater, container, false)
        // Must run after the binding is assigned on the line above, because initUI reads _binding.
        initUI()
        return _binding!!.root
    }


    fun initUI() {
        when (position) {
            0 -> {
                _binding!!.tvDescription.text = getString(R.string.india_only)
                _binding!!.ivTutorial.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_quick_revisions_one
                        )
                    }
                )

                // The lower description keeps the layout's own visibility unless the package name
                // equals this string resource, in which case it is made visible with page-specific
                // text.
                if (BelmevikSkoolApplication.application.packageName == getString(R.string.are_you_smarter_than)) {
                    _binding!!.tvDescriptionBottom.visibility = View.VISIBLE
                    _binding!!.tvDescriptionBottom.text =
                        getString(R.string.challenge_yourself_with)
                }
            }
            1 -> {
                _binding!!.tvDescription.text = getString(R.string.become_a_topper_with)
                _binding!!.ivTutorial.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_performance_insights_two
                        )
                    }
                )
                if (com.belmevik.skool.BelmevikSkoolApplication.application.packageName == getString(R.string.are_you_smarter_than)) {
                    _binding!!.tvDescriptionBottom.visibility = View.VISIBLE
                    _binding!!.tvDescriptionBottom.text =
                        getString(R.string.play_quizzes_in_easy)

                }
            }
            2 -> {
                _binding!!.tvDescription.text = getString(R.string.clear_your_upcoming_exam)
                _binding!!.ivTutorial.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_upcoming_exam_three
                        )
                    }
                )
                if (com.belmevik.skool.BelmevikSkoolApplication.application.packageName == getString(R.string.are_you_smarter_than)) {
                    _binding!!.tvDescriptionBottom.visibility = View.VISIBLE
                    _binding!!.tvDescriptionBottom.text =
                        getString(R.string.analyse_your_quizzes_played)

                }
            }
        }
    }


    companion object {
        fun newInstance(position: Int) = StudentTutorialFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }
}

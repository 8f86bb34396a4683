/*
 * Full-screen, non-cancelable dialog that interrupts quiz play. It shows the question number and
 * text from its PlayQuizAdModel argument, plus a title and message chosen by whether the answer
 * was correct, and offers a rewarded video. The listener receives 2 when the player exits through
 * the exit text or the back key, and 3 when an ad closes with the reward flag set. Tapping watch
 * disables the button and shows a progress bar until one of the three ad callbacks restores them.
 * setListener must be called before any of these paths, because the listener field is lateinit and
 * reading it unset throws.
 */
package com.belmevik.skool.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.belmevik.skool.AddUnit
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.RewardedVideoAdManager
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.QuizPlayAdScreenBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.showQuestion.data.PlayQuizAdModel

class QuizPlayAdDialog : DialogFragment(), View.OnClickListener,
    RewardedVideoAdManager.OnShowAdCompleteListener {
    private lateinit var _binding: QuizPlayAdScreenBinding
    private lateinit var clickViewListener: OnClickType

    companion object {
        fun newInstance(playQuizModel: PlayQuizAdModel): QuizPlayAdDialog {
            val quizPlayAdDialog = QuizPlayAdDialog()
            val bundle = Bundle()
            // The model travels in the arguments bundle under "object", so it is kept when the
            // fragment is re-created; initUi reads it back with the same key.
            bundle.putParcelable("object", playQuizModel)
            quizPlayAdDialog.arguments = bundle
            return quizPlayAdDialog
        }
    }

    fun setListener(clickListener: OnClickType) {
        this.clickViewListener = clickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = QuizPlayAdScreenBinding.inflate(inflater, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.text_dark_blue)
        // Touches outside and the back key cannot close the dialog by themselves; the key listener
        // below decides what back does.
        dialog?.setCancelable(false)
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Back only reports exit (2); this dialog does not dismiss itself here.
                clickViewListener?.onClick(2)

            }
            // Returning true consumes every key event, not just back.
            true
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    private fun initUi() {
        var playQuizAdModel = arguments?.getParcelable<PlayQuizAdModel>("object")
        if (playQuizAdModel != null) {
            // For currentQuestion 3 and totalQuestion 10 this reads "Q 3/10".
            _binding.tvQuestionNo.text =
                "Q " + playQuizAdModel.currentQuestion + "/" + playQuizAdModel.totalQuestion

            // A null question leaves the layout's own text in place.
            playQuizAdModel.question?.let {
                _binding.tvQuestion.text = playQuizAdModel.question.toString()

            }
            _binding.tvQuestion.setTextColor(Color.BLACK)
            // Only an explicit true picks the praise text; false or null both show the
            // discouraging title and message.
            if (playQuizAdModel.isCorrectAns == true) {
                _binding.title.text = getString(R.string.awesome)
                _binding.tvDescription.text = getString(R.string.you_have_been_playing_really_well)
            } else {

                _binding.title.text = getString(R.string.yikes)
                _binding.tvDescription.text = getString(R.string.wrong_answer_discourage_you)

            }

        }
        _binding.btnWatchVideoNow.setOnClickListener(this)
        _binding.tvExitQuiz.setOnClickListener(this)

        // Logged each time the view is built, so a re-created view logs the screen again.
        BelmevikSkoolApplication.getApplication().logFirebaseEvent("VIEW_ITR_SCREEN")
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnWatchVideoNow -> {
                // Blocks repeat taps from starting a second ad load while one is pending; each of
                // the three ad callbacks turns it back on.
                _binding.btnWatchVideoNow.isClickable = false
                BelmevikSkoolApplication.getApplication().logFirebaseEvent("TAPS_WATCHNOW_ITR_SCREEN")
                AndroidUtils.showProgressBar(requireContext())
                // Only a stored country code of exactly "IN" selects QUIZPLAY_REWARDED; any other
                // value, or none, selects QUIZPLAY_REWARDED_INTL.
                if (AppPreferenceManager.getInstanced(requireContext())
                        .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
                ) {
                    // A new manager is created on each tap, with this dialog passed as its
                    // completion listener.
                    RewardedVideoAdManager().loadRewardedAd(
                        requireActivity(),
                        AddUnit.QUIZPLAY_REWARDED,
                        this
                    )
                } else {
                    RewardedVideoAdManager().loadRewardedAd(
                        requireActivity(),
                        AddUnit.QUIZPLAY_REWARDED_INTL,
                        this
                    )
                }
            }
            R.id.tvExitQuiz -> {
                // Exit reports the same code 2 as the back key and leaves dismissal to the
                // listener.
                clickViewListener?.onClick(2)
            }
        }
    }

    interface OnClickType {
        fun onClick(type: Int)
    }

    override fun onAdShowing() {
        // The ad is now on screen, so the progress bar is hidden and the button is made usable
        // again for later taps.
        _binding.btnWatchVideoNow.isClickable = true
        AndroidUtils.dismissProgress()
    }

    override fun onShowAdDismiss() {
        _binding.btnWatchVideoNow.isClickable = true
        AndroidUtils.dismissProgress()
        // Code 3 is reported and the dialog closed only when the shared mRewardAdded flag is true;
        // otherwise the dialog stays open so the player can try again or exit.
        if (RewardedVideoAdManager.mRewardAdded == true) {
            clickViewListener?.onClick(3)
            dismissAllowingStateLoss()
        }
    }

    override fun onShowAdError() {
        // On failure the button and progress bar are restored so the player can tap again; nothing
        // is reported to the listener.
        _binding.btnWatchVideoNow.isClickable = true
        AndroidUtils.dismissProgress()
    }


    override fun onResume() {
        super.onResume()

    }
}

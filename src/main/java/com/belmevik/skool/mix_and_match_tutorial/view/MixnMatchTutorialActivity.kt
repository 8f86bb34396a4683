/*
 * Runs a four-page tutorial in a ViewPager that the user steps through only with two text buttons:
 * one for next or finish, and one for previous. initUI attaches the adapter and a page listener,
 * and every page change resets the buttons' labels and visibility. onClick reads the next button's
 * current text to choose between advancing and closing. The language field selects the "hi"
 * strings only when it equals "hi".
 */
package com.belmevik.skool.mix_and_match_tutorial.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belmevik.skool.R
import com.belmevik.skool.databinding.ActivityMixnMatchTutorialBinding
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentFour
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentOne
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentThree
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentTwo

class MixnMatchTutorialActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var context: Context
    var handler: Handler?=null
    /**
     * Starts null, so every language check falls to the default strings until something assigns
     * "hi".
     */
    var language: String?=null
    private lateinit var _binding: ActivityMixnMatchTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set orientation depending on the sdk version
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        _binding = ActivityMixnMatchTutorialBinding.inflate(layoutInflater)
        val view = _binding.root
        setContentView(view)
        context=this

        initUI()
    }

    fun initUI(){
        // With "hi" the plain previous string is shown; otherwise the previous button also gets an
        // underline paint flag, built from the next button's current flags.
        if (language=="hi"){
            val next = getString(R.string.sdk_prev_hi)
            val content = SpannableString(next)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            _binding.tvSkipn.text=next
        }else{
            val next = getString(R.string.sdk_prev)
            val content = SpannableString(next)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            _binding.tvSkipn.setPaintFlags(_binding.tvNext.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            _binding.tvSkipn.text=next
        }
        // While a fake drag is active, ViewPager consumes real touch events, so swiping does
        // nothing and pages change only when the click handlers set currentItem.
        _binding.vpIntroSlider.beginFakeDrag()
        _binding.tvNext.setOnClickListener(this@MixnMatchTutorialActivity)
        _binding.tvSkipn.setOnClickListener(this@MixnMatchTutorialActivity)
        val adapter = TutorialAdapter(supportFragmentManager)
        _binding.vpIntroSlider.adapter = adapter
        _binding.vpIntroSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Also fires for pages set in code. The previous button is hidden only on page 0; on
            // page 3 proceedShow and then nextGone relabel the next button, so the last call sets
            // the final text.
            override fun onPageSelected(position: Int) {
                when(position){
                    0->{
                        _binding.tvSkipn.visibility= View.GONE
                        nextVisibility()
                    }
                    1->{
                        _binding.tvSkipn.visibility= View.VISIBLE
                        nextVisibility()

                    }
                    2->{
                        _binding.tvSkipn.visibility= View.VISIBLE
                        nextVisibility()
                    }
                    3->{
                        _binding.tvSkipn.visibility= View.VISIBLE
                        proceedShow()
                        nextGone()
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Setting the adapter does not fire onPageSelected for the first page, so page 0's next
        // label is set here directly.
        nextVisibility()
    }

    /**
     * getCount of 4 limits the pager to positions 0 to 3. FragmentPagerAdapter calls getItem only
     * for positions whose fragment it has not already added to the manager.
     */
    class TutorialAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return IntroFragmentOne()
                1 -> return IntroFragmentTwo()
                2 -> return IntroFragmentThree()
                3 -> return IntroFragmentFour()
            }
            // Reached only for positions outside 0 to 3, which the count of 4 keeps the pager from
            // asking for.
            return IntroFragmentOne()
        }
        override fun getCount(): Int {
            return 4
        }
    }

    fun proceedShow(){
        val presses = getString(R.string.sdk_finish)
        val content = SpannableString(presses)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        _binding.tvNext.text=presses
    }

    /**
     * Makes the next button visible with the next label for the current language, underlined
     * through the paint flag.
     */
    private fun nextVisibility(){
        _binding.tvNext.visibility=View.VISIBLE
        val presses = if(language=="hi"){
            getString(R.string.sdk_next_hi)
        }else{
            getString(R.string.sdk_next)
        }
        val content = SpannableString(presses)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        _binding.tvNext.setPaintFlags(_binding.tvNext.paintFlags or
                Paint.UNDERLINE_TEXT_FLAG)
        _binding.tvNext.text=presses
    }

    /**
     * Moves forward one page. On page 3 the request for index 4 is clamped by ViewPager to the
     * last index, 3, so the page stays put. Any index outside 0 to 3 closes the activity.
     */
    private fun onNextClick() {
        when (_binding.vpIntroSlider.currentItem) {
                0 -> {
                    _binding.vpIntroSlider.currentItem = 1
                }
                1 -> {
                    _binding.vpIntroSlider.currentItem = 2
                }
                2 -> {
                    _binding.vpIntroSlider.currentItem = 3
                }
                3 -> {
                    _binding.vpIntroSlider.currentItem = 4
                }
                else -> callActivity()
        }
    }

    /**
     * Moves back one page; on page 0 no branch matches, so the pager stays where it is.
     */
    private fun onPreviousClick() {
        when (_binding.vpIntroSlider.currentItem) {
                1 -> {
                    _binding.vpIntroSlider.currentItem = 0
                }
                2 -> {
                    _binding.vpIntroSlider.currentItem = 1
                }
                3 -> {
                    _binding.vpIntroSlider.currentItem = 2
                }

        }
    }

    /**
     * With the default language the label becomes the finish string, which onClick treats as the
     * close signal; with "hi" it shows the hi next label instead.
     */
    private fun nextGone(){
        if(language=="hi"){
            val presses = getString(R.string.sdk_next_hi)
            val content = SpannableString(presses)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            _binding.tvNext.text=content
            _binding.tvSkipn.visibility= View.VISIBLE
        }else{
            val presses = getString(R.string.sdk_finish)
            val content = SpannableString(presses)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            _binding.tvNext.text=content
            _binding.tvSkipn.visibility= View.VISIBLE
        }

    }

    override fun onClick(v: View?) {
        when(v!!.id){
        // The button's text, not the page index, picks the action: only text equal to sdk_finish
        // closes the tutorial, as on page 3 with the default language, and any other text
        // advances.
        R.id.tvNext->{ if (_binding.tvNext.text.toString()==getString(R.string.sdk_finish)) {
                callActivity();
            } else {
                onNextClick();
            }
            }
        R.id.tvSkipn->{onPreviousClick()}
    }
    }

    /**
     * Ends this activity, which returns the user to the screen beneath it in the back stack.
     */
    fun callActivity(){
        finish()
    }
}

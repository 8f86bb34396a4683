/*
 * Fragment that only inflates the IntroSlideThreeLayout layout and hands back its root. It passes
 * false for attaching to the container, so the fragment manager does the attaching.
 */
package com.belmevik.skool.mix_and_match_tutorial.introfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmevik.skool.databinding.IntroSlideThreeLayoutBinding

class IntroFragmentThree : Fragment(){

    /**
     * Filled in by onCreateView; as a lateinit field, it throws if read before then.
     */
    private lateinit var _binding: IntroSlideThreeLayoutBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = IntroSlideThreeLayoutBinding.inflate(inflater,container,false)
        val root: View = _binding.root

        return root
    }


}

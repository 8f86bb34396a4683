/*
 * Fragment that inflates the IntroSlideTwoLayout layout and returns its root. onViewCreated only
 * calls super, so the slide has no behaviour beyond showing the layout. The root is inflated
 * unattached, so the fragment manager attaches it.
 */
package com.belmevik.skool.mix_and_match_tutorial.introfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmevik.skool.databinding.IntroSlideTwoLayoutBinding

class IntroFragmentTwo : Fragment(){

    /**
     * Set in onCreateView; being lateinit, it throws if used earlier.
     */
    private lateinit var _binding : IntroSlideTwoLayoutBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = IntroSlideTwoLayoutBinding.inflate(inflater,container,false)
        val root: View = _binding.root

        return root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}

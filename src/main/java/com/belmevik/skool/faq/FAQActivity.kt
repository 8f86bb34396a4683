/*
 * Shows the FAQ screen. On creation it runs a connectivity check, and if that passes it gets a
 * FaqViewModel built with a stored token and observes its LiveData. When a non-null response with
 * a non-null payload arrives, its faqs list goes to a FAQContentAdapter in a vertical
 * RecyclerView. If the check fails, only a toast appears and no request is made. The cancel icon
 * closes the activity.
 */
package com.belmevik.skool.faq

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.databinding.ActivityFaqBinding
import com.belmevik.skool.faq.adapter.FAQContentAdapter
import com.belmevik.skool.faq.model.FAQContentModel
import com.belmevik.skool.faq.model.HeadlinesModel
import com.belmevik.skool.sharef.AppPreferenceManager

class FAQActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityFaqBinding
    var faqViewModel: FaqViewModel? = null
    var faqResponse: FAQContentModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(_binding.root)


        _binding.ivCancle.setOnClickListener {
            finish()
        }
        if (AndroidUtils.isInternetOn(this)) {
                callFaqList()
        } else {
            Toast.makeText(this, "PLEASE_CHECK_INTERNET",Toast.LENGTH_LONG).show()
        }
    }


    private fun callFaqList(){
        // The value stored under the preference key "token_type" is the token passed through the
        // factory to the repository request.
        val token = AppPreferenceManager.getInstanced(this)
            .getString("token_type")
        if (faqViewModel == null) {
            // ViewModelProvider keeps one model per activity across recreation, so the request
            // started in the model's init runs once, not on every rotation.
            faqViewModel = ViewModelProvider(this, FaqViewModel.ViewModelFactory(token))
                .get(FaqViewModel::class.java)
        }

        // Observation follows this activity's lifecycle; a null value means the repository saw a
        // non-200 status or a failed call.
        faqViewModel!!.faq?.observe(this) { response ->
            if (response == null) return@observe
            val faqData = response.response
            if (faqData != null && !(response.equals(""))) {

                setRecylerView(faqData.faqs!!)

            }
        }
    }

    private fun setRecylerView(data: List<HeadlinesModel>) {
        val faqContentAdapter = FAQContentAdapter(this, data)
        _binding.faqRecyclerView.adapter =faqContentAdapter
        _binding.faqRecyclerView.layoutManager = LinearLayoutManager(this)
    }
}

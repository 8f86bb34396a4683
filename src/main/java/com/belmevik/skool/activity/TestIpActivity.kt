/*
 * Takes text typed into a field, writes it into AppConstant.PreferenceKey.enterIp, then opens
 * SplashActivity and closes itself; an empty field only shows a toast.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.ActivityTestIpBinding

class TestIpActivity : AppCompatActivity() {
    private lateinit var _binding: ActivityTestIpBinding
    var ipaddress: String ?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTestIpBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        _binding.btnsubmit.setOnClickListener {
            ipaddress=_binding.etipenter.text.toString()
            println("=====check activity===="+ipaddress)
            // Only null or empty text is rejected, so input made of just spaces is still accepted
            // and stored.
            if(!ipaddress.isNullOrEmpty()) {
                AppConstant.PreferenceKey.enterIp = ipaddress!!
                startActivity(Intent(this, SplashActivity::class.java))
                // Finishing here means back from the splash screen does not return to this entry
                // form.
                finish()
            }else
            {
                Toast.makeText(this,"Please enter Ip Address",Toast.LENGTH_SHORT).show()
            }
        }
    }
}

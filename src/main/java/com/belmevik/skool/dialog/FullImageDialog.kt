/*
 * Activity that shows one image, whose path comes from the "image_path" intent extra, loaded with
 * Picasso into a full-size view, and closes itself when the close icon is tapped.
 */
package com.belmevik.skool.dialog

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.belmevik.skool.R
import com.belmevik.skool.databinding.FullImageDialogBinding
import com.squareup.picasso.Picasso

class FullImageDialog : AppCompatActivity() {
    private lateinit var _binding: FullImageDialogBinding
    var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FullImageDialogBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        imagePath = intent.getStringExtra("image_path")
        val imgUrl = imagePath
        // The noimage placeholder shows while loading; if the extra is missing, the path passed to
        // Picasso is null.
        val imageRequest = Picasso.get().load(imgUrl).placeholder(R.drawable.noimage)
        imageRequest.into(_binding.ivFullimage)

        _binding.ivClosedialog.setOnClickListener {
            finish()
        }
    }
}

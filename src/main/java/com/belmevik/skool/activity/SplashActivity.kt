package com.belmevik.skool.activity

/**
 * Shared keys for the splash image.
 */
const val IMAGE_URL = "imageUrl"

const val Directory_Name = "splash"

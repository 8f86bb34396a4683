/*
 * The 17-colour palette is parsed once when the companion is initialised. Equal hash codes always
 * map to the same palette entry.
 */
package com.belmevik.skool.view.spinner

import android.graphics.Color

/**
 * Picks a colour from a fixed palette by a key's hash, so the same key always gets the same colour.
 */
class ColorGenerator private constructor(private val colors: List<Int>) {

    /**
     * floorMod keeps the index in range for negative hashes. A hash of -3 gives floorMod(-3, 17) =
     * 14, not -3.
     */
    fun getColor(key: Any): Int = colors[Math.floorMod(key.hashCode(), colors.size)]

    companion object {
        val MATERIAL = ColorGenerator(
            listOf(
                "#E57373", "#F06292", "#BA68C8", "#9575CD", "#7986CB", "#64B5F6", "#4FC3F7", "#4DD0E1",
                "#4DB6AC", "#81C784", "#AED581", "#FF8A65", "#D4E157", "#FFD54F", "#FFB74D", "#A1887F", "#90A4AE"
            ).map { Color.parseColor(it) }
        )
    }
}

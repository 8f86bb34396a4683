/*
 * Loads Montserrat and Mufferaw typefaces from the app's assets on first request and keeps them in
 * one shared map, so later calls reuse the same Typeface object. Callers get the single instance
 * through getInstance, then call a per-weight getter with any Context. Each getter checks the map
 * under a fixed key, creates the typeface from its asset path only when that key is absent, and
 * returns the stored entry.
 */
package com.belmevik.skool.view.customview

import android.content.Context
import android.graphics.Typeface
import java.util.HashMap

class FontCache private constructor(){

    /**
     * Keys are fixed names such as "Regular" or "DecoratedRegular", and each getter writes only
     * its own key, so a stored entry is never replaced.
     */
    val fontMap:HashMap<String?, Typeface?> = HashMap<String?, Typeface?>()

    /**
     * Only the first call reads the asset; later calls return the cached entry whichever Context
     * is passed.
     */
    fun getRegularFont(context: Context):Typeface? {
        if(fontMap.contains("Regular")){

        }else{
            val tf:Typeface =   Typeface.createFromAsset(context.assets, "fonts/Montserrat-Regular.otf")
            fontMap?.put("Regular",Typeface.createFromAsset(context.assets, "fonts/Montserrat-Regular.otf"))
        }
        return fontMap.get("Regular")
    }
    fun getMediumFont(context: Context):Typeface? {
        if(fontMap.contains("Medium")){

        }else{
            val tf:Typeface =   Typeface.createFromAsset(context.assets, "fonts/Montserrat-Medium.otf")
            fontMap?.put("Medium",Typeface.createFromAsset(context.assets, "fonts/Montserrat-Medium.otf"))
        }
        return fontMap.get("Medium")
    }
    fun getBoldFont(context: Context):Typeface? {
        if(fontMap.contains("Bold")){

        }else{
            val tf:Typeface =   Typeface.createFromAsset(context.assets, "fonts/Montserrat-Bold.otf")
            fontMap?.put("Bold",Typeface.createFromAsset(context.assets, "fonts/Montserrat-Bold.otf"))
        }
        return fontMap.get("Bold")
    }
    fun getLightFont(context: Context):Typeface? {
        if(fontMap.contains("Light")){

        }else{
            val tf:Typeface =   Typeface.createFromAsset(context.assets, "fonts/Montserrat-Light.otf")
            fontMap?.put("Light",Typeface.createFromAsset(context.assets, "fonts/Montserrat-Light.otf"))
        }
        return fontMap.get("Light")
    }
    fun getSemiBoldFont(context: Context):Typeface? {
        if(fontMap.contains("SemiBold")){

        }else{
            val tf:Typeface =   Typeface.createFromAsset(context.assets, "fonts/Montserrat-SemiBold.otf")
            fontMap?.put("SemiBold",Typeface.createFromAsset(context.assets, "fonts/Montserrat-SemiBold.otf"))
        }
        return fontMap.get("SemiBold")
    }


    /**
     * Uses the same lookup for a separate decorative family, under its own key so it cannot
     * collide with "Regular".
     */
    fun getRegularDecorated(context: Context):Typeface? {
        if(fontMap.contains("DecoratedRegular")){

        }else{
            val tf:Typeface =   Typeface.createFromAsset(context.assets, "fonts/Mufferaw-Regular.ttf")
            fontMap?.put("DecoratedRegular",Typeface.createFromAsset(context.assets, "fonts/Mufferaw-Regular.ttf"))
        }
        return fontMap.get("DecoratedRegular")
    }
    companion object{
        private var mInstance: FontCache? = null
        /**
         * Returns an existing instance without locking; otherwise locks on the companion and
         * checks again, so threads racing on first use share one instance.
         */
        fun getInstance():FontCache{
            // double-checked lazy singleton
            return mInstance ?: synchronized(this){
                mInstance ?: FontCache().also { mInstance = it }
            }
        }
    }

}

/*
 * Binds a list of Breakup__1 entries to quiz-played rows that draw a bar chart. Each row shows a
 * coloured bar whose height follows the entry's percentage ratio, plus the subject name, question
 * count and percent, all in one colour set. The colour set is picked by position from four
 * 12-entry style lists. Each bound view is then given the played_anim animation.
 */
package com.belmevik.skool.view

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belmevik.skool.R
import com.belmevik.skool.stats.Breakup__1

class QuizPlayedAdapter (private val context: Context, private var quizzesTakenList: List<Breakup__1>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * quizzesList is the list that getItemCount and onBindViewHolder read. The constructor list
     * only sets its first value.
     */
    var contextt: Context? = context
    var quizzesList: List<Breakup__1> = quizzesTakenList
    /**
     * Every row inflates quizplayed_item, since only one view type is used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.quizplayed_item, parent, false)
        return View1ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return quizzesList.size
    }


    /**
     * The four style lists are rebuilt on every bind. Their entries line up by index, so one
     * styleIndex picks a matching drawable, tint, bar resource and hex colour.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        var deviderImg = ArrayList<Int>()
        var graphTraingleImg = ArrayList<Int>()
        var rectMArginColor = ArrayList<Int>()
        var graphTraingleColor = ArrayList<String>()

        deviderImg.add(R.drawable.ic_trang_dark_red)
        deviderImg.add(R.drawable.ic_trang_green)
        deviderImg.add(R.drawable.ic_sky_trang)
        deviderImg.add(R.drawable.ic_trang_yellow)
        deviderImg.add(R.drawable.ic_trang_dark_purple)
        deviderImg.add(R.drawable.ic_trang_light_green)
        deviderImg.add(R.drawable.ic_trang_orng)
        deviderImg.add(R.drawable.ic_trang_dark_blue)
        deviderImg.add(R.drawable.ic_trang_light_purple)
        deviderImg.add(R.drawable.ic_trang_light_red)
        deviderImg.add(R.drawable.ic_trang_light_light_green)
        deviderImg.add(R.drawable.ic_trang_light_red)

        rectMArginColor.add(R.drawable.ic_rect_bar_1)
        rectMArginColor.add(R.drawable.ic_rect_bar_2)
        rectMArginColor.add(R.drawable.ic_rect_bar_3)
        rectMArginColor.add(R.drawable.ic_rect_bar_4)
        rectMArginColor.add(R.drawable.ic_rect_bar)
        rectMArginColor.add(R.drawable.ic_rect_bar_6)
        rectMArginColor.add(R.drawable.ic_rect_bar_7)
        rectMArginColor.add(R.drawable.ic_rect_bar_8)
        rectMArginColor.add(R.drawable.ic_rect_bar_9)
        rectMArginColor.add(R.drawable.ic_rect_bar_10)
        rectMArginColor.add(R.drawable.ic_rect_bar_11)
        rectMArginColor.add(R.drawable.ic_rect_bar_12)

        graphTraingleImg.add(R.color.color_one)
        graphTraingleImg.add(R.color.color_two)
        graphTraingleImg.add(R.color.color_three)
        graphTraingleImg.add(R.color.color_four)
        graphTraingleImg.add(R.color.color_five)
        graphTraingleImg.add(R.color.color_six)
        graphTraingleImg.add(R.color.color_seven)
        graphTraingleImg.add(R.color.color_eight)
        graphTraingleImg.add(R.color.color_nine)
        graphTraingleImg.add(R.color.color_ten)
        graphTraingleImg.add(R.color.color_eleven)
        graphTraingleImg.add(R.color.color_twelve)

        graphTraingleColor.add("#ffae00")
        graphTraingleColor.add("#ff0000")
        graphTraingleColor.add("#7d99cb")
        graphTraingleColor.add("#3ad105")
        graphTraingleColor.add("#72feb1")
        graphTraingleColor.add("#7b02fc")
        graphTraingleColor.add("#0078ff")
        graphTraingleColor.add("#00cae2")
        graphTraingleColor.add("#f668ca")
        graphTraingleColor.add("#24870d")
        graphTraingleColor.add("#2a5985")
        graphTraingleColor.add("#ca5820")

        val total = holder.itemView.findViewById<TextView>(R.id.totalQuestion)
        val subjectName = holder.itemView.findViewById<TextView>(R.id.subjectName)
        val viewColor = holder.itemView.findViewById<ImageView>(R.id.graphView)
        val dividerImage = holder.itemView.findViewById<ImageView>(R.id.devider)
        val triangleGraph = holder.itemView.findViewById<ImageView>(R.id.trangleGaraph)
        viewColor.requestLayout()
        var percentage = quizzesList[position].ratio.replace("%", "").trim().toDouble()
        // The percent is truncated before doubling, so 45.6% gives 90 dp and 100% gives 200 dp of
        // bar height.
        var dp = (percentage.toInt() * 2)
        val pixel = dpToPx(dp)
        // The height is set on the existing layout params, so it takes effect when the view is
        // next laid out.
        viewColor.layoutParams.height = pixel
        // All four style lists hold 12 entries, so positions past 12 wrap around and reuse them.
        val styleIndex = position % graphTraingleColor.size
        viewColor.setBackgroundColor(Color.parseColor(graphTraingleColor[styleIndex]))
        holder.itemView.findViewById<TextView>(R.id.rect).setBackgroundResource(rectMArginColor[styleIndex])
        triangleGraph.setBackgroundResource(deviderImg[styleIndex])
        // The tint comes from the colour resource at the same index as the triangle drawable.
        triangleGraph.setBackgroundTintList(ContextCompat.getColorStateList(context, graphTraingleImg[styleIndex]))
        val tvPercent = holder.itemView.findViewById<TextView>(R.id.textviewPercent)
        tvPercent.setTextColor(Color.parseColor(graphTraingleColor[styleIndex]))
        tvPercent.text = quizzesList[position].ratio
        // The total is always followed by " Questions", with no singular form.
        total.text = "${quizzesList[position].total} Questions"
        subjectName.text = quizzesList[position].name
        subjectName.setTextColor(Color.parseColor(graphTraingleColor[styleIndex]))

        // Each view loads its own Animation instance, so the views do not share animation state.
        viewColor.animation = AnimationUtils.loadAnimation(context, R.anim.played_anim);
        triangleGraph.animation = AnimationUtils.loadAnimation(context, R.anim.played_anim);
        dividerImage.animation = AnimationUtils.loadAnimation(context, R.anim.played_anim);
        tvPercent.animation = AnimationUtils.loadAnimation(context, R.anim.played_anim);
        holder.itemView.findViewById<TextView>(R.id.rect).animation = AnimationUtils.loadAnimation(context, R.anim.played_anim);
        subjectName.animation = AnimationUtils.loadAnimation(context, R.anim.played_anim);
        total.animation = AnimationUtils.loadAnimation(context, R.anim.played_anim);
    }

    /**
     * Scales by the screen's physical horizontal dpi over DENSITY_DEFAULT (160), not by the
     * display density. For example, an xdpi of 320 gives a factor of 2, so 90 dp becomes 180 px
     * after rounding.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics: DisplayMetrics = context.getResources().displayMetrics
        return Math.round(
            dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
        )
    }

    /**
     * The holder keeps no view references, so onBindViewHolder looks up each view with
     * findViewById on every bind.
     */
    inner class View1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}

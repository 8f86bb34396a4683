/*
 * Binds a list of answered quiz questions into review rows of a RecyclerView, one row per
 * question, showing its text, options, time taken, points and explanation, then marking the chosen
 * and correct options. ViewHolder.setDataPosition does the binding and stores the bound question
 * in the adapter-wide quizQuestion. The marking helpers and userOption read that field, so they
 * must run after the assignment within the same bind. Ordering questions hand their options and
 * the split user answer to a nested UserPerformanceAdapter. The adapter also listens for clicks on
 * each row's three share icons and builds a share message for ShareOnSocialMedia and, for one
 * icon, for the Share callback.
 */
package com.belmevik.skool.quizPerformance

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.ShareOnSocialMedia
import com.belmevik.skool.databinding.PerformanceLayoutBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.userprformance.UserPerformanceAdapter
import com.belmevik.skool.userprformance.performancemodel.Option
import com.belmevik.skool.userprformance.performancemodel.Questionset
import com.squareup.picasso.Picasso
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The constructor values are copied into fields in init. rv is kept only to find the first visible
 * row when sharing, and its layout manager must be a LinearLayoutManager because
 * getCurrentPosition casts to it.
 */
class PerformanceAdapter(shareLister: Share, ctx: Context, questionset: List<Questionset>, private val rv: RecyclerView) :
    RecyclerView.Adapter<PerformanceAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Assigned from ctx in init; used for resources, drawables and colours during binding, and for
     * starting share intents.
     */
    private val context: Context
    private val TAG = "PerformanceAdapter"
    var chars: Array<Char>? = null
    /**
     * Replaced on each ORDERING bind by that question's options, cast to ArrayList; the cast
     * throws if the list is another List type, and onBindViewHolder catches that.
     */
    private var orderingQuestion = ArrayList<Option>()
    /**
     * One field for the whole adapter, so after binding it points at the nested adapter of the
     * most recently bound ordering row.
     */
    var userPerformanceAdapter: UserPerformanceAdapter? = null


    /**
     * Source list for every row; when it is null, getItemCount reports zero rows.
     */
    internal var hourlQuizList: List<Questionset>? = null

    /**
     * Shared, mutable state: setDataPosition sets it to the row being bound, and each onClick
     * branch sets it to the first visible row. It holds whichever happened last, not a per-row
     * value.
     */
    var quizQuestion: Questionset?=null
    var shareLister: Share? =
        null
    /**
     * Holds the last share text built in onClick; shareScreenshot reads it for the subject and
     * body extras.
     */
    var message: String? = null
    /**
     * Read once from preferences at construction, so a subject change saved later is not picked up
     * by this adapter instance.
     */
    var subjectName: String? =
        AppPreferenceManager.getInstanced(ctx).getString(AppConstant.PreferenceKey.SUBJECT_NAME, "").toString()
    var Whatsapp: String = "com.whatsapp"
    /**
     * Package name passed as the target app in the snapchat branch of onClick.
     */
    var SnapChat: String = "com.snapchat.android"

    init {
        this.context = ctx
        this.hourlQuizList= questionset
        this.shareLister = shareLister
    }

    /**
     * Callback handed the built share message in the whatsapp branch, before ShareOnSocialMedia
     * sends it.
     */
    interface Share {
        fun shareText(msg: String)
    }

    /**
     * Inflated without attaching to parent, because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PerformanceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    /**
     * Any exception during binding is printed and swallowed. A malformed question, for example one
     * with null or empty options, then leaves the row partly bound instead of crashing the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        try {
            holder.setDataPosition(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inner so it can reach the adapter's fields. Click listeners are registered once per holder,
     * and all three point at the adapter's onClick, which branches on the view id.
     */
    inner class ViewHolder(private val _binding: PerformanceLayoutBinding):
        RecyclerView.ViewHolder(_binding.root) {

        init {
            _binding.ivMore.setOnClickListener(this@PerformanceAdapter)
            _binding.ivWhatsapp.setOnClickListener(this@PerformanceAdapter)
            _binding.ivSnapchat.setOnClickListener(this@PerformanceAdapter)

        }

        /**
         * Option texts and the image name are read only from the first entry of options. Null
         * texts become empty strings. If options is null or empty, the bind throws before any view
         * is updated.
         */
        fun setDataPosition(position: Int) {
            run {
                if (hourlQuizList != null && !hourlQuizList!!.isEmpty()) {
                    quizQuestion = hourlQuizList!![position]
                    val title = quizQuestion?.title
                    var optionA = ""
                    if (quizQuestion!!.options!![0].option_A != null) optionA=quizQuestion!!.options!![0].option_A
                    var optionB = ""
                    if (quizQuestion!!.options!![0].option_B != null)optionB=quizQuestion!!.options!![0].option_B
                    var optionC = ""
                    if (quizQuestion!!.options!![0].option_C != null) optionC=quizQuestion!!.options!![0].option_C
                    var optionD = ""
                    if (quizQuestion!!.options!![0].option_D != null)
                        optionD=quizQuestion!!.options!![0].option_D
                    val optionImage = quizQuestion!!.options!![0].image

                    // For example, position 0 in a list of 10 gives "Q-1/10".
                    val position1 = "Q-" + (position + 1) + "/" + hourlQuizList!!.size

                    // Converted from milliseconds with truncation, so 12500 shows as "12 seconds".
                    val miliSec = quizQuestion!!.time_taken
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(miliSec).toString()
                    _binding.tvTime.text = "$seconds seconds"
                    val point=quizQuestion!!.points_credit
                    _binding.tvPointsAdded.text=context.getString(R.string._10_points_added,point.toString())
                    _binding.tvPoint.text= quizQuestion!!.points_credit.toString()


                    // When the explanation is null or empty, the explanation header is hidden
                    // and the description text is cleared.
                    if (quizQuestion!!.explaination != null && quizQuestion!!.explaination != ""){
                        _binding.tvExplation.visibility = View.VISIBLE
                        _binding.tvDescription.text=quizQuestion!!.explaination
                    }else{
                        _binding.tvExplation.visibility = View.GONE
                        _binding.tvDescription.text = ""
                    }
                    if (quizQuestion!!.explaination != null && quizQuestion!!.explaination!=""){
                        _binding.tvDescription.text=quizQuestion!!.explaination
                    }else{
                        _binding.tvExplation.visibility = View.GONE
                    }


                    _binding.tvQuestionNo.text = position1

                    _binding.tvQuestionText.text = title

                    // Defaults are reset before the type branches because holders are recycled. A
                    // question_type that matches no branch keeps these defaults and the option
                    // texts the row last showed.
                    _binding.ivQuestionImage.visibility = View.GONE
                    _binding.radioGroup.visibility = View.VISIBLE
                    _binding.llOrdering.visibility = View.GONE
                    // True/false uses only the first two buttons. The later branches make buttons
                    // three and four visible again, because a recycled row may have hidden them
                    // here.
                    if (quizQuestion!!.question_type=="TRUE_FALSE") {
                        _binding.radioBtnOptionOne.text = optionA
                        _binding.radioBtnOptionTwo.text = optionB
                        _binding.radioBtnOptionThree.visibility = View.GONE
                        _binding.radioBtnOptionFour.visibility = View.GONE
                    } else if (quizQuestion!!.question_type=="MULTIPLE_CHOICE"
                    ) {
                        _binding.radioBtnOptionOne.text = optionA
                        _binding.radioBtnOptionTwo.text = optionB
                        _binding.radioBtnOptionThree.text = optionC
                        _binding.radioBtnOptionFour.text = optionD
                        _binding.radioBtnOptionFour.visibility = View.VISIBLE
                        _binding.radioBtnOptionThree.visibility = View.VISIBLE
                        // For example, a three-option question whose option_D is null gets an
                        // empty optionD, so the fourth option's card is hidden.
                        if (optionD.length == 0) _binding.cvOptionFour.visibility = View.GONE else _binding.cvOptionFour.visibility =
                            View.VISIBLE
                    } else if (quizQuestion!!.question_type=="IMAGE") {
                        _binding.radioBtnOptionOne.text = optionA
                        _binding.radioBtnOptionTwo.text = optionB
                        _binding.radioBtnOptionThree.text = optionC
                        _binding.radioBtnOptionFour.text = optionD
                        _binding.radioBtnOptionFour.visibility =View.VISIBLE
                        _binding.radioBtnOptionThree.visibility = View.VISIBLE
                        if (optionD.length == 0) _binding.cvOptionFour.visibility = View.GONE else _binding.cvOptionFour.visibility =
                            View.VISIBLE
                        _binding.ivQuestionImage.visibility =View.VISIBLE
                        // The URL is the CDN base plus the image name from the first option entry.
                        // The placeholder shows while Picasso loads it.
                        Picasso.get().load(AndroidUtils.getCdNUrl(context) + optionImage)
                            .placeholder(R.drawable.noimage).into(
                                _binding.ivQuestionImage
                            )
                    } else if (quizQuestion!!.question_type=="ORDERING") {
                        // Ordering answers are shown as a list instead of radio buttons.
                        _binding.radioGroup.visibility = View.GONE
                        _binding.llOrdering.visibility = View.VISIBLE
                        _binding.rvOption1.visibility = View.VISIBLE
                        orderingQuestion = hourlQuizList!![position].options as ArrayList<Option>
                        _binding.rvOption1.layoutManager =
                            LinearLayoutManager(context)
                        _binding.rvOption1.itemAnimator = DefaultItemAnimator()

                        // requireNoNulls cannot throw here, because userOption maps every
                        // character to a non-null string.
                        userPerformanceAdapter = UserPerformanceAdapter(
                            context,
                            orderingQuestion,
                            userOption().requireNoNulls(),
                            quizQuestion!!.answer_status)

                        _binding.rvOption1.adapter = userPerformanceAdapter
                    }


                    // A recycled row may still carry another question's marks, so every option
                    // starts unmarked, as the layout draws it.
                    listOf(_binding.relative1, _binding.relative2, _binding.relative3, _binding.relative4)
                        .forEach { it.setBackgroundColor(Color.parseColor("#F4F4F4")) }
                    listOf(_binding.radioBtnOptionOne, _binding.radioBtnOptionTwo, _binding.radioBtnOptionThree, _binding.radioBtnOptionFour)
                        .forEach { it.setTextColor(ContextCompat.getColor(context, R.color.black)) }
                    // Only the exact text "TRUE" counts as correct; any other status, including
                    // null, takes the pink path.
                    if (quizQuestion!!.answer_status=="TRUE") {
                        setProgressGreen(quizQuestion!!.answer_value.toString(), 100)
                    } else {
                        setProgressPink(quizQuestion!!.answer_value.toString(), 100)
                    }
                }
            }
        }

        /**
         * Used when the user's answer was correct. It swaps the points text for the right-answer
         * block and highlights the option whose constant matches answer, ignoring case. That
         * option gets white text and the others black. An answer matching none of the four
         * constants leaves every option unmarked.
         */
        private fun setProgressGreen(answer: String, progressA: Int) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.correct_ans_bg)
            _binding.tvPoint.visibility =View.GONE
            _binding.llRightAnswer.visibility =View.VISIBLE

            if (answer.equals(AppConstant.PreferenceKeySDK.OPTIONA, ignoreCase = true)) {

                _binding.relative1.background = drawable

                _binding.radioBtnOptionOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                _binding.radioBtnOptionTwo.setTextColor(ContextCompat.getColor(context, R.color.black))
                _binding.radioBtnOptionThree.setTextColor(ContextCompat.getColor(context, R.color.black))
                _binding.radioBtnOptionFour.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else if (answer.equals(AppConstant.PreferenceKeySDK.OPTIONB, ignoreCase = true)) {

                _binding.relative2.background = drawable

                _binding.radioBtnOptionTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                _binding.radioBtnOptionOne.setTextColor(ContextCompat.getColor(context, R.color.black))
                _binding.radioBtnOptionThree.setTextColor(ContextCompat.getColor(context, R.color.black))
                _binding.radioBtnOptionFour.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else if (answer.equals(AppConstant.PreferenceKeySDK.OPTIONC, ignoreCase = true)) {

                _binding.relative3.background = drawable

                _binding.radioBtnOptionThree.setTextColor(ContextCompat.getColor(context, R.color.white))
                _binding.radioBtnOptionTwo.setTextColor(ContextCompat.getColor(context, R.color.black))
                _binding.radioBtnOptionOne.setTextColor(ContextCompat.getColor(context, R.color.black))
                _binding.radioBtnOptionFour.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else if (answer.equals(AppConstant.PreferenceKeySDK.OPTIOND, ignoreCase = true)) {

                _binding.relative4.setBackground(drawable)

                _binding.radioBtnOptionFour.setTextColor(ContextCompat.getColor(context, R.color.white))
                _binding.radioBtnOptionTwo.setTextColor(ContextCompat.getColor(context, R.color.black))
                _binding.radioBtnOptionOne.setTextColor(ContextCompat.getColor(context, R.color.black))
                _binding.radioBtnOptionThree.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        /**
         * Used when the answer was wrong. It replaces the points text set in setDataPosition with
         * a red message, marks the wrong pick, then paints the correct option green. Because the
         * green step runs last, it wins if both marks land on the same option. For example,
         * choosing B when C is correct gives B a red border and red text, and C a green background
         * and white text.
         */
        private fun setProgressPink(answer: String, progressA: Int) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.red_border_bg)
            _binding.llRightAnswer.visibility =View.GONE
            _binding.tvPoint.visibility=View.VISIBLE
            _binding.tvPoint.setTextColor(ContextCompat.getColor(context, R.color.red))
            _binding.tvPoint.text = "You chose incorrect answer."
            // For true/false, the user's answer is not consulted: the option opposite the correct
            // answer is marked, and text colours stay unchanged.
            if (quizQuestion!!.question_type == "TRUE_FALSE")
            {
                System.out.println("====correct Ans==="+quizQuestion!!.options!![0].correct_answer)

                // With two options, the wrong pick is the one that is not the correct answer
                if (quizQuestion!!.options!![0].correct_answer.equals(AppConstant.PreferenceKeySDK.OPTIONA))
                {

                    _binding.relative2.setBackgroundResource(R.drawable.red_border_bg)

                }
                else if (quizQuestion!!.options!![0].correct_answer.equals(AppConstant.PreferenceKeySDK.OPTIONB))
                {
                    _binding.relative1.setBackgroundResource(R.drawable.red_border_bg)


                }
            }
            else {

                // For other types, the chosen option matches its constant ignoring case, but the
                // correct-answer check below uses exact equality.
                if (answer.equals(AppConstant.PreferenceKeySDK.OPTIONA, ignoreCase = true))
                {

                    _binding.relative1.background = drawable

                    _binding.radioBtnOptionOne.setTextColor(ContextCompat.getColor(context, R.color.red))
                    _binding.radioBtnOptionTwo.setTextColor(ContextCompat.getColor(context, R.color.black))
                    _binding.radioBtnOptionThree.setTextColor(ContextCompat.getColor(context, R.color.black))
                    _binding.radioBtnOptionFour.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                else if (answer.equals(AppConstant.PreferenceKeySDK.OPTIONB, ignoreCase = true))
                {

                    _binding.relative2.background = drawable

                    _binding.radioBtnOptionTwo.setTextColor(ContextCompat.getColor(context, R.color.red))
                    _binding.radioBtnOptionOne.setTextColor(ContextCompat.getColor(context, R.color.black))
                    _binding.radioBtnOptionThree.setTextColor(ContextCompat.getColor(context, R.color.black))
                    _binding.radioBtnOptionFour.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                else if (answer.equals(AppConstant.PreferenceKeySDK.OPTIONC, ignoreCase = true))
                {

                    _binding.relative3.background = drawable

                    _binding.radioBtnOptionThree.setTextColor(ContextCompat.getColor(context, R.color.red))
                    _binding.radioBtnOptionTwo.setTextColor(ContextCompat.getColor(context, R.color.black))
                    _binding.radioBtnOptionOne.setTextColor(ContextCompat.getColor(context, R.color.black))
                    _binding.radioBtnOptionFour.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                else if (answer.equals(AppConstant.PreferenceKeySDK.OPTIOND, ignoreCase = true))
                {

                    _binding.relative4.setBackground(drawable)

                    _binding.radioBtnOptionFour.setTextColor(ContextCompat.getColor(context, R.color.red))
                    _binding.radioBtnOptionTwo.setTextColor(ContextCompat.getColor(context, R.color.black))
                    _binding.radioBtnOptionOne.setTextColor(ContextCompat.getColor(context, R.color.black))
                    _binding.radioBtnOptionThree.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            }
            // The try covers a question with null or empty options, which would throw on the index
            // below.
            try {
                val drawable2 = ContextCompat.getDrawable(context, R.drawable.correct_ans_bg)
                val ans=quizQuestion!!.options!![0].correct_answer
                if (ans == AppConstant.PreferenceKeySDK.OPTIONA) {

                    _binding.relative1.background = drawable2

                    _binding.radioBtnOptionOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else if (ans== AppConstant.PreferenceKeySDK.OPTIONB) {

                    _binding.relative2.background = drawable2

                    _binding.radioBtnOptionTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else if (ans == AppConstant.PreferenceKeySDK.OPTIONC) {

                    _binding.relative3.background = drawable2

                    _binding.radioBtnOptionThree.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else if (ans == AppConstant.PreferenceKeySDK.OPTIOND) {

                    _binding.relative4.setBackground(drawable2)

                    _binding.radioBtnOptionFour.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

    }




    /**
     * Null list gives zero rows instead of throwing.
     */
    override fun getItemCount(): Int {
      return hourlQuizList?.size ?: 0
    }
    /**
     * Reads quizQuestion, so it must be called after setDataPosition assigns it. Commas are
     * stripped and each remaining character becomes one entry, so "A,C,B" gives ["A","C","B"] and
     * "AB,C" gives ["A","B","C"].
     */
    private fun userOption(): Array<String?>{
        val chars = quizQuestion!!.answer_value.toString().replace(",","").toCharArray()
        return chars.map {
            it.toString()
        }.toTypedArray()

    }


    /**
     * v!! throws on a null view. Each branch takes the first row the layout manager reports as
     * visible and stores that question in quizQuestion, which replaces the value left by the last
     * bind. The message uses only the subject name, store URL and app name. When no row is
     * visible, the position is RecyclerView.NO_POSITION (-1), and indexing the list with it
     * throws.
     */
    override fun onClick(v: View?) {
        val appName = context.getString(R.string.app_name)
        when (v!!.id) {
            R.id.iv_more -> {
                val position1 = getCurrentPosition(rv)

                quizQuestion= hourlQuizList!![position1]
                message = context.getString(R.string.share_yor_perform_and_explanation1, subjectName,
                    AndroidUtils.getPlayStoreUrl(context),appName )
                ShareOnSocialMedia.get(context).shareTextUrl("", message!!)

            }

            R.id.iv_whatsapp -> {
                val position1 = getCurrentPosition(rv)

                quizQuestion= hourlQuizList!![position1]
                message = context.getString(R.string.share_yor_perform_and_explanation1, subjectName,
                    AndroidUtils.getPlayStoreUrl(context),appName )

                // The callback receives the message before ShareOnSocialMedia sends the same text.
                shareLister!!.shareText(message!!)

                ShareOnSocialMedia.get(context).shareTextViaWhatsApp(context,message!!)

            }
            R.id.iv_snapchat -> {
                val position1 = getCurrentPosition(rv)

                quizQuestion= hourlQuizList!![position1]
                message = context.getString(R.string.share_yor_perform_and_explanation1, subjectName,
                    AndroidUtils.getPlayStoreUrl(context),appName )
                message = context.getString(R.string.share_yor_perform_and_explanation1, subjectName,
                    AndroidUtils.getPlayStoreUrl(context),appName )
                ShareOnSocialMedia.get(context).shareTextUrl(SnapChat, message!!)
                ShareOnSocialMedia.get(context).shareTextUrl(SnapChat, message!!)
            }
        }
    }

   private fun shareScreenshot(file: File, application: String) {
       var share: Intent

       val uri = FileProvider.getUriForFile(context, FacebookSdk.getApplicationContext().packageName + ".provider", file)

       if (application == "MORE") {
           share = Intent()
           share.action = Intent.ACTION_SEND
           share.type = "image/*"
           share.putExtra(Intent.EXTRA_SUBJECT, message)
           share.putExtra(Intent.EXTRA_TEXT, message)
           share.putExtra(Intent.EXTRA_STREAM, uri)

           context.startActivity(Intent.createChooser(share, "Here is your screen"))
       } else {
           share = Intent()
           share.setAction(Intent.ACTION_SEND)
           share.setType("image/*")
           share.putExtra(Intent.EXTRA_SUBJECT, message)
           share.putExtra(Intent.EXTRA_TEXT, message)
           share.putExtra(Intent.EXTRA_STREAM, uri)

           if (checkAppInstall(application)) {
              share.setPackage(application)
               context.startActivity(share)
           } else {
               Toast.makeText(FacebookSdk.getApplicationContext(), "Install application first", Toast.LENGTH_LONG).show()
           }


       }
   }
    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found, which is
     * turned into false.
     */
    private fun checkAppInstall(uri: String): Boolean {
        val pm: PackageManager = context.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }
    /**
     * The cast throws if the layout manager is not a LinearLayoutManager, or if recyclerView or
     * its layout manager is null. The result is -1 when no item is visible.
     */
    fun getCurrentPosition(recyclerView: RecyclerView?): Int {
        return (recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

}

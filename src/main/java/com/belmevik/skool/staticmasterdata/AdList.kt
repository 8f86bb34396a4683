/*
 * Flattens a record of 34 nullable ad lists into an Android Parcel and rebuilds it from one.
 * writeToParcel walks the fields in declaration order and, for each one, writes a presence int,
 * then the size and each item's own parcel data. The nested Creator reads those sections back in
 * that same order and passes them by position to the constructor. Writer and reader share nothing
 * but the parcel's read position, so the section order, the constructor argument order and the
 * parameter order must all agree. The first list holds DashboardNativeAd items and the other 33
 * hold DashboardMWebs items; the companion CREATOR hands the Creator to the framework.
 */
package com.belmevik.skool.staticmasterdata

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AdList (
    val dashboard_Native_ad                          : List<DashboardNativeAd>? = emptyList(),
    val dashboard_MWebs                              : List<DashboardMWebs>? = emptyList(),
    val onboarding_questions_screen_native           : List<DashboardMWebs>? = emptyList(),
    val leaderboard_screen                           : List<DashboardMWebs>? = emptyList(),
    val chapter_quiz_end_screen                      : List<DashboardMWebs>? = emptyList(),
    val chapter_details_performance_screen           : List<DashboardMWebs>? = emptyList(),
    val mixnmatch_chapter_selection_screen           : List<DashboardMWebs>? = emptyList(),
    val mixnmatch_quiz_start_screen                  : List<DashboardMWebs>? = emptyList(),
    val chapter_screen                               : List<DashboardMWebs>? = emptyList(),
    val chapter_quiz_start_screen                    : List<DashboardMWebs>? = emptyList(),
    val settings_avatar_select_popup_screen          : List<DashboardMWebs>? = emptyList(),
    val settings_school_add_popup_screen             : List<DashboardMWebs>? = emptyList(),
    val settings_school_review_popup_screen          : List<DashboardMWebs>? = emptyList(),
    val settings_school_not_found_popup_screen       : List<DashboardMWebs>? = emptyList(),
    val settings_feeedback_popup_screen              : List<DashboardMWebs>? = emptyList(),
    val settings_logout_popup_screen                 : List<DashboardMWebs>? = emptyList(),
    val settings_delete_account_popup_screen         : List<DashboardMWebs>? = emptyList(),
    val settings_delete_account_reason_popup_screen  : List<DashboardMWebs>? = emptyList(),
    val settings_continue_delete_account_popup_screen: List<DashboardMWebs>? = emptyList(),
    val settings_confirmed_delete_account_popup_screen: List<DashboardMWebs>? = emptyList(),
    val quiz_quit_popup_screen                       : List<DashboardMWebs>? = emptyList(),
    val chapter_screen_recommend_mixmatch            : List<DashboardMWebs>? = emptyList(),
    val exit_app_popup_screen_native                 : List<DashboardMWebs>? = emptyList(),
    val hard_update_screen_native                    : List<DashboardMWebs>? = emptyList(),
    val soft_update_popup_screen_native              : List<DashboardMWebs>? = emptyList(),
    val rateus_popup_screen                          : List<DashboardMWebs>? = emptyList(),
    val rateus_no_feedback_popup_screen              : List<DashboardMWebs>? = emptyList(),
    val rateus_yes_feedback_popup_screen             : List<DashboardMWebs>? = emptyList(),
    val onboarding_select_board_screen               : List<DashboardMWebs>? = emptyList(),
    val onboarding_select_class_screen               : List<DashboardMWebs>? = emptyList(),
    val settings_change_class_screen                 : List<DashboardMWebs>? = emptyList(),
    val settings_change_board_screen                 : List<DashboardMWebs>? = emptyList(),
    val settings_confirm_change_class_and_board_screen: List<DashboardMWebs>? = emptyList(),
    val onboarding_continue_screen_native            : List<DashboardMWebs>? = emptyList()
): Parcelable {

    // Writes 34 sections with no header or count of sections, so the reader can only tell them
    // apart by their position. For example, if every field holds its default empty list, the
    // output is 68 ints (1 and 0 per section), which is 272 bytes. If every field is null, the
    // output is 34 zero ints, which is 136 bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a null list, only the single 0 is written; no size follows, and the reader must not
        // try to read one.
        if (dashboard_Native_ad == null){
            parcel.writeInt(0)
        }else{
            // The flag 1 marks the list as present; the reader treats any value other than 0 as
            // present.
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many item records to consume.
            // An empty list writes 1 then 0, and that stays distinct from null.
            parcel.writeInt(dashboard_Native_ad.size)
            // Items are written in list order, and the reader appends them in that same order, so
            // their order survives the round trip.
            dashboard_Native_ad.forEach {
                // Each item writes its own fields directly, with no type tag and no length prefix.
                // The reader must therefore use a creator that consumes exactly what this item's
                // writeToParcel produced, or every later section is misread. The flags are passed
                // through unchanged.
                it.writeToParcel(parcel,flags)
            }
        }

        // From this section onward, every list holds DashboardMWebs items, so the remaining 33
        // blocks share one item format with their readers.
        if (dashboard_MWebs == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(dashboard_MWebs.size)
            dashboard_MWebs.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        // Inserting a new field anywhere before the end shifts every later section. Both this
        // writer and the Creator's argument list need the new block at the same position.
        if (onboarding_questions_screen_native == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(onboarding_questions_screen_native.size)
            onboarding_questions_screen_native.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (leaderboard_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(leaderboard_screen.size)
            leaderboard_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (chapter_quiz_end_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(chapter_quiz_end_screen.size)
            chapter_quiz_end_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (chapter_details_performance_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(chapter_details_performance_screen.size)
            chapter_details_performance_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (mixnmatch_chapter_selection_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(mixnmatch_chapter_selection_screen.size)
            mixnmatch_chapter_selection_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (mixnmatch_quiz_start_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(mixnmatch_quiz_start_screen.size)
            mixnmatch_quiz_start_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (chapter_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(chapter_screen.size)
            chapter_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (chapter_quiz_start_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(chapter_quiz_start_screen.size)
            chapter_quiz_start_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_avatar_select_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_avatar_select_popup_screen.size)
            settings_avatar_select_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_school_add_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_school_add_popup_screen.size)
            settings_school_add_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_school_review_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_school_review_popup_screen.size)
            settings_school_review_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_school_not_found_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_school_not_found_popup_screen.size)
            settings_school_not_found_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        // The field name is used exactly as spelled here; renaming it changes nothing in the
        // parcel, because only the position of the section matters.
        if (settings_feeedback_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_feeedback_popup_screen.size)
            settings_feeedback_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_logout_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_logout_popup_screen.size)
            settings_logout_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_delete_account_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_delete_account_popup_screen.size)
            settings_delete_account_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_delete_account_reason_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_delete_account_reason_popup_screen.size)
            settings_delete_account_reason_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_continue_delete_account_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_continue_delete_account_popup_screen.size)
            settings_continue_delete_account_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_confirmed_delete_account_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_confirmed_delete_account_popup_screen.size)
            settings_confirmed_delete_account_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        // Reordering these blocks without reordering the constructor parameters and the reader's
        // arguments would hand each list's data to a different field. It would still decode
        // cleanly, because every one of these sections has the same item type.
        if (quiz_quit_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(quiz_quit_popup_screen.size)
            quiz_quit_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (chapter_screen_recommend_mixmatch == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(chapter_screen_recommend_mixmatch.size)
            chapter_screen_recommend_mixmatch.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (exit_app_popup_screen_native == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(exit_app_popup_screen_native.size)
            exit_app_popup_screen_native.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (hard_update_screen_native == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(hard_update_screen_native.size)
            hard_update_screen_native.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (soft_update_popup_screen_native == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(soft_update_popup_screen_native.size)
            soft_update_popup_screen_native.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (rateus_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rateus_popup_screen.size)
            rateus_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (rateus_no_feedback_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rateus_no_feedback_popup_screen.size)
            rateus_no_feedback_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (rateus_yes_feedback_popup_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rateus_yes_feedback_popup_screen.size)
            rateus_yes_feedback_popup_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (onboarding_select_board_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(onboarding_select_board_screen.size)
            onboarding_select_board_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (onboarding_select_class_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(onboarding_select_class_screen.size)
            onboarding_select_class_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_change_class_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_change_class_screen.size)
            settings_change_class_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_change_board_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_change_board_screen.size)
            settings_change_board_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (settings_confirm_change_class_and_board_screen == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(settings_confirm_change_class_and_board_screen.size)
            settings_confirm_change_class_and_board_screen.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        // This is the 34th and last section. The reader stops after it, so anything written after
        // this point would be ignored by createFromParcel.
        if (onboarding_continue_screen_native == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(onboarding_continue_screen_native.size)
            onboarding_continue_screen_native.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

    }

    // Returns 0 because none of the written data carries file descriptors or other special
    // objects.
    override fun describeContents(): Int {
        return 0
    }

    // Each list is read as a presence flag (0 = null), then its size and items
    class Creator : Parcelable.Creator<AdList> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the two readInt calls for each
         * section, and then that section's items, run in exactly the order the writer produced
         * them. That ordering is what lets 34 unnamed sections land in the right fields.
         */
        override fun createFromParcel(parcel: Parcel): AdList {
            // The arguments are positional, with no names, so the Nth argument must fill the Nth
            // declared parameter. Each argument is either null or a new ArrayList with its
            // capacity preset to the size that was read.
            return AdList(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardNativeAd>(size).also { list ->
                        repeat(size) {
                            // The first argument fills dashboard_Native_ad. It is the only section
                            // read with DashboardNativeAd.CREATOR, and each call consumes one item
                            // record.
                            list.add(DashboardNativeAd.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The second argument fills dashboard_MWebs. The kotlinx.parcelize
                            // parcelableCreator lookup returns the CREATOR that DashboardMWebs
                            // exposes, and it is fetched again for each item. That creator has to
                            // read what DashboardMWebs.writeToParcel wrote.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The third argument fills onboarding_questions_screen_native, from
                            // the third section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The fourth argument fills leaderboard_screen, from the fourth
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The fifth argument fills chapter_quiz_end_screen, from the fifth
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The sixth argument fills chapter_details_performance_screen, from
                            // the sixth section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The seventh argument fills mixnmatch_chapter_selection_screen, from
                            // the seventh section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The eighth argument fills mixnmatch_quiz_start_screen, from the
                            // eighth section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The ninth argument fills chapter_screen, from the ninth section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The tenth argument fills chapter_quiz_start_screen, from the tenth
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The eleventh argument fills settings_avatar_select_popup_screen,
                            // from the eleventh section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The twelfth argument fills settings_school_add_popup_screen, from
                            // the twelfth section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The thirteenth argument fills settings_school_review_popup_screen,
                            // from the thirteenth section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The fourteenth argument fills
                            // settings_school_not_found_popup_screen, from the fourteenth section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The fifteenth argument fills settings_feeedback_popup_screen, from
                            // the fifteenth section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The sixteenth argument fills settings_logout_popup_screen, from the
                            // sixteenth section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The seventeenth argument fills settings_delete_account_popup_screen,
                            // from the seventeenth section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The eighteenth argument fills
                            // settings_delete_account_reason_popup_screen, from the eighteenth
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The nineteenth argument fills
                            // settings_continue_delete_account_popup_screen, from the nineteenth
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The twentieth argument fills
                            // settings_confirmed_delete_account_popup_screen, from the twentieth
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 21st argument fills quiz_quit_popup_screen, from the 21st
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 22nd argument fills chapter_screen_recommend_mixmatch, from the
                            // 22nd section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 23rd argument fills exit_app_popup_screen_native, from the 23rd
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 24th argument fills hard_update_screen_native, from the 24th
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 25th argument fills soft_update_popup_screen_native, from the
                            // 25th section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 26th argument fills rateus_popup_screen, from the 26th section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 27th argument fills rateus_no_feedback_popup_screen, from the
                            // 27th section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 28th argument fills rateus_yes_feedback_popup_screen, from the
                            // 28th section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 29th argument fills onboarding_select_board_screen, from the
                            // 29th section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 30th argument fills onboarding_select_class_screen, from the
                            // 30th section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 31st argument fills settings_change_class_screen, from the 31st
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 32nd argument fills settings_change_board_screen, from the 32nd
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 33rd argument fills
                            // settings_confirm_change_class_and_board_screen, from the 33rd
                            // section.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DashboardMWebs>(size).also { list ->
                        repeat(size) {
                            // The 34th and last argument fills onboarding_continue_screen_native.
                            // After it, the parcel position sits just past the final section that
                            // writeToParcel wrote.
                            list.add(kotlinx.parcelize.parcelableCreator<DashboardMWebs>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Returns an array of the requested length with every slot null, which the framework fills
         * in when it unparcels an array of AdList.
         */
        override fun newArray(size: Int): Array<AdList?> {
            return arrayOfNulls(size)
        }
    }

    // The Android framework finds a Parcelable's creator through a static field named CREATOR.
    // Without this field, AdList could not be rebuilt from a parcel by name.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdList> = Creator()
    }
}

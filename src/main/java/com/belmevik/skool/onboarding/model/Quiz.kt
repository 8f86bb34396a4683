package com.belmevik.skool.onboarding.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing a Quiz with its properties and associated content.
 *
 * @property board_id Board ID associated with the quiz.
 * @property chapters List of chapters covered in the quiz.
 * @property class_id Class ID associated with the quiz.
 * @property created_at Timestamp when the quiz was created.
 * @property deep_link_url URL for deep linking.
 * @property description Description of the quiz.
 * @property end_date End date of the quiz.
 * @property created_by Creator of the quiz.
 * @property id Unique identifier for the quiz.
 * @property language_id Language ID of the quiz.
 * @property quiz_name Name of the quiz.
 * @property quiz_scheduled Scheduling status of the quiz.
 * @property quiz_type Type of the quiz.
 * @property section_id Section ID associated with the quiz.
 * @property share_code Share code for the quiz.
 * @property shuffle_option_order Whether option order is shuffled.
 * @property shuffle_question_order Whether question order is shuffled.
 * @property start_date Start date of the quiz.
 * @property status Status of the quiz.
 * @property subject_id Subject ID associated with the quiz.
 * @property subject_meta Metadata about the subject.
 * @property image_avatar Avatar associated with the quiz.
 * @property summary Summary of the quiz.
 * @property total_participants Total number of participants in the quiz.
 * @property unique_code Unique code for identifying the quiz.
 * @property updated_at Timestamp when the quiz was last updated.
 * @property user_id ID of the user associated with the quiz.
 */
data class Quiz(
    val board_id: Int? = null, // Board ID associated with the quiz
    val chapters: List<Chapter>? = emptyList(), // List of chapters covered in the quiz
    val class_id: Int? = null, // Class ID associated with the quiz
    val created_at: String? = null, // Timestamp when the quiz was created
    val deep_link_url: String? = null, // URL for deep linking
    val description: String? = null, // Description of the quiz
    val end_date: String? = null, // End date of the quiz
    val created_by: String? =null,// Creator of the quiz
    val id: Int? = null, // Unique identifier
    val language_id: Int? = null, // Language ID
    val quiz_name: String? = null, // Name of the quiz
    val quiz_scheduled: String? = null, // Scheduling status of the quiz
    val quiz_type: String? = null, // Type of the quiz
    val section_id: Int? = null, // Section ID associated with the quiz
    val share_code: String? = null, // Share code
    val shuffle_option_order: String? = null, // Whether option order is shuffled
    val shuffle_question_order: String? = null, // Whether question order is shuffled
    val start_date: String? = null, // Start date of the quiz
    val status: String? = null, // Status of the quiz
    val subject_id: Int? = null, // Subject ID
    val subject_meta: SubjectMeta? = null, // Metadata about the subject
    val image_avatar: ImageAvatar? = null, // Avatar of the quiz
    val summary: Summary? = null, // Summary of the quiz
    var total_participants: Int? = null, // Total number of participants in the quiz
    val unique_code: String? = null, // Unique code for identifying the quiz
    val updated_at: String? = null, // Timestamp when the quiz was last updated
    val user_id: Int? = null // ID of the user associated with the quiz
) : Parcelable {

    /**
     * Writes the Quiz data to a Parcel.
     *
     * @param parcel Parcel to which the data is written.
     * @param flags Additional flags for writing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Int cannot go through writeInt, so a 0 flag stands for null and a 1 flag is
        // followed by the value. A board_id of 7 takes two ints (1, 7), while null takes one (0).
        if (board_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(board_id)
        }
        // A null list and an empty list differ here. Null writes just the 0 flag, while
        // emptyList() writes 1 then a size of 0, and createFromParcel gives back null or an empty
        // ArrayList to match.
        if (chapters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapters.size)
            for (element in chapters) {
                // Each Chapter writes its fields inline with no length prefix, so the count
                // written above is the only thing that tells the reader where the list ends.
                element.writeToParcel(parcel, flags)
            }
        }
        if (class_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(class_id)
        }
        // Strings carry no presence flag because writeString and readString already round-trip
        // null themselves.
        parcel.writeString(created_at)
        parcel.writeString(deep_link_url)
        parcel.writeString(description)
        parcel.writeString(end_date)
        parcel.writeString(created_by)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (language_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language_id)
        }
        parcel.writeString(quiz_name)
        parcel.writeString(quiz_scheduled)
        parcel.writeString(quiz_type)
        if (section_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(section_id)
        }
        parcel.writeString(share_code)
        parcel.writeString(shuffle_option_order)
        parcel.writeString(shuffle_question_order)
        parcel.writeString(start_date)
        parcel.writeString(status)
        if (subject_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subject_id)
        }
        if (subject_meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag written just above is what lets createFromParcel decide whether to call
            // SubjectMeta.CREATOR, so the nested object's bytes must follow it directly.
            subject_meta?.writeToParcel(parcel, flags)
        }
        if (image_avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image_avatar?.writeToParcel(parcel, flags)
        }
        if (summary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            summary?.writeToParcel(parcel, flags)
        }
        // total_participants is a var and may change between the null check and the read, so it is
        // forced with !! rather than smart-cast like the val fields.
        if (total_participants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // If the field is set to null after the check, this throws in the middle of writing
            // and leaves the parcel only partly written.
            parcel.writeInt(total_participants!!)
        }
        parcel.writeString(unique_code)
        parcel.writeString(updated_at)
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return A bitmask indicating the set of special object types marshaled by this Parcelable.
     */
    override fun describeContents(): Int {
        // Zero means no file descriptors are written into the parcel, which holds since every
        // field is an Int, a String or a nested Parcelable.
        return 0
    }

    /**
     * Companion object providing a CREATOR field for creating instances of Quiz from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Quiz> {
        override fun createFromParcel(parcel: Parcel): Quiz {
            // Fields are read back in exactly the order writeToParcel writes them, and each
            // nullable Int or object is a 0/1 presence flag followed by its value only when the
            // flag is 1. Reordering, adding or dropping a field on one side alone shifts every
            // later read onto the wrong bytes.
            val board_id = if (parcel.readInt() == 0) null else parcel.readInt()

            // A presence flag precedes the chapter count
            val chapters = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Size is taken straight from the parcel and used as the initial capacity, so a
                // negative count makes ArrayList throw here.
                val list = ArrayList<Chapter>(size)
                for (i in 0 until size) {
                    list.add(Chapter.CREATOR.createFromParcel(parcel))
                }
                list
            }

            val class_id = if (parcel.readInt() == 0) null else parcel.readInt()
            val created_at = parcel.readString()
            val deep_link_url = parcel.readString()
            val description = parcel.readString()
            val end_date = parcel.readString()
            val created_by = parcel.readString()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val language_id = if (parcel.readInt() == 0) null else parcel.readInt()
            val quiz_name = parcel.readString()
            val quiz_scheduled = parcel.readString()
            val quiz_type = parcel.readString()
            val section_id = if (parcel.readInt() == 0) null else parcel.readInt()
            val share_code = parcel.readString()
            val shuffle_option_order = parcel.readString()
            val shuffle_question_order = parcel.readString()
            val start_date = parcel.readString()
            val status = parcel.readString()
            val subject_id = if (parcel.readInt() == 0) null else parcel.readInt()
            // Nested objects use their own CREATOR, which has to consume exactly the bytes its
            // writeToParcel produced, or the flag for image_avatar gets read from the wrong place.
            val subject_meta = if (parcel.readInt() == 0) null else SubjectMeta.CREATOR.createFromParcel(parcel)
            val image_avatar = if (parcel.readInt() == 0) null else ImageAvatar.CREATOR.createFromParcel(parcel)
            val summary = if (parcel.readInt() == 0) null else Summary.CREATOR.createFromParcel(parcel)
            val total_participants = if (parcel.readInt() == 0) null else parcel.readInt()
            val unique_code = parcel.readString()
            val updated_at = parcel.readString()
            val user_id = if (parcel.readInt() == 0) null else parcel.readInt()

            // The arguments are positional, so their order must keep matching the constructor's
            // parameter order. Several adjacent parameters share a type and would still compile if
            // swapped.
            return Quiz(
                board_id, chapters, class_id, created_at, deep_link_url, description,
                end_date, created_by, id, language_id, quiz_name, quiz_scheduled, quiz_type,
                section_id, share_code, shuffle_option_order, shuffle_question_order,
                start_date, status, subject_id, subject_meta, image_avatar, summary,
                total_participants, unique_code, updated_at, user_id
            )
        }

        /**
         * The platform uses this to size arrays of Quiz and fills the slots itself, so they start
         * as null.
         */
        override fun newArray(size: Int): Array<Quiz?> {
            return arrayOfNulls(size)
        }
    }
}

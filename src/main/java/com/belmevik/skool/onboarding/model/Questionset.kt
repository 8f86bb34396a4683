/*
 * Holds one question record with its scoring fields, attempt counts and a list of Option entries,
 * and makes it Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in exactly that order. Because of this, any change to one must be
 * mirrored in the other. CREATOR wraps the constructor for the framework. Each Option is written
 * by its own writeToParcel and read back through Option.CREATOR, so Option owns that part of the
 * layout.
 */
package com.belmevik.skool.onboarding.model

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equality, hashCode and copy cover all sixteen properties. Every property
 * defaults to null except options, which defaults to an empty list.
 */
data class Questionset(
    val answer_hint: String? = null,
    val answer_ratio: Int? = null,
    val board_id: Int? = null,
    val chapter_id: Int? = null,
    val difficulty_level: String? = null,
    val explaination: String? = null,
    val id: Int? = null,
    val is_latex: Int? = null,
    val marks: Int? = null,
    val options: List<Option>? = emptyList(),
    val question_type: String? = null,
    val quiz_id: Int? = null,
    val subject_id: Int? = null,
    val title: String? = null,
    val total_user_attempted: Int? = null,
    val total_user_attempted_correct: Int? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The count is read only after the presence flag. With a count of 3, three Option
            // records are read back in sequence from the same parcel.
            val size = parcel.readInt()
            val list = ArrayList<Option>(size)
            for (i in 0 until size) {
                list.add(Option.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * String fields go through writeString, which records null on its own and so needs no extra
     * flag. Adding, dropping or reordering a field here without changing the constructor shifts
     * every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer_hint)
        if (answer_ratio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(answer_ratio)
        }
        if (board_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(board_id)
        }
        if (chapter_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapter_id)
        }
        parcel.writeString(difficulty_level)
        parcel.writeString(explaination)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (is_latex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_latex)
        }
        if (marks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marks)
        }
        // A non-null empty list writes 1 then 0 and reads back as an empty list, so null and empty
        // stay distinct. A two-element list writes 1, then 2, then both Option payloads.
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(question_type)
        if (quiz_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quiz_id)
        }
        if (subject_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subject_id)
        }
        parcel.writeString(title)
        if (total_user_attempted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_user_attempted)
        }
        if (total_user_attempted_correct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_user_attempted_correct)
        }
    }

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Questionset> {
        override fun createFromParcel(parcel: Parcel): Questionset {
            return Questionset(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<Questionset?> {
            return arrayOfNulls(size)
        }
    }
}

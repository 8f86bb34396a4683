/*
 * The enum has a single value, so adding another changes every exhaustive when over it.
 */
package com.belmevik.skool.utils

/** What a screenshot covers; FULL is the whole given view, scrolled-out parts included. */
enum class ScreenshotType {
    FULL
}

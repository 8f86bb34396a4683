/*
 * Declares ADD, the click type OptionSpinnerAdapter sends with every row tap.
 */
package com.belmevik.skool.showQuestion.adapter

const val ADD = 1

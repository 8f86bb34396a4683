package com.belmevik.skool.student.onboarding.viewmodel

const val ACTIVE = "ACTIVE"

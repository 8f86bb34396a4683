package com.belmevik.skool.onboarding.dialog

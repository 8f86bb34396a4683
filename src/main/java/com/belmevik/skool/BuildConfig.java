package com.belmevik.skool;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.scholarr.chemistryquiz.trivia";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "beatChemistryQuiz";
    public static final int VERSION_CODE = 5;
    public static final String VERSION_NAME = "1.4";
}

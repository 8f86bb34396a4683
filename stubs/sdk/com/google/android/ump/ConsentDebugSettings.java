// Stand-in for Google UMP's ConsentDebugSettings, written for this project's code: accepted and not used.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {}
    }

    public static final class Builder {
        public Builder(Context context) {}

        public Builder setDebugGeography(int debugGeography) { return this; }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }
}

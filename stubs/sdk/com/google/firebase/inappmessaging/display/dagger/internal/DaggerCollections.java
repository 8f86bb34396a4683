// Stand-in for the shaded DaggerCollections of In-App Messaging display: a plain duplicate check.
package com.google.firebase.inappmessaging.display.dagger.internal;

import java.util.HashSet;
import java.util.List;

public final class DaggerCollections {
    private DaggerCollections() {}

    public static boolean hasDuplicates(List<?> list) {
        return new HashSet<Object>(list).size() < list.size();
    }
}

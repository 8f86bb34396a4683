// Stand-in for the Truecaller SDK's TrueProfile, written for this project's code: the shared profile's public fields.
package com.truecaller.android.sdk;

/**
 * Keeps only four profile fields, while the SDK's TrueProfile has many more, such as gender, city
 * and avatarUrl.
 */
public final class TrueProfile {
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String email;

    TrueProfile(String firstName, String lastName, String phoneNumber, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }
}

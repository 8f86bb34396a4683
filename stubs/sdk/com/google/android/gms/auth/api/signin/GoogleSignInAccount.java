// Stand-in for Play services' GoogleSignInAccount, written for this project's code: the signed-in account's name, e-mail and id.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String displayName;
    private final String email;
    private final String id;

    GoogleSignInAccount(String displayName, String email, String id) {
        this.displayName = displayName;
        this.email = email;
        this.id = id;
    }

    public String getDisplayName() { return displayName; }

    public String getEmail() { return email; }

    public String getId() { return id; }
}

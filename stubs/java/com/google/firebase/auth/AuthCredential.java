// Stand-in for Firebase Authentication (not served here): base type of sign-in credentials.
package com.google.firebase.auth;

public abstract class AuthCredential {
}

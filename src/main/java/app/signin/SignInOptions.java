/*
 * Immutable sign-in settings implementing d. The constructor stores fixed values, so every
 * instance, including DEFAULT_OPTIONS, holds the same flags as false and the same strings and
 * timestamps as null. Equality and hashing both cover all nine fields.
 */
package app.signin;

import app.common.ObjectUtils;

public final class SignInOptions implements com.google.android.gms.common.api.a_2.d {
    public final Long expirationTimestamp;
    public final Long sessionTimestamp;
    public final boolean forceAccountSelection;
    public final String accountName;
    public final String hostedDomain;
    public final boolean forceCodeForRefresh;
    public final String serverClientId;
    public final boolean serverAuthRequested;
    public final boolean idTokenRequested;
    /**
     * Shared instance, assigned once in the static block at class load.
     */
    public static final SignInOptions DEFAULT_OPTIONS;

    /** The arguments are ignored; every instance holds the default values. */
    public SignInOptions(final boolean idTokenRequested, final boolean serverAuthRequested, final String serverClientId, final boolean forceCodeForRefresh, final String hostedDomain, final String accountName, final boolean forceAccountSelection, final Long sessionTimestamp, final Long expirationTimestamp, final SignInOptionsMarker marker) {
        this.idTokenRequested = false;
        this.serverAuthRequested = false;
        this.serverClientId = null;
        this.forceCodeForRefresh = false;
        this.forceAccountSelection = false;
        this.hostedDomain = null;
        this.accountName = null;
        this.sessionTimestamp = null;
        this.expirationTimestamp = null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SignInOptions)) {
            return false;
        }
        final SignInOptions signInOptions = (SignInOptions)o;
        // Nullable strings and Long timestamps are compared through ObjectUtils.equal; the four
        // flags are compared with ==.
        return ObjectUtils.equal(this.serverClientId, signInOptions.serverClientId) && ObjectUtils.equal(this.accountName, signInOptions.accountName) && ObjectUtils.equal(this.hostedDomain, signInOptions.hostedDomain) && ObjectUtils.equal(this.sessionTimestamp, signInOptions.sessionTimestamp) && ObjectUtils.equal(this.expirationTimestamp, signInOptions.expirationTimestamp) && this.forceAccountSelection == signInOptions.forceAccountSelection && this.idTokenRequested == signInOptions.idTokenRequested && this.serverAuthRequested == signInOptions.serverAuthRequested && this.forceCodeForRefresh == signInOptions.forceCodeForRefresh;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal options produce equal hashes.
        // Keep the two lists in step when adding a field.
        return ObjectUtils.hash(this.idTokenRequested, this.serverAuthRequested, this.serverClientId, this.forceCodeForRefresh, this.forceAccountSelection, this.hostedDomain, this.accountName, this.sessionTimestamp, this.expirationTimestamp);
    }

    static {
        // Every argument is false or null, matching the values the constructor stores anyway.
        DEFAULT_OPTIONS = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    }
}

/*
 * Wraps an IabResult in a checked exception whose message comes from that result; every
 * constructor ends in the (result, cause) form, and getResult returns the stored result.
 */
package com.callavex.galmefen.utils.inapppurchase;

public class IabException extends Exception {
    IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult r, Exception cause) {
        // r must be non-null, because its message is read before mResult is set.
        super(r.getMessage(), cause);
        mResult = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    public IabResult getResult() {
        return mResult;
    }
}

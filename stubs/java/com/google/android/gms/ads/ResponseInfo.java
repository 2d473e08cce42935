// Plain stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads SDK, not served here).
// No ad network answers the stand-in, so there is no response id and no adapter.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getResponseId() { return null; }

    public String getMediationAdapterClassName() { return null; }

    @Override
    public String toString() { return "{ \"Response ID\": \"null\", \"Mediation Adapter Class Name\": \"\" }"; }
}

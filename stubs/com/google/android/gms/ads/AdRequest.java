package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad request (the ad service is not rebuilt here). It carries
 * nothing; loading one marks an ad as loaded.
 */
public class AdRequest {

    /**
     * Stand-in for the ad service's request builder.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

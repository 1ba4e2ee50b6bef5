// Stand-in for com.twitter.sdk.android.core.TwitterAuthConfig (the Twitter Kit SDK, not served by
// any registry reachable here). It only holds the consumer key and secret it is built with; no
// Twitter sign-in is wired up through it.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    private final String consumerKey;
    private final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}

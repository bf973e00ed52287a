// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump), which the registry does not serve.
// Only the members this project calls. It has no consent form to show: an info update finds consent not required.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final String adMobAppId;

    private ConsentRequestParameters(Builder builder) {
        this.adMobAppId = builder.adMobAppId;
    }

    public static class Builder {
        private String adMobAppId;

        public Builder setAdMobAppId(String adMobAppId) {
            this.adMobAppId = adMobAppId;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}

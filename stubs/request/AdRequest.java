// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package request;

/** Start options of the vivo SDK: the media id and whether ads may be cached. */
public class AdRequest {

    private final String mediaId;
    private final boolean cacheEnabled;

    private AdRequest(Builder builder) {
        this.mediaId = builder.mediaId;
        this.cacheEnabled = builder.cacheEnabled;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static class Builder {

        private String mediaId;
        private boolean cacheEnabled;

        public Builder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder enableCache(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

package app.community;

/**
 * Where the community list is asked for. The page request appends "&page=N" and
 * "&search=q" or "&filter=0..5" (and "&find_new" for a new search) to BASE_URL.
 */
public final class CommunityServer {
    public static final String BASE_URL = "https://backend.example/community?list";

    private CommunityServer() {
    }
}

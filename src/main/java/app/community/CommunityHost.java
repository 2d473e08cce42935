package app.community;

/** The community list's footer owner: the fragment that the footer's retry button loads more for. */
public abstract class CommunityHost {
    public final CommunityFragment fragment;

    protected CommunityHost(CommunityFragmentBase fragment) {
        this.fragment = (CommunityFragment) fragment;
    }
}

package myskins;

import app.host.BaseFragment;

/**
 * The My skins pager's second page while the custom skins list (favorite.MainFragment) is still
 * out of the build: an empty page.
 */
public final class EmptyPage extends BaseFragment {
}

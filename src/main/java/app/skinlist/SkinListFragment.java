package app.skinlist;

import androidx.fragment.app.Fragment;

import ai.ui.SkinAdapter;

/**
 * A fragment listing stored skins; SuspendTaskLambda kind 2 replaces its adapter's items with a
 * fresh query.
 */
public class SkinListFragment extends Fragment {
    public SkinAdapter adapter;
}

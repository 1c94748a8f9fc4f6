/*
 * Serves the main screen's page fragments from a list it keeps by reference, so position n is list
 * entry n and the count follows the list's size.
 */
package torteno.fire.head.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import torteno.fire.head.base.TopBarFragment;

/**
 * The pages of the main screen, in tab order.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<TopBarFragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<TopBarFragment> fragments) {
        // With this behaviour only the page on screen is resumed; the other pages the pager keeps
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

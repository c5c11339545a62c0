/*
 * Pager adapter that serves fragments from a list the caller fills, and tracks which fragment
 * currently sits at each page position. instantiateItem records the fragment the base class hands
 * back and destroyItem drops it, so fragmentCache holds only pages the pager still has. The page
 * count follows the list size.
 */
package e.h.a.a.glide;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentStatePagerAdapterImpl extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    /**
     * Keyed by page position; an absent key means that page is not currently attached.
     */
    public SparseArray<Fragment> fragmentCache = new SparseArray<>();

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public FragmentStatePagerAdapterImpl(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment it already holds for this position instead of
        // calling getItem, so the returned instance, not the list entry, is cached.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing first keeps the cache from pointing at a page the base class is about to drop.
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

}

package e.h.a.a.glide;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import d.m.a.j_2;
import d.m.a.s;

import java.util.ArrayList;
import java.util.List;

public class FragmentStatePagerAdapterImpl extends s {
    public final List<Fragment> fragments = new ArrayList<>();

    public SparseArray<Fragment> fragmentCache = new SparseArray<>();

    @Override
    public int c() {
        return this.fragments.size();
    }

    public FragmentStatePagerAdapterImpl(j_2 fm) {
        super(fm);
    }

    @Override
    public Object e(ViewGroup container, int position) {
        Fragment fragment = null;
        //check if already instantiated fragment
        if (f.size() > position) {
            fragment = f.get(position);
        }
        //if null, instantiate it
        if (fragment == null) {
            if (d_5 == null) {
                d_5 = b_3.b();
            }
            fragment = fragments.get(position);

            if (e_4.size() > position) {
                Fragment.d_2 fss = e_4.get(position);
                if (fss != null) {
                    fragment.F0(fss);
                }
            }
            while (f.size() <= position) {
                f.add(null);
            }
            fragment.G0(false);
            if (c == 0) {
                fragment.J0(false);
            }
            f.set(position, fragment);
            d_5.i(container.getId(), fragment, null, 1);

            if (c == 1) {
                d_5.l(fragment, d.p.d_2.b.STARTED);
            }
        }
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        fragmentCache.remove(position);
        Fragment fragment = (Fragment) object;
        if (d_5 == null) {
            d_5 = b_3.b();
        }

        while (e_4.size() <= position) {
            e_4.add(null);
        }

        e_4.set(position,
                fragment.N() ? b_3.p(fragment) : null);
        f.set(position, null);

        d_5.j(fragment);

        if (fragment == g) {
            g = null;
        }
    }

}

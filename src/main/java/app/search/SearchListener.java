package app.search;

import androidx.appcompat.widget.SearchView;

public final class SearchListener implements SearchView.m_2 {

    public final h.c.v.a target;
    public SearchListener(h.c.v.a target) {
        this.target = target;
    }
}

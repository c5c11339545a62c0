package app.search;

import androidx.appcompat.widget.SearchView;
import io.reactivex.subjects.PublishSubject;

public final class SearchListener implements SearchView.m_2 {

    public final PublishSubject target;
    public SearchListener(PublishSubject target) {
        this.target = target;
    }
}

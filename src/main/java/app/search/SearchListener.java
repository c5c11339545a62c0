package app.search;

import androidx.appcompat.widget.SearchView;
import io.reactivex.subjects.PublishSubject;

/**
 * Pushes query text changes into the subject. A PublishSubject delivers only to current
 * subscribers.
 */
public final class SearchListener implements SearchView.OnQueryTextListener {

    public final PublishSubject target;
    public SearchListener(PublishSubject target) {
        this.target = target;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView's default.
        return false;
    }

    // Each change of the query text is passed on to the subject.
    @Override
    public boolean onQueryTextChange(String newText) {
        target.onNext(newText);
        // Returning true marks the change as handled.
        return true;
    }
}

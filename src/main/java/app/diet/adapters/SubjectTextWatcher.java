package app.diet.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.subjects.PublishSubject;

/**
 * Passes each change of the search field's text on to the subject the food search listens to.
 */
public class SubjectTextWatcher implements TextWatcher {

    public final PublishSubject<String> subject;

    public SubjectTextWatcher(PublishSubject<String> subject) {
        this.subject = subject;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called for every edit, so each keystroke is emitted, and an empty string when the field
        // is cleared. Only current subscribers of the PublishSubject receive it.
        subject.onNext(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

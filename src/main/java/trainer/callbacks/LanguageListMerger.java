package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;
import com.cymeno.treadmill.trainer.model.language.LanguageDetails;
import com.nex3z.togglebuttongroup.button.LabelToggle;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * Builds one radio option per language and checks those that appear in the selected list.
 */
public class LanguageListMerger implements BiFunction {
  final OnlineWorkoutLanguageActivity activity;

  public LanguageListMerger(OnlineWorkoutLanguageActivity activity) {
    this.activity = activity;
  }

  @Override public Object apply(Object o, Object o2) throws Exception {
    List<LanguageDetails> languages = (List<LanguageDetails>) o;/////selected list
    List<LanguageDetails> allLanguages = (List<LanguageDetails>) o2;////all languages list
    for (int i = 0; i < allLanguages.size(); i++) {
      activity.selectedToggle = new LabelToggle(activity);
      // Matching uses contains, so it depends on LanguageDetails equality.
      if (languages.contains(allLanguages.get(i))) {
        // The check is posted to the UI thread for this option (the runnable keeps it).
        // The toggle reports it once it is in the group, whose listener then counts it as chosen.
        activity.runOnUiThread(new CheckSelectRunnable(this));
      }
      activity.selectedToggle.setText(allLanguages.get(i).getLanguage());
      // The language id becomes the view id, so ids should not repeat.
      activity.selectedToggle.setId(allLanguages.get(i).getId());
      activity.toggleButtons.add(activity.selectedToggle);
    }
    // Options are added to the existing list, so a second call adds them again.
    return activity.toggleButtons;
  }
}

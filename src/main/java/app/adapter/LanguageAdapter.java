/*
 * Lists language names with one radio button per row and keeps at most one of them checked.
 * selectedIndex decides which row binds as checked. A click on a row's radio button stores that
 * language's code in the owning SelectLanguageActivity, moves selectedIndex to the clicked row and
 * rebinds every row so the previous choice unchecks.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.SelectLanguageActivity;
import com.fitway.skale.trainer.R;

import app.core.LanguageNavigator;

import java.util.List;
import android.view.LayoutInflater;


public class LanguageAdapter extends RecyclerView.Adapter {

    public List<String> languages;
    public LanguageNavigator navigator;
    /**
     * With -1 no row is checked, since no position equals it; the constructor overwrites it with
     * the caller's index.
     */
    public int selectedIndex = -1;

    public LanguageAdapter(List<String> languages, LanguageNavigator navigator,String selectedLanguage,int selectedIndex) {
        this.languages = languages;
        this.navigator = navigator;
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_langage, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;

        viewHolder.languageText.setText(languages.get(position));
        // Set on every bind, not only when checked, because a recycled holder keeps the checked
        // state of the row it showed before.
        viewHolder.radioButton.setChecked(selectedIndex == position);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        public TextView languageText;
        public RadioButton radioButton;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            languageText = itemView.findViewById(R.id.tvLanguage);
            ConstraintLayout clLanguage = itemView.findViewById(R.id.clLanguage);
            radioButton = itemView.findViewById(R.id.rb);

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String language = languages.get(getAdapterPosition());
                    // Assumes the navigator given to the constructor is the SelectLanguageActivity
                    // itself; any other implementation throws ClassCastException here.
                    SelectLanguageActivity activity = (SelectLanguageActivity) navigator;
                    // Maps the shown language name to its locale code
                    switch (language) {
                        case "Russian":
                            activity.languageCode = "ru";
                            break;
                        case "English":
                            activity.languageCode = "en";
                            break;
                    }
                    // Runs for any language name, so a name outside the switch still moves the
                    // check mark but leaves languageCode as it was.
                    LanguageAdapter.this.selectedIndex=getAdapterPosition();
                    // Rebinding all rows is what clears the old radio button: moving from row 0 to
                    // row 1 rebinds row 0 with checked false.
                    notifyDataSetChanged();
                }
            });
        }
    }
}

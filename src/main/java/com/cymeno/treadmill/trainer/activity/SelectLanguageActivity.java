/*
 * Lists two languages in a RecyclerView, with the entry matching the current language code already
 * selected, and applies a locale change from the Done button. onCreate reads the current language
 * code and works out selectedIndex from it. It then passes the list, the code and the index to
 * LanguageAdapter. Later, the Done listener builds a Locale from languageCode.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.akexorcist.localizationactivity.ui.BlankDummyActivity;
import app.adapter.LanguageAdapter;
import app.databinding.LanguageLayoutBase;
import app.core.LanguageNavigator;
import com.fitway.skale.trainer.R;

import e.a.a.b.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectLanguageActivity extends b implements LanguageNavigator {

    public LanguageLayoutBase binding;
    public LanguageAdapter adapter;
    public List<String> languages;
    public String languageCode;
    /**
     * Stays -1 when the current code is neither "en" nor "ru" (for example "de"), so no entry
     * starts selected.
     */
    public int selectedIndex = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_language);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        languageCode = e.a.a.a.a.a(this).getLanguage();
        languages = new ArrayList<>();
        languages.add("English");
        languages.add("Russian");

        // Codes map by position onto the languages list: "en" gives 0 (English) and "ru" gives 1
        // (Russian). A new language needs both an entry above and a branch here.
        if (languageCode.equals("en")) {
            selectedIndex = 0;
        } else if (languageCode.equals("ru")) {
            selectedIndex = 1;
        }

        adapter = new LanguageAdapter(languages, this, languageCode, selectedIndex);
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvLanguage.setAdapter(adapter);

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only when the chosen locale differs: store it and restart the activity to apply it
                Locale locale = new Locale(languageCode);
                // The check compares Locale.toString() values. So a languageCode of "en" does not
                // match a current "en_US" locale, and the change path runs.
                if (!locale.toString().equals(e.a.a.a.a.a(SelectLanguageActivity.this).toString())) {
                    e.a.a.a.a.b(r.c, locale);
                    r.a();
                    r.c.getIntent().putExtra("activity_locale_changed", true);
                    r.c.startActivity(new Intent(r.c, BlankDummyActivity.class));
                    r.c.recreate();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the toolbar Up arrow, enabled in onCreate. Any other item returns false so
        // default handling runs.
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }
        return false;
    }
}

/*
 * A RecyclerView that configures itself in its constructor as a three-column grid with its own
 * MenuAdapter and MenuItemDecoration.
 */
package com.github.wellalin.softkeyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.view.popup.keyboard.decoration.MenuItemDecoration;
import app.ui.menu.MenuAdapter;

public final class MenuRecyclerView extends RecyclerView {

    public final int spanCount = 3;
    public final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
    public final MenuAdapter adapter = new MenuAdapter();

    public MenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Fixed size lets RecyclerView skip relaying out itself when adapter contents change.
        setHasFixedSize(true);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
        // Decorations are added in order, so each constructor call attaches one more
        // MenuItemDecoration instance.
        addItemDecoration(new MenuItemDecoration());
    }


}

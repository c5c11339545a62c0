/*
 * Base binding for a toggle-selection screen. It keeps a nested ProfileImageBinding for its
 * header, the save button, a MultiSelectToggleGroup and the toolbar; the other six constructor
 * arguments are accepted and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

public abstract class ToggleGroupBinding extends ViewDataBinding {
    @NonNull
    public final ProfileImageBinding headerBinding;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final MultiSelectToggleGroup toggleGroup;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters are renamed on storage: btnDone becomes saveButton and check becomes toggleGroup.
     * headerBinding comes first, before any plain view.
     */
    public ToggleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileImageBinding headerBinding, AppBarLayout appbar, Button btnDone, MultiSelectToggleGroup check, Guideline glEnd, Guideline glStart, Guideline glTop, ScrollView layout, Toolbar toolbar, CustomFontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.saveButton = btnDone;
        this.toggleGroup = check;
        this.toolbar = toolbar;
    }

}

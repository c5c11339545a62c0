/*
 * Abstract binding base for an update sheet. For subclasses it keeps the included language bar's
 * binding, a constraint group, a toggle chip group, a progress bar, the update button and the
 * toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

public abstract class UpdateSheetBaseBinding extends ViewDataBinding {

    // views
    public final ProfileImageBinding languageBar;
    public final Group itemGroup;
    public final MultiSelectToggleGroup chipGroup;
    public final ProgressBar progressBar;
    public final Button updateButton;
    public final Toolbar toolbar;

    /**
     * Subclasses pass views already mapped. languageBar is a nested binding rather than a view, so
     * the subclass drives its bind cycle alongside its own.
     */
    public UpdateSheetBaseBinding(Object bindingComponent, View root,
            int localFieldCount, AppBarLayout appbar,
            Button updateButton, MultiSelectToggleGroup chipGroup, Guideline end,
            Guideline start, Guideline top, Group itemGroup, ProfileImageBinding languageBar,
            ProgressBar progressBar, ScrollView scrollView, Toolbar toolbar,
            CustomFontTextView textView) {
        super(bindingComponent, root, localFieldCount);
        // Held as ProfileImageBinding, the type the subclass casts its include slot to.
        this.languageBar = languageBar;
        this.itemGroup = itemGroup;
        this.chipGroup = chipGroup;
        this.progressBar = progressBar;
        this.updateButton = updateButton;
        this.toolbar = toolbar;
    }

}

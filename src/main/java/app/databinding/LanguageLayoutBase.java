/*
 * Binding base for a language screen that keeps the done button, the language RecyclerView and the
 * toolbar as public final fields. Subclasses pass every view of the layout in parameter order,
 * from appbar first to tvText last. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class LanguageLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton btnDone;
    @NonNull
    public final RecyclerView rvLanguage;
    @NonNull
    public final Toolbar toolbar;

    public LanguageLayoutBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar, MaterialButton btnDone, Guideline glEnd, Guideline glStart, Guideline glTop, RecyclerView rvLanguage, Toolbar toolbar, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.btnDone = btnDone;
        this.rvLanguage = rvLanguage;
        this.toolbar = toolbar;
    }
}

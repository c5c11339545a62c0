/*
 * Base binding for a workout specialization screen, holding its update button, toggle group,
 * group, progress bar, toolbar and the binding of an included action bar layout.
 * WorkoutSpecializationBinding passes the mapped views in; the AppBarLayout, the three guidelines,
 * the ScrollView and the text view are accepted but not stored.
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

public abstract class AbstractWorkoutSpecializationBinding extends ViewDataBinding {
    public final Button btnUpdate;

    public final MultiSelectToggleGroup chipGroup;

    public final Group group;

    public final ConversationBaseBinding include;

    public final ProgressBar pb;

    public final Toolbar ts;

    public AbstractWorkoutSpecializationBinding(Object paramObject, View paramView, int paramInt, AppBarLayout paramAppBarLayout, Button paramButton, MultiSelectToggleGroup paramMultiSelectToggleGroup, Guideline paramGuideline1, Guideline paramGuideline2, Guideline paramGuideline3, Group paramGroup, ConversationBaseBinding paramConversationBaseBinding, ProgressBar paramProgressBar, ScrollView paramScrollView, Toolbar paramToolbar, CustomFontTextView paramCustomFontTextView) {
        super(paramObject, paramView, paramInt);
        this.btnUpdate = paramButton;
        this.chipGroup = paramMultiSelectToggleGroup;
        this.group = paramGroup;
        // include is a ConversationBaseBinding rather than a View; the subclass registers it as a
        // contained binding and forwards binding passes and invalidation to it.
        this.include = paramConversationBaseBinding;
        this.pb = paramProgressBar;
        this.ts = paramToolbar;
    }
}

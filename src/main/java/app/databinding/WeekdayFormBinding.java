/*
 * Abstract binding base for a weekday time form. It keeps the start and end inputs, save button,
 * icon, three row layouts and two labels as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WeekdayFormBinding extends ViewDataBinding {

    // views
    public final EditText endTimeInput;
    public final LinearLayout firstRowLayout;
    public final TextView firstLabel;
    public final ImageView iconView;
    public final Button saveButton;
    public final EditText startTimeInput;
    public final LinearLayout secondRowLayout;
    public final LinearLayout thirdRowLayout;

    public final TextView secondLabel;

    /**
     * endTimeInput comes before startTimeInput in the parameters, and both are EditText. A
     * subclass that swaps them still compiles but binds the wrong fields, and the same holds for
     * the two TextView labels.
     */
    public WeekdayFormBinding(Object bindingComponent, View root,
            int localFieldCount, Button saveButton, EditText endTimeInput, EditText startTimeInput,
            ImageView iconView, LinearLayout firstRowLayout, LinearLayout entryLayout,
            LinearLayout secondRowLayout, LinearLayout thirdRowLayout, TextView firstSlotLabel,
            TextView secondSlotLabel) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.startTimeInput = startTimeInput;
        this.endTimeInput = endTimeInput;
        this.iconView = iconView;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.thirdRowLayout = thirdRowLayout;
        this.firstLabel = firstSlotLabel;
        this.secondLabel = secondSlotLabel;
    }

}

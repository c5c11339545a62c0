/*
 * Applies a pick from the rest-time list that MultiSetEditSheet opens: the entry is toasted,
 * parsed into restSeconds and shown on the second label.
 */
package app.workout.plan.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.util.StringHelper;

public class RestTimeClickListener implements DialogInterface.OnClickListener {

    public final MultiSetEditSheet sheet;

    public RestTimeClickListener(MultiSetEditSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(sheet.activity, StringHelper.newBuilder("").append(sheet.intervals[which]).toString(), Toast.LENGTH_SHORT).show();
                        // Entries must be plain integers; "15" gives restSeconds 15 and the label
                        // "15s".
                        sheet.restSeconds = Integer.parseInt(sheet.intervals[which]);
                        sheet.binding.secondLabel.setText(sheet.intervals[which] + "s");
    }
}

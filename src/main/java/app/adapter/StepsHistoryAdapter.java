/*
 * Lists step counts by day from a list of Step records. Each bind parses the record's date text as
 * a UTC instant, reformats it in UTC into a weekday and a day-plus-month label, and shows the step
 * count beside them. The date fields are scratch state that every bind rewrites, shared by all
 * rows.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.steps.Step;
import com.fitway.skale.trainer.R;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import android.view.LayoutInflater;

public class StepsHistoryAdapter extends RecyclerView.Adapter {
    public List<Step> steps;
    public Step currentStep;
    /**
     * Scratch values for the row being bound; none of them means anything between binds.
     */
    public Date parsedDate;
    public SimpleDateFormat dateParser, dayFormat;
    public String formattedDate;
    public String[] dateParts;

    public StepsHistoryAdapter(List<Step> steps) {
        this.steps = steps;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StepsViewHolder stepsViewHolder = (StepsViewHolder) holder;
        currentStep = steps.get(position);

        // The trailing Z is quoted, so it is matched as a plain letter; the UTC zone set next is
        // what makes the text read as UTC.
        dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateParser.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            parsedDate = dateParser.parse("" + currentStep.getRecordedDate());
            Long timestamp = parsedDate.getTime();

            // Formatting in UTC as well keeps the shown day on the same calendar day as the stored
            // text, not the device's local day.
            dayFormat = new SimpleDateFormat("EEEE MMMM d");
            dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            parsedDate = new Date(timestamp);
            formattedDate = dayFormat.format(parsedDate);
            // The pattern gives weekday, month name and day number separated by spaces, so parts
            // 0, 1 and 2 are those three; the date line puts the day number before the month.
            dateParts = formattedDate.split(" ");
            stepsViewHolder.dayText.setText(dateParts[0]);
            stepsViewHolder.dateText.setText(dateParts[2] + " " + dateParts[1]);

        } catch (ParseException e) {
            // When the text does not parse, the day and date views are left unchanged and only the
            // step count is set.
            e.printStackTrace();
        }
        stepsViewHolder.stepsText.setText("" + currentStep.getSteps());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StepsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_steps, parent, false));
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }


    public class StepsViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        public TextView stepsText;
        public TextView dateText;

        public StepsViewHolder(View itemView) {
            super(itemView);
            dayText = (TextView) itemView.findViewById(R.id.tvDay);
            stepsText = (TextView) itemView.findViewById(R.id.tvSteps);
            dateText = (TextView) itemView.findViewById(R.id.tvDateWithMonth);

        }
    }
}

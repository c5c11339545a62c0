/*
 * Shows the exercises of one finished fitness test as a read-only list. onCreate takes the result
 * object from the intent, puts its name in the action bar and copies its workouts into a local
 * list. The inner adapter turns each workout into a platform two-line row from that list.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.DataItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.WorkoutsItem;
import com.fitway.skale.trainer.R;

import app.databinding.FitnessTestLayoutBase;

import java.util.ArrayList;
import java.util.List;

/**
 * One fitness test result ("program_info", as FitnessTestHistoryAdapter sends it): each exercise
 * with its target and the member's result.
 */
public class HistoryViewActivity extends AppCompatActivity {

    public FitnessTestLayoutBase binding;
    public DataItem result;
    /**
     * A list of its own, so a result with null workouts gives an empty screen instead of a null
     * list for the adapter.
     */
    public List<WorkoutsItem> workouts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_view);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The extra must be the history DataItem from the fitnesstesthistory package, not the plan
        // DataItem of the same simple name, or the cast fails.
        result = (DataItem) getIntent().getSerializableExtra("program_info");
        binding.includedActionBar.tvName.setText(result.getName());
        // Copied once here; nothing later changes the list, so the adapter's count stays fixed.
        if (result.getWorkouts() != null) {
            workouts.addAll(result.getWorkouts());
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rv.setAdapter(new ResultAdapter());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }
        return false;
    }

    /** Exercise name over "Target: … | Actual: …". */
    public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {

        @NonNull
        @Override
        public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform two-line layout provides the text1 and text2 views that ResultHolder
            // looks up.
            return new ResultHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
            WorkoutsItem workout = workouts.get(position);
            holder.nameView.setText(workout.getWorkoutName());
            // Target and actual are joined as they come, so a target of 20 and an actual of 18
            // read "Target: 20 | Actual: 18".
            holder.resultView.setText("Target: " + workout.getTarget() + " | Actual: " + workout.getActual());
        }

        @Override
        public int getItemCount() {
            return workouts.size();
        }

        public class ResultHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView resultView;

            public ResultHolder(View view) {
                super(view);
                nameView = view.findViewById(android.R.id.text1);
                resultView = view.findViewById(android.R.id.text2);
            }
        }
    }
}

/*
 * Shows one weight reading for a member: the total weight as text, and the reading's other
 * measurements in a three-column grid. A bottom sheet opens on a chosen measurement. The member
 * and the BodyParameter reading come as Intent extras, and the extra measurements are stored in
 * the reading as a JSON string that Gson turns into MemberWeightInfo objects. WeightAdapter
 * receives this activity, which implements DetailsHost, and openBottomSheet fills and expands the
 * sheet. A back press first collapses an expanded sheet and only then leaves the screen.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.BodyParameter;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.fitway.skale.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.adapter.WeightAdapter;
import app.core.DetailsHost;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MemberWeightDetailsActivity extends AppCompatActivity implements DetailsHost {

    public Member member;
    public BodyParameter currentWeight;
    public LinearLayout bottomSheet;
    public BottomSheetBehavior bottomSheetBehavior;
    public LinearLayout indicatorLayout;
    public LinearLayout nameLayout;
    public TextView measurementNameView;
    public TextView measurementValueView;
    public RecyclerView weightInfoList;
    public TextView weightText;
    public List<MemberWeightInfo> otherWeights;

    @Override
    public void onBackPressed() {

        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;

        // Back works in two steps: an expanded sheet is collapsed and the press is consumed. In
        // any other sheet state the press falls through to the default and leaves.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }

        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_weight_details);

        member = (Member) getIntent().getSerializableExtra("member");
        currentWeight = (BodyParameter) getIntent().getSerializableExtra("currentWeight");

        // Both extras are required; if either is missing the behavior field stays null and
        // onBackPressed simply leaves the screen.
        if (member == null || currentWeight == null) {
            return;
        }

        // Bind Toolbar with actionBar
        Toolbar toolbar = findViewById(R.id.toolbar_weight_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView toolbarTitle = toolbar.findViewById(R.id.tvGymName);
        toolbarTitle.setText(member.getName());

        bottomSheet = findViewById(R.id.bottom_sheet);

        // BottomSheetBehavior.from throws unless bottom_sheet is a direct child of a
        // CoordinatorLayout and carries a BottomSheetBehavior in its layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        indicatorLayout = bottomSheet.findViewById(R.id.llIndicator);
        nameLayout = bottomSheet.findViewById(R.id.llName);
        // These two views are looked up on the whole activity, not inside bottomSheet as the two
        // layouts above are. openBottomSheet writes the chosen measurement into them.
        measurementNameView = findViewById(R.id.tvNameMeasurement);
        measurementValueView = findViewById(R.id.tvValue);
        weightInfoList =  findViewById(R.id.rvWeightInfo);
        weightText = findViewById(R.id.tvWeight);

        // The list starts empty, so the adapter always gets a list, even when the reading has no
        // extra measurements.
        otherWeights = new ArrayList<MemberWeightInfo>();

        // The pattern keeps at most two decimals and drops trailing zeros: 72.456 becomes "72.46
        // Kgs" and 70.0 becomes "70 Kgs".
        weightText.setText(new DecimalFormat("##.##").format(currentWeight.getWeight()) + " Kgs");

        if (currentWeight.getOthers() != null && !currentWeight.getOthers().isEmpty()) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic argument
            // ArrayList<MemberWeightInfo> at runtime, where erasure would otherwise lose it.
            // Because of it, Gson builds MemberWeightInfo elements instead of generic maps.
            Type type = new TypeToken<ArrayList<MemberWeightInfo>>() {
            }.getType();
            otherWeights = gson.fromJson(currentWeight.getOthers(), type);
        }

        WeightAdapter weightAdapter = new WeightAdapter(otherWeights, member, MemberWeightDetailsActivity.this,MemberWeightDetailsActivity.this,currentWeight.getWeight());
        weightInfoList.setAdapter(weightAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        weightInfoList.setLayoutManager(gridLayoutManager);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                                                       @Override
                                                       public void onStateChanged(View bottomSheet, int newState) {
                                                       }

                                                       @Override
                                                       public void onSlide(View bottomSheet, float slideOffset) {
                                                       }
                                                   }

        );
    }

    /**
     * Puts the tapped measurement's name and value at the top of the bottom sheet and opens the
     * sheet.
     */
    @Override
    public void openBottomSheet(MemberWeightInfo info) {
        measurementNameView.setText(info.getName());
        measurementValueView.setText(info.getValue());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finishAfterTransition();
                return true;
            default:
                return false;
        }
    }


}

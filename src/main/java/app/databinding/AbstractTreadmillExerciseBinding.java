/*
 * Base binding for the treadmill exercise summary screen. It keeps typed references to the
 * headline values, the heart rate, speed, incline and calorie charts and their groups, the route
 * map section, the toolbar and the included action bar binding. TreadmillExerciseBinding maps the
 * layout once and passes the views in this constructor's argument order; this class copies the
 * ones it keeps into public final fields. Several views are stored twice under a second name, so
 * both names always point to the same object and a change made through one is seen through the
 * other. Arguments not assigned here, such as the AppBarLayout and several LinearLayouts and
 * labels, are not kept.
 */
package app.databinding;

import com.fitway.skale.trainer.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractTreadmillExerciseBinding extends ViewDataBinding {
    public final ImageView Img2;

    public final ImageView Img3;

    public final ImageView Img4;

    public final CustomFontTextView Text2;

    public final CustomFontTextView Text3;

    public final CustomFontTextView Text4;

    /**
     * actionBar is the binding of an included layout, not a View. When it is non-null,
     * TreadmillExerciseBinding registers it with setContainedBinding and runs, checks and
     * invalidates it together with this binding.
     */
    public final MemberNameBaseBinding actionBar;

    public final CustomFontTextView avgIncline;

    public final CustomFontTextView avgSpeed;

    public final CustomFontTextView calory1;

    public final CustomFontTextView calory2;

    public final LineChart chart;

    public final LineChart chart2;

    public final CustomFontTextView dateAndTime;

    public final ConstraintLayout firstBg;

    public final CustomFontTextView firstText;

    public final ImageView firtImg;

    public final CustomFontTextView hearRate1;

    public final CustomFontTextView hearRate2;

    public final Group heartRateGroup;

    public final LineChart inclineChart;

    public final Group inclineGroup;

    public final LinearLayout mapSec;

    public final ProgressBar progress;

    public final LineChart speedChart;

    public final Group speedGroup;

    public final CustomFontTextView time1;

    public final Toolbar toolbar;

    public final CustomFontTextView tvWorkoutName;

    // The treadmill screen's callbacks (trainer/callbacks) reach the same views under these names.
    public final Group heartRateLayout;
    /**
     * heartRateChart is the same LineChart as chart (the first LineChart argument), and
     * calorieChart is the same as chart2.
     */
    public final LineChart heartRateChart;
    public final LineChart calorieChart;
    /**
     * progress, progressBar and loader all hold the one ProgressBar argument, so showing or hiding
     * it under any of these names affects the same view.
     */
    public final ProgressBar progressBar;
    public final ProgressBar loader;
    public final CustomFontTextView inclineText;
    public final CustomFontTextView speedText;
    public final LinearLayout routeMapLayout;
    public final TextView noRouteView;
    public final TextView routeMessageView;

    /**
     * Argument order follows the layout's view slots, not the field order. For example, the
     * seventh CustomFontTextView fills calory1, while the sixth, which TreadmillExerciseBinding
     * fills from the calories_title id, is not stored.
     */
    public AbstractTreadmillExerciseBinding(Object paramObject, View paramView, int paramInt1, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, CustomFontTextView paramCustomFontTextView1, CustomFontTextView paramCustomFontTextView2, CustomFontTextView paramCustomFontTextView3, MemberNameBaseBinding paramMemberNameBaseBinding, AppBarLayout paramAppBarLayout, CustomFontTextView paramCustomFontTextView4, CustomFontTextView paramCustomFontTextView5, CustomFontTextView paramCustomFontTextView6, CustomFontTextView paramCustomFontTextView7, CustomFontTextView paramCustomFontTextView8, LinearLayout paramLinearLayout1, LineChart paramLineChart1, LineChart paramLineChart2, CustomFontTextView paramCustomFontTextView9, ConstraintLayout paramConstraintLayout, CustomFontTextView paramCustomFontTextView10, ImageView paramImageView4, CustomFontTextView paramCustomFontTextView11, CustomFontTextView paramCustomFontTextView12, CustomFontTextView paramCustomFontTextView13, Group paramGroup1, LinearLayout paramLinearLayout2, CustomFontTextView paramCustomFontTextView14, LineChart paramLineChart3, LinearLayout paramLinearLayout3, Group paramGroup2, CustomFontTextView paramCustomFontTextView15, LinearLayout paramLinearLayout4, TextView paramTextView, ProgressBar paramProgressBar, LinearLayout paramLinearLayout5, LineChart paramLineChart4, LinearLayout paramLinearLayout6, Group paramGroup3, CustomFontTextView paramCustomFontTextView16, CustomFontTextView paramCustomFontTextView17, Toolbar paramToolbar, LinearLayout paramLinearLayout7, CustomFontTextView paramCustomFontTextView18) {
        super(paramObject, paramView, paramInt1);
        this.Img2 = paramImageView1;
        this.Img3 = paramImageView2;
        this.Img4 = paramImageView3;
        this.Text2 = paramCustomFontTextView1;
        this.Text3 = paramCustomFontTextView2;
        this.Text4 = paramCustomFontTextView3;
        this.actionBar = paramMemberNameBaseBinding;
        this.avgIncline = paramCustomFontTextView4;
        this.avgSpeed = paramCustomFontTextView5;
        this.calory1 = paramCustomFontTextView7;
        this.calory2 = paramCustomFontTextView8;
        this.chart = paramLineChart1;
        this.chart2 = paramLineChart2;
        this.dateAndTime = paramCustomFontTextView9;
        this.firstBg = paramConstraintLayout;
        this.firstText = paramCustomFontTextView10;
        this.firtImg = paramImageView4;
        this.hearRate1 = paramCustomFontTextView12;
        this.hearRate2 = paramCustomFontTextView13;
        this.heartRateGroup = paramGroup1;
        this.inclineChart = paramLineChart3;
        this.inclineGroup = paramGroup2;
        // mapSec and routeMapLayout both take the fourth LinearLayout, which
        // TreadmillExerciseBinding fills from the mapSec id.
        this.mapSec = paramLinearLayout4;
        this.progress = paramProgressBar;
        this.speedChart = paramLineChart4;
        this.speedGroup = paramGroup3;
        this.time1 = paramCustomFontTextView17;
        this.toolbar = paramToolbar;
        this.tvWorkoutName = paramCustomFontTextView18;
        this.heartRateLayout = paramGroup1;
        this.heartRateChart = paramLineChart1;
        this.calorieChart = paramLineChart2;
        this.progressBar = paramProgressBar;
        this.loader = paramProgressBar;
        // inclineText and speedText repeat avgIncline and avgSpeed, the fourth and fifth labels,
        // which are filled from the avg_incline and avg_speed ids.
        this.inclineText = paramCustomFontTextView4;
        this.speedText = paramCustomFontTextView5;
        this.routeMapLayout = paramLinearLayout4;
        // noRouteView takes the only plain TextView argument, which TreadmillExerciseBinding fills
        // from the mapText id.
        this.noRouteView = paramTextView;
        // Not one of the mapped slots: the second line of the no-route message, looked up by id.
        this.routeMessageView = paramView.findViewById(R.id.routeMessage);
    }
}

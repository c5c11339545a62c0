/*
 * Abstract base for the workout setup binding with two disjoint field groups: the longer
 * constructor fills the action-row layouts, list, toolbar, labels and actionBar, and the shorter
 * one fills the m-prefixed button, action bar, list and toolbar; each sets the other group to
 * null. Code reading a field must know which constructor built the object. WorkoutSetupBindingImpl
 * uses the longer one, so its m-prefixed fields are null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for the workout setup screen; keeps the included edit-name action bar, the action
 * rows, the list, the toolbar and the type and circuit labels.
 * Base binding for a screen with an included action bar layout.
 */
public abstract class WorkoutSetupBinding extends ViewDataBinding {
    /**
     * Group set by the longer constructor; null when the shorter one is used.
     */
    public final TextView circuitSetText;
    public final EditNameBindingBase actionBar;
    public final LinearLayout addRestLayout;
    public final LinearLayout addWorkoutLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout multipleEditLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView selectedWorkoutList;
    public final Toolbar toolbar;
    public final TextView typeText;

  /**
   * Group set by the shorter constructor; null when the longer one is used.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton mBtnAddWorkout;
  public final EditNameBindingBase mActionBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRvSelectedWorkout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar mToolbar;

    /**
     * appbar and ll are accepted but not kept; type maps to typeText and circuitSet to
     * circuitSetText.
     */
    public WorkoutSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, TextView circuitSet, EditNameBindingBase editNameLayout, LinearLayout ll, LinearLayout llAddRest, LinearLayout llAddWorkout, LinearLayout llDelete, LinearLayout llMultipleEdit, ConstraintLayout rootLayout2, RecyclerView rvSelectedWorkout, Toolbar toolbar, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circuitSetText = circuitSet;
        this.actionBar = editNameLayout;
        this.addRestLayout = llAddRest;
        this.addWorkoutLayout = llAddWorkout;
        this.deleteLayout = llDelete;
        this.multipleEditLayout = llMultipleEdit;
        this.rootLayout = rootLayout2;
        this.selectedWorkoutList = rvSelectedWorkout;
        // The toolbar parameter shadows the field, hence this.toolbar.
        this.toolbar = toolbar;
        this.typeText = type;
        this.mBtnAddWorkout = null;
        this.mActionBar = null;
        this.mRvSelectedWorkout = null;
        this.mToolbar = null;
    }

  /**
   * Takes only five views; btnAddWorkout, actionBar, rvSelectedWorkout and toolbar go to the
   * m-prefixed fields, and appbar is dropped.
   */
  public WorkoutSetupBinding(Object bindingComponent, View root, int localFieldCount
    , com.google.android.material.appbar.AppBarLayout appbar
    , com.google.android.material.button.MaterialButton btnAddWorkout
    , EditNameBindingBase actionBar
    , androidx.recyclerview.widget.RecyclerView rvSelectedWorkout
    , androidx.appcompat.widget.Toolbar toolbar
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mBtnAddWorkout = btnAddWorkout;
    this.mActionBar = actionBar;
    this.mRvSelectedWorkout = rvSelectedWorkout;
    this.mToolbar = toolbar;
    // The fields of the other layout variant stay empty.
    this.circuitSetText = null;
    this.actionBar = null;
    this.addRestLayout = null;
    this.addWorkoutLayout = null;
    this.deleteLayout = null;
    this.multipleEditLayout = null;
    this.rootLayout = null;
    this.selectedWorkoutList = null;
    this.toolbar = null;
    this.typeText = null;
  }
}

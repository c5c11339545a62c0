package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a screen with an included action bar layout.
 */
public abstract class WorkoutSetupBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.button.MaterialButton mBtnAddWorkout;
  /**
   * Not marked non-null, unlike the other fields; it is the binding of an included layout.
   */
  public final ActionbarWorkoutSetupBinding mActionBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRvSelectedWorkout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar mToolbar;
  /**
   * The app bar is accepted but not kept as a field.
   */
  public WorkoutSetupBinding(Object bindingComponent, View root, int localFieldCount
    , com.google.android.material.appbar.AppBarLayout appbar
    , com.google.android.material.button.MaterialButton btnAddWorkout
    , ActionbarWorkoutSetupBinding actionBar
    , androidx.recyclerview.widget.RecyclerView rvSelectedWorkout
    , androidx.appcompat.widget.Toolbar toolbar
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mBtnAddWorkout = btnAddWorkout;
    this.mActionBar = actionBar;
    this.mRvSelectedWorkout = rvSelectedWorkout;
    this.mToolbar = toolbar;
  }

}

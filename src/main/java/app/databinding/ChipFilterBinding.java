/*
 * Holds a layout's content container, its RecyclerView and three Chips as final fields, set once
 * by the constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

public abstract class ChipFilterBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout mContentLayout;
  @NonNull
  public final RecyclerView mList;
  @NonNull
  public final Chip mChipAll;
  @NonNull
  public final Chip mChipActive;
  @NonNull
  public final Chip mChipDone;
  public ChipFilterBinding(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout contentLayout
    , RecyclerView list
    , Chip chipAll, Chip chipActive
    , Chip chipDone
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mContentLayout = contentLayout;
    this.mList = list;
    this.mChipAll = chipAll;
    this.mChipActive = chipActive;
    this.mChipDone = chipDone;
  }

}

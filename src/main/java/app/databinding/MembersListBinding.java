/*
 * Keeps a members list's sliding-menu RecyclerView and its no-data text view as fields, set once
 * by the constructor after the base ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MembersListBinding extends ViewDataBinding {

  @NonNull
  public final com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView mRvMembers;
  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomFontTextView mTvNoData;
  public MembersListBinding(Object bindingComponent, View root, int localFieldCount
    , com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView rvMembers
    , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvNoData
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mRvMembers = rvMembers;
    this.mTvNoData = tvNoData;
  }

}

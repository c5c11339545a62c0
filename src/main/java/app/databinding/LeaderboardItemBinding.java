/*
 * Abstract base for one leaderboard row binding; its constructor takes a profile image, a content
 * layout and a name view but keeps only the content layout, as container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LeaderboardItemBinding extends ViewDataBinding {
    public final LinearLayout container;


    public LeaderboardItemBinding(Object bindingComponent, View root, int localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView profileImage
            , android.widget.LinearLayout contentLayout
            , android.widget.TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = contentLayout;


    }

}

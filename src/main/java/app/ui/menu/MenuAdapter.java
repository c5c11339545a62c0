/*
 * Displays a fixed list of three menu entries, Camera, Image and Video, as RecyclerView rows with
 * a title and icon. The constructor builds menuItems and copies them into visibleItems, which
 * alone drives the row count and binding. Each bind attaches a MenuItemClickListener carrying that
 * row's item and the adapter's listener as it stood at bind time; a tap posts the item's title on
 * the default EventBus and then notifies the listener.
 */
package app.ui.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;

import java.util.ArrayList;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public MenuViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected();
    }

    /**
     * Value type for one entry: a title and a drawable resource id, compared on both fields.
     */
    public static final class MenuItem2 {
        public final String title;
        public final int iconRes;

        public MenuItem2(String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        /**
         * Equal when the titles match, null-safely through Intrinsics.areEqual, and the icon ids
         * match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MenuItem2) {
                    MenuItem2 item = (MenuItem2) other;
                    if (Intrinsics.areEqual(this.title, item.title)) {
                        if (this.iconRes == item.iconRes) {
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String title = this.title;
            // A null title hashes as 0, so a null title with iconRes 5 gives 0*31+5 = 5,
            // consistent with equals.
            int result = (title != null ? title.hashCode() : 0) * 31;
            return result + this.iconRes;
        }

        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Menu(name=");
            sb.append(title);
            sb.append(", drawable=");
            sb.append(iconRes);
            sb.append(')');
            return sb.toString();
        }
    }

    public final ArrayList<MenuItem2> menuItems;
    /**
     * Rows shown; positions and count come from this list, not menuItems.
     */
    public final ArrayList<MenuItem2> visibleItems;
    /**
     * May be null; it is read at each bind, so rows bound before it is assigned keep the old value
     * until rebound.
     */
    public OnMenuItemSelectedListener listener;


    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        Object data = this.visibleItems.get(position);
        MenuItem2 item = (MenuItem2) data;
        OnMenuItemSelectedListener listener = this.listener;
        View itemView = holder.itemView;

        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTitle.setText(item.title);

        ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
        ivIcon.setImageDrawable(itemView.getContext().getDrawable(item.iconRes));

        // A new listener is set on every bind, replacing the one left on a recycled view.
        holder.itemView.setOnClickListener(new MenuItemClickListener(holder, item, listener));
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params resolve.
        return new MenuViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu, parent, false));
    }


    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    public MenuAdapter() {
        super();

        // This order fixes row positions: 0 Camera, 1 Image, 2 Video.
        menuItems = new ArrayList<>(Arrays.asList(new MenuItem2[]{
                new MenuItem2("Camera", R.drawable.ic_camera),
                new MenuItem2("Image", R.drawable.ic_image_gallary),
                new MenuItem2("Video", R.drawable.ic_video_gallery),
        }));
        // A separate ArrayList holding the same item objects, so changing which rows show leaves
        // menuItems intact.
        this.visibleItems = new ArrayList<>();
        this.visibleItems.addAll(menuItems);
    }
}

package app.emoji.view.popup.keyboard.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps around the chat menu's grid items: each item gets half the gap on every side, so two
 * neighbours are one full gap apart.
 */
public final class MenuItemDecoration extends RecyclerView.ItemDecoration {
    public static final int GAP_DP = 8;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Dp to pixels, halved. At density 2.75: 8 × 2.75 / 2 = 11 px per side, so 22 px between
        // neighbours.
        int half = Math.round(GAP_DP * view.getResources().getDisplayMetrics().density / 2f);
        outRect.set(half, half, half, half);
    }
}

package softkeyboard.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.github.wellalin.softkeyboard.widget.MenuEditText;
import com.github.wellalin.softkeyboard.widget.MenuRecyclerView;

import app.ui.menu.MenuAdapter;

/**
 * The chat's attachment menu (Camera, Image, Video) in a popup the size of the soft keyboard. The
 * screen shows it over the keyboard while the keyboard is open, or above the input field while it
 * is closed. As a global layout listener on the root view it follows the keyboard: it learns the
 * keyboard's height and goes away together with the keyboard it covered.
 */
public class EmojiPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int DEFAULT_KEYBOARD_HEIGHT_DP = 250;
    /** A smaller covered strip at the bottom of the window is a navigation bar, not a keyboard. */
    public static final int MIN_KEYBOARD_HEIGHT_DP = 100;
    public static final int SIDE_MARGIN_DP = 16;
    public static final int VERTICAL_MARGIN_DP = 8;

    public final View rootView;
    public final MenuEditText editText;
    public final View anchorView;
    /** The container of the menu button that opens this popup. */
    public final View container;
    public final MenuRecyclerView menuView;
    public final float density;

    /** Height of the soft keyboard in pixels; until the keyboard has opened once, a typical height. */
    public int keyboardHeight;
    public boolean keyboardOpen;
    /** Whether the popup was shown focusable (keyboard closed), taking input itself. */
    public boolean focused;
    /** Width taken off the root view's width when the popup is shown above the anchor (both sides). */
    public int horizontalMargin;
    /** Gap between the popup's bottom and the anchor's top when shown above the anchor. */
    public int verticalMargin;

    public EmojiPopup(Context context, View rootView, MenuEditText editText, View anchorView, View container) {
        super(context);
        this.rootView = rootView;
        this.editText = editText;
        this.anchorView = anchorView;
        this.container = container;
        density = context.getResources().getDisplayMetrics().density;
        // E.g. density 3 gives 750 px until a real keyboard is measured.
        keyboardHeight = Math.round(DEFAULT_KEYBOARD_HEIGHT_DP * density);
        // Both sides: at density 2 this is 2 × 32 = 64 px.
        horizontalMargin = 2 * Math.round(SIDE_MARGIN_DP * density);
        verticalMargin = Math.round(VERTICAL_MARGIN_DP * density);

        menuView = new MenuRecyclerView(context, null);
        setContentView(menuView);
        // A picked entry is posted by the menu itself; the popup only closes.
        menuView.adapter.listener = new MenuAdapter.OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected() {
                dismiss();
            }
        };

        // Back on the input field (keyboard up) closes the popup through the screen.
        if (context instanceof MenuEditText.PopupListener) {
            editText.setPopupListener((MenuEditText.PopupListener) context);
        }
        // Registered at once, so the keyboard height is learned before the popup is first shown.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        // What the window's visible frame leaves uncovered at the bottom is the keyboard.
        int covered = rootView.getRootView().getHeight() - frame.bottom;
        // At density 2 the threshold is 200 px; anything smaller does not count as a keyboard.
        if (covered > MIN_KEYBOARD_HEIGHT_DP * density) {
            // This height is kept after the keyboard closes, ready for the next showing.
            keyboardHeight = covered;
            keyboardOpen = true;
        } else if (keyboardOpen) {
            keyboardOpen = false;
            // Shown over the keyboard, the popup goes with it.
            if (isShowing() && !focused) {
                dismiss();
            }
        }
    }
}

/*
 * Pairs an item id with icon and color resource ids, resolving each lazily against a Context.
 */
package ui.navbar.listeners;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class NavItem {

  public int itemId = 0;
  public int iconRes = 0;
  public int colorRes = 0;

  public NavItem(int itemId, int iconRes, int colorRes) {
    this.itemId = itemId;
    this.iconRes = iconRes;
    this.colorRes = colorRes;
  }

  /**
   * Returns null when no icon resource is set (0); if AppCompat cannot find the resource, it falls
   * back to Context.getDrawable.
   */
  public Drawable getIcon(Context context) {
    if (iconRes != 0) {
      try {
        return AppCompatResources.getDrawable(context, iconRes);
      } catch (Resources.NotFoundException e) {
        // use old method
        return context.getDrawable(iconRes);
      }
    }

    return null;
  }

  /**
   * A color resource id of 0 falls back to Color.GRAY.
   */
  public int getColor(Context context) {
    if (colorRes != 0) {
      return ContextCompat.getColor(context, colorRes);
    }

    return Color.GRAY;
  }
}

/*
 * Holds two shared attribute id arrays: toolbarAttrs has one entry and dropdownAttrs has two.
 */
package app.ui.attrs;

public final class ViewAttrs {
    public static final int[] toolbarAttrs = new int[]{2130969064};
    public static final int[] dropdownAttrs = new int[]{2130969177, 2130969178};
}

/*
 * Holds a constant array of nine integer resource attribute identifiers.
 */
package ui.navbar.listeners;

public final class NavAttrs {

  public static final int[] ATTRS =
      new int[] {
          2130968576,
          2130968855,
          2130968856,
          2130968857,
          2130968963,
          2130969114,
          2130969507,
          2130969623,
          2130969734
      };

}

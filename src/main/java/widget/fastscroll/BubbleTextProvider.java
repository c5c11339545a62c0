/*
 * Supplies the text to show in a scroll bubble for an item position.
 */
package widget.fastscroll;

public interface BubbleTextProvider {
    String getBubbleText(int itemPosition);
}

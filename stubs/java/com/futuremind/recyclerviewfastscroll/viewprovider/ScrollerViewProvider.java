// Stands in for the futuremind fast scroll library's ScrollerViewProvider (com.futuremind.recyclerviewfastscroll.viewprovider; not served here).
package com.futuremind.recyclerviewfastscroll.viewprovider;

/**
 * Reacts to the fast scroller's events (the handle grabbed or let go, the list starting or
 * stopping to scroll), e.g. by showing or hiding the handle.
 */
public abstract class ScrollerViewProvider {

    public abstract void onHandleGrabbed();

    public abstract void onHandleReleased();

    public abstract void onScrollStarted();

    public abstract void onScrollFinished();
}

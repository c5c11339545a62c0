// Stands in for the futuremind fast scroll library's SectionTitleProvider (com.futuremind.recyclerviewfastscroll; not served here).
package com.futuremind.recyclerviewfastscroll;

/**
 * Gives the section title of a list position (shown while the handle is dragged).
 */
public interface SectionTitleProvider {
    String getSectionTitle(int position);
}

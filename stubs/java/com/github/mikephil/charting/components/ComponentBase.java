// Stands in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components; JitPack only, not served here).
package com.github.mikephil.charting.components;

/**
 * A part of a chart (axis, legend, description) that can be switched off.
 */
public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

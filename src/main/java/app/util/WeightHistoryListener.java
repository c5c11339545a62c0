package app.util;

/**
 * The screen a WeightHistoryAdapter opens a weight's details from (NewWeightHistoryActivity);
 * the adapter reaches its fields directly, so it declares nothing.
 */
public interface WeightHistoryListener {
}

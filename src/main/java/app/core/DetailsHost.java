package app.core;

import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;

/**
 * Implemented by the screen whose bottom sheet shows weight measurements.
 */
public interface DetailsHost {

    /**
     * Shows one measurement of the weight record (a tapped row of the grid) in the bottom sheet.
     */
    void openBottomSheet(MemberWeightInfo info);
}

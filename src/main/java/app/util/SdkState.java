/*
 * Holds process-wide static SDK settings: the known device models, the app id, the connectable
 * mode and the default fields from which a fallback model is built.
 */
package app.util;

import ble.util.BleLog;
import app.data.FileData.ModelBean;

import java.util.ArrayList;
import java.util.List;

public class SdkState {

    public static final List<ModelBean> deviceModels = new ArrayList<>();
    public static String appId = "";
    public static long lastSyncTime;

    /**
     * 1 allows devices that are not listed in deviceModels
     */
    public static int connectableMode;
    /**
     * 默认设备
     */
    public static String defaultDeviceName = "Scale";
    public static int defaultDeviceType = 4;
    public static long defaultBodyFlag = 7;
    public static int defaultFlag = 0;

    public static String currentDeviceName;

    /**
     * Builds a new instance on each call, so a caller may modify the result without affecting
     * later defaults.
     */
    public static ModelBean createDefaultDevice() {
        ModelBean dd = new ModelBean();
        dd.model = defaultDeviceName;
        dd.bodyIndexFlag = defaultBodyFlag;
        dd.internalModel = "0000";
        dd.method = defaultDeviceType;
        dd.addedIndexFlag = defaultFlag;
        return dd;
    }

    /**
     * Returns the first listed model whose internalModel equals the argument; with no match, or an
     * empty list, it returns a fresh default with internalModel 0000 built from the current
     * default fields, so the result is never null.
     */
    public static ModelBean findDeviceByModel(String model) {
        for (ModelBean dd : deviceModels) {
            if (dd.internalModel.equals(model)) {

                BleLog.logDebug("QNFileDataUtils", "getTargetDeviceData--"
                        + "ddName:" + dd.model
                        + "dd:" + dd.method
                        + "internalModel:" + dd.internalModel
                        + "bodyFlag:" + dd.bodyIndexFlag
                );
                return dd;
            }
        }
        return createDefaultDevice();
    }
}

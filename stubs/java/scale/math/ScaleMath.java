// Stand-in for the scale vendor SDK's merged static helpers (scale.math.ScaleMath; the SDK is not served here).
package scale.math;

import android.content.Context;

import com.dravanex.scale.model.BleScaleData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.enums.BodyShape;
import app.enums.ExerciseGoal;
import app.task.MeasureItem;
import app.task.ScaleBleApi;
import app.task.ScaleUser;

public class ScaleMath {

    /**
     * The one ScaleBleApi, made by ScaleBleApi.getInstance.
     */
    public static ScaleBleApi instance;

    /**
     * The measure scene is the configured interval, never below 0.
     */
    public static int convertInterval(int interval) {
        return Math.max(0, interval);
    }

    /**
     * -1 when the pair is unusable: a null, or only one of the two chosen. 0 when neither is
     * chosen and 10 when both are; either way the scale's own model type is kept (the athlete
     * case is decided in ScaleUser.toBleUser).
     */
    public static int resolveShapeGoal(BodyShape shape, ExerciseGoal goal) {
        if (shape == null || goal == null) {
            return -1;
        }
        boolean noShape = shape == BodyShape.SHAPE_NONE;
        boolean noGoal = goal == ExerciseGoal.GOAL_NONE;
        if (noShape && noGoal) {
            return 0;
        }
        return noShape || noGoal ? -1 : 10;
    }

    /**
     * 1 kg, 2 lb, 4 jin, 8 st; anything else is kg.
     */
    public static int toUnitFlag(int unit) {
        return unit == 2 || unit == 4 || unit == 8 ? unit : 1;
    }

    /**
     * The extra indices 21 to 31 come from the vendor's algorithm, which is not part of this
     * build.
     */
    public static MeasureItem createMeasureItem(ScaleUser user, BleScaleData data, int type) {
        throw new UnsupportedOperationException("scale index " + type + " needs the vendor's algorithm");
    }

    public static String readAssetFile(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return readAll(in);
        }
    }

    public static String readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    /**
     * Where the configuration the vendor server sent is kept.
     */
    public static String getDataFilePath(Context context) {
        return new File(context.getFilesDir(), "qn_sdk_config.qn").getAbsolutePath();
    }

    /**
     * Replaces the kept configuration; false when it cannot be written.
     */
    public static boolean writeToLocal(Context context, String text) {
        if (text == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(getDataFilePath(context))) {
            out.write(text.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toString("UTF-8");
    }
}

// Stand-in for the scale vendor SDK's merged static helpers (shrunk e.t.a.a.k_2; the SDK is not served here).
package e.t.a.a;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.enums.BodyShape;
import app.enums.ExerciseGoal;
import scale.math.ScaleMath;

public class k_2 {

    /**
     * The date as yyyy-MM-dd HH:mm:ss for log lines; "null" for none.
     */
    public static String h(Date date) {
        return date == null ? "null" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /**
     * The algorithm type for a body shape and goal, -1 when the pair is unusable.
     */
    public static int m(BodyShape shape, ExerciseGoal goal) {
        return ScaleMath.resolveShapeGoal(shape, goal);
    }
}

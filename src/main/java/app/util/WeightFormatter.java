/*
 * Rounds doubles through BigDecimal and derives a converted weight to one decimal place.
 */
package app.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class WeightFormatter {
    public static final DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    public static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");

    public static double convertWeight(double weight) {
        // Example: 50 gives 5000.0; times 11023 plus 50000 is 55165000; divided by 100000 it
        // truncates to 551; shifted left that is 1102; divided by 10 it gives 110.2.
        return roundToOneDecimal((float) (((int) (((roundTo(weight * 100.0d, 2) * 11023.0d) + 50000.0d) / 100000.0d)) << 1) / 10.0f);
    }

    public static double roundToOneDecimal(double d) {
        return roundTo(d, 1);
    }

    /**
     * Rounding mode 4 is half-up; NaN or infinite input fails to parse and yields 0.0.
     */
    public static double roundTo(double d, int i) {
        try {
            return new BigDecimal(String.valueOf(d)).setScale(i, 4).doubleValue();
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }
}

package units;

import android.content.Context;

import com.talvofen.imegoo.R;

/**
 * description ：体重换算，按单位制把千克换成显示的数值和单位
 */
public class WeightConverter {

    public static final WeightConverter INSTANCE = new WeightConverter();

    public static WeightConverter getInstance() {
        return INSTANCE;
    }

    public WeightConversion getConversion(Context context, int unitType) {
        boolean imperial = unitType == UnitSystem.TYPE_IMPERIAL.ordinal();
        return new WeightConversion(imperial, context.getString(imperial ? R.string.unit_lb : R.string.unit_kg));
    }

    public static class WeightConversion {
        public final boolean imperial;
        public final String unit;

        public WeightConversion(boolean imperial, String unit) {
            this.imperial = imperial;
            this.unit = unit;
        }

        // 千克 -> 磅
        public double convert(float kg) {
            return imperial ? kg * 2.20462 : kg;
        }

        public double convert(int kg) {
            return convert((float) kg);
        }

        public String getUnit() {
            return unit;
        }
    }
}

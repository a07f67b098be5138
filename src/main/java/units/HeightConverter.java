package units;

import android.content.Context;

import com.talvofen.imegoo.R;

/**
 * description ：身高换算，按单位制把厘米换成显示的数值和单位
 */
public class HeightConverter {

    public static final HeightConverter INSTANCE = new HeightConverter();

    public static HeightConverter getInstance() {
        return INSTANCE;
    }

    public HeightConversion getConversion(Context context, int unitType) {
        boolean imperial = unitType == UnitSystem.TYPE_IMPERIAL.ordinal();
        return new HeightConversion(imperial, context.getString(imperial ? R.string.unit_inch : R.string.unit_cm));
    }

    public static class HeightConversion {
        public final boolean imperial;
        public final String unit;

        public HeightConversion(boolean imperial, String unit) {
            this.imperial = imperial;
            this.unit = unit;
        }

        // 厘米 -> 英寸
        public double convert(int cm) {
            return imperial ? cm / 2.54 : cm;
        }

        public String getUnit() {
            return unit;
        }
    }
}

package unit;

import android.content.Context;

import com.talvofen.imegoo.R;

/**
 * description ：距离单位，unitType 0 公制（千米），1 英制（英里）
 */
public class UnitManager {

    public static final UnitManager INSTANCE = new UnitManager();

    public static UnitManager getInstance() {
        return INSTANCE;
    }

    public UnitHelper createHelper(Context context, int unitType) {
        boolean imperial = unitType == 1;
        return new UnitHelper(imperial, context.getString(imperial ? R.string.mile_unit : R.string.km_unit));
    }

    public static class UnitHelper {
        public final boolean imperial;
        public final String unitText;

        public UnitHelper(boolean imperial, String unitText) {
            this.imperial = imperial;
            this.unitText = unitText;
        }

        public String getUnitText() {
            return unitText;
        }

        // 千米 -> 英里
        public double convertDistance(float km) {
            return imperial ? km * 0.621371 : km;
        }
    }
}

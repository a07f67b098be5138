package loop;

/**
 * description ：播放循环模式（R.array.loop 的下标）对应的播放总时长，单位秒；0 为不限时长
 * 0 循环播放，1 单曲播放（按音频时长），其后为定时
 */
public abstract class LoopModel {

    public static final int[] SECONDS = {0, 0, 10 * 60, 20 * 60, 30 * 60, 60 * 60};

    public static int getTotalSeconds(int index) {
        return index >= 0 && index < SECONDS.length ? SECONDS[index] : 0;
    }
}

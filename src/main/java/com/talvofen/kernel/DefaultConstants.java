/*
 * Fallback values for the user profile and daily goals, plus upper and lower bounds for weight.
 */
package com.talvofen.kernel;

public class DefaultConstants {
    public static final int defaultHeight = 170;
    public static final float defaultWeight = 65f;
    public static final int defaultBriYear = 2000;
    public static final int defaultBriMonth = 1;
    public static final int defaultBriDay = 1;
    public static final long defaultConsumption = 4000;
    public static final int defaultStepTarget = 5000;
    public static final int defaultStand = 8;
    public static final int defaultExerciseDuration = 50;

    public static final int weightMax = 240;//默认体重峰值240kg
    public static final int weightMin = 10;//默认体重谷值10kg
}

/*
 * Holds the preference key under which the current earphone case data is stored.
 */
package com.talvofen.kernel;

/**
 * description ：耳机盒数据key
 */
public class HeadPhoneBoxSpKey {

    public static final String HEAD_PHONE_BOX_CURRENT_DATA = "head_phone_box_current_data";

}

/*
 * Holds a snapshot of a headphone box: a connection flag, one HeadPhoneBean per ear, sync and
 * in-ear flags, three integer mode values and an eqNum string. Each ear's HeadPhoneBean carries
 * battery, charging state and four gesture values. The outer fields are independent and unchecked,
 * and the ear objects must be created and attached by the caller before they can be read back.
 */
package com.talvofen.protocol.model;

public class HeadPhoneBoxCurrentDataBean
{
    private boolean headphoneConnected;
    /**
     * Both ear references stay null until setLeftHeadPhone or setRightHeadPhone is called, so
     * callers of the matching getters must handle null on a fresh instance.
     */
    private HeadPhoneBean leftHeadPhone;
    private HeadPhoneBean rightHeadPhone;
    private boolean syncHeadPhone;
    private boolean inEarCheck;
    /**
     * The three mode fields default to 0 and are stored as raw ints; nothing in this class checks
     * their range or relates them to each other.
     */
    private int audioMode;
    private int noiseReductionMode;
    private int eqMode;
    /**
     * Starts as an empty string rather than null, so a fresh instance can be read without a null
     * check; setEqNum stores whatever it is given, null included.
     */
    private String eqNum = "";
    
    public int getAudioMode() {
        return audioMode;
    }
    
    public int getEqMode() {
        return eqMode;
    }
    
    public String getEqNum() {
        return eqNum;
    }
    
    public HeadPhoneBean getLeftHeadPhone() {
        return leftHeadPhone;
    }
    
    public int getNoiseReductionMode() {
        return noiseReductionMode;
    }
    
    public HeadPhoneBean getRightHeadPhone() {
        return rightHeadPhone;
    }
    
    public boolean isHeadphoneConnected() {
        return headphoneConnected;
    }
    
    public boolean isInEarCheck() {
        return inEarCheck;
    }
    
    public boolean isSyncHeadPhone() {
        return syncHeadPhone;
    }
    
    public void setAudioMode(int audioMode) {
        this.audioMode = audioMode;
    }
    
    public void setEqMode(int eqMode) {
        this.eqMode = eqMode;
    }
    
    public void setEqNum(String eqNum) {
        this.eqNum = eqNum;
    }
    
    public void setHeadphoneConnected(boolean headphoneConnected) {
        this.headphoneConnected = headphoneConnected;
    }
    
    public void setInEarCheck(boolean inEarCheck) {
        this.inEarCheck = inEarCheck;
    }
    
    public void setLeftHeadPhone(HeadPhoneBean leftHeadPhone) {
        this.leftHeadPhone = leftHeadPhone;
    }
    
    public void setNoiseReductionMode(int noiseReductionMode) {
        this.noiseReductionMode = noiseReductionMode;
    }
    
    public void setRightHeadPhone(HeadPhoneBean rightHeadPhone) {
        this.rightHeadPhone = rightHeadPhone;
    }
    
    public void setSyncHeadPhone(boolean syncHeadPhone) {
        this.syncHeadPhone = syncHeadPhone;
    }
    
    /**
     * Declared as a non-static inner class, so each instance needs an enclosing
     * HeadPhoneBoxCurrentDataBean and is created as box.new HeadPhoneBean(...), even though its
     * code reads none of the outer fields.
     */
    public class HeadPhoneBean
    {
        /**
         * Defaults are not charging, battery 0, and the four gesture fields preset to 6, 2, 5 and
         * 1; the no-argument constructor keeps all of these presets.
         */
        private boolean isCharge = false;
        private int battery;//电量
        private int singleClick = 6;//单击
        private int doubleClick = 2;//双击
        private int tripleClick = 5;//三击
        private int longPress = 1;//长按
        
        public int getBattery() {
            return battery;
        }
        
        public int getDoubleClick() {
            return doubleClick;
        }
        
        public int getLongPress() {
            return longPress;
        }
        
        public int getSingleClick() {
            return singleClick;
        }
        
        public int getTripleClick() {
            return tripleClick;
        }
        
        public boolean isCharge() {
            return isCharge;
        }
        
        public void setBattery(int battery) {
            this.battery = battery;
        }
        
        /**
         * The setter drops the is prefix: setCharge writes the field isCharge, pairing with the
         * isCharge() getter.
         */
        public void setCharge(boolean charge) {
            isCharge = charge;
        }
        
        public void setDoubleClick(int doubleClick) {
            this.doubleClick = doubleClick;
        }
        
        public void setLongPress(int longPress) {
            this.longPress = longPress;
        }
        
        public void setSingleClick(int singleClick) {
            this.singleClick = singleClick;
        }
        
        public void setTripleClick(int tripleClick) {
            this.tripleClick = tripleClick;
        }
        
        public HeadPhoneBean() {
        }
        
        /**
         * Overwrites every field, including the gesture presets, with the given values, without
         * range checks on battery or on the gesture values.
         */
        public HeadPhoneBean(boolean isCharge, int battery, int singleClick, int doubleClick, int tripleClick, int longPress) {
            this.isCharge = isCharge;
            this.battery = battery;
            this.singleClick = singleClick;
            this.doubleClick = doubleClick;
            this.tripleClick = tripleClick;
            this.longPress = longPress;
        }
    }
}

/*
 * Room entity for table Contact holding a name, a number, an initial letter and an SOS flag, plus
 * a selection flag kept only in memory. Room uses the empty constructor together with the setters
 * or the public letterName field.
 */
package com.talvofen.db.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Contact")
public class ContactBean {

    @PrimaryKey(autoGenerate = true)
    private long _id;
    private String name;
    private String number;
    public String letterName; //首字母
    @Ignore
    private boolean isChooseCb = false;      //是否为选择按钮
    private boolean openSos;

    public ContactBean() {
    }
    @Ignore
    public ContactBean(String name, String number, String letterName,boolean openSos) {
        this.name = name;
        this.number = number;
        this.letterName = letterName;
        this.openSos=openSos;
    }

    public String getLetterName() {
        return letterName;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public long get_id() {
        return _id;
    }

    public boolean isChooseCb() {
        return isChooseCb;
    }

    public boolean isOpenSos() {
        return openSos;
    }

    public void setChooseCb(boolean chooseCb) {
        isChooseCb = chooseCb;
    }

    public void setLetterName(String letterName) {
        this.letterName = letterName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpenSos(boolean openSos) {
        this.openSos = openSos;
    }

    public void set_id(long _id) {
        this._id = _id;
    }



}

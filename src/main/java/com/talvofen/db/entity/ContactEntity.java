/*
 * Maps one row of the contact table through Room. Room rebuilds each row with the public
 * no-argument constructor and then the setters, while the @Ignore constructor lets application
 * code build a new contact before inserting it. Each private field is bound to the column named in
 * its @ColumnInfo.
 */
package com.talvofen.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "contact")
public final class ContactEntity {

    /**
     * Both constructors leave this at 0, so Room lets SQLite assign the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "number")
    private String number;

    @ColumnInfo(name = "letter_name")
    private String letterName;

    /**
     * Room stores this boolean as an integer column, 0 or 1.
     */
    @ColumnInfo(name = "is_open_sos")
    private boolean isOpenSos;

    public ContactEntity() {}

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final String getLetterName() {
        return this.letterName;
    }

    public final void setLetterName(String letterName) {
        this.letterName = letterName;
    }

    public final boolean isOpenSos() {
        return this.isOpenSos;
    }

    public final void setOpenSos(boolean isOpenSos) {
        this.isOpenSos = isOpenSos;
    }


    @Ignore
    public ContactEntity(String name, String number, String letterName, boolean isOpenSos) {


        this.name = name;
        this.number = number;
        this.letterName = letterName;
        this.isOpenSos = isOpenSos;
    }
}

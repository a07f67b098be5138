/*
 * Plain data holder for a firmware version record, whose getters and setters copy fields with no
 * checks. The block comment above the fields shows the expected shape, with name, size and type
 * given as arrays, so those three are kept as lists and returned by reference.
 */
package com.talvofen.kernel.net.bean;

import java.util.List;

public class FirmwareVersionBean {

    /**
     * filePath : string
     * id : 0
     * name : ["string"]
     * num : 0
     * remark : string
     * size : [0]
     * type : [0]
     * version : string
     */

    private String filePath;
    private int id;
    /**
     * name, size and type are separate lists, and nothing here keeps them the same length or pairs
     * their elements by index, so a caller that reads them side by side must check their sizes
     * itself.
     */
    private List<String> name;
    private int num;
    private String remark;
    /**
     * Elements are boxed Integers, so unboxing a null element to int throws NullPointerException;
     * the list itself is null until setSize is called.
     */
    private List<Integer> size;
    private List<Integer> type;
    private String version;

    public String getFilePath() {
        return filePath;
    }

    public int getId() {
        return id;
    }

    public List<String> getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getRemark() {
        return remark;
    }

    public List<Integer> getSize() {
        return size;
    }

    public List<Integer> getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSize(List<Integer> size) {
        this.size = size;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

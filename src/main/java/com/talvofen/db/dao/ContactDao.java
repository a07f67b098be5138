package com.talvofen.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talvofen.db.entity.ContactEntity;

import java.util.List;

/**
 * 通讯录表（contact）
 */
@Dao
public interface ContactDao {

    @Query("delete from contact")
    void deleteAll();

    @Query("delete from contact where name =:name and number =:number")
    void deleteByNameAndNumber(String name, String number);

    @Query("select * from contact")
    List<ContactEntity> findAll();

    @Query("select * from contact where name =:name and number =:number")
    List<ContactEntity> findByNameAndNumber(String name, String number);

    @Query("select * from contact where is_open_sos =:openSos")
    List<ContactEntity> findByOpenSos(boolean openSos);

    @Insert
    void insert(ContactEntity contactEntity);

    @Insert
    void insertContactBeanAndFriends(ContactEntity contactEntity, List<ContactEntity> friends);

    @Query("update contact set is_open_sos =:openSos where name =:name and number =:number")
    void updateByOpenSos(boolean openSos, String name, String number);
}

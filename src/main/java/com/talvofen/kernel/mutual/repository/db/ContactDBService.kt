/*
 * Provides contact reads and writes on top of the contact DAO from the shared AppDataBase, adding
 * two derived answers: a row count, and a yes/no existence check for a name and number pair. The
 * other methods forward to the DAO or post its results into a MutableLiveData.
 */
package com.talvofen.kernel.mutual.repository.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.AppDataBase
import com.talvofen.db.dao.ContactDao
import com.talvofen.db.entity.ContactEntity

class ContactDBService {

    private val contactDao: ContactDao?

    init {
        val appDataBase = AppDataBase.instance!!
        this.contactDao = appDataBase.contactDao()
    }

    fun deleteAll() {
        contactDao!!.deleteAll()
    }

    fun deleteByNameAndNumber(name: String?, number: String?) {
        contactDao!!.deleteByNameAndNumber(name, number)
    }

    fun findAll(): List<ContactEntity> {
        return contactDao!!.findAll()
    }

    fun findAllSize(): Int {
        val findAll = contactDao!!.findAll()
        // Counts rows by loading the full list. A null list counts as 0, so an empty table and a
        // missing result both give 0.
        return if (findAll == null) 0 else findAll.size
    }


    fun findByNameAndNumber(name: String?, number: String?): Boolean {
        val findByNameAndNumber = contactDao!!.findByNameAndNumber(name, number)
        // True when at least one row matches; null and empty results both give false.
        return !findByNameAndNumber.isNullOrEmpty()
    }

    fun findByOpenSos(openSos: Boolean): List<ContactEntity> {
        return contactDao!!.findByOpenSos(openSos)
    }

    fun insert(contactEntity: ContactEntity) {
        contactDao!!.insert(contactEntity)
    }

    /**
     * 通讯录
     */
    fun insertDeviceInfoAndFriends(
        contactEntity: ContactEntity,
        friends: List<ContactEntity>
    ) {
        contactDao!!.insertContactBeanAndFriends(contactEntity, friends)
    }

    fun updateByOpenSos(openSos: Boolean, name: String?, number: String?) {
        contactDao!!.updateByOpenSos(openSos, name, number)
    }

    fun findAll(liveData: MutableLiveData<List<ContactEntity>>) {
        liveData.postValue(contactDao!!.findAll())
    }


}

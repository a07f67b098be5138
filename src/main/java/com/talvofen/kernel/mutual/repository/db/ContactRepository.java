/*
 * Forwards contact operations to the contact DAO of the AppDataBase singleton, adding only two
 * small derivations from DAO lists: a count and an existence check. Synchronous methods run on the
 * caller's thread, and findAll with a MutableLiveData posts each DAO emission through
 * CustomDisposable.
 */
package com.talvofen.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.AppDataBase;
import com.talvofen.db.CustomDisposable;
import com.talvofen.db.bean.ContactBean;

import java.util.List;

import m7.d_2;

public class ContactRepository {
    public void deleteAll() {
        AppDataBase.getInstance().getContactDao().deleteAll();
    }

    public List<ContactBean> findAll() {
        return AppDataBase.getInstance().getContactDao().findAll();
    }
    /**
     * Counts by loading every contact and taking the list size, so an empty table gives 0.
     */
    public int findAllSize() {
        return AppDataBase.getInstance().getContactDao().findAll().size();
    }

    public List<ContactBean> findByOpenSos(boolean b) {
        return AppDataBase.getInstance().getContactDao().findByOpenSos(b);
    }

    public void insert(ContactBean contactBean) {
        AppDataBase.getInstance().getContactDao().insert(contactBean);
    }

    public void insertDeviceInfoAndFriends(ContactBean contactBean, List<ContactBean> contactBeanList) {
        AppDataBase.getInstance().getContactDao().insertContactBeanAndFriends(contactBean, contactBeanList);
    }

    public void deleteByNameAndNumber(String name, String number) {
        AppDataBase.getInstance().getContactDao().deleteByNameAndNumber(name, number);
    }

    public void updateByOpenSos(boolean openSos, String name, String number) {
        AppDataBase.getInstance().getContactDao().updateByOpenSos(openSos, name, number);
    }

    /**
     * True when the DAO finds at least one contact matching both name and number; the DAO must
     * return a list, not null, or size() throws.
     */
    public boolean findByNameAndNumber(String name, String number) {
        return AppDataBase.getInstance().getContactDao().findByNameAndNumber(name, number).size() > 0;
    }

    public void findAll(MutableLiveData<List<ContactBean>> liveData) {
        d_2<List<ContactBean>> flowable = AppDataBase.getInstance().getContactDao().findAllFlowable();
        CustomDisposable.addDisposable(flowable, liveData::postValue);
    }


}

/*
 * Declares the address table queries on top of BaseDao's writes. Rows are split by the login flag:
 * login = 1 is read back as a single logged-in address, while login = 0 forms the saved list that
 * getAll and the default lookup draw from; updateIdentity returns the number of rows changed.
 */
package com.zenvabex.app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zenvabex.app.model.Address;

import java.util.List;

/**
 * 收货地址 Dao
 */
@Dao
public interface AddressDao extends BaseDao<Address> {

    @Query("select * from address where login = 0")
    List<Address> getAll();

    @Query("delete from address")
    void deleteAll();

    @Query("select * from address where login = 1 limit 1")
    Address getLoggedInAddress();

    @Query("delete from address where id = :id")
    void deleteById(String id);
    
    @Query("delete from address where login = :login")
    void deleteByLogin(boolean login);

    @Query("update Address set idName = :idName, idNumber = :idNumber where id = :id")
    int updateIdentity(String id, String idName, String idNumber);

    @Query("select * from address where def = 1 and login = 0 limit 1")
    Address getDefaultAddress();
}

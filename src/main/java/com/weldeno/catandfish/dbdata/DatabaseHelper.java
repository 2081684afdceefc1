/*
 * Opens the app's SQLite database at version 1; on first creation it makes a table pairing a table
 * name with a time value, and a region table whose rows hold province, city and area columns
 * tagged by regionType.
 */
package com.weldeno.catandfish.dbdata;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.weldeno.catandfish.utils.LogUtils;

/**
 * 概述：数据库助手
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "wawa_1.0.0.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtils.log("创建数据库");
        String sql = "create table tablecache (tablename varchar(10),time long)";
        db.execSQL(sql);
        String citysql = "create table allcity (provinceId int,cityId int,areaId int,provinceName varchar(15),cityName varchar(15),areaName varchar(15),regionType int)";
        db.execSQL(citysql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades only log, so the schema stays exactly as onCreate built it.
        LogUtils.log("数据库更新");
    }
}

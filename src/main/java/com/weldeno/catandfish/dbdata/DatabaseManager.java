/*
 * Reads and writes a region cache, such as the allcity table, through one DatabaseHelper. Rows are
 * tagged regionType 1, 2 or 3: level 1 rows fill only the province columns, level 2 rows add the
 * city columns, and level 3 rows add the area columns. Inserts write one level's rows from a list,
 * selects read them back filtered by the parent id, and deleteTables empties a whole table. Each
 * method opens the writable database itself and closes it before returning, so no connection is
 * held between calls.
 */
package com.weldeno.catandfish.dbdata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.weldeno.catandfish.entity.RegionInfo;
import com.weldeno.catandfish.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
	/**
	 * Every method gets its database from this one helper and closes it again before returning.
	 */
	DatabaseHelper dbHelper;
	public String HISTORYG = "historyg";
	public String HISTORYE = "historye";

	public DatabaseManager(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	/**
	 * 清空表
	 */
	public void deleteTables(String tableName) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// A null where clause removes every row and returns how many went, so 0 also covers a
		// table that was already empty.
		int result = db.delete(tableName, null, null);
		if (result == 0) {
			LogUtils.log(tableName+"清空失败");
		} else {
			LogUtils.log(tableName+"清空成功：");
		}
		db.close();
	}

	/**
	 * 查询缓存数据
	 */
	public List<RegionInfo> selectCityCache(String tableName,int regionType,int id) {
		List<RegionInfo> cityInfo = new ArrayList<>();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// regionType picks the level. 1 returns every province row and ignores id, 2 returns the
		// cities whose provinceId equals id, and 3 returns the areas whose cityId equals id. Any
		// other value returns an empty list.
		if(regionType==1){
			Cursor cursor = db.query(tableName, null, " regionType=?", new String[]{String.valueOf(regionType)}, null, null, null);
			while (cursor.moveToNext()) {
				RegionInfo info = new RegionInfo();
				info.provinceId = cursor.getInt(cursor.getColumnIndex("provinceId"));
				info.provinceName = cursor.getString(cursor.getColumnIndex("provinceName"));
				info.regionType=1;
				cityInfo.add(info);
			}
			cursor.close();
		}else if(regionType==2){
			// For example, regionType 2 with id 11 binds "11" and "2", matching the city rows
			// stored under province 11.
			Cursor cursor = db.query(tableName, null, "provinceId=? and regionType=?", new String[]{String.valueOf(id),String.valueOf(regionType)}, null, null, null);
			while (cursor.moveToNext()) {
				RegionInfo info = new RegionInfo();
				info.provinceId = cursor.getInt(cursor.getColumnIndex("provinceId"));
				info.provinceName = cursor.getString(cursor.getColumnIndex("provinceName"));
				info.regionType=2;
				info.cityId= cursor.getInt(cursor.getColumnIndex("cityId"));
				info.cityName= cursor.getString(cursor.getColumnIndex("cityName"));
				// City items read from the cache always come back unselected, with a zero
				// selection count.
				info.selected=0;
				info.hasSelectNum=0;
				cityInfo.add(info);
			}
			cursor.close();
		}else if(regionType==3){
			Cursor cursor = db.query(tableName, null, "cityId=? and regionType=?", new String[]{String.valueOf(id),String.valueOf(regionType)}, null, null, null);
			while (cursor.moveToNext()) {
				RegionInfo info = new RegionInfo();
				info.provinceId = cursor.getInt(cursor.getColumnIndex("provinceId"));
				info.provinceName = cursor.getString(cursor.getColumnIndex("provinceName"));
				info.cityId= cursor.getInt(cursor.getColumnIndex("cityId"));
				info.cityName= cursor.getString(cursor.getColumnIndex("cityName"));
				info.areaId= cursor.getInt(cursor.getColumnIndex("areaId"));
				info.areaName= cursor.getString(cursor.getColumnIndex("areaName"));
				info.regionType=3;
				cityInfo.add(info);
			}
			cursor.close();
		}
		db.close();
		return cityInfo;
	}

	/**
	 * 插入缓存数据
	 */
	public void insertCityCahce(String tableName, List<RegionInfo> cityInfo,int regionType, int index) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// One ContentValues is reused for every row; each pass puts the same keys again, so every
		// insert carries the current item's values.
		ContentValues values = new ContentValues();
		// Only items from position index onward are written, so index 2 on a 5-item list inserts
		// items 2, 3 and 4, and an index at or past the size inserts nothing.
		if(regionType==1){
			for (int i = index; i < cityInfo.size(); i++) {
				values.put("provinceId", cityInfo.get(i).provinceId);
				values.put("provinceName", cityInfo.get(i).provinceName);
				values.put("regionType", 1);
				// insert returns -1 on failure; a failed row is only logged and the loop goes on
				// to the next item.
				if (db.insert(tableName, null, values) != -1) {
					LogUtils.log("数据库插入成功：" + cityInfo.get(i).provinceName);
				} else {
					LogUtils.log("数据库插入失败：");
				}
			}
		}else if(regionType==2){
			for (int i = index; i < cityInfo.size(); i++) {
				values.put("provinceId", cityInfo.get(i).provinceId);
				values.put("provinceName", cityInfo.get(i).provinceName);
				values.put("cityId", cityInfo.get(i).cityId);
				values.put("cityName", cityInfo.get(i).cityName);
				values.put("regionType", 2);
				if (db.insert(tableName, null, values) != -1) {
					LogUtils.log("数据库插入成功：" + cityInfo.get(i).cityName);
				} else {
					LogUtils.log("数据库插入失败：");
				}
			}
		}else if(regionType==3){
			for (int i = index; i < cityInfo.size(); i++) {
				values.put("provinceId", cityInfo.get(i).provinceId);
				values.put("provinceName", cityInfo.get(i).provinceName);
				values.put("cityId", cityInfo.get(i).cityId);
				values.put("cityName", cityInfo.get(i).cityName);
				values.put("areaId", cityInfo.get(i).areaId);
				values.put("areaName", cityInfo.get(i).areaName);
				values.put("regionType", 3);
				if (db.insert(tableName, null, values) != -1) {
					LogUtils.log("数据库插入成功：" + cityInfo.get(i).areaName);
				} else {
					LogUtils.log("数据库插入失败：");
				}
			}
		}
		db.close();
	}


}

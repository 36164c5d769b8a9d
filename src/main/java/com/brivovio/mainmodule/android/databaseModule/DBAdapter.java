/*
 * Keeps the SDK's local SQLite store: one database with tables for registration, tasks, resources,
 * statistics, SDK configuration, sizes and app events, plus save and load methods for most of
 * them. Each method opens its own connection through SQLiteOpenHelper, runs one statement or
 * query, and closes it before returning, so no handle is held between calls. Inserts are built as
 * SQL text with positional values, so their value order must match the column order in the CREATE
 * TABLE statements. Loads name their columns and read them back by the same index. Errors are
 * caught and logged, and callers get a default: false, zero, null, an empty object or whatever
 * list was collected so far.
 */
package com.brivovio.mainmodule.android.databaseModule;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brivovio.android.entity.AppInfo;
import com.brivovio.android.entity.Register;
import com.brivovio.android.entity.ResourceAdv;
import com.brivovio.android.entity.SdkConfig;
import com.brivovio.android.entity.SizeNO;
import com.brivovio.android.entity.StatData;
import com.brivovio.android.entity.TaskAdv;
import com.brivovio.android.entity.XmlPath;
import com.brivovio.mainmodule.android.appinfo.AppInfoInstance;
import com.brivovio.szj.android.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DBAdapter extends SQLiteOpenHelper {
	/**
	 * Name of the database file given to SQLiteOpenHelper; every table here lives in this one
	 * file.
	 */
	private static final String dbName = "SZJService";
	private static String TAG = "DBAdapter";

	/**
	 * The schema version is fixed at 1 and no cursor factory is used, so onCreate builds the
	 * tables the first time the file is opened.
	 */
	protected DBAdapter(Context context) {
		super(context, dbName, null, 1);
	}

	/**
	 * 把单引号转义, 以便放进SQL字符串字面量
	 * 
	 * @param value
	 * @return 转义后的文本
	 */
	private static String escape(Object value) {
		// String.valueOf turns null into the text "null", so a null field is stored as that word,
		// not as SQL NULL. Each quote is doubled, e.g. it's becomes it''s, so the value stays
		// inside the quotes the callers wrap around it.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 创建相应表
	 * 
	 * @param tablename
	 */
	protected void createTable(String tablename) {
		// Builds one table by name with the same statements as onCreate, and is the only place
		// appinfo gets created. A name that matches no branch does nothing. CREATE TABLE throws if
		// the table already exists; that is caught and logged, so isTableExist can be checked
		// first.
		SQLiteDatabase db=null;
		try {
			// Opening for writing creates the file and runs onCreate if it is new, so on a fresh
			// database the requested table may already exist and the CREATE below then lands in
			// the catch.
			db = getWritableDatabase();
			if (tablename.equals("register")) {
				db
						.execSQL("CREATE TABLE register(id INTEGER PRIMARY KEY autoincrement,"
								+ "android_id VARCHAR,drives_id VARCHAR,distributorid VARCHAR,sec VARCHAR,register_time bigint)");
			} else if (tablename.equals("statdata")) {
				db
						.execSQL("CREATE TABLE statdata(id INTEGER PRIMARY KEY autoincrement,tid VARCHAR,"
								+ "show_type	INTEGER,shwo_time	bigint,show_endtime bigint,"
								+ "show_count INTEGER,click_count INTEGER,click_time bigint)");
			} else if (tablename.equals("taskadv")) {
				db
						.execSQL("CREATE TABLE taskadv(id INTEGER	PRIMARY KEY autoincrement,app_id VARCHAR,tid VARCHAR,applimit INTEGER,"
								+ "pri_value INTEGER,pstime bigint,petime bigint,stime	bigint,etime	bigint,viewCount	INTEGER,title	VARCHAR," +
										"shwo_type	INTEGER,feetype	INTEGER,showtime bigint,uid VARCHAR)");
			} else if (tablename.equals("errorlog")) {
				db
						.execSQL("CREATE TABLE errorlog(id INTEGER PRIMARY KEY autoincrement,method_info TEXT,exception_info TEXT,create_time date_time)");
			} else if (tablename.equals("xmlpath")) {
				db
						.execSQL("CREATE TABLE xmlpath(id INTEGER PRIMARY KEY autoincrement,xml_path VARCHAR)");
			} else if (tablename.equals("resourceadv")) {
				db
						.execSQL("CREATE TABLE resourceadv(id INTEGER PRIMARY KEY autoincrement,tid VARCHAR,image_path VARCHAR," +
										"click_url VARCHAR,res_type INTEGER,width INTEGER,height INTEGER,animation INTEGER," +
										"size INTEGER,position INTEGER, adtext VARCHAR)");
			} else if (tablename.equals("sdkconfig")) {
				db
						.execSQL("CREATE TABLE sdkconfig(id INTEGER PRIMARY KEY autoincrement,sdkfeature INTEGER,switchadrate INTEGER,enteradinterval INTEGER," +
								"reportinterval INTEGER,acquireinterval INTEGER,op INTEGER,name VARCHAR,fileId INTEGER,insertDate VARCHAR)");
			}else if (tablename.equals("appinfo")) {
				db
						.execSQL("CREATE TABLE appinfo (id INTEGER PRIMARY KEY autoincrement,eventtype INTEGER,stime bigint,lasttime bigint,count INTEGER)");
			}else if (tablename.equals("sizeno")) {
				db
						.execSQL("CREATE TABLE sizeno(id INTEGER PRIMARY KEY autoincrement,sizeno INTEGER,width INTEGER,height INTEGER)");
			}else if (tablename.equals("upgradeinfo")) {
				db
						.execSQL("CREATE TABLE upgradeinfo(id INTEGER PRIMARY KEY autoincrement,size,BIGINT,version INTEGER,time BIGINT)");
			}
		} catch (Exception e) {
			Log.e(TAG, "create Table fail:", e);
		} finally {
			// Closing in finally releases the connection even when the CREATE statement throws.
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * 判断表是否存在
	 * 
	 * @param tablename
	 */
	protected boolean isTableExist(String tablename) {
		SQLiteDatabase db = null;
		boolean isSuc = false;
		try {
			db = getReadableDatabase();
			// Counts entries of type table with this name in sqlite_master; any count above zero
			// means the table exists. The name is escaped because it is pasted into a quoted
			// literal.
			String sql = "select count(*) from sqlite_master where type='table' and name='"
					+ escape(tablename) + "'";
			Cursor c = db.rawQuery(sql, null);
			if (c != null) {
				c.moveToFirst();
				int count = c.getInt(0);
				if (count > 0) {
					isSuc = true;
				}
			}
			c.close();
		} catch (Exception e) {
			// On any error the result stays false, so a failed check reads the same as a missing
			// table.
			Log.e(TAG, "DataBase don't exist", e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return isSuc;
	}

	/**
	 * 获取register信息
	 */
	protected Register loadRegister() {
		// Only the first row is read. On an empty table or an error, a new Register is returned
		// with none of its setters called, so callers cannot tell "no row" from a real record by
		// null.
		String[] columns = new String[] { "id", "android_id", "drives_id",
				"distributorid", "sec", "register_time" };
		Register register = new Register();
		SQLiteDatabase db = null;
		try {
			db = getReadableDatabase();
			Cursor cursor = db.query("register", columns, null, null,
					null, null, null);
			if (cursor.moveToFirst()) {
				int i = 0;
				register.setId(cursor.getInt(i++));
				register.setAndroidId(cursor.getString(i++));
				register.setDrivesId(cursor.getString(i++));
				register.setDistributorId(cursor.getString(i++));
				register.setSec(cursor.getString(i++));
				register.setRegister_time(cursor.getLong(i++));
				// The stored long is handed to new Date, which reads it as milliseconds since the
				// epoch.
				register.setRegis_time(new Date(register.getRegister_time()));
			}
			cursor.close();
		} catch (Exception e) {
			Log.e(TAG, "loadRegisterException:", e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return register;
	}

	/**
	 * 获取taskadv数据
	 */
	protected List<TaskAdv> loadTaskAdv(String where, String tid) {
		// This order differs from the table's column order. The setters below read by position in
		// this array, so the array and the setter sequence must change together.
		String[] columns = new String[] { "id", "app_id", "tid", "applimit",
				"stime", "etime", "viewCount", "title", "shwo_type",
				"pri_value", "pstime", "petime", "showtime", "feetype", "uid" };
		TaskAdv ta = null;
		List<TaskAdv> list = new ArrayList<TaskAdv>();
		SQLiteDatabase db = null;
		try {
			db = getReadableDatabase();
			Cursor cursor = null;
			// Only whether where is null matters; its text is never read. A non-null value
			// switches to a raw query filtered on tid. If tid is null there, escape makes it
			// "null", so only rows whose tid is that text match.
			if (where == null) {
				cursor = db.query("taskadv", columns, null, null, null, null, null);
			} else {
				String sql = "select id,app_id,tid,applimit,stime,etime,viewCount,title,"
						+ "shwo_type,pri_value,pstime,petime,showtime,feetype,uid from "
						+ "taskadv" + " where tid=" + "'" + escape(tid) + "'";
				cursor = db.rawQuery(sql, null);
			}
			while (cursor.moveToNext()) {
				ta = new TaskAdv();
				int i = 0;
				ta.setId(cursor.getInt(i++));
				ta.setApp_id(cursor.getString(i++));
				ta.setTid(cursor.getString(i++));
				ta.setAppLimit(cursor.getInt(i++));
				ta.setStime(cursor.getLong(i++));
				ta.setEtime(cursor.getLong(i++));
				ta.setViewCount(cursor.getInt(i++));
				ta.setTitle(cursor.getString(i++));
				ta.setShowType(cursor.getInt(i++));
				ta.setPriValue(cursor.getInt(i++));
				ta.setPstime(cursor.getLong(i++));
				ta.setPetime(cursor.getLong(i++));
				ta.setShowtime(cursor.getLong(i++));
				ta.setFeetype(cursor.getInt(i++));
				ta.setUid(cursor.getString(i++));
				list.add(ta);
			}
			cursor.close();
		} catch (Exception e) {
			Log.e(TAG, "loadTaskAdvException:", e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return list;
	}

	/**
	 * 保存Register信息
	 * 
	 * @param r
	 */
	protected boolean saveRegister(Register r) {
		// A null first value lets autoincrement assign id. The remaining values follow the table
		// order: android_id, drives_id, distributorid, sec, register_time.
		StringBuilder sb = new StringBuilder();
		sb.append("insert into register values");
		sb.append("(");
		sb.append("null,");
		sb.append("'").append(escape(r.getAndroidId())).append("',");
		sb.append("'").append(escape(r.getDrivesId())).append("',");
		sb.append("'").append(escape(r.getDistributorId())).append("',");
		sb.append("'").append(escape(r.getSec())).append("',");
		// register_time is appended unquoted, as a number.
		sb.append(r.getRegister_time());
		sb.append(")");
		boolean isSuc = false;
		try {
			SQLiteDatabase db = getWritableDatabase();
			db.execSQL(sb.toString());
			// True is set only after execSQL returns without throwing, so the result reports
			// whether the insert ran.
			isSuc = true;
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "saveRegisterException:", e);
		}
		return isSuc;
	}

	/**
	 * 更新数据
	 * 
	 * @param tablename
	 * @param contentvalues
	 * @param where
	 * @param wherevalue
	 */
	protected void updateTable(String tablename, ContentValues contentvalues,
			String where, String[] wherevalue) {
		try {
			SQLiteDatabase db = getWritableDatabase();
			// The where clause may use ? placeholders, filled in order from wherevalue. Nothing is
			// returned and failures are only logged, so callers cannot tell how many rows changed.
			db.update(tablename, contentvalues, where, wherevalue);
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "sqlExecException:", e);
		}
	}

	protected void deleteData(String tablename, String where, String[] wherevalue) {
		try {
			SQLiteDatabase db = getWritableDatabase();
			// As with SQLiteDatabase.delete, a null where removes every row of the table.
			db.delete(tablename, where, wherevalue);
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "deleteDataException:", e);
		}
	}

	/**
	 * Runs the given text as one statement exactly as passed, so any non-query statement works,
	 * not only DELETE. It is logged at debug level before it runs.
	 */
	protected void deleteData(String sql) {
		try {
			SQLiteDatabase db = getWritableDatabase();
			Log.d(TAG, "SQL===" + sql);
			db.execSQL(sql);
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "deleteDataException:", e);
		}
	}

	/**
	 * 获取路径信息
	 * 
	 * @return 所有记录
	 */
	protected List<XmlPath> loadXmlPath() {
		// Returns every row in cursor order. An error mid-read leaves the rows already added in
		// the list, and it is logged at debug level, not error level.
		List<XmlPath> list = new ArrayList<XmlPath>();
		XmlPath xp = null;
		String[] columns = new String[] { "id", "xml_path" };
		try {
			SQLiteDatabase db = getReadableDatabase();
			Cursor cursor = db.query("xmlpath", columns, null, null,
					null, null, null);
			while (cursor.moveToNext()) {
				xp = new XmlPath();
				int i = 0;
				xp.setId(cursor.getInt(i++));
				xp.setXmlPath(cursor.getString(i++));
				list.add(xp);
			}
			cursor.close();
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.d(TAG, "loadXmlPathException:", e);
		}
		return list;
	}

	/**
	 * 保存路径信息
	 * 
	 * @param xmlPath
	 */
	protected void saveXmlPath(String xmlPath) {
		StringBuilder sb = new StringBuilder();
		sb.append("insert into xmlpath values");
		sb.append("(");
		sb.append("null,");
		// The single path value goes in quoted after the null id.
		sb.append("'").append(escape(xmlPath)).append("'");
		sb.append(")");

		try {
			SQLiteDatabase db = getWritableDatabase();
			db.execSQL(sb.toString());
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "saveErrorException:", e);
		}
	}

	/**
	 * 保存taskadv数据
	 * 
	 * @param ta
	 */
	protected void saveTaskAdv(TaskAdv ta) {
		StringBuilder sb = new StringBuilder();
		sb.append("insert into taskadv values");
		sb.append("(");
		sb.append("null,");
		// Values follow the CREATE TABLE order (pri_value, pstime and petime before stime and
		// etime), not the order of loadTaskAdv's column array.
		sb.append("'").append(escape(ta.getApp_id())).append("',");
		sb.append("'").append(escape(ta.getTid())).append("',");
		sb.append(ta.getAppLimit()).append(",");
		sb.append(ta.getPriValue()).append(",");
		sb.append(ta.getPstime()).append(",");
		sb.append(ta.getPetime()).append(",");
		sb.append(ta.getStime()).append(",");
		sb.append(ta.getEtime()).append(",");
		sb.append(ta.getViewCount()).append(",");
		// Text columns are escaped and quoted; numeric getters are appended as they are, without
		// quotes.
		sb.append("'").append(escape(ta.getTitle())).append("',");
		sb.append(ta.getShowType()).append(",");
		sb.append(ta.getFeetype()).append(",");
		sb.append(ta.getShowtime()).append(",");
		sb.append("'").append(escape(ta.getUid())).append("'");
		sb.append(")");
		try {
			SQLiteDatabase db = getWritableDatabase();
			db.execSQL(sb.toString());
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "saveTaskAdvException", e);
		}
	}

	/**
	 * 保存任务的图片资源
	 * 
	 * @param ra
	 */
	protected void saveTaskResource(ResourceAdv ra) {
		StringBuilder sb = new StringBuilder();
		sb.append("insert into resourceadv values");
		sb.append("(");
		sb.append("null,");
		// position comes before adtext here to match the table. loadResourceAdv lists adtext first
		// in its own column array and reads them in that order.
		sb.append("'").append(escape(ra.getTaskId())).append("',");
		sb.append("'").append(escape(ra.getImagePath())).append("',");
		sb.append("'").append(escape(ra.getClickUrl())).append("',");
		sb.append(ra.getResType()).append(",");
		sb.append(ra.getWidth()).append(",");
		sb.append(ra.getHeight()).append(",");
		sb.append(ra.getAnimation()).append(",");
		sb.append(ra.getSize()).append(",");
		sb.append(ra.getPosition()).append(",");
		sb.append("'").append(escape(ra.getAdtext())).append("'");
		sb.append(")");
		try {
			SQLiteDatabase db = getWritableDatabase();
			db.execSQL(sb.toString());
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "saveTaskResourceException:", e);
		}
	}

	/**
	 * 获取showtime的信息
	 * 
	 * @param where
	 * @param args
	 */
	protected List<StatData> loadStat(String where, String[] args) {
		// shwo_time is the column's spelling in the statdata table, so queries must use it. A
		// non-null where may hold ? placeholders bound from args; a null where reads all rows.
		String[] columns = new String[] { "id", "tid", "show_type",
				"shwo_time", "show_endtime", "show_count", "click_count","click_time" };

		List<StatData> list = new ArrayList<StatData>();
		try {
			SQLiteDatabase db = getReadableDatabase();
			Cursor cursor = null;
			if (where != null) {
				cursor = db.query("statdata", columns, where, args,
						null, null, null);
			} else {
				cursor = db.query("statdata", columns, null, null,
						null, null, null);
			}
			while (cursor.moveToNext()) {
				StatData st = new StatData();
				int i = 0;
				st.setId(cursor.getInt(i++));
				st.setTid(cursor.getString(i++));
				st.setShowType(cursor.getInt(i++));
				st.setShowTime(cursor.getLong(i++));
				st.setShowEndTime(cursor.getLong(i++));
				st.setShowCount(cursor.getInt(i++));
				st.setClickCount(cursor.getInt(i++));
				st.setClickTime(cursor.getLong(i++));
				list.add(st);
			}
			cursor.close();
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "loadStat Exception:", e);
		}
		return list;
	}

	protected ArrayList<ResourceAdv> loadResourceAdv(String whereCaluse,
			String[] args) {

		ArrayList<ResourceAdv> array = new ArrayList<ResourceAdv>();
		try {
			SQLiteDatabase db = getReadableDatabase();
			// Values are read by position in this array, not by the table's order, so adtext
			// (index 9) comes before position (index 10).
			String colums[] = new String[] { "id", "tid", "image_path",
					"click_url", "res_type", "width", "height", "animation",
					"size", "adtext","position" };
			Cursor cursor = null;
			if (whereCaluse == null) {
				cursor = db.query("resourceadv", colums, null, null, null, null, null);
			} else {
				cursor = db.query("resourceadv", colums, whereCaluse,
						args, null, null, null);
			}

			while (cursor.moveToNext()) {
				ResourceAdv ra = new ResourceAdv();
				int i = 0;
				ra.setId(cursor.getInt(i++));
				ra.setTaskId(DBUtils.getValue(cursor.getString(i++), ""));
				ra.setImagePath(DBUtils.getValue(cursor.getString(i++), ""));
				ra.setClickUrl(DBUtils.getValue(cursor.getString(i++), ""));
				ra.setResType(cursor.getInt(i++));
				ra.setWidth(cursor.getInt(i++));
				ra.setHeight(cursor.getInt(i++));
				ra.setAnimation(cursor.getInt(i++));
				ra.setSize(cursor.getInt(i++));
				ra.setAdtext(DBUtils.getValue(cursor.getString(i++), ""));
				ra.setPosition(cursor.getInt(i++));
				array.add(ra);
			}
			cursor.close();
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "loadResource Exception:", e);
		}
		return array;
	}
	
	/**
	 * 获取sdk配置, 有多条时取最后一条
	 */
	protected SdkConfig loadSdkConfig(){
		// Each row overwrites sc, so the last row the cursor yields is returned. With an empty
		// table or an error before the first row, the result is null.
		String[] columns = new String[] { "id", "sdkfeature", "switchadrate",
				"enteradinterval", "reportinterval", "acquireinterval", "op", "name", "fileId" ,"insertDate"};
		SdkConfig sc = null;
		try {
			SQLiteDatabase db = getReadableDatabase();
			Cursor cursor = db.query("sdkconfig", columns, null, null,
					null, null, null);
			while (cursor.moveToNext()) {
				sc = new SdkConfig();
				int i = 0;
				sc.setId(cursor.getInt(i++));
				sc.setSdkfeature(cursor.getInt(i++));
				sc.setSwitchadrate(cursor.getInt(i++));
				sc.setEnteradinterval(cursor.getInt(i++));
				sc.setReportinterval(cursor.getInt(i++));
				sc.setAcquireinterval(cursor.getInt(i++));
				sc.setOp(cursor.getInt(i++));
				sc.setName(cursor.getString(i++));
				sc.setFileId(cursor.getInt(i++));
				sc.setInsertDate(cursor.getLong(i++));
			}
			cursor.close();
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "loadSdkConfig Exception:", e);
		}
		return sc;
	}
	
	protected List<SizeNO> loadSizeNO(){
		// Reads every row; an empty table gives an empty list, not null.
		String[] columns = new String[] { "id", "sizeno", "width",
				"height"};
		List<SizeNO> list=new ArrayList<SizeNO>();
		try {
			SQLiteDatabase db = getReadableDatabase();
			
			Cursor cursor = db.query("sizeno", columns, null, null,
					null, null, null);
			while (cursor.moveToNext()) {
				SizeNO sizeNO = new SizeNO();
				int i = 0;
				sizeNO.setId(cursor.getInt(i++));
				sizeNO.setSizeno(cursor.getInt(i++));
				sizeNO.setWidth(cursor.getInt(i++));
				sizeNO.setHeight(cursor.getInt(i++));
				list.add(sizeNO);
			}
			cursor.close();
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "loadSdkConfig Exception:", e);
		}
		return list;
	}

	/**
	 * 保存时间信息
	 * 
	 * @param sd
	 */
	protected void saveStat(StatData sd) {
		// Example: tid "a1", show type 2, show time 1000, end time 5000, 3 shows, 1 click, click
		// time 4000 builds insert into statdata values(null,'a1',2,1000,5000,3,1,4000).
		StringBuilder sb = new StringBuilder();
		sb.append("insert into statdata values");
		sb.append("(");
		sb.append("null,");
		sb.append("'").append(escape(sd.getTid())).append("',");
		sb.append(sd.getShowType()).append(",");
		sb.append(sd.getShowTime()).append(",");
		sb.append(sd.getShowEndTime()).append(",");
		sb.append(sd.getShowCount()).append(",");
		sb.append(sd.getClickCount()).append(",");
		sb.append(sd.getClickTime());
		sb.append(")");

		try {
			// The tid is logged before the database is opened, so it appears even if the insert
			// fails.
			Log.d(TAG, "save stat===="+sd.getTid());
			SQLiteDatabase db = getWritableDatabase();
			db.execSQL(sb.toString());
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "saveStatException:", e);
		}
	}
	
	protected void saveSdkConfig(SdkConfig sc){
		StringBuilder sb = new StringBuilder();
		sb.append("insert into sdkconfig values");
		sb.append("(");
		sb.append("null,");
		sb.append(sc.getSdkfeature()).append(",");
		sb.append(sc.getSwitchadrate()).append(",");
		sb.append(sc.getEnteradinterval()).append(",");
		sb.append(sc.getReportinterval()).append(",");
		sb.append(sc.getAcquireinterval()).append(",");
		sb.append(sc.getOp()).append(",");
		// A null name is written as SQL NULL. Other text fields in this class go through escape
		// alone and become the text "null".
		sb.append(sc.getName() == null ? "null" : "'" + escape(sc.getName()) + "'").append(",");
		sb.append(sc.getFileId()).append(",");
		// insertDate is appended unquoted, as the last value after fileId.
		sb.append(sc.getInsertDate());
		sb.append(")");
		try {
			SQLiteDatabase db = getWritableDatabase();
			db.execSQL(sb.toString());
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "savesdkCOnfig error:", e);
		}
	}

	protected void saveSizeNOConfig(SizeNO sizeNO){
		StringBuilder sb = new StringBuilder();
		sb.append("insert into sizeno values");
		sb.append("(");
		sb.append("null,");
		// Values follow the table order sizeno, width, height after the null id.
		sb.append(sizeNO.getSizeno()).append(",");
		sb.append(sizeNO.getWidth()).append(",");
		sb.append(sizeNO.getHeight());
		sb.append(")");
		try {
			SQLiteDatabase db = getWritableDatabase();
			db.execSQL(sb.toString());
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "saveSineNO error:", e);
		}
	}
	
	protected void saveAppInfo(AppInfo ai){
		StringBuilder sb = new StringBuilder();
		sb.append("insert into appinfo values");
		sb.append("(");
		sb.append("null,");
		// appinfo is not among the tables onCreate makes. Until createTable("appinfo") has run,
		// this insert throws and the error is only logged.
		sb.append(ai.getEventtype()).append(",");
		sb.append(ai.getStime()).append(",");
		sb.append(ai.getLasttime()).append(",");
		sb.append(ai.getCount());
		sb.append(")");
		try {
			SQLiteDatabase db = getWritableDatabase();
			db.execSQL(sb.toString());
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "saveAppInfo", e);
		}
	}
	
	protected List<AppInfo> loadAppInfo(){
		String[] columns = new String[] { "id", "eventtype", "stime",
				"lasttime", "count"};
		List<AppInfo> list=new ArrayList<AppInfo>();
		AppInfoInstance appInstance=AppInfoInstance.getInstance();
		try {
			SQLiteDatabase db = getReadableDatabase();
			// Selects rows whose stime differs from the current AppInfoInstance's stime, at most 5
			// (limit "5"), with no set order. Example: current stime 2000 and rows with stime
			// 1000, 2000, 3000 return the 1000 and 3000 rows.
			Cursor cursor = db.query("appinfo", columns, "stime!=?",
					new String[]{""+appInstance.getStime()}, null,null, null,"5");
			while (cursor.moveToNext()) {
				AppInfo ai = new AppInfo();
				int i = 0;
				ai.setId(cursor.getInt(i++));
				ai.setEventtype(cursor.getInt(i++));
				ai.setStime(cursor.getLong(i++));
				ai.setLasttime(cursor.getLong(i++));
				ai.setCount(cursor.getInt(i++));
				list.add(ai);
			}
			cursor.close();
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "loadSdkConfig Exception:", e);
		}
		return list;
	}

	/**
	 * 某种条件下 能查询的数据数量
	 * 
	 * @param sql
	 */
	protected int countData(String sql) {
		// Returns the first column of the first row as an int, so sql should be a form like select
		// count(*) from statdata where .... An empty result or an error gives 0.
		int count = 0;
		try {
			SQLiteDatabase db = getReadableDatabase();
			Cursor cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
			cursor.close();
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "countDataException:", e);
		}
		return count;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs once, when the file is first created. It creates every table createTable knows
		// except appinfo. If one statement throws, the ones after it are skipped and the error is
		// only logged.
		try {
			db
					.execSQL("CREATE TABLE register(id INTEGER PRIMARY KEY autoincrement,"
							+ "android_id VARCHAR,drives_id VARCHAR,distributorid VARCHAR,sec VARCHAR,register_time bigint)");
			db
					.execSQL("CREATE TABLE statdata(id INTEGER PRIMARY KEY autoincrement,tid VARCHAR,"
							+ "show_type	INTEGER,shwo_time	bigint,show_endtime bigint,"
							+ "show_count INTEGER,click_count INTEGER,click_time bigint)");
			db
					.execSQL("CREATE TABLE taskadv(id INTEGER	PRIMARY KEY autoincrement,app_id VARCHAR,tid VARCHAR,applimit INTEGER,"
							+ "pri_value INTEGER,pstime bigint,petime bigint,stime	bigint,etime	bigint,viewCount	INTEGER,title	VARCHAR," +
										"shwo_type	INTEGER,feetype	INTEGER,showtime bigint,uid VARCHAR)");
			db
					.execSQL("CREATE TABLE errorlog(id INTEGER PRIMARY KEY autoincrement,method_info TEXT,exception_info TEXT,create_time date_time)");
			db
					.execSQL("CREATE TABLE xmlpath(id INTEGER PRIMARY KEY autoincrement,xml_path VARCHAR)");
			db
					.execSQL("CREATE TABLE resourceadv(id INTEGER PRIMARY KEY autoincrement,tid VARCHAR,image_path VARCHAR," +
									"click_url VARCHAR,res_type INTEGER,width INTEGER,height INTEGER,animation INTEGER," +
									"size INTEGER,position INTEGER, adtext VARCHAR)");
			db
					.execSQL("CREATE TABLE sdkconfig(id INTEGER PRIMARY KEY autoincrement,sdkfeature INTEGER,switchadrate INTEGER,enteradinterval INTEGER," +
							"reportinterval INTEGER,acquireinterval INTEGER,op INTEGER,name VARCHAR,fileId INTEGER,insertDate VARCHAR)");
			
			db.execSQL("CREATE TABLE sizeno(id INTEGER PRIMARY KEY autoincrement,sizeno INTEGER,width INTEGER,height INTEGER)");
			
			db.execSQL("CREATE TABLE upgradeinfo(id INTEGER PRIMARY KEY autoincrement,size,BIGINT,version INTEGER,time BIGINT)");
		} catch (Exception e) {
			Log.e(TAG, "create Table fail:", e);
		}
	}

	/**
	 * With the version fixed at 1, an existing database keeps the schema it was created with.
	 * Editing a CREATE statement only affects newly created files.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
}

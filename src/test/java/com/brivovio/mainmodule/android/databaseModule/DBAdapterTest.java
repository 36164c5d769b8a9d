/*
 * Checks DBAdapter against a Robolectric application: which tables exist, how each save/load pair
 * round-trips its fields, and how updateTable, deleteData and countData pick rows. setUp builds a
 * new adapter before each test, and every test expects ids to start at 1, so each relies on
 * starting from an empty database. Factory helpers fill each field from a base b plus its own
 * offset, and the assert helpers recompute the same values. A field stored in the wrong column
 * therefore shows up as a mismatch.
 */
package com.brivovio.mainmodule.android.databaseModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.brivovio.android.entity.AppInfo;
import com.brivovio.android.entity.Register;
import com.brivovio.android.entity.ResourceAdv;
import com.brivovio.android.entity.SdkConfig;
import com.brivovio.android.entity.SizeNO;
import com.brivovio.android.entity.StatData;
import com.brivovio.android.entity.TaskAdv;
import com.brivovio.android.entity.XmlPath;
import com.brivovio.mainmodule.android.appinfo.AppInfoInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
	private DBAdapter db;

	@Before
	public void setUp() {
		db = new DBAdapter(RuntimeEnvironment.getApplication());
	}

	@Test
	public void schemaIsMadeByOnCreateAndCreateTable() {
		// These nine tables exist straight after construction, with no createTable call.
		for (String table : new String[] { "register", "statdata", "taskadv", "errorlog", "xmlpath",
				"resourceadv", "sdkconfig", "sizeno", "upgradeinfo" }) {
			assertTrue(table, db.isTableExist(table));
		}
		// appinfo is the one table that is made only on demand, by createTable.
		assertFalse(db.isTableExist("appinfo"));
		assertFalse(db.isTableExist("nosuch"));
		db.createTable("appinfo");
		assertTrue(db.isTableExist("appinfo"));
		// Clearing the log makes the message from the second createTable the first entry under tag
		// DBAdapter; the call logs instead of throwing.
		ShadowLog.clear();
		db.createTable("appinfo");
		assertEquals("create Table fail:", ShadowLog.getLogsForTag("DBAdapter").get(0).msg);
	}

	@Test
	public void loadRegisterReturnsFirstStoredOrEmpty() {
		// With nothing stored, loadRegister returns an empty Register rather than null.
		assertNull(db.loadRegister().getAndroidId());
		// The apostrophe checks that a single quote survives storing and loading unchanged.
		assertTrue(db.saveRegister(register("it's", 1000L)));
		assertTrue(db.saveRegister(register("b", 2000L)));
		// Two rows are stored, but the first one, id 1, comes back.
		Register r = db.loadRegister();
		assertEquals(1, r.getId());
		assertEquals("it's", r.getAndroidId());
		assertEquals("it'sd", r.getDrivesId());
		assertEquals("it'sx", r.getDistributorId());
		assertEquals("it'ss", r.getSec());
		assertEquals(1000L, r.getRegister_time());
		// regis_time is rebuilt from the stored register_time, so 1000 gives new Date(1000).
		assertEquals(new Date(1000L), r.getRegis_time());
	}

	@Test
	public void loadTaskAdvReturnsAllOrThoseOfTid() {
		db.saveTaskAdv(task(10));
		db.saveTaskAdv(task(20));
		// Null column and null value select all rows, in save order.
		List<TaskAdv> all = db.loadTaskAdv(null, null);
		assertEquals(2, all.size());
		assertTask(10, all.get(0));
		assertTask(20, all.get(1));
		// Here the first argument is a column name and the second its value, not a selection with
		// placeholders.
		List<TaskAdv> some = db.loadTaskAdv("tid", "t20");
		assertEquals(1, some.size());
		assertTask(20, some.get(0));
	}

	@Test
	public void loadResourceAdvReturnsAllOrMatchingWithNullAsEmpty() {
		db.saveTaskResource(resource(10));
		db.saveTaskResource(resource(20));
		ContentValues cv = new ContentValues();
		// Sets row 1's adtext to SQL NULL through updateTable, to check how a null column is
		// loaded.
		cv.putNull("adtext");
		db.updateTable("resourceadv", cv, "id=?", new String[] { "1" });
		List<ResourceAdv> all = db.loadResourceAdv(null, null);
		assertEquals(2, all.size());
		// A NULL adtext loads as an empty string; for row 1, only adtext is checked.
		assertEquals("", all.get(0).getAdtext());
		assertResource(20, all.get(1));
		// loadResourceAdv matches the taskId through the tid column.
		List<ResourceAdv> some = db.loadResourceAdv("tid=?", new String[] { "t20" });
		assertEquals(1, some.size());
		assertResource(20, some.get(0));
	}

	@Test
	public void loadStatReturnsAllOrMatching() {
		db.saveStat(stat(10));
		db.saveStat(stat(20));
		List<StatData> all = db.loadStat(null, null);
		assertEquals(2, all.size());
		assertStat(10, all.get(0));
		assertStat(20, all.get(1));
		List<StatData> some = db.loadStat("tid=?", new String[] { "t20" });
		assertEquals(1, some.size());
		assertStat(20, some.get(0));
	}

	@Test
	public void loadSdkConfigReturnsLastOrNull() {
		assertNull(db.loadSdkConfig());
		db.saveSdkConfig(sdkConfig(10));
		db.saveSdkConfig(sdkConfig(20));
		SdkConfig sc = db.loadSdkConfig();
		// The last saved config wins: id 2 and values from base 20, so 21 through 28.
		assertEquals(2, sc.getId());
		assertEquals(21, sc.getSdkfeature());
		assertEquals(22, sc.getSwitchadrate());
		assertEquals(23, sc.getEnteradinterval());
		assertEquals(24, sc.getReportinterval());
		assertEquals(25, sc.getAcquireinterval());
		assertEquals(26, sc.getOp());
		assertEquals("n20", sc.getName());
		assertEquals(27, sc.getFileId());
		assertEquals(28L, sc.getInsertDate());
	}

	@Test
	public void loadSizeNOReturnsAll() {
		db.saveSizeNOConfig(sizeNO(10));
		db.saveSizeNOConfig(sizeNO(20));
		List<SizeNO> all = db.loadSizeNO();
		assertEquals(2, all.size());
		for (int n = 0; n < 2; n++) {
			SizeNO s = all.get(n);
			// For n = 0 the test expects id 1 with 11, 12 and 13; for n = 1 it expects id 2 with
			// 21, 22 and 23, matching bases 10 and 20.
			assertEquals(n + 1, s.getId());
			assertEquals(n * 10 + 11, s.getSizeno());
			assertEquals(n * 10 + 12, s.getWidth());
			assertEquals(n * 10 + 13, s.getHeight());
		}
	}

	@Test
	public void appInfoIsStoredOnceTableIsMadeAndLoadedWithoutThisRun() {
		// Saved before the appinfo table exists. The zero count after createTable shows that this
		// record was not stored and that no error escaped.
		db.saveAppInfo(appInfo(1, 100L));
		db.createTable("appinfo");
		assertEquals(0, db.loadAppInfo().size());
		// The singleton's start time stands for the current run. The record saved with it as stime
		// gets id 1 and must not come back.
		long thisRun = AppInfoInstance.getInstance().getStime();
		db.saveAppInfo(appInfo(9, thisRun));
		// Six records with stime 100 to 600 get ids 2 to 7.
		for (int n = 1; n <= 6; n++) {
			db.saveAppInfo(appInfo(n, n * 100L));
		}
		List<AppInfo> list = db.loadAppInfo();
		// Only five of the six eligible records are returned.
		assertEquals(5, list.size());
		for (AppInfo ai : list) {
			assertTrue(ai.getStime() != thisRun);
		}
		// The first is the n = 1 record: id 2, eventtype 1, stime 100, lasttime 101, count 2.
		AppInfo ai = list.get(0);
		assertEquals(2, ai.getId());
		assertEquals(1, ai.getEventtype());
		assertEquals(100L, ai.getStime());
		assertEquals(101L, ai.getLasttime());
		assertEquals(2, ai.getCount());
	}

	@Test
	public void loadXmlPathReturnsAll() {
		db.saveXmlPath("a");
		db.saveXmlPath("b");
		assertXmlPaths(db.loadXmlPath(), "a", "b");
	}

	@Test
	public void updateTableChangesOnlyPickedRows() {
		db.saveXmlPath("a");
		db.saveXmlPath("b");
		ContentValues cv = new ContentValues();
		cv.put("xml_path", "c");
		// xml_path is the column behind getXmlPath; only row 1 changes, from a to c.
		db.updateTable("xmlpath", cv, "id=?", new String[] { "1" });
		assertXmlPaths(db.loadXmlPath(), "c", "b");
	}

	@Test
	public void deleteDataRemovesOnlyPickedRows() {
		db.saveXmlPath("a");
		db.saveXmlPath("b");
		db.saveXmlPath("c");
		// Deletes by table, where clause and arguments, which removes a.
		db.deleteData("xmlpath", "id=?", new String[] { "1" });
		// Deletes with a full SQL statement, which removes c and leaves only b.
		db.deleteData("delete from xmlpath where id=3");
		assertXmlPaths(db.loadXmlPath(), "b");
	}

	@Test
	public void countDataReturnsQueryCountOrZero() {
		db.saveXmlPath("a");
		db.saveXmlPath("b");
		db.saveXmlPath("c");
		// Ids 2 and 3 match, so the count is 2.
		assertEquals(2, db.countData("select count(*) from xmlpath where id>1"));
		// A missing table gives 0 instead of an exception.
		assertEquals(0, db.countData("select count(*) from nosuch"));
	}

	private static void assertXmlPaths(List<XmlPath> list, String... paths) {
		assertEquals(paths.length, list.size());
		for (int n = 0; n < paths.length; n++) {
			assertEquals(paths[n], list.get(n).getXmlPath());
		}
	}

	/**
	 * The other three strings come from androidId with the suffixes d, x and s, so "it's" gives
	 * it'sd, it'sx and it'ss.
	 */
	private static Register register(String androidId, long time) {
		Register r = new Register();
		r.setAndroidId(androidId);
		r.setDrivesId(androidId + "d");
		r.setDistributorId(androidId + "x");
		r.setSec(androidId + "s");
		r.setRegister_time(time);
		return r;
	}

	/**
	 * Every field is b plus its own offset, so b = 10 gives appLimit 11 through feetype 20. A
	 * value that lands in the wrong column fails assertTask.
	 */
	private static TaskAdv task(int b) {
		TaskAdv ta = new TaskAdv();
		ta.setApp_id("app" + b);
		ta.setTid("t" + b);
		ta.setAppLimit(b + 1);
		ta.setStime(b + 2);
		ta.setEtime(b + 3);
		ta.setViewCount(b + 4);
		ta.setTitle("title" + b);
		ta.setShowType(b + 5);
		ta.setPriValue(b + 6);
		ta.setPstime(b + 7);
		ta.setPetime(b + 8);
		ta.setShowtime(b + 9);
		ta.setFeetype(b + 10);
		ta.setUid("uid" + b);
		return ta;
	}

	private static void assertTask(int b, TaskAdv ta) {
		// Bases 10 and 20 are saved first and second, so b / 10 is the expected row id, 1 or 2.
		assertEquals(b / 10, ta.getId());
		assertEquals("app" + b, ta.getApp_id());
		assertEquals("t" + b, ta.getTid());
		assertEquals(b + 1, ta.getAppLimit());
		assertEquals(b + 2, ta.getStime());
		assertEquals(b + 3, ta.getEtime());
		assertEquals(b + 4, ta.getViewCount());
		assertEquals("title" + b, ta.getTitle());
		assertEquals(b + 5, ta.getShowType());
		assertEquals(b + 6, ta.getPriValue());
		assertEquals(b + 7, ta.getPstime());
		assertEquals(b + 8, ta.getPetime());
		assertEquals(b + 9, ta.getShowtime());
		assertEquals(b + 10, ta.getFeetype());
		assertEquals("uid" + b, ta.getUid());
	}

	/**
	 * Same scheme as task: b = 20 gives resType 21 through position 26.
	 */
	private static ResourceAdv resource(int b) {
		ResourceAdv ra = new ResourceAdv();
		ra.setTaskId("t" + b);
		ra.setImagePath("img" + b);
		ra.setClickUrl("url" + b);
		ra.setResType(b + 1);
		ra.setWidth(b + 2);
		ra.setHeight(b + 3);
		ra.setAnimation(b + 4);
		ra.setSize(b + 5);
		ra.setPosition(b + 6);
		ra.setAdtext("text" + b);
		return ra;
	}

	private static void assertResource(int b, ResourceAdv ra) {
		assertEquals(b / 10, ra.getId());
		assertEquals("t" + b, ra.getTaskId());
		assertEquals("img" + b, ra.getImagePath());
		assertEquals("url" + b, ra.getClickUrl());
		assertEquals(b + 1, ra.getResType());
		assertEquals(b + 2, ra.getWidth());
		assertEquals(b + 3, ra.getHeight());
		assertEquals(b + 4, ra.getAnimation());
		assertEquals(b + 5, ra.getSize());
		assertEquals(b + 6, ra.getPosition());
		assertEquals("text" + b, ra.getAdtext());
	}

	private static StatData stat(int b) {
		StatData sd = new StatData();
		sd.setTid("t" + b);
		sd.setShowType(b + 1);
		sd.setShowTime(b + 2);
		sd.setShowEndTime(b + 3);
		sd.setShowCount(b + 4);
		sd.setClickCount(b + 5);
		sd.setClickTime(b + 6);
		return sd;
	}

	private static void assertStat(int b, StatData sd) {
		assertEquals(b / 10, sd.getId());
		assertEquals("t" + b, sd.getTid());
		assertEquals(b + 1, sd.getShowType());
		assertEquals(b + 2, sd.getShowTime());
		assertEquals(b + 3, sd.getShowEndTime());
		assertEquals(b + 4, sd.getShowCount());
		assertEquals(b + 5, sd.getClickCount());
		assertEquals(b + 6, sd.getClickTime());
	}

	private static SdkConfig sdkConfig(int b) {
		SdkConfig sc = new SdkConfig();
		sc.setSdkfeature(b + 1);
		sc.setSwitchadrate(b + 2);
		sc.setEnteradinterval(b + 3);
		sc.setReportinterval(b + 4);
		sc.setAcquireinterval(b + 5);
		sc.setOp(b + 6);
		sc.setName("n" + b);
		sc.setFileId(b + 7);
		sc.setInsertDate(b + 8);
		return sc;
	}

	private static SizeNO sizeNO(int b) {
		SizeNO s = new SizeNO();
		s.setSizeno(b + 1);
		s.setWidth(b + 2);
		s.setHeight(b + 3);
		return s;
	}

	/**
	 * lasttime is stime + 1 and count is eventtype + 1, so appInfo(1, 100) gives 101 and 2.
	 */
	private static AppInfo appInfo(int eventtype, long stime) {
		AppInfo ai = new AppInfo();
		ai.setEventtype(eventtype);
		ai.setStime(stime);
		ai.setLasttime(stime + 1);
		ai.setCount(eventtype + 1);
		return ai;
	}
}

/*
 * Uses DBAdapter the way calling code would, under Robolectric. It creates the appinfo table if it
 * is missing, then saves one register, two tasks with one resource each, a stat, an sdk config, a
 * size entry, an app info record and an xml path. It then loads each kind back and prints it.
 * Nothing is asserted; the output is meant to be read.
 */
package com.brivovio.mainmodule.android.databaseModule;

import com.brivovio.android.entity.AppInfo;
import com.brivovio.android.entity.Register;
import com.brivovio.android.entity.ResourceAdv;
import com.brivovio.android.entity.SdkConfig;
import com.brivovio.android.entity.SizeNO;
import com.brivovio.android.entity.StatData;
import com.brivovio.android.entity.TaskAdv;
import com.brivovio.android.entity.XmlPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 以SDK的方式使用DBAdapter: 保存各类数据, 再读回并打印
 * 运行: mvn -q test -Dtest=DBAdapterExample
 */
@RunWith(RobolectricTestRunner.class)
public class DBAdapterExample {

	@Test
	public void run() {
		// Built on the Robolectric application context. DBAdapterTest shows that the other tables
		// already exist at this point but appinfo does not.
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		// Without this step saveAppInfo stores nothing, as DBAdapterTest checks, and the appinfo
		// loop below would print no rows.
		if (!db.isTableExist("appinfo")) {
			db.createTable("appinfo");
		}

		Register r = new Register();
		r.setAndroidId("android-1");
		r.setDrivesId("drives-1");
		r.setDistributorId("dist-1");
		r.setSec("sec-1");
		r.setRegister_time(1765440000000L);
		db.saveRegister(r);

		// Each pass pairs a task with a resource whose taskId equals that task's tid, task-1 and
		// then task-2.
		for (int n = 1; n <= 2; n++) {
			TaskAdv ta = new TaskAdv();
			ta.setApp_id("app-1");
			ta.setTid("task-" + n);
			ta.setTitle("Task " + n);
			ta.setPriValue(n);
			ta.setStime(1765440000000L);
			ta.setEtime(1765526400000L);
			ta.setUid("uid-" + n);
			db.saveTaskAdv(ta);
			ResourceAdv ra = new ResourceAdv();
			ra.setTaskId("task-" + n);
			ra.setImagePath("/sdcard/ad" + n + ".png");
			ra.setClickUrl("http://localhost/click/" + n);
			ra.setWidth(320);
			ra.setHeight(50);
			ra.setAdtext("Ad " + n);
			db.saveTaskResource(ra);
		}

		StatData sd = new StatData();
		sd.setTid("task-1");
		sd.setShowTime(1765440000000L);
		sd.setShowCount(3);
		sd.setClickCount(1);
		db.saveStat(sd);

		SdkConfig sc = new SdkConfig();
		sc.setSdkfeature(1);
		sc.setReportinterval(3600);
		sc.setName("default");
		db.saveSdkConfig(sc);

		SizeNO sn = new SizeNO();
		sn.setSizeno(1);
		sn.setWidth(320);
		sn.setHeight(50);
		db.saveSizeNOConfig(sn);

		AppInfo ai = new AppInfo();
		ai.setEventtype(1);
		ai.setStime(1765440000000L);
		ai.setLasttime(1765443600000L);
		ai.setCount(2);
		db.saveAppInfo(ai);

		db.saveXmlPath("/sdcard/brivovio/ads.xml");

		Register lr = db.loadRegister();
		// loadRegister fills regis_time from register_time, so getTime() prints the value set
		// above.
		System.out.println("register: id=" + lr.getId() + " androidId=" + lr.getAndroidId() + " drivesId=" + lr.getDrivesId()
				+ " distributorId=" + lr.getDistributorId() + " sec=" + lr.getSec() + " regis_time=" + lr.getRegis_time().getTime());
		// Passing null for both arguments loads every task.
		for (TaskAdv t : db.loadTaskAdv(null, null)) {
			System.out.println("task: id=" + t.getId() + " tid=" + t.getTid() + " title=" + t.getTitle() + " priValue=" + t.getPriValue()
					+ " stime=" + t.getStime() + " etime=" + t.getEtime() + " uid=" + t.getUid());
		}
		// loadTaskAdv takes a column name and a value. loadResourceAdv and loadStat instead take a
		// selection with ? and its arguments.
		for (TaskAdv t : db.loadTaskAdv("tid", "task-2")) {
			System.out.println("task by tid task-2: id=" + t.getId() + " title=" + t.getTitle());
		}
		for (ResourceAdv ra : db.loadResourceAdv(null, null)) {
			System.out.println("resource: id=" + ra.getId() + " tid=" + ra.getTaskId() + " image=" + ra.getImagePath()
					+ " click=" + ra.getClickUrl() + " " + ra.getWidth() + "x" + ra.getHeight() + " adtext=" + ra.getAdtext());
		}
		for (StatData s : db.loadStat(null, null)) {
			System.out.println("stat: id=" + s.getId() + " tid=" + s.getTid() + " showTime=" + s.getShowTime()
					+ " showCount=" + s.getShowCount() + " clickCount=" + s.getClickCount());
		}
		// Returns the last saved config, or null when none is stored, as DBAdapterTest checks.
		SdkConfig lc = db.loadSdkConfig();
		System.out.println("sdkconfig: id=" + lc.getId() + " sdkfeature=" + lc.getSdkfeature() + " reportinterval="
				+ lc.getReportinterval() + " name=" + lc.getName());
		for (SizeNO s : db.loadSizeNO()) {
			System.out.println("sizeno: id=" + s.getId() + " sizeno=" + s.getSizeno() + " " + s.getWidth() + "x" + s.getHeight());
		}
		// On load, rows whose stime equals AppInfoInstance's start time are skipped. The record
		// saved here uses a fixed stime, so it still shows.
		for (AppInfo a : db.loadAppInfo()) {
			System.out.println("appinfo: id=" + a.getId() + " eventtype=" + a.getEventtype() + " stime=" + a.getStime()
					+ " lasttime=" + a.getLasttime() + " count=" + a.getCount());
		}
		for (XmlPath x : db.loadXmlPath()) {
			System.out.println("xmlpath: id=" + x.getId() + " path=" + x.getXmlPath());
		}
	}
}

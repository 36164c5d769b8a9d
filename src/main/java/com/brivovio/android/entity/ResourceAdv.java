/*
 * Plain holder for one resourceadv record, with getters and setters only. In DBAdapterTest every
 * field round-trips through saveTaskResource and loadResourceAdv, and a NULL adtext in the table
 * comes back as an empty string.
 */
package com.brivovio.android.entity;

public class ResourceAdv {
	private int id;
	/**
	 * Stored in the tid column. In DBAdapterTest, loadResourceAdv("tid=?", {"t20"}) returns the
	 * resource whose taskId is t20.
	 */
	private String taskId;
	private String imagePath;
	private String clickUrl;
	private int resType;
	private int width;
	private int height;
	private int animation;
	private int size;
	private String adtext;
	private int position;

	/**
	 * Assigned on save in save order, so DBAdapterTest expects 1 and then 2.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

	public int getResType() {
		return resType;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getAnimation() {
		return animation;
	}

	public void setAnimation(int animation) {
		this.animation = animation;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getAdtext() {
		return adtext;
	}

	public void setAdtext(String adtext) {
		this.adtext = adtext;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}

/*
 * Plain holder for one xmlpath record. DBAdapterTest shows that xmlPath is stored in the xml_path
 * column.
 */
package com.brivovio.android.entity;

public class XmlPath {
	private int id;
	private String xmlPath;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getXmlPath() {
		return xmlPath;
	}

	public void setXmlPath(String xmlPath) {
		this.xmlPath = xmlPath;
	}
}

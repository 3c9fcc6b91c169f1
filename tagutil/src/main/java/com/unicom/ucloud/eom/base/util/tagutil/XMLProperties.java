/*
 * Answers attribute queries on XML files from the class path. getElements parses the whole file
 * anew on every call. It then walks the semicolon path one level at a time, keeping every matching
 * child of every element kept so far. getAttribute and getProperty read attributes from the
 * elements that are left.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 读取类路径上的XML定义文件。路径以分号分隔各级元素名，从根元素之下开始，例如 "mainDevicedevice;prop"
 * 指根元素下的 mainDevicedevice 元素的各个 prop 子元素
 */
public class XMLProperties {

	/**
	 * 取路径path下名为node的第一个元素的属性attribute，元素或属性不存在时为null
	 */
	public static String getAttribute(String fileName, String path, String node, String attribute) {
		List<Element> elements = getElements(fileName, path + ";" + node);
		// hasAttribute is needed because DOM getAttribute returns "" for a missing attribute,
		// which would hide the difference from an empty one.
		if (elements.isEmpty() || !elements.get(0).hasAttribute(attribute)) {
			return null;
		}
		return elements.get(0).getAttribute(attribute);
	}

	/**
	 * 按文档顺序，为路径path上的每个元素返回一个HashMap，含attributes(分号分隔)中该元素具有的属性
	 */
	public static List getProperty(String fileName, String path, String attributes) {
		List result = new ArrayList();
		for (Element element : getElements(fileName, path)) {
			HashMap map = new HashMap();
			for (String attribute : attributes.split(";")) {
				// Attributes an element lacks are left out of its map, so map.get returns null for
				// them.
				if (element.hasAttribute(attribute)) {
					map.put(attribute, element.getAttribute(attribute));
				}
			}
			result.add(map);
		}
		return result;
	}

	private static List<Element> getElements(String fileName, String path) {
		List<Element> current = new ArrayList<Element>();
		try {
			InputStream in = XMLProperties.class.getClassLoader().getResourceAsStream(fileName);
			try {
				// A missing resource gives a null stream, and parse rejects it. The catch below
				// then reports the file name.
				current.add(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
			} finally {
				if (in != null) {
					in.close();
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot read " + fileName + " from the class path", e);
		}
		for (String name : path.split(";")) {
			// Empty segments are skipped, so "a;;b" acts as "a;b" and an empty path returns just
			// the root.
			if (name.length() == 0) {
				continue;
			}
			List<Element> children = new ArrayList<Element>();
			for (Element parent : current) {
				for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
					// Only direct children are matched, by exact case-sensitive name; deeper
					// elements with that name are not reached.
					if (child instanceof Element && name.equals(child.getNodeName())) {
						children.add((Element) child);
					}
				}
			}
			current = children;
		}
		return current;
	}
}

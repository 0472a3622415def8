package com.nearme.platform.route;

import app.core.KeepAnnotation;

import java.util.Map;

/**
 * In find, startIndex marks where the still unresolved rest of path begins.
 */
@KeepAnnotation
public interface IRoute {

	/*
	 * 获取父节点
	 */
	IRoute getParent();

	/*
	 * 设置父节点
	 */
	void setParent(IRoute parent);

	/*
	 * 节点名称
	 */
	String getName();

	/*
	 * 别名
	 */
	String[] getAlias();

	/*
	 * 子节点列表
	 */
	Map<String, IRoute> getChildren();

	/*
	 * 获得绝对名称
	 */
	String getAbsolutePath();

	/**
	 * 追加节点
	 * @param route
	 */
	IRoute append(IRoute route);

	/**
	 * 查找子节点
	 * @param path
	 * @param startIndex
	 * @return
	 */
	IRoute find(String path, int startIndex);

}

/*
 * Base for transactions that send one network request and report the outcome through the
 * transaction framework. A subclass sets mRequest before the task runs; onTask sends it through
 * the INetRequestEngine taken from the application context, and passes a non-null result to
 * notifySuccess and a null result or any thrown error to notifyFailed. The request and
 * compoundRequest helpers let subclasses call the same engine directly, optionally with extra
 * headers.
 */
package com.nearme.play.view.component.webview;

import com.nearme.common.util.AppContextHolder;
import com.nearme.module.app.ServiceProvider;
import com.nearme.network.INetRequestEngine;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResult;
import com.nearme.network.request.IRequest;
import com.nearme.transaction.BaseTransation;

import java.util.HashMap;

public abstract class BaseNetTransaction<T> extends BaseTransation<T> {

	protected BaseRequest mRequest;

	public BaseNetTransaction(int id, Priority priority) {
		super(id, priority);
	}

	/**
	 * 执行一个包含业务关系的网络请求
	 * 
	 * @param request
	 * @throws BaseDALException
	 * @return NetworkResult 封装了经过解析之后的业务对象与透传参数
	 */
	protected <E> NetworkResult<E> compoundRequest(final IRequest request) throws BaseDALException {
		return compoundRequest(request, null);
	}

	protected INetRequestEngine getNetRequestEngine() {
		// Casts the application context to ServiceProvider, so the application object must
		// implement it or this throws ClassCastException.
		return ((ServiceProvider) AppContextHolder.getContext()).getNetRequestEngine();
	}

	protected void notifyResult(T t) {
		if (t != null) {
			notifySuccess(t, 1);
		} else {
			notifyFailed(0, null);
		}
	}

	@Override
	protected T onTask() {
		T result = null;
		try {
			// With no mRequest the result stays null, so the transaction reports failure.
			if (mRequest != null) {
				result = (T) getNetRequestEngine().request(mRequest);
			}
		} catch (Throwable e) {
			// Every Throwable is caught here, so a network or parsing error shows only as a null
			// result passed to notifyResult.
			e.printStackTrace();
		}
		notifyResult(result);
		return result;
	}

	protected <E> E request(final IRequest request) throws BaseDALException {
		return request(request, null);
	}

	/**
	 * 执行一个包含业务关系的网络请求，额外数据以头的方式透传
	 * 
	 * @param request
	 * @param headers
	 * @throws BaseDALException
	 * @return NetworkResult 封装了经过解析之后的业务对象与透传参数
	 */
	protected <E> NetworkResult<E> compoundRequest(final IRequest request, HashMap<String, String> headers) throws BaseDALException {
		return getNetRequestEngine().compoundRequest(null, request, headers);
	}

	protected <E> E request(final IRequest request, HashMap<String, String> headers) throws BaseDALException {
		return getNetRequestEngine().request(null, request, headers);
	}
}

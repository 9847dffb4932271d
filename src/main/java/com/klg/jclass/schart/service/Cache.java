package com.klg.jclass.schart.service;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class manages a cache of id->ChartServiceBean mappings. The cache is
 * used by the ChartService servlet to map a chart id (passed on the servlet
 * request) to a ChartServiceBean instance. Subsequent requests with the 
 * specified chart id will reuse the ChartServiceBean and associated chart
 * object. The use of caching can improve performance.
 *
 * Cache rules: 1 = none, 2 = once, 3 = session, 4 = application.
 *
 * @todo Implement mechanism to trim cache if it grows too large
 *
 */

public class Cache extends HashMap
{

/**
 * Name of the cache attribute - stored in current session or application
 * context.
 */
public static final String CACHE_NAME =
	"com.klg.jclass.schart.service.ChartServiceBean.Cache";

// Used for synchronizing puts/gets in cache
private static Object cacheLock = new Object();

/** 
 * Gets the specified ChartServiceBean from cache.
 *
 * @param request	request passed to the doGet or doPost call
 * @param context	servlet context holding the application cache
 * @param cacheRule	cache rule deciding which cache is searched
 * @param key		id of the cached bean
 *
 */
public static ChartServiceBean getFromCache(HttpServletRequest request,
													ServletContext context,
													int cacheRule,
													String key)
{
	if (cacheRule == 1)
		return null;

	ChartServiceBean result = null;
	synchronized (cacheLock)
	{
		Cache cache = getCache(request, context, cacheRule);
		if (cache != null)
		{
			result = (ChartServiceBean)cache.get(key);

			// Remove from cache immediately if rule is cache once
			if (result != null &&
					 result.getCacheRule() == 2)
			{
				cache.remove(key);
			}
		}
	}

	return result;
}

/** 
 * Adds the specified ServiceBean to the cache.
 *
 * @param request	request passed to the doGet or doPost call
 * @param context	servlet context holding the application cache
 * @param chart		bean to store under its id
 */
public static void putIntoCache(HttpServletRequest request,
											ServletContext context,
											ChartServiceBean chart)
{
	int cacheRule = chart.getCacheRule();
	synchronized (cacheLock)
	{
		Cache cache = getCache(request, context, cacheRule);
		cache.put(chart.getId(), chart);
	}
}

/**
 *
 * Gets the Cache for the web application (or session) represented by the
 * parameters.
 */
private static Cache getCache(HttpServletRequest request,
											ServletContext context,
											int cacheRule)
{
	Cache cache = null;
	HttpSession session = request.getSession();
	switch (cacheRule)
	{
		case 1 : // none
			// Should never get here
			return null;

		case 2 : // once
		case 3 : // session
			cache = (Cache)session.getAttribute(Cache.CACHE_NAME);
			break;

		case 4 : // application
			cache = (Cache)context.getAttribute(Cache.CACHE_NAME);
			break;
	}

	if (cache == null)
	{
		cache = new Cache();
		if (cacheRule == 4)
			context.setAttribute(Cache.CACHE_NAME, cache);
		else
		{
			session.setAttribute(Cache.CACHE_NAME, cache);
		}
	}

	return cache;
}
}

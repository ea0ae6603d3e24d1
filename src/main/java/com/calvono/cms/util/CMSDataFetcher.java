/*
 * Static access point for published CMS data kept in list, value and hash stores. Each getter
 * builds a key with PublishKeyUtil from the shared schemaName and reads from one of the three
 * stores. All four static fields are filled only by CMSDataInit.init. Until a CMSDataInit subclass
 * has been initialized, every getter throws a NullPointerException on a null store.
 */
package com.calvono.cms.util;

import com.calvono.common.cache.pagination.HashSupport;
import com.calvono.common.cache.pagination.ListSupport;
import com.calvono.common.cache.pagination.ObjectRepository;

import java.util.List;

import javax.annotation.PostConstruct;

/**
 * CMS专用接口
 * <p>
 * 调用时需要先调用让Spring去初步初始化各个静态变量{@link CMSDataInit}
 * 
 *
 */
public class CMSDataFetcher {

	private static ListSupport listSupport;
	
	private static ObjectRepository objectRepository;
	
	private static HashSupport hashSupport;
	
	private static String schemaName;
	
	public static <T> List<T> getList(String elementName) {
		String key = PublishKeyUtil.getListKey(schemaName, elementName);
		return (List<T>) listSupport.getList(key);
	}
	
	public static <T> List<T> getList(String elementName, int offset, int length) {
		String key = PublishKeyUtil.getListKey(schemaName, elementName);
		// The range end is passed as offset + length. For example, offset 10 and length 5 ask
		// lrangePojo for 10 to 15.
		return (List<T>) listSupport.lrangePojo(key, offset, offset + length);
	}
	
	public static <T> List<T> getList(String elementName,  int length) {
		return getList(elementName,0,length);
	}
	
	public static <T> T get(String elementName) {
		String key = PublishKeyUtil.getListKey(schemaName, elementName);
		// This reads a single object stored under the same list key that getList uses for the
		// element.
		return (T) objectRepository.getPojo(key);
	}
	
	public static <T> List<T> getSubList(String elementName, String childName) {
		String key = PublishKeyUtil.getSubListKey(schemaName, elementName, childName);
		return (List<T>) listSupport.getList(key);
	}
	
	public static <T> List<T> getSubList(String elementName, String childName, int offset, int length) {
		String key = PublishKeyUtil.getSubListKey(schemaName, elementName, childName);
		return (List<T>) listSupport.lrangePojo(key, offset, offset + length);
	}
	
	public static <T> List<T> getSubList(String elementName, String childName, int length) {
		return getSubList(elementName,childName,0,length);
	}
	
	public static <T> T getSub(String elementName, String childName) {
		String key = PublishKeyUtil.getSubListKey(schemaName, elementName, childName);
		return (T) objectRepository.getPojo(key);
	}
	
	public static <T> T getHash(String elementName, String childName, Object hashKey) {
		String key = PublishKeyUtil.getHashKey(schemaName, elementName, childName);
		// This is a two-step lookup. The hash for the element and child maps hashKey to a
		// position, and that position is then read from the element's top-level list.
		Integer idx = hashSupport.getProperty(key, hashKey);
		
		String listKey = PublishKeyUtil.getListKey(schemaName, elementName);
		return (T) listSupport.lIndex(listKey, idx);
	}

	public static abstract class CMSDataInit {
		
		/**
		 * Spring calls this once after the bean is built. It overwrites all four static fields, so
		 * if several subclasses are initialized, the last one decides what the fetcher uses.
		 */
		@PostConstruct
		public final void init() {
			CMSDataFetcher.listSupport = getListSupport();
			CMSDataFetcher.objectRepository = getObjectRepository();
			CMSDataFetcher.hashSupport = getHashSupport();
			CMSDataFetcher.schemaName = getSchemaName();
		}
		
		protected abstract String getSchemaName();
		
		protected abstract HashSupport getHashSupport();
		
		protected abstract ObjectRepository getObjectRepository();
		
		protected abstract ListSupport getListSupport();
	}
}

/*
 * Converts beans and maps to JSON text and reads typed values back out, as a thin layer over
 * org.json's JSONObject. Each String overload parses through newJSONObject, which logs and yields
 * null on bad input, then passes the parsed object to its JSONObject overload, so no parse error
 * reaches the caller. The typed getters turn a missing key or an unconvertible value into null.
 * convertToBean copies each key onto a setter of a new bean through commons-beanutils, and
 * converToMap(String, Class) feeds each top-level value to it.
 */
package com.calvono.common.util;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字符串JSON转换类
 */
@Deprecated
public class JSONManager {

	private final static Log log = LogFactory.getLog(JSONManager.class);

	public static JSONObject newJSONObject(Object bean) {
		return new JSONObject(bean);
	}

	public static JSONObject newJSONObject(Object bean, String[] names) {
		// JSONObject looks up only the listed names among the bean's public fields; names it
		// cannot find are left out.
		return new JSONObject(bean, names);
	}

	public static JSONObject newJSONObject(Map<String, Object> map) {
		return new JSONObject(map);
	}

	/**
	 * Returns null instead of throwing when the text is not a JSON object; the String overloads
	 * below then return null, false or an empty map.
	 */
	public static JSONObject newJSONObject(String source) {
		try {
			return new JSONObject(source);
		} catch (JSONException e) {
			if (log.isErrorEnabled()) {
				log.error("There is a syntax error in the source string or a duplicated key: " + e.getMessage());
			}
			return null;
		}
	}

	public static String convertToString(Object bean) {
		return new JSONObject(bean).toString();
	}

	public static String convertToString(Object bean, String[] names) {
		return new JSONObject(bean, names).toString();
	}

	public static String convertToString(Map<String, Object> map) {
		return new JSONObject(map).toString();
	}

	/**
	 * Named apart from convertToString because a Map<String, String> overload would erase to the
	 * same signature as the Map<String, Object> one.
	 */
	public static String convertToStringMap(Map<String, String> map) {
		return new JSONObject(map).toString();
	}

	/**
	 * 根据JSONName获取JSONValue值 如果不存在,则返回null
	 * 
	 * @param source
	 * @param key
	 * @return
	 */
	public static Object getValueByName(String source, String key) {
		JSONObject jsonObject = newJSONObject(source);
		return jsonObject == null ? null : getValueByName(jsonObject, key);
	}

	public static Object getValueByName(JSONObject jsonObject, String key) {
		try {
			// get throws JSONException for a missing key, which the catch below turns into null.
			Object obj = jsonObject.get(key);
			// JSONObject.NULL marks a JSON null; mapping it to Java null makes a null value and a
			// missing key look the same, and lets convertToBean set a property to null.
			return obj == JSONObject.NULL ? null : obj;
		} catch (JSONException e) {
			if (log.isDebugEnabled()) {
				log.debug("The key is not found.");
			}
			return null;
		}
	}

	/**
	 * 获取Name对应值的字符串形式
	 * 
	 * @param source
	 * @param key
	 * @return
	 */
	public static String getStringValueByName(String source, String key) {
		JSONObject jsonObject = newJSONObject(source);
		return jsonObject == null ? null : getStringValueByName(jsonObject, key);
	}

	public static String getStringValueByName(JSONObject jsonObject, String key) {
		try {
			return jsonObject.getString(key);
		} catch (JSONException e) {
			if (log.isDebugEnabled()) {
				log.debug("The key is not found.");
			}
			return null;
		}
	}

	/**
	 * 获取Name对应值的整型形式
	 * 
	 * @param source
	 * @param key
	 * @return
	 */
	public static Integer getIntegerValueByName(String source, String key) {
		JSONObject jsonObject = newJSONObject(source);
		return jsonObject == null ? null : getIntegerValueByName(jsonObject, key);
	}

	public static Integer getIntegerValueByName(JSONObject jsonObject, String key) {
		try {
			// A number is cut to an int, so 3.7 gives 3; a value that cannot be read as a number
			// yields null.
			return jsonObject.getInt(key);
		} catch (JSONException e) {
			if (log.isDebugEnabled()) {
				log.debug("The key is not found.");
			}
			return null;
		}
	}

	/**
	 * 获取Name对应值的长整型形式
	 * 
	 * @param source
	 * @param key
	 * @return
	 */
	public static Long getLongValueByName(String source, String key) {
		JSONObject jsonObject = newJSONObject(source);
		return jsonObject == null ? null : getLongValueByName(jsonObject, key);
	}

	public static Long getLongValueByName(JSONObject jsonObject, String key) {
		try {
			return jsonObject.getLong(key);
		} catch (JSONException e) {
			if (log.isDebugEnabled()) {
				log.debug("The key is not found.");
			}
			return null;
		}
	}

	/**
	 * 获取Name对应值的布尔形式
	 * 
	 * @param source
	 * @param key
	 * @return
	 */
	public static Boolean getBooleanValueByName(String source, String key) {
		JSONObject jsonObject = newJSONObject(source);
		return jsonObject == null ? null : getBooleanValueByName(jsonObject, key);
	}

	public static Boolean getBooleanValueByName(JSONObject jsonObject, String key) {
		try {
			// getBoolean takes JSON true/false and the strings "true"/"false" in any case;
			// anything else yields null.
			return jsonObject.getBoolean(key);
		} catch (JSONException e) {
			if (log.isDebugEnabled()) {
				log.debug("The key is not found.");
			}
			return null;
		}
	}

	/**
	 * 获取Name对应值的双精度浮点型形式
	 * 
	 * @param source
	 * @param key
	 * @return
	 */
	public static Double getDoubleValueByName(String source, String key) {
		JSONObject jsonObject = newJSONObject(source);
		return jsonObject == null ? null : getDoubleValueByName(jsonObject, key);
	}

	public static Double getDoubleValueByName(JSONObject jsonObject, String key) {
		try {
			return jsonObject.getDouble(key);
		} catch (JSONException e) {
			if (log.isDebugEnabled()) {
				log.debug("The key is not found.");
			}
			return null;
		}
	}

	/**
	 * 判断名称是否有对应的JSONName
	 * 
	 * @param source
	 * @param key
	 * @return
	 */
	public static boolean hasProperty(String source, String key) {
		JSONObject jsonObject = newJSONObject(source);
		// False both for text that does not parse and for a missing key; a key whose value is JSON
		// null still counts as present.
		return jsonObject != null && jsonObject.has(key);
	}

	/**
	 * Every top-level value must itself be a JSON object that forms one bean of clazz; any other
	 * value maps to null.
	 */
	public static <T> Map<String, T> converToMap(String source, Class<T> clazz) {
		JSONObject jsonObject = newJSONObject(source);
		if (jsonObject == null) {
			// Collections.emptyMap is immutable, unlike the HashMap returned on success, so
			// callers must not add to the result.
			return Collections.emptyMap();
		}
		Iterator it = jsonObject.keys();
		Map<String, T> map = new HashMap<String, T>();
		try {
			while (it.hasNext()) {
				String key = String.valueOf(it.next());
				// The value is read as text and parsed again by convertToBean; if that parse
				// fails, the key maps to null.
				String jsonValue = jsonObject.getString(key);
				T object = convertToBean(jsonValue, clazz);
				map.put(key, object);
			}
			return map;
		} catch (JSONException e) {
			// One JSONException discards the whole result, including entries already put.
			log.error(e);
			return Collections.emptyMap();
		}
	}

	public static Map<String, Object> converToMap(String source) {
		JSONObject jsonObject = newJSONObject(source);
		if (jsonObject == null) {
			return Collections.emptyMap();
		}
		Iterator it = jsonObject.keys();
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			while (it.hasNext()) {
				String key = String.valueOf(it.next());
				// Values keep their org.json types: nested JSONObject and JSONArray stay as they
				// are, and JSON null stays JSONObject.NULL instead of becoming null as in
				// getValueByName.
				Object jsonValue = jsonObject.get(key);
				map.put(key, jsonValue);
			}
			return map;
		} catch (JSONException e) {
			log.error(e);
			return Collections.emptyMap();
		}
	}

	/**
	 * Builds a bean of clazz and copies each key with a matching setter onto it; keys without one
	 * are skipped, and BeanUtils converts each value to the property's type.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T> T convertToBean(String source, Class<T> clazz) {
		JSONObject jsonObject = newJSONObject(source);
		if (jsonObject == null) {
			return null;
		}
		try {
			// Needs a no-argument constructor that newInstance can call; otherwise the catches
			// below log and the method returns null.
			T bean = clazz.newInstance();
			Iterator i = jsonObject.keys();
			while (i.hasNext()) {
				String name = String.valueOf(i.next());
				if (PropertyUtils.isWriteable(bean, name)) {
					try {
						// A setter that throws is logged and skipped, and copying goes on with the
						// remaining keys.
						BeanUtils.setProperty(bean, name, getValueByName(jsonObject,
								name));
					} catch (InvocationTargetException e) {
						if (log.isDebugEnabled()) {
							log.debug("Can not create " + clazz.getName()
									+ " instance");
						}
						log.error(e);
					}
				}
			}
			return bean;
		} catch (InstantiationException e) {
			log.error(e);
		} catch (IllegalAccessException e) {
			log.error(e);
		}
		return null;
	}

}

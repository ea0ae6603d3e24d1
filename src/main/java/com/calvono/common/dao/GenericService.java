/*
 * Gives a model type generic add, delete, update, get and example-based queries by calling methods
 * of a DAO bean, which is looked up by name when Spring supplies the bean factory. Each call finds
 * the DAO method by its name and the runtime classes of the arguments, and caches the Method.
 * Queries build the model's Example object, copy matching properties into it and add an equality
 * criterion for each non-null getter value.
 */
package com.calvono.common.dao;

import com.calvono.common.model.BaseModel;
import com.calvono.common.model.Limit;
import com.calvono.common.util.CollectionUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.util.ReflectionUtils;

/**
 * service的抽象集合类，此类会按规定的名字取得GenericCrudDao。若model类名为Test，
 * Dao的bean名字为： <br>
 *       配置文件： <br>
 *       <bean id="crudTestDao" ...> <br>
 *       ... <br>
 *       </bean>
 * @param <T>
 * @param <K>
 *            主键类型
 */
public abstract class GenericService<T extends BaseModel, K> implements BeanFactoryAware, IGenericService<T, K> {

	/**
	 * crud的配置 dao
	 */
	private Object genericCrudDao;

	private Class<T> clazz;

	private BeanFactory factory;

	/**
	 * Keyed by class name, method name and parameter type names joined with no separator; only
	 * methods that were found are cached.
	 */
	private Map<String, Method> methodCache = new ConcurrentHashMap<String, Method>();

	public GenericService(Class<T> clazz) {
		this.clazz = clazz;
	}

	private Method getMethod(Object target, String methodName, Class<?>... paramType) {
		StringBuilder key = new StringBuilder(target.getClass().getCanonicalName());
		key.append(methodName);
		if (paramType != null) {
			for (Class<?> element : paramType) {
				key.append(element.getName());
			}
		}
		Method m = methodCache.get(key.toString());
		if (m == null) {
			m = paramType == null ? ReflectionUtils.findMethod(target.getClass(), methodName) : ReflectionUtils
					.findMethod(target.getClass(), methodName, paramType);
			if (m != null) {
				methodCache.put(key.toString(), m);
			}

		}
		return m;
	}

	private void initDao(Class<T> t) {
		// If a DAO was already set through setGenericCrudDao, the bean lookup is skipped.
		if (getGenericCrudDao() == null) {
			String name = t.getSimpleName();
			name = upcaseFirstChar(name);
			Object bean = factory.getBean("crud" + name + "Dao");
			setGenericCrudDao(bean);// 初始化Dao
		}
	}

	private String upcaseFirstChar(String name) {
		return name.substring(0, 1).toUpperCase() + name.substring(1);
	}

	public void add(T t) {
		// The lookup uses the argument's runtime class, and Spring's findMethod requires exact
		// parameter types, so the DAO must declare insertSelective for exactly that class.
		Method insert = getMethod(this.genericCrudDao, "insertSelective", t.getClass());
		ReflectionUtils.invokeMethod(insert, this.getGenericCrudDao(), new Object[] { t });
	}

	public void delete(K key) {
		// key.getClass() is a wrapper such as Integer, so a DAO method that takes int would not be
		// found.
		Method delete = getMethod(genericCrudDao, "deleteByPrimaryKey", key.getClass());
		ReflectionUtils.invokeMethod(delete, this.getGenericCrudDao(), new Object[] { key });
	}

	public int update(T model) {
		Method m = getMethod(this.genericCrudDao, "updateByPrimaryKeySelective", model.getClass());
		return (Integer) ReflectionUtils.invokeMethod(m, this.getGenericCrudDao(), new Object[] { model });
	}

	public T get(K key) {
		Method select = getMethod(this.genericCrudDao, "selectByPrimaryKey", key.getClass());
		return (T) ReflectionUtils.invokeMethod(select, this.getGenericCrudDao(), new Object[] { key });
	}

	public List<T> queryList(T object) {
		Object example = getExampleObject(object);
		return (List<T>) call(genericCrudDao, "selectByExample", example);

	}

	public T queryFirst(T object) {
		// The limit is set on the caller's own model object, before that object is copied into the
		// Example.
		object.setLimit(Limit.newInstanceForLimit(0, 1));
		Object example = getExampleObject(object);
		List<T> all = (List<T>) call(genericCrudDao, "selectByExample", example);
		return CollectionUtils.isEmpty(all) ? null : all.get(0);
	}

	private Object getExampleObject(T object) {
		// Model com.x.Test maps to com.x.TestExample, which needs a public no-argument
		// constructor.
		String exampleName = object.getClass().getCanonicalName() + "Example";

		try {
			Object example = Class.forName(exampleName).newInstance();
			BeanUtils.copyProperties(example, object);
			Object criteria = call(example, "createCriteria");
			for (Method m : object.getClass().getDeclaredMethods()) {
				// Only getters declared on the model's own class whose modifiers are exactly
				// public count, so inherited, static or final getters add no criterion.
				if (m.getName().startsWith("get") && m.getModifiers() == Modifier.PUBLIC && m.getParameterTypes().length == 0) {
					Object value = m.invoke(object);
					if (value != null) {
						// getName becomes andNameEqualTo, called with the value; the criteria
						// method must take the value's runtime class.
						String andFieldEqualTo = m.getName().replaceFirst("get", "and").concat("EqualTo");
						call(criteria, andFieldEqualTo, value);
					}
				}
			}
			return example;
		}
		catch (Exception e) {
			throw new RuntimeException("无法初始化model的example类", e);
		}
	}

	private Object call(Object target, String methodName, Object... paramsArray) {
		Class[] cs = null;
		// Parameter types come from the arguments' runtime classes, so a null argument is rejected
		// because its type cannot be known.
		if (paramsArray != null && paramsArray.length > 0) {
			cs = new Class[paramsArray.length];
			for (int i = 0; i < paramsArray.length; i++) {
				if (paramsArray[i] == null) {
					throw new IllegalArgumentException("调用参数不能为Null");
				}
				cs[i] = paramsArray[i].getClass();
			}
		}
		return ReflectionUtils.invokeMethod(getMethod(target, methodName, cs), target, paramsArray);
	}

	/**
	 * Calls with no arguments resolve to this overload rather than the varargs one, and it looks
	 * up a method with no parameters.
	 */
	private Object call(Object target, String methodName) {
		return ReflectionUtils.invokeMethod(getMethod(target, methodName), target);
	}

	protected void setGenericCrudDao(Object genericCrudDao) {
		this.genericCrudDao = genericCrudDao;
	}

	protected Object getGenericCrudDao() {
		return this.genericCrudDao;
	}

	@Override
	public void setBeanFactory(BeanFactory fac) throws BeansException {
		this.factory = fac;
		// The DAO is resolved here, so the service has none until Spring injects the bean factory.
		initDao(clazz);
	}

}

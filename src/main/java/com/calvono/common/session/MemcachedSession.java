/*
 * Session whose Serializable attribute values are mirrored into memcached under the key attribute
 * name plus session id. Reads of such attributes come from memcached rather than from the local
 * map. Non-serializable values live only in the local map. When the session expires, it removes
 * the manager's marker, so the manager will not rebuild it.
 */
package com.calvono.common.session;

import com.danga.MemCached.MemCachedClient;

import java.io.Serializable;

import org.apache.catalina.Manager;
import org.apache.catalina.session.StandardSession;

/**
 * 自定义的Session
 * @deprecated 已不再使用
 */
@Deprecated
public class MemcachedSession extends StandardSession {

	private static final long serialVersionUID = -1366930168370382248L;

	protected transient MemCachedClient mc = null;

	/**
	 * Construct a new Session associated with the specified Manager.
	 * 
	 * @param manager
	 *            The manager with which this Session is associated
	 */
	public MemcachedSession(Manager manager, MemCachedClient mc) {
		super(manager);
		this.mc = mc;
	}

	public Object getAttribute(String name) {
		// A non-serializable local value is returned as is. Any other case, including a null local
		// value, reads memcached under name + id, e.g. "cart" + "abc" → "cartabc".
		Object obj = super.getAttribute(name);

		if (obj != null && !(obj instanceof Serializable)) {

			return obj;

		} else {
			String key = name + this.getId();
			obj = mc.get(key);
			// 不进入本地缓存.更新时写入一次即可
			return obj;
		}

	}

	public void setAttribute(String name, Object value) {

		// Removing first runs removeAttributeInternal, which deletes the old memcached key before
		// the new value is stored.
		removeAttribute(name);
		super.setAttribute(name, value);

		if (value != null && value instanceof Serializable) {
			String key = name + this.getId();
			mc.set(key, value);
		}
	}

	protected void removeAttributeInternal(String name, boolean notify) {
		super.removeAttributeInternal(name, notify);
		String key = name + this.getId();
		// super.removeAttribute 会回调本方法.memcachedclient取得对象,然后释放.
		mc.delete(key);

	}

	public void expire(boolean notify) {
		
		// The marker is deleted before expiry so that findSession cannot recreate the session. The
		// cast requires the owning manager to be a MemcachedManager.
		mc.delete(((MemcachedManager) manager).getNaliPrefix() + this.getId());
	
		super.expire(notify);
	}

}

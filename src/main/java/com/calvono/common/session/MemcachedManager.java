/*
 * Extends Tomcat's standard session manager so that every session it creates also writes a marker
 * entry to memcached, keyed by the prefix plus the session id. When a local lookup misses and that
 * marker is found, the session is rebuilt with the same id. Sessions it hands out are
 * MemcachedSession objects that share this manager's client, so their attributes are stored in
 * memcached too. start runs the standard startup and then builds the socket pool and client, and
 * stop undoes both. The client is null until start has run, so session lookup and creation depend
 * on that order.
 */
package com.calvono.common.session;

import com.danga.MemCached.MemCachedClient;
import com.danga.MemCached.SockIOPool;

import java.io.IOException;
import java.util.UUID;

import org.apache.catalina.LifecycleException;
import org.apache.catalina.Session;
import org.apache.catalina.session.StandardManager;
import org.apache.catalina.session.StandardSession;

/**
 * 自定义的SessionManager
 * <ol>
 * <li>每次NEW session时往MEMCACHED放一条标记数据;</li>
 * <li>本地找不到会话时查询memcached,发现标记就重建会话.</li>
 * </ol>
 * @deprecated 已不再使用
 */
@Deprecated
public class MemcachedManager extends StandardManager {

	protected MemCachedClient mc = null;

	protected SockIOPool pool = null;

	/*
	 * memcached sockpool的名称.
	 */
	protected String sockPoolName = "snasessionsock";

	/*
	 * memcached servers,逗号分隔各个服务器
	 */
	protected String serverlist = "192.168.0.2:11212";

	private String naliPrefix = "NALI";

	private String naliFlag = "true";

	/**
	 * The local store is checked first. Only on a miss with a non-null id is memcached asked for
	 * the marker. A hit calls createSession(id), which builds a fresh session under the old id and
	 * writes the marker again. Memcached errors are printed, and the result stays null.
	 */
	public Session findSession(String id) throws IOException {
		Session session = super.findSession(id);
		if (session == null && id != null) {
			try {
				Object sid = mc.get(this.getNaliPrefix() + id);
				if (sid != null) {
					session = createSession(id);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		return session;
	}

	public Session createSession(String sessionId) {
		Session session = super.createSession(sessionId);
		// The marker value is whatever naliFlag holds. With the defaults, session "abc" gets key
		// "NALIabc" and value "true".
		mc.set(this.getNaliPrefix() + session.getId(), this.getNaliFlag()); // 写入memcache
		return session;
	}

	/**
	 * 返回MemcachedSession,替代org.apache.catalina.session.ManagerBase 中的StandardSession
	 */
	protected StandardSession getNewSession() {
		// Every session gets the manager's single client, so start must have run before any
		// session is created.
		return new MemcachedSession(this, mc);
	}

	/**
	 * The pool is built only while the field is null. It starts with 5 connections, never drops
	 * below 5 and grows to at most 50. The client is created afterwards against the same pool
	 * name, with compression turned off.
	 */
	protected void initPool() {
		try {
			if (pool == null) {
				try {
					pool = SockIOPool.getInstance(sockPoolName);
					// Splitting on commas lets serverlist name several hosts, e.g.
					// "a:11211,b:11211" gives two servers.
					pool.setServers(serverlist.split(","));

					pool.setInitConn(5);

					pool.setMinConn(5);
					pool.setMaxConn(50);
					pool.setMaintSleep(30);

					pool.setNagle(false);

					pool.initialize();
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}
		} catch (Exception e) {
		}

		if (mc == null) {
			mc = new MemCachedClient(sockPoolName);
			mc.setCompressEnable(false);
			mc.setCompressThreshold(0);
		}
	}

	/**
	 * The client reference is dropped before the pool shuts down. Errors from the shutdown are
	 * ignored.
	 */
	protected void closePool() {
		if (mc != null) {
			mc = null;
		}

		if (pool != null) {
			try {
				pool.shutDown();
			} catch (Exception e) {

			}
		}

	}

	public String getSockPoolName() {
		return sockPoolName;
	}

	public String getServerlist() {
		return serverlist;
	}

	/**
	 * Set the name of the memcached socket pool.
	 */
	public void setSockPoolName(String sockPoolName) {
		this.sockPoolName = sockPoolName;
	}

	/**
	 * Set the servers list from which sessions should be retrieved in a comma
	 * delemited list.
	 */
	public void setServerlist(String serverlist) {
		this.serverlist = serverlist;
	}

	/**
	 * Ids are random UUIDs. When a jvmRoute is set it is appended after a dot, e.g.
	 * "<uuid>.node1".
	 */
	protected String generateSessionId() {
		if (getJvmRoute() != null) {
			// 如果定义了此参数(SERVER.XML中定义),对SESSIONID进行修改
			return UUID.randomUUID().toString() + '.' + getJvmRoute();
		} else {
			return UUID.randomUUID().toString();
		}
	}

	public void start() throws LifecycleException {
		// An empty pathname turns off the standard manager's file persistence of sessions across
		// restarts. It is set before super.start() so that startup sees it.
		this.setPathname("");
		super.start();
		initPool();
	}

	public void stop() throws LifecycleException {
		super.stop();
		closePool();
	}

	public void setNaliPrefix(String naliPrefix) {
		this.naliPrefix = naliPrefix;
	}

	public String getNaliPrefix() {
		return this.naliPrefix;
	}

	public void setNaliFlag(String naliFlag) {
		this.naliFlag = naliFlag;
	}

	public String getNaliFlag() {
		return this.naliFlag;
	}

}

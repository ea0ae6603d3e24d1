package com.calvono.center.service;

import com.calvono.center.model.IPRegion;

/**
 * Looks up server addresses and the region of a visitor IP.
 */
public interface IIPAddressService {
	/**
	 * 获取server的ip地址
	 * @param centerName
	 */
	public String getServerIP(String centerName);
	/**
	 * 获取访问者的IP地址所属的Region
	 * 
	 * @param ip
	 */
	public IPRegion getIpRegion(String ip);

}

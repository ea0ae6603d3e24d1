package com.calvono.square.service;

/**
 * 具备管理广场性质的接口
 */
public interface ISquareManageService {
	void deleteSquare(Integer squareId);

	void renameSquare(Integer squareId, String name);

	/**
	 * 将zone移动到指定的squareId
	 * 
	 * @param zoneId
	 * @param squareId
	 */
	void moveZone(Long zoneId, Integer squareId);
}

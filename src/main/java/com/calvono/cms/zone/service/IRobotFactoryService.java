package com.calvono.cms.zone.service;

import com.calvono.passport.model.RobotRunConfig;

import java.util.List;

/**
 * Contract for querying, starting, stopping and reading the log of robot tasks, each described by
 * a RobotRunConfig.
 */
public interface IRobotFactoryService {

	
	
	/**
	 * supply current excuting robot task
	 */
	public RobotRunConfig queryCurrentRobotTaskConfig() ;
	
	
	/**
	 * supply history robot task 
	 */
	public List<RobotRunConfig> queryRobotTaskConfigHistory() ;
	
	
	/**
	 * start a robot related task 
	 * @param config
	 */
	public void startTask(RobotRunConfig config) ;
	
	/**
	 * refresh current task log info
	 */
	public List<String> flushTaskLog(RobotRunConfig config);
	
	/**
	 * stop task with specified task
	 * @param config
	 */
	public void stopTask(RobotRunConfig config);
	
}

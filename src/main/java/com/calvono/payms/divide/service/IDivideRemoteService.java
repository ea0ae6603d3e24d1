/*
 * Declares the queries for revenue-share (divide) data: a user's passport and account, income,
 * mike-order and gift-consumption details, room charge flow, current split rates, DJ multipliers,
 * room rankings and big-family membership. Each method that returns a PageResult takes a uid first
 * and ends with a start date, an end date, a page number and a page size. The rate queries take no
 * arguments and return the currently active list. queryChargeDivideWorkbook and
 * queryChargeDivideAmount take the same filters: the first lists the charge-flow records page by
 * page, the second returns their total as a Long.
 */
package com.calvono.payms.divide.service;

import com.calvono.common.pagination.PageResult;
import com.calvono.payms.divide.model.BasePaymentGiftRate;
import com.calvono.payms.divide.model.BasePaymentReport;
import com.calvono.payms.divide.model.ChargeDivideRate;
import com.calvono.payms.divide.model.ChargeDivideWorkbook;
import com.calvono.payms.divide.model.DjFloatChargeRate;
import com.calvono.payms.divide.model.GiftDivideWorkbook;
import com.calvono.payms.divide.model.MikeDetail;
import com.calvono.payms.divide.model.PaymentOut;
import com.calvono.payms.divide.model.RoomChargeInfo;
import com.calvono.payms.divide.model.RoomHot;
import com.calvono.payms.divide.model.RoomMainDj;
import com.calvono.payms.divide.model.RoomOwnerDivideRate;
import com.calvono.payms.divide.model.UserDivideAccount;
import com.calvono.payms.divide.model.UserDividePassport;
import com.calvono.payms.divide.model.UserDivideReport;
import com.calvono.payms.divide.model.WebopReport;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Room ids appear both as long (queryCurrentRoomMainDj) and as String (getChargeDivideToUid,
 * queryMainDjsByRoomId), so callers must pass the type each method expects. The filters typed Long
 * (roomId, toUid) can be null, unlike the primitive uid. canSeeUserDivide takes no uid, so by its
 * comment it answers for the currently logged-in user. getCurrentBaseDivideAmount returns the
 * mike-order amount and the free mike-order amount together in one int array.
 */
public interface IDivideRemoteService {
	
	/**
	 * 获取用户的通行证资料
	 */
	public UserDividePassport getUserDividePassport(long uid);
	
	/**
	 * 获取用户的分成账户
	 */
	public UserDivideAccount getUserDivideAccount(long uid);
	
	/**
	 * 查询用户的收入明细
	 */
	public PageResult<UserDivideReport> queryUserDivideReport(long uid,Date startDate,Date endDate,int page,int pageSize);
	
	/**
	 * 获取指定用户的麦序金额和自由麦序金额
	 */
	public int[] getCurrentBaseDivideAmount(long uid);
	
	/**
	 * 获取用户所在的所有房间和对应的房间流水
	 */
	public RoomChargeInfo[] getMainDjRoomChargeInfo(long uid);
	
	/**
	 * 查询指定房间的最终分成对象
	 */
	public long getChargeDivideToUid(String roomId);
	
	/**
	 * 查询指定用户的房间私信情况，及其麦序价格
	 */
	public PageResult<BasePaymentReport> queryUserMikeInfo(long uid, Date startDate,
			Date endDate, int page, int pageSize);
	
	/**
	 * 查询当前公麦分成方法
	 */
	public List<ChargeDivideRate> queryCurrentChargeDivideRate();
	
	/**
	 * 查询当前房主的分成比例
	 */
	public List<RoomOwnerDivideRate> queryCurrentOwnerDivideRate();
	
	/**
	 * 查询用户当前的底麦和麦序金额
	 */
	public BasePaymentReport queryCurrentBasePaymentReport(long uid);
	
	/**
	 * 查询指定房间当前的主播分成明细
	 */
	public RoomMainDj queryCurrentRoomMainDj(long roomId);
	
	/**
	 * 查询指定用户的礼消费明细
	 */
	public PageResult<PaymentOut> queryPaymentOut(long uid,Date startDate,Date endDate,int page,int pageSize);
	
	/**
	 * 公麦流水明细查询
	 */
	public PageResult<ChargeDivideWorkbook> queryChargeDivideWorkbook(
			long uid,int type, Long roomId, Long toUid, String title, 
			Date startDate, Date endDate, int page, int pageSize);
	
	/**
	 * 公麦流水金额查询
	 */
	public Long queryChargeDivideAmount(
			long uid,int type, Long roomId, Long toUid, String title, 
			Date startDate, Date endDate);
	
	/**
	 * 分成帐单查询接口
	 */
	public PageResult<GiftDivideWorkbook> queryGiftDivideWorkbook(long uid, Long roomId, Long toUid, Date startDate, Date endDate, int page, int pageSize);

	/**
	 * 查询用户的麦序流水明细
	 */
	public PageResult<MikeDetail> queryMikeDetails(long uid, Date startDate, Date endDate, int page, int pageSize);
	
	/**
	 * Webop信息查询
	 */
	public Map<Long,WebopReport> queryWebopReport(List<Long> uids);
	
	/**
	 * 查询当前DJ级别对应的消费倍数
	 */
	public List<DjFloatChargeRate> queryDjFloatChargeRate();
	
	/**
	 * 获取当前登录用户是否可查看分成功能
	 */
	public boolean canSeeUserDivide();
	
	/**
	 * 获取指定房间的主播信息
	 */
	public List<RoomMainDj> queryMainDjsByRoomId(String roomId);
	
	/**
	 * 获取底麦与礼消费比例接口
	 */
	public List<BasePaymentGiftRate> queryBasePaymentGiftRate();
	
	/**
	 * 获取大家族所有房间的排名
	 */
	public PageResult<RoomHot> queryAllRoomHot(long uid, Date startDate, Date endDate, int page, int pageSize);
	
	/**
	 * 查询用户是否是大家族成员
	 */
	public boolean queryConfigRoomByUid(long uid);
	
	/**
	 * 查询用户在家族内的实际主播积分
	 */
	public Long queryDjAllGift(long uid);
}

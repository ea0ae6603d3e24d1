package com.calvono.pay.service;

import com.calvono.common.BaseException;
import com.calvono.common.RemoteCppException;
import com.calvono.pay.common.AccountExchangeException;
import com.calvono.pay.common.GiveProductException;
import com.calvono.pay.common.NoAccountException;
import com.calvono.pay.common.NotEnoughMoneyException;
import com.calvono.pay.model.UserAccount;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Remote account operations keyed by numeric uid. Amounts use double in moveBalanceToWorld and
 * backMoney but BigDecimal in the donate and deduct calls, so the double calls may lose fractional
 * precision.
 */
public interface IRemoteAccountService {

    /**
     * 初始用户账户信息
     * @param uid   用户id
     * @param passportName  操作人
     */
    void initUserAccount(Long uid, String passportName) throws BaseException;

    /**
     * 查询用户账户
     * @param uid   用户id
     * @return
     * @throws BaseException
     */
    UserAccount queryUserAccount(Long uid) throws BaseException;

    /**
     * 查询用户牛豆
     * @param uid  用户id
     * @return
     * @throws BaseException
     */
    Long queryNlb(Long uid) throws BaseException;

    /**
     * 查询用户账户是否存在
     * @param uid 用户id
     * @return
     * @throws BaseException
     */
    boolean queryUserAccountExists(Long uid) throws BaseException;

    /**
     * 牛魔王扣钱, 转账到世机
     * @param uid
     * @param amount
     * @throws NoAccountException
     * @throws AccountExchangeException
     * @throws NotEnoughMoneyException
     * @throws GiveProductException
     * @throws BaseException
     */
    void moveBalanceToWorld(Long uid, double amount) throws NoAccountException, AccountExchangeException,
            NotEnoughMoneyException, GiveProductException, BaseException;

    /**
     * 退款
     * @param uid
     * @param amount
     * @param orderId
     */
    void backMoney(Long uid, double amount, Long orderId);

    /**
     * 查询世机钱包的牛豆
     * @param uid
     * @return 返回牛豆数量
     */
    Long queryStayNlbInWorld(Long uid);

    /**
     * 系统赠送
     * @param amount
     *            赠送数量
     * @param remark
     *            备注
     * @param exchangeCode
     *            交易码
     * @param isNotice
     *            是否通知
     */
    void systemDonate(Long uid, BigDecimal amount, String remark, short exchangeCode, Boolean isNotice) throws Exception;

    /**
     *  系统赠送 ,指定充值记录写入的 chargeOrderId
     * @param orderNature
     *            订单性质
     * @param remark
     *            备注
     * @param exchangeCode
     *            交易码
     * @param isNotice
     *            是否通知
     * @throws Exception
     */
    void systemDonateWithOrder(Long uid, BigDecimal amount, String remark, short exchangeCode, Byte orderNature, Boolean isNotice) throws Exception;


    /**
     * 扣除用户牛豆接口
     * @param uid
     * @param amount
     * @param count
     * @throws NotEnoughMoneyException
     * @throws BaseException
     * 配合skey接口使用
     */
    void deductNlb(Long uid, BigDecimal amount, BigDecimal count) throws NotEnoughMoneyException, BaseException;

    /**
     * 扣除用户牛豆系统接口(不检测支付token)
     * @param uid
     * @param amount
     * @throws NotEnoughMoneyException
     * @throws BaseException
     */
    void deductNlbSystem(Long uid, BigDecimal amount) throws NotEnoughMoneyException, BaseException;


    /**
     * Returns dates keyed by name. The set of keys is defined by the remote side.
     */
    Map<String, Date> queryVip(Long uid) throws RemoteCppException;

    /**
     * 充值vip
     * @param uid
     * @param productId
     * @param count
     * @throws GiveProductException
     */
    void donateVip(Long uid, Integer productId, Integer count) throws GiveProductException;



}

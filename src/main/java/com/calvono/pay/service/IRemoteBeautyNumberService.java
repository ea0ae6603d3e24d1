package com.calvono.pay.service;

import com.calvono.common.model.Limit;
import com.calvono.common.pagination.PageResult;
import com.calvono.passport.beautynumber.PlainBeautyScore;
import com.calvono.passport.common.NumberAccountException;
import com.calvono.passport.common.PassportException;
import com.calvono.pay.common.RuleAndProductDTO;
import com.calvono.pay.model.BeautyNumberPrice;
import com.calvono.pay.model.Product;

import java.util.List;

/**
 * Prices are whole numbers held in long. The methods from updateUserNumber onward are internal
 * services that outside callers invoke.
 */
public interface IRemoteBeautyNumberService {

    /**
     * 查询规则产品列表
     */
    List<Product> queryRuleProducts();

    /**
     * 修改规则产品价格
     * @param ruleId 规则ID
     * @param price 价格
     */
    void modifyRulePrice(int ruleId, long price);

    /**
     * 查询单靓号价格
     * @param uid uid
     * @return 靓号价格信息
     */
    BeautyNumberPrice querySingleNumberPrice(long uid);

    /**
     * 查询单靓号价格列表
     *
     * @param limit
     */
    PageResult<BeautyNumberPrice> querySingleNumberListPrice(Limit limit);

    /**
     * 查询已经预定义的靓号
     * @param startUid 开始uid
     * @param endUid 结束uid
     * @return 靓号列表
     */
    List<Long> queryPredefinedNumbers(long startUid, long endUid);

    /**
     * 更新单靓号价格
     * @param uid
     * @param price
     */
    void modifySingleNumberPrice(long uid, long price);

    /**
     * 调用passport解析uid的靓处
     * @param uid uid
     * @return 靓处解析结果
     */
    PlainBeautyScore parseNumber(long uid);

    // 下面接口，是内部服务被外部调。

    /**
     * 更新用户uid
     *
     * @param uid             uid
     * @param newNumber 新号码
     */
    void updateUserNumber(Long uid, long newNumber) throws NumberAccountException, PassportException;

    /**
     * 计算uid的应该售卖的产品信息 <- 该服务建议使用异步，将信息放到缓存中
     * @param uid uid
     * @return RuleAndProductDTO
     */
    RuleAndProductDTO calculate(long uid);

}

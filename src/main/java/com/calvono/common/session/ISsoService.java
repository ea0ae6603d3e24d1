package com.calvono.common.session;

/**
 * Storage and expiry are left to implementations; isBind takes a flag for updating the expire
 * time.
 */
public interface ISsoService {
    public boolean isBind(String uuid, String userId, boolean updateExpireTime);

    /**
     * uuid 绑定的相关操作
     * 
     * @param pseudoId
     *            伪id
     * @return
     */
    public String uuidBind(String pseudoId);

    /**
     * 将userId与UUID进行绑定
     * 
     * @param pseudoId
     * @param uuid
     */
    public void bind(String pseudoId, String uuid);

    /**
     * uuid 解除绑定
     * 
     * @param pseudoId
     */
    public void unbind(String pseudoId);

    /**
     * @param uuid
     */
    public void touch(String uuid);
}

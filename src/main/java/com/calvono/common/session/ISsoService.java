package com.calvono.common.session;

public interface ISsoService {
    public boolean isBind(String userId, String uuid, boolean rememberMe);

    /**
     * uuid 绑定的相关操作
     * 
     * @param suedo
     *            伪id
     * @return
     */
    public String uuidBind(String suedo);

    /**
     * 将userId与UUID进行绑定
     * 
     * @param suedo
     * @param uuid
     */
    public void bind(String suedo, String uuid);

    /**
     * uuid 解除绑定
     * 
     * @param suedo
     */
    public void unbind(String suedo);

    /**
     * @param uuid
     */
    public void touch(String uuid);
}

/*
 * Contract for getting a token for a pseudo id and checking a token against one.
 */
package com.calvono.common.session;

public interface ITokenService {
    public String getToken(String pseudoId);

    public boolean isValid(String pseudoId, String token);
}

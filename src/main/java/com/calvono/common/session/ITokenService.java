package com.calvono.common.session;

public interface ITokenService {
    public String getToken(String suedo);

    public boolean isValid(String suedo, String token);
}

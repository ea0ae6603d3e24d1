/*
 * Enumerates four authorization types; constants only, with no further behaviour.
 */
package com.calvono.authorize.bean;

public enum AuthTypeEnum {
    OAUTH1a,
    OAUTH2,
    COOKIE,
    JOINT;
}

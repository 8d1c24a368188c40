package com.welravia.baselibrary.login.bean;

/**
 * Platform a login is asked for; LoginActivity reads it from the PLATFORM_KEY extra.
 */
public enum LoginType {
    /**
     * The only value; valueOf with any other name throws IllegalArgumentException.
     */
    FFCS
}

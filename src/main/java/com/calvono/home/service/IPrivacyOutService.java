/*
 * Declares one SMS-authority check of a user against target ids, returning a list of ids.
 */
package com.calvono.home.service;

import java.util.List;

public interface IPrivacyOutService {
    public List<Long> judgeSmsAuthority(long uid, Long[] targetIds);
}

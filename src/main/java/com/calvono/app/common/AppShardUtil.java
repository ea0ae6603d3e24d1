package com.calvono.app.common;

import com.calvono.common.model.Shard;
import com.calvono.common.util.Logger;
import com.calvono.common.util.ShardUtil;

public class AppShardUtil extends ShardUtil {
    private static final Logger log= Logger.getLogger(AppShardUtil.class);
    /**
     * Scale passed to ShardUtil.hash for app data.
     */
    public static final int APP_SCALE=100;
    
    /**
     * Figures out which shard the given feed keys belong to.
     * 
     * @param feed
     * @return The Shard for the given feed keys
     */
    public static Shard hash(Object... feed) {
        return hash(1, APP_SCALE, feed);
    }
    
}

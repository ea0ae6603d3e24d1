/*
 * commons-pool factory that opens one JRedis client per pooled object from a single shared
 * ConnectionSpec. It sends QUIT when the pool destroys an object and validates objects by pinging
 * the server. Activation and passivation add nothing beyond the base class. The constructor is
 * package-private, so only code in this package can create the factory.
 */
package com.calvono.common.redis.pool;

import com.calvono.common.util.Logger;

import org.apache.commons.pool.BasePoolableObjectFactory;
import org.jredis.JRedis;
import org.jredis.RedisException;
import org.jredis.connector.ConnectionSpec;
import org.jredis.ri.alphazero.JRedisClient;

public class RedisConnectFactory extends BasePoolableObjectFactory {
    private static final Logger log = Logger
            .getLogger(RedisConnectFactory.class);
    private ConnectionSpec connectionSpec;

    RedisConnectFactory(ConnectionSpec connectionSpec) {
        this.connectionSpec = connectionSpec;
    }

    public Object makeObject() throws Exception {
        JRedis jredis = new JRedisClient(connectionSpec);
        log.debug("new a redis connection.");
        return jredis;
    }

    public void activateObject(Object obj) throws Exception {
        super.activateObject(obj);
    }

    public void destroyObject(Object obj) throws Exception {
        // The cast assumes every pooled object came from makeObject.
        JRedisClient jredisClient = (JRedisClient) obj;
        jredisClient.quit();

    }

    public void passivateObject(Object obj) throws Exception {
        super.passivateObject(obj);
    }

    /**
     * Only a RedisException from ping marks the connection invalid; other runtime exceptions
     * propagate to the pool.
     */
    public boolean validateObject(Object obj) {
        JRedis jredis = (JRedisClient) obj;
        try {
            jredis.ping();
            return true;
        } catch (RedisException e) {
            return false;
        }
    }

}

/*
 * Keeps an ordered set of ids per name in Redis. A list stored under the name holds the ids newest
 * first, and a separate string key built from the name and the id holds each id's value. add
 * writes the value key only if it is absent, and pushes the id only when that write succeeds, so
 * repeating an id does not repeat it in the list. The remove methods delete value keys together
 * with list entries. The other reads touch only the list.
 */
package com.calvono.common.redis;

import java.util.List;

import org.springframework.data.redis.core.ListOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ValueOperations;

/**
 * Redis实现的LinkedHashSet, list:存放节点id的顺序, value:以 name_id 为KEY存放节点值
 * 
 * 
 */
public class RedisLinkedHashSet {

	
    private RedisTemplate<String, String> redisTemplate;
    private ValueOperations<String, String> valueOperations;
    private ListOperations<String,String> listOperations;

    public RedisLinkedHashSet(RedisTemplate<String, String> redisTemplate) {
	this.redisTemplate = redisTemplate;
	// The operation views are taken once from the template and reused by every call.
	valueOperations = redisTemplate.opsForValue();
	listOperations = redisTemplate.opsForList();
	
    }

    /**
     * @param name
     * @param id
     * @param value
     *            为null时以id作为值; 新节点插入到列表头部
     */
    public boolean add(String name,String id ,String value) {
	if(value == null){
	    value = id;
	}
	// Uses SETNX semantics: an existing key keeps its stored value and makes the add return false.
	boolean success = valueOperations.setIfAbsent(getKey(name, id), value);
	if(success)
	    listOperations.leftPush(name, id);
	
	return success;
    }
    /**
     * Ranges follow Redis LRANGE: both ends are inclusive and negative indexes count from the
     * tail, so 0 to -1 returns every id.
     */
    public List<String> get(String name,long start,long end) {
	return listOperations.range(name, start, end);
    }
    public boolean remove(String name,String id){
	redisTemplate.delete(getKey(name, id));
	// Removes only the first occurrence of the id, counting from the head. The result is true only
	// when the list held it, although the value key is deleted either way.
	if(listOperations.remove(name, 1L,id) > 0){
	    return true;
	}
	return false;
    }
    public void remove(String name){
	String id;
	// Pops ids from the head until the list is empty, deleting each id's value key, then deletes
	// the list key itself.
	while ((id = listOperations.leftPop(name)) != null) {
	    redisTemplate.delete(getKey(name, id));
	}
	redisTemplate.delete(name);
    }
    public long size(String name){
	return listOperations.size(name);
    }
    /**
     * Index 0 is the most recently added id, since adds push to the head.
     */
    public String get(String name,long n){
	return listOperations.index(name, n);
    }
    private String getKey(String name,String id){
	// For name "queue" and id "42" this gives "queue_42".
	return name + "_" + id;
    }
    
}

/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.calvono.feed.config;

public class MemcachedConfiguration {

}

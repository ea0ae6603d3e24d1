/*
 * Carries rendered view text together with string-valued global properties; global values are
 * added one at a time and read back only through a read-only view.
 */
package com.calvono.feed.service.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * FeedView封装了一定视图中的一组消息，由一组视图内容和全局属性组成。
 * 
 */
public class FeedView {

    private String[] viewContents;

    private Map<String, String> globalValues;

    public static final String PAGE_COUNT = "pageCount";

    public FeedView() {
        globalValues = new HashMap<String, String>();
    }
    
    public void addGlobalValue(String key, String value) {
        // A repeated key replaces the earlier value.
        globalValues.put(key, value);
    }

    public Map<String, String> getGlobalValues() {
        return Collections.unmodifiableMap(globalValues);
    }

    public String[] getViewContents() {
        return viewContents;
    }
    
    /**
     * The array is stored and returned as given, not copied.
     */
    public void setViewContents(String[] viewContents) {
        this.viewContents = viewContents;
    }
}

/*
 * Static helpers for object arrays: null-or-empty tests, copying arrays into lists and sets, and a
 * merge-style comparison of two sorted arrays. For non-null input the conversion methods return
 * new mutable collections; for null they return the immutable empty ones from Collections.
 * compareSortedArrays makes one linear pass and relies on both inputs being sorted in natural
 * order.
 */
package com.calvono.common.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 数组工具类
 */
public class ArrayUtils {

    /**
     * 判断数组是否为空或为NULL
     * @param objs
     * @return
     */
    public static <T> boolean isEmpty(T[] objs) {
        if (objs == null || objs.length == 0) {
            return true;
        }
        
        return false;
    }
    
    /**
     * 判断数组是否不为空
     * @param objs
     * @return
     */
    public static <T> boolean isNotEmpty(T[] objs) {
        return !isEmpty(objs);
    }
    
    /**
     * 将所有数组元素放入到List中
     * @param list
     * @param objs
     */
    public static <T> void addArrayToList(List<T> list, T[] objs) {
        // Elements are appended in array order; a null objs array throws NullPointerException in
        // the loop.
        if (list != null) {
            for (T obj: objs) {
                list.add(obj);
            }
        } else {
            list = convertArrayToList(objs);
        }
    }
    
    /**
     * 将所有元素放入Set中
     * @param set
     * @param objs
     */
    public static <T> void addArrayToSet(Set<T> set, T[] objs) {
        // Elements equal to ones already in the set are not added again.
        if (set != null) {
            for (T obj: objs) {
                set.add(obj);
            }
        } else {
            set = convertArrayToSet(objs);
        }
    }
    
    /***
     * 将数组中的数据循环输出到List中。
     * @param objs 被转移的数据
     * @return 返回结果
     */
    public static <T> List<T> convertArrayToList(T[] objs) {
        
        if (objs != null) {
            List<T> l = new ArrayList<T>(objs.length);
            for (T obj : objs) {
                l.add(obj);
            }
            
            return l;
        } else {
            // The empty list from Collections is immutable, so adding to it throws
            // UnsupportedOperationException.
            return Collections.<T>emptyList();
        }
        
    }
    
    /***
     * 将数组中的数据循环输出到Set中。
     * @param objs 被转移的数据
     * @return 返回结果
     */
    public static <T> Set<T> convertArrayToSet(T[] objs) {
        
        if (objs != null) {
            // HashSet drops duplicates, so the set can be smaller than the array, and it does not
            // keep array order.
            Set<T> s = new HashSet<T>(objs.length);
            for (T obj : objs) {
                s.add(obj);
            }
            
            return s;
        } else {
            return Collections.<T>emptySet();
        }
        
    }
    
    /**
     * 比较两个有序数组的异同
     * @param objs1
     * @param objs2
     * @return 返回果为 [0][]/[1][] ，所有元素为第一个/第二个数组中不同的元素
     *         [2][]为两个数组中共同拥有的元素
     */
    @SuppressWarnings("unchecked")
    public static <T extends Comparable<T>> T[][] compareSortedArrays(T[] objs1, T[] objs2) {
        List<T> diffs1 = new ArrayList<T>();
        List<T> diffs2 = new ArrayList<T>();
        List<T> same = new ArrayList<T>();
        int i = 0, j = 0;
        // Two-pointer merge: the side holding the smaller element is recorded as different and
        // advances, and equal elements advance both sides. With [1,3,5] and [3,4], 1 goes to
        // diffs1, 3 to same, 4 to diffs2, and the leftover 5 joins diffs1. An equal pair uses up
        // one element from each side, so [2,2] against [2] gives same [2] and diffs1 [2].
        while (i < objs1.length && j < objs2.length) {
            int result = objs1[i].compareTo(objs2[j]);
            if (result == 0) {
                same.add(objs1[i]);
                i++;
                j++;
            } else if (result > 0) {
                diffs2.add(objs2[j]);
                j++;
            } else {
                diffs1.add(objs1[i]);
                i++;
            }
        }
        
        // 剩余未比较的元素只存在于其中一个数组
        for (int k = i; k < objs1.length; ++k) {
            diffs1.add(objs1[k]);
        }
        for (int k = j; k < objs2.length; ++k) {
            diffs2.add(objs2[k]);
        }
        
        // The outer array is created with objs1's runtime array class as its component type, so
        // the casts to T[][] and T[] hold at runtime. Each row is sized exactly, so toArray fills
        // and returns that same array.
        T[][] rtnArr = (T[][]) Array.newInstance(objs1.getClass(), 3);
        rtnArr[0] = (T[]) Array.newInstance(objs1.getClass().getComponentType(), diffs1.size());
        rtnArr[0] = diffs1.toArray(rtnArr[0]);
        rtnArr[1] = (T[]) Array.newInstance(objs2.getClass().getComponentType(), diffs2.size());
        rtnArr[1] = diffs2.toArray(rtnArr[1]);
        rtnArr[2] = (T[]) Array.newInstance(objs1.getClass().getComponentType(), same.size());
        rtnArr[2] = same.toArray(rtnArr[2]);
        return rtnArr;
    }
}

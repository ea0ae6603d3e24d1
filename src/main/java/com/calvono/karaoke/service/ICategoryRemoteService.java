package com.calvono.karaoke.service;

import com.calvono.karaoke.model.Category;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Remote service for reading, editing and reordering site categories.
 */
public interface ICategoryRemoteService {
	/**
	 * 获取所有栏目
	 * @return
	 */
	List<Category> getAllCategories();
	/**
	 * 获取所有栏目的群流程查询
	 * @return
	 */
	LinkedHashMap<Long,Category> getAllCategoriesMap();
	/**
	 * 查询所有有效接口的栏目对象
	 * 
	 * @return 栏目对象列表 上级在下级之前,同级别的排序在一起,保持同级排序的nali_o值从0开始递增
	 */
	List<Category> getAllShowCategories();

	/**
	 * @see #getAllShowCategories()
	 * @return 栏目对象的map - 按参数中的排序顺序
	 */
    LinkedHashMap<Long, Category> getAllShowCategoriesMap();
	/**
	 * 根据主键查询栏目对象
	 * @param categoryId 主键
	 * @return 栏目对象
	 */
	Category getCategoryById(long categoryId);
	
	/**
	 * 修改栏目的所有属性
	 * 
	 * @param category
	 */
	void editCategory(Category category);
	/**
	 * 根据栏目的主键删除栏目的对象
	 * 
	 * @param categoryId 主键，栏目对应主键
	 */
	
	void removeCategoryById(long categoryId);
	/**
	 * 将上级父栏目id的同级别的j0小于自己的栏目交换
	 * @param id
	 */
	void categoryOrderUp(long id);
	
	/**
	 * 将上级父栏目id的同级别的j0大于自己的栏目交换
	 * @param id
	 */
	 void categoryOrderDown(long id);
	 /**
		 * 获取默认的栏目id
		 * @return
		 */
	 long getDefaultCategoryId();
	 /**
	  * Returns the id of the KGe category; the counterpart of getDefaultCategoryId.
	  */
	 long getKGeCategoryId();
	 /**
		 * 根据别名别栏目对象
		 * 
		 * @param aliss
		 * @return
		 */
	Category getCategoryByAliss(String aliss);
}

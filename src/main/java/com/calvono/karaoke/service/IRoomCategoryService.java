/*
 * Declares one lookup that returns every RoomCategory as a list.
 */
package com.calvono.karaoke.service;

import com.calvono.karaoke.model.RoomCategory;

import java.util.List;

public interface IRoomCategoryService {
	public List<RoomCategory> getAllCategories();
}

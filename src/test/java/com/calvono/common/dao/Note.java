/*
 * Plain model for a note row, with id, title and owner as properties the mapping reads and writes.
 */
package com.calvono.common.dao;

import com.calvono.common.model.BaseModel;

/**
 * A caller's model, served by the "crudNoteDao" bean and NoteExample (see Note.xml).
 */
public class Note extends BaseModel {

	/**
	 * Null until an insert fills it in.
	 */
	private Integer id;

	private String title;

	private Integer owner;

	public Note() {
	}

	/**
	 * Leaves id null; a null title or owner here means that field is not matched when the Note is
	 * used as a query example.
	 */
	public Note(String title, Integer owner) {
		this.title = title;
		this.owner = owner;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getOwner() {
		return owner;
	}

	public void setOwner(Integer owner) {
		this.owner = owner;
	}
}

/*
 * Implements the CRUD methods CrudDaoSupport calls by running statements of the "note" namespace
 * through SqlMapClientTemplate. The template must be set before any method runs.
 */
package com.calvono.common.dao;

import com.calvono.common.pagination.dao.CrudDaoSupport;

import java.util.List;

import org.springframework.orm.ibatis.SqlMapClientTemplate;

/**
 * A caller's DAO for Note, named "crudNoteDao" so that GenericService finds it.
 */
@SuppressWarnings("unchecked")
public class NoteDao extends CrudDaoSupport<Note, NoteExample> {

	private SqlMapClientTemplate sqlMapClientTemplate;

	public SqlMapClientTemplate getSqlMapClientTemplate() {
		return sqlMapClientTemplate;
	}

	public void setSqlMapClientTemplate(SqlMapClientTemplate sqlMapClientTemplate) {
		this.sqlMapClientTemplate = sqlMapClientTemplate;
	}

	public void insertSelective(Note note) {
		// The key the insert returns is ignored; the test reads the new id from the Note instead.
		sqlMapClientTemplate.insert("note.insertSelective", note);
	}

	public int deleteByPrimaryKey(Integer id) {
		return sqlMapClientTemplate.delete("note.deleteByPrimaryKey", id);
	}

	public int updateByPrimaryKeySelective(Note note) {
		return sqlMapClientTemplate.update("note.updateByPrimaryKeySelective", note);
	}

	public Note selectByPrimaryKey(Integer id) {
		// Null when no row has the id, as GenericServiceTest shows after a delete.
		return (Note) sqlMapClientTemplate.queryForObject("note.selectByPrimaryKey", id);
	}

	public List<Note> selectByExample(NoteExample example) {
		// The raw list from queryForList is returned as List<Note>, hence the unchecked warning
		// being suppressed.
		return sqlMapClientTemplate.queryForList("note.selectByExample", example);
	}

	public int countByExample(NoteExample example) {
		// The count statement must return an Integer, which is unboxed here.
		return (Integer) sqlMapClientTemplate.queryForObject("note.countByExample", example);
	}
}

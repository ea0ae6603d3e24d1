/*
 * Tests GenericService through NoteService, and NoteDao's paged query, on a note table rebuilt
 * before each test. add() relies on the insert filling in the note's id, which later steps pass to
 * update, get and delete. Query examples are Notes whose null fields are left out of the match, as
 * the owner-only query shows.
 */
package com.calvono.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvono.common.model.Limit;
import com.calvono.common.pagination.PageResult;

import java.util.Arrays;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** GenericService and CrudDaoSupport over a caller's Note, NoteExample and crudNoteDao. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("dao-context.xml")
public class GenericServiceTest {

	public static class NoteService extends GenericService<Note, Integer> {
		public NoteService() {
			// Passes the model class to GenericService.
			super(Note.class);
		}
	}

	@Autowired
	private DataSource dataSource;

	@Autowired
	private IGenericService<Note, Integer> noteService;

	@Autowired
	private NoteDao crudNoteDao;

	@Before
	public void noteTable() {
		// An auto_increment id, so the database assigns ids that the insert hands back on the
		// Note.
		new JdbcTemplate(dataSource).execute("drop table if exists note; "
				+ "create table note (id int auto_increment primary key, title varchar(20), owner int)");
	}

	private Note add(String title, Integer owner) {
		Note note = new Note(title, owner);
		noteService.add(note);
		return note;
	}

	@Test
	public void serviceRunsCrudThroughTheNamedDao() {
		Note a = add("a", 7);
		Note b = add("b", 7);
		add("c", 8);
		Note change = new Note("a2", null);
		change.setId(a.getId());
		// One row updated.
		assertEquals(1, noteService.update(change));
		Note got = noteService.get(a.getId());
		assertEquals("a2", got.getTitle());
		// The owner stayed 7 although the change carried null, so the update skips null fields.
		assertEquals(Integer.valueOf(7), got.getOwner());
		// Matches owner 7 only: a and b, not c with owner 8.
		assertEquals(2, noteService.queryList(new Note(null, 7)).size());
		assertEquals(b.getId(), noteService.queryFirst(new Note("b", 7)).getId());
		noteService.delete(a.getId());
		// get returns null once the row is gone.
		assertNull(noteService.get(a.getId()));
	}

	@Test
	public void queryFirstOfNothingIsNull() {
		add("a", 7);
		// No note has owner 8, so queryFirst returns null.
		assertNull(noteService.queryFirst(new Note(null, 8)));
	}

	private PageResult<Note> page(int offset, int size) {
		for (String title : Arrays.asList("a", "b", "c", "d", "e")) {
			add(title, 7);
		}
		add("x", 8);
		// Only the five notes with owner 7 match; "x" with owner 8 is excluded.
		NoteExample example = new NoteExample().andOwnerEqualTo(7);
		example.setLimit(Limit.newInstanceForLimit(offset, size));
		return crudNoteDao.queryPageResult(example);
	}

	@Test
	public void pagedQueryGivesOnePageAndTheTotal() {
		PageResult<Note> page = page(0, 2);
		// Rows come back in insertion order, "a" first.
		assertEquals("a", page.getResults().get(0).getTitle());
		assertEquals(2, page.getResults().size());
		assertEquals(5, page.getTotalCount());
	}

	@Test
	public void lastPageIsShort() {
		// Offset 4 with size 2 leaves only "e" of the five rows; 5 rows at 2 per page make 3
		// pages, and offset 4 sits on page 4 / 2 + 1 = 3.
		PageResult<Note> page = page(4, 2);
		assertEquals("e", page.getResults().get(0).getTitle());
		assertEquals(1, page.getResults().size());
		assertEquals(3, page.getCurrentPageIndex());
		assertEquals(3, page.getTotalPageCount());
	}
}

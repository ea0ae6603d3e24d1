/*
 * Uses the data source and the iBATIS SqlMapClientTemplate from the DAO Spring context to show
 * that the Shard computed from a key sends the shard.insert statement to the matching schema and
 * table. saveAndRead recreates the target table empty, inserts a note titled "t" and reads the
 * single title back. queryForObject fails on zero rows, so a test passes only if the row reached
 * exactly that table.
 */
package com.calvono.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvono.app.common.AppShardUtil;
import com.calvono.common.dao.Note;
import com.calvono.common.model.Shard;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** The statement writes to db[databaseSuffix].note_[tableSuffix]. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/com/calvono/common/dao/dao-context.xml")
public class ShardUtilTest {

	@Autowired
	private DataSource dataSource;

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/** Saves a note under the shard and reads its title back from the named table. */
	private String saveAndRead(Shard shard, String schema, String table) {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// Several statements in one execute, separated by semicolons; dropping first leaves
		// exactly one row after the insert.
		jdbc.execute("create schema if not exists " + schema + "; drop table if exists " + schema + "." + table
				+ "; create table " + schema + "." + table + " (title varchar(20))");
		Note note = new Note("t", null);
		note.setShard(shard);
		sqlMapClientTemplate.insert("shard.insert", note);
		return jdbc.queryForObject("select title from " + schema + "." + table, String.class);
	}

	@Test
	public void keyChoosesTheDatabaseAndTableOfTheStatement() {
		// md5("12345") ends in 706c4c34a16891f84e7b: its last 12 hex digits cut to an int give 7 modulo 10,
		// and table 7 of 10 lives in database 7 % 2 = 1.
		Shard shard = ShardUtil.hash(2, 5, new Object[] { "12345" });
		assertEquals("1", shard.getDatabaseSuffix());
		assertEquals("7", shard.getTableSuffix());
		assertEquals("t", saveAndRead(shard, "db1", "note_7"));
	}

	@Test
	public void appShardsLeaveTheDatabaseUnsuffixed() {
		// AppShardUtil sets no database suffix, so the statement uses the plain schema "db".
		Shard shard = AppShardUtil.hash("12345");
		assertNull(shard.getDatabaseSuffix());
		assertEquals("t", saveAndRead(shard, "db", "note_57"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void keyOfNullsIsRefused() {
		// The cast makes the null a single varargs element rather than a null array, so a key made
		// only of null is what gets refused.
		ShardUtil.hash((Object) null);
	}
}

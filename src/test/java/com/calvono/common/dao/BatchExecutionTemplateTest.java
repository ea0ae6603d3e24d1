/*
 * Runs SqlMapClientBatchExecutionTemplate, from dao-context.xml, against an item table rebuilt
 * before each test. Each test inserts or updates rows through a named statement, checks the list
 * the template returns, and counts rows by name with plain JDBC to prove the statements reached
 * the table.
 */
package com.calvono.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** The template bean has batchSize 2. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("dao-context.xml")
public class BatchExecutionTemplateTest {

	@Autowired
	private DataSource dataSource;

	@Autowired
	private SqlMapClientBatchExecutionTemplate batchTemplate;

	private JdbcTemplate jdbc;

	@Before
	public void itemTable() {
		jdbc = new JdbcTemplate(dataSource);
		// Dropping and recreating the table leaves each test with an empty table.
		jdbc.execute("drop table if exists item; create table item (id int primary key, name varchar(20))");
	}

	/**
	 * Rows with ids 0..count-1 that all share one name.
	 */
	private List<Map<String, Object>> items(int count, String name) {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < count; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("id", i);
			item.put("name", name);
			items.add(item);
		}
		return items;
	}

	private int named(String name) {
		return jdbc.queryForObject("select count(*) from item where name = ?", Integer.class, name);
	}

	@Test
	public void insertsAndUpdatesRunInChunks() {
		// Four items at batch size 2 run as two chunks; the returned list is [0, 1, 2, 3].
		assertEquals(Arrays.asList(0, 1, 2, 3), batchTemplate.batchInsert("item.insert", items(4, "a")));
		assertEquals(4, named("a"));
		// Same ids with the name "b": all four rows must be updated.
		assertEquals(Arrays.asList(0, 1, 2, 3), batchTemplate.batchUpdate("item.update", items(4, "b")));
		assertEquals(4, named("b"));
	}

	@Test
	public void lastShortChunkRunsToo() {
		// Five items split into chunks of 2, 2 and 1; the final one-item chunk must run too.
		assertEquals(Arrays.asList(0, 1, 2, 3, 4), batchTemplate.batchInsert("item.insert", items(5, "a")));
		assertEquals(5, named("a"));
	}

	@Test
	public void emptyBatchRunsNothing() {
		// With no items the statement never runs, so even a statement name that does not exist
		// causes no error.
		assertTrue(batchTemplate.batchInsert("no.such.statement", items(0, "a")).isEmpty());
	}
}

/*
 * Tests DateShardTemplate, which runs a named statement on the visit_ tables chosen by the dates
 * given with it. Before each test four visit_ tables with a single uid column are rebuilt, and the
 * tests check where rows land, that a range spanning two tables reaches both, and that a range
 * matching no table is refused.
 */
package com.calvono.common.dao;

import static org.junit.Assert.assertEquals;

import java.sql.Date;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("dao-context.xml")
public class DateShardTemplateTest {

	@Autowired
	private DataSource dataSource;

	@Autowired
	private DateShardTemplate template;

	private JdbcTemplate jdbc;

	@Before
	public void quarterTables() {
		jdbc = new JdbcTemplate(dataSource);
		for (String suffix : new String[] { "20110406", "20110709", "20111012", "20120103" }) {
			// Each suffix names one shard table, rebuilt empty.
			jdbc.execute("drop table if exists visit_" + suffix + "; create table visit_" + suffix + " (uid bigint)");
		}
	}

	private Map<String, Object> uid(long uid) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("uid", uid);
		return param;
	}

	@Test
	public void statementRunsOnTheQuarterTablesOfItsDates() {
		template.insert("visit.insert", uid(1), Date.valueOf("2011-05-10"));
		template.insert("visit.insert", uid(2), Date.valueOf("2011-08-31"));
		// Read back with plain JDBC: the row dated 2011-05-10 is in visit_20110406.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from visit_20110406 where uid = ?", Integer.class, 1));
		// Counting by uid 2, inserted on 2011-08-31, with the date 2011-07-01 finds it, so both
		// dates select the same table.
		assertEquals(1, template.queryForObject("visit.count", uid(2), Date.valueOf("2011-07-01")));
		// A range over two tables returns the uids from both, in this order.
		assertEquals(Arrays.asList(1L, 2L),
				template.queryForList("visit.uids", Date.valueOf("2011-04-01"), Date.valueOf("2011-09-30")));
	}

	@Test
	public void rangeAcrossTheYearEndCoversBothShards() {
		template.insert("visit.insert", uid(3), Date.valueOf("2011-12-31"));
		template.insert("visit.insert", uid(4), Date.valueOf("2012-01-01"));
		// Rows dated either side of the year end are both deleted, one from each table.
		assertEquals(2, template.delete("visit.delete", Date.valueOf("2011-11-15"), Date.valueOf("2012-02-15")));
	}

	@Test(expected = IllegalArgumentException.class)
	public void rangeBeforeTheFirstYearIsRefused() {
		// No table covers these dates, so the template throws IllegalArgumentException.
		template.queryForList("visit.uids", Date.valueOf("2009-12-01"), Date.valueOf("2010-02-01"));
	}
}

/*
 * Tests two iBATIS row handlers on two small tables rebuilt before each test with the same three
 * rows. MapRowHandler keeps one row per key, while MapListHandler gathers every row of a key into
 * a list, which the tests check for keys 10 and 20.
 */
package com.calvono.common.dao;

import static org.junit.Assert.assertEquals;

import com.calvono.pay.model.ChannelCard;
import com.calvono.square.handler.MapListHandler;
import com.calvono.square.model.Square;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("dao-context.xml")
public class RowHandlersTest {

	@Autowired
	private DataSource dataSource;

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/** Rows (id, key): 1→10, 2→20, 3→10, in both tables. */
	@Before
	public void tables() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.execute("drop table if exists channel_card; create table channel_card (id int, card_id int)");
		jdbc.execute("drop table if exists square; create table square (square_id int, square_category_id int)");
		for (int[] row : new int[][] { { 1, 10 }, { 2, 20 }, { 3, 10 } }) {
			// The same (id, key) pair goes into both tables.
			jdbc.update("insert into channel_card values (?, ?)", row[0], row[1]);
			jdbc.update("insert into square values (?, ?)", row[0], row[1]);
		}
	}

	@Test
	public void mapRowHandlerKeepsTheLastRowOfEachKeyInFirstSeenOrder() {
		MapRowHandler<Integer, ChannelCard> handler = new MapRowHandler<Integer, ChannelCard>();
		sqlMapClientTemplate.queryWithRowHandler("handler.cards", handler);
		// Keys keep the order in which they were first seen; key 10's value is row 3, so the later
		// row replaced row 1.
		assertEquals(Arrays.asList(10, 20), new ArrayList<Integer>(handler.getMap().keySet()));
		assertEquals(Integer.valueOf(3), handler.getMap().get(10).getId());
	}

	@Test
	public void mapListHandlerGathersTheRowsOfEachKeyInRowOrder() {
		MapListHandler<Integer, Square> handler = new MapListHandler<Integer, Square>();
		sqlMapClientTemplate.queryWithRowHandler("handler.squares", handler);
		// Two keys, 10 and 20.
		assertEquals(2, handler.getMap().size());
		// Rows 1 and 3 share key 10 and stay in row order.
		assertEquals(Arrays.asList(1, 3), ids(handler.getMap().get(10)));
		assertEquals(Arrays.asList(2), ids(handler.getMap().get(20)));
	}

	/**
	 * Extracts the square ids so a group can be compared as a plain list.
	 */
	private static List<Integer> ids(List<Square> squares) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Square square : squares) {
			ids.add(square.getSquareId());
		}
		return ids;
	}
}

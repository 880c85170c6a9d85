/*
 * Checks the rules the game jobs rely on, using plain Items placed by at: collisions only between
 * collisiontype 2 and 1, removal of destroyed items, distance, angle and movement across the
 * wrapped field, and Sort's nearest-first order.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The rules the jobs rest on: which pairs collide, the wrapped field, and Sort's order.
 */
public class RulesTest {

	static Item at(sf3 game, int collisiontype, double x, double y) {
		Item item = JobsTest.still(new Item(game, null), x, y);
		item.collisiontype = collisiontype;
		// Armor 2 lets a single hit show as a drop to 1 without destroying the item.
		item.armor = 2;
		return item;
	}

	@Test
	public void onlyType2AgainstType1CollidesAndShieldsHold() {
		sf3 game = JobsTest.newGame();
		// The ship moves to x 100 so it touches none of the test items.
		game.starship.xpos = 100;
		Item[] bad = { at(game, 1, 500, 100), at(game, 1, 500, 100) };
		Item[] none = { at(game, 0, 600, 100), at(game, 2, 600, 100) };
		Item good = at(game, 2, 700, 100);
		Item hit = at(game, 1, 700, 100);
		Item shielded = at(game, 2, 300, 100);
		Item attacker = at(game, 1, 300, 100);
		// A shieldtime equal to the current time still protects: the shielded item keeps armor 2
		// while its attacker loses one.
		shielded.shieldtime = game.time;
		game.check_for_collisions();
		for (Item item : new Item[] { bad[0], bad[1], none[0], none[1], shielded })
			assertEquals(2, item.armor);
		assertEquals(1, good.armor);
		assertEquals(1, hit.armor);
		assertEquals(1, attacker.armor);
	}

	@Test
	public void destroyedItemsAreRemovedAndHitNothing() {
		sf3 game = JobsTest.newGame();
		game.starship.xpos = 100;
		Item wreck = at(game, 2, 500, 100);
		Item target = at(game, 1, 500, 100);
		// A wreck with armor 0 is removed and doesn't damage the type 1 item it overlaps.
		wreck.armor = 0;
		game.check_for_collisions();
		assertEquals(2, target.armor);
		assertFalse(JobsTest.listed(game, wreck));
		assertTrue(JobsTest.listed(game, target));
	}

	@Test
	public void theFieldWrapsAtItsEdges() {
		sf3 game = JobsTest.newGame();
		Item left = at(game, 0, 10, 590);
		Item right = at(game, 0, 790, 10);
		// (10, 590) and (790, 10) are 20 apart on each axis across the edges, so the distance is
		// sqrt(800) and the angle -45; x 790 moving 15 wraps to 5.
		assertEquals(Math.sqrt(20 * 20 + 20 * 20), game.calc_distance(left, right), 1e-9);
		assertEquals(-45, left.calc_angle(left, right), 1e-6);
		right.xvel = 15;
		right.move();
		assertEquals(5, right.xpos, 1e-9);
	}

	@Test
	public void sortListsOtherItemsNearestFirstKeepingListOrderOnTies() {
		sf3 game = JobsTest.newGame();
		// From the ship at (400, 300) these lie 200, 50, 20 and 50 away; the two at 50 keep their
		// list order, and the ship itself is left out.
		Item far = at(game, 0, 400, 500);
		Item tieFirst = at(game, 0, 400, 350);
		Item near = at(game, 0, 400, 320);
		Item tieSecond = at(game, 0, 450, 300);
		Item[] expected = { near, tieFirst, tieSecond, far };
		Sort sorted = game.starship.sort();
		for (Item item : expected) {
			assertSame(item, sorted.item);
			sorted = sorted.next;
		}
		assertNull(sorted);
	}
}
